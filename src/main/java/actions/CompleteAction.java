package actions;

import io.reactivex.functions.Action;

/**
 * The completion callback of the app's download-list subscription: the list stream ends only when
 * the app does, so its end needs no action.
 */
public final class CompleteAction implements Action {
    public static final CompleteAction INSTANCE = new CompleteAction();

    private CompleteAction() {
    }

    @Override
    public void run() {
    }
}
