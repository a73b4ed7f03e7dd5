/*
 * Runs as an RxJava Action, so its work happens on whatever thread subscribes to the Completable
 * wrapping it, such as the io scheduler in ExternalPlayerListener. The "main_account" preference
 * in the presenter's preferences picks whether the id used is the session user's or the current
 * profile's. The same key, read from the media manager's preferences, then picks between the user
 * update and the profile update on the history DAO. Both reads default to false, so when the key
 * is absent the profile id and the profile update are used.
 */
package app.dialogs.actions;

import app.media.manager.MediaManager;
import io.reactivex.functions.Action;
import dao.WatchProgressRepository;

import com.torvalix.data.local.entity.History;

/**
 * Removes a history record in the background, keyed by either the account's user id or the current
 * profile id.
 */
public final class HistorySaveTask implements Action {

    public final DetailsPresenter.DetailsHistoryHandler owner;

    public final History history;

    public HistorySaveTask(DetailsPresenter.DetailsHistoryHandler detailsHandler, History history) {
        this.owner = detailsHandler;
        this.history = history;
    }

    @Override
    public final void run() throws Exception {
        DetailsPresenter.DetailsHistoryHandler handler = this.owner;
        boolean isMainAccount = handler.presenter.preferences.getBoolean("main_account", false);
        if (isMainAccount) {
            DetailsPresenter presenter = this.owner.presenter;
            History history = this.history;
            MediaManager manager = presenter.mediaManager;
            // The history entry's string id names the record to update.
            String id = history.getId();
            // The session user's id is used in this branch; the else branch takes the current
            // profile's id instead.
            int userId = presenter.sessionProvider.getUser().getId();
            boolean flag = manager.preferences.getBoolean("main_account", false);
            if (flag) {
                WatchProgressRepository repo = manager.historyDao;
                repo.updateUserHistory(userId, id);
            } else {
                WatchProgressRepository repo = manager.historyDao;
                repo.updateProfileHistory(userId, id);
            }
        } else {
            DetailsPresenter presenter = this.owner.presenter;
            History history = this.history;
            MediaManager manager = presenter.mediaManager;
            String id = history.getId();
            // Profile id path: reached whenever the presenter's preference is false or missing.
            int userId = presenter.sessionProvider.getProfile().getId();
            boolean flag = manager.preferences.getBoolean("main_account", false);
            if (flag) {
                WatchProgressRepository repo = manager.historyDao;
                repo.updateUserHistory(userId, id);
            } else {
                WatchProgressRepository repo = manager.historyDao;
                repo.updateProfileHistory(userId, id);
            }
        }
    }
}
