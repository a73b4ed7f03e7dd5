/*
 * Shared click handler whose action code decides what target is and what happens. Depending on the
 * code it forwards a click to a row's action button, leaves the streaming details screen with a
 * custom transition, opens a user-agent dialog, or deletes a bookmark. Any other code opens the
 * latest-series media list. target is cast by action, so the two must be created together.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.applovin.impl.k20;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import java.util.Collections;
import java.util.List;

import app.browser.BookmarkDeleteAction;
import app.browser.BookmarkEditor;
import app.home.HomeFragment2;
import app.dialogs.BaseAlertDialog;
import downloads.DatabaseHolder;
import app.common.PlaybackLauncher;
import app.download.AddDownloadDialog;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

public final class MultiActionClickListener6 implements android.view.View.OnClickListener {
    /**
     * Codes 0, 2, 3 and 4 have their own branches; 1 and every other value fall to the default,
     * which expects a HomeFragment2.
     */
    public final int action;
    public final Object target;
    
    public MultiActionClickListener6(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((CommentsFragment.SourceClickHandler) target).binding.actionButton.performClick();
                break;
            case 2:
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                activity.onBackPressed();
                // The transition override comes right after onBackPressed so the exit uses the
                // split animations.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            case 3:
                AddDownloadDialog fragment = (AddDownloadDialog) target;
                // A fragment that is not added has no usable child FragmentManager or resources,
                // so the click does nothing.
                if (fragment.isAdded()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // only one user agent dialog at a time
                    if (childFragmentManager.findFragmentByTag("add_user_agent_dialog") == null) {
                        // The dialog is stored in the fragment's userAgentDialog field before it
                        // is shown under the same tag checked above.
                        fragment.userAgentDialog = BaseAlertDialog.newInstance(fragment.getString(R.string.dialog_add_user_agent_title), null,
                                fragment.getString(R.string.ok), fragment.getString(R.string.cancel),
                                R.layout.dialog_text_input, false);
                        fragment.userAgentDialog.show(childFragmentManager, "add_user_agent_dialog");
                    }
                }
                break;
            case 4:
                BookmarkEditor editor = (BookmarkEditor) target;
                BrowserBookmark bookmark = (BrowserBookmark) editor.getArguments().getParcelable("bookmark");
                // A missing bookmark argument leaves the click with no effect.
                if (bookmark != null) {
                    DatabaseHolder dbc = editor.viewModel.repository;
                    List bookmarks = Collections.singletonList(bookmark);
                    // The delete is subscribed on the io scheduler and observed on the main
                    // thread, so deleteAction (success) and k20 (error) run on the main thread.
                    Single delete = dbc.database.bookmarkDao().delete(bookmarks).subscribeOn(Schedulers.io());
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    Single deleteObs = new SingleObserveOn<>(delete, mainScheduler);
                    BookmarkDeleteAction deleteAction = new BookmarkDeleteAction(editor, bookmark);
                    k20 bookmarkAction = new k20(editor, bookmark);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(deleteAction, bookmarkAction);
                    deleteObs.subscribe(observer);
                    // Adding the observer to disposables lets the editor cancel the pending delete
                    // when it disposes them.
                    editor.disposables.add(observer);
                }
                break;
            default:
                HomeFragment2 homeFragment = (HomeFragment2) target;
                PlaybackLauncher.openMediaList(homeFragment.requireActivity(), "latestseries", homeFragment.requireActivity().getString(R.string.latest_series), homeFragment.sectionSettings, homeFragment.sectionHandler);
        }
    }
}
