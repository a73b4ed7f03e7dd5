/*
 * Runnable posted with a delay, whose kind picks the action. MediaActionListener posts kind 0 on
 * the main looper 300 ms after a favourite delete, and kind 0 asks the favourites adapter's
 * refresh callback to refresh the list.
 */
package app.ui.callbacks;


/**
 * Implements the Runnable interface to run a task
 */
public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
                // The target must be a FavoriteItemHolder and its adapter's refreshCallback must
                // be a Refreshable, or the casts throw ClassCastException.
                FavoriteItemHolder presenter = (FavoriteItemHolder) target;
                ((Refreshable) presenter.adapter.refreshCallback).refresh();
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            default:
                break;
        }
    }
}
