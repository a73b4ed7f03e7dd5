package app.observers;

import app.dialogs.actions.DetailsPresenter;
import io.reactivex.Observer;

/**
 * The observer of a history row's title request (an episode's streams or a movie's details): it
 * keeps the row, which its dialogs' handlers read as handler or historyHandler.
 */
public abstract class MediaObserver<T> implements Observer<T> {
    public final DetailsPresenter.DetailsHistoryHandler handler;
    public final DetailsPresenter.DetailsHistoryHandler historyHandler;
    /** The row again, as the episode quality dialogs' handlers reach it (this$1, parent). */
    public final DetailsPresenter.DetailsHistoryHandler this$1;
    public final DetailsPresenter.DetailsHistoryHandler parent;

    protected MediaObserver(DetailsPresenter.DetailsHistoryHandler handler) {
        this.handler = handler;
        this.historyHandler = handler;
        this.this$1 = handler;
        this.parent = handler;
    }
}
