/*
 * Click handler shared by several screens, with kind picking the action. Kind 0 builds and shows a
 * dialog to remove a series from a MoviesAdapter row's history, and its delete button hands off to
 * HistoryClickListener2 kind 0. Kind 1 opens bookmark editing from the browser, and kind 2
 * forwards a long press on a download item. Kind 3 shows the home genres dialog. Any other kind
 * loads a featured item's media details and passes them to a singleObserver on the main thread.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.torvalix.R;
import com.torvalix.data.local.entity.Series;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torvalix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.singleObserver;
import app.browser.EditBookmarkActivity;
import app.downloads.ui.DownloadListAdapter;
import app.home.GenreLoader;
import app.home.HomeFragment2;
import helpers.DialogWindowHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener shared by several screens; the kind selects the action
 */
public final class OptionsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    /**
     * Its type depends on kind: a Series, a BrowserBookmark, a DownloadItem, a String or a
     * Featured.
     */
    public final Object item;

    public OptionsClickListener(int kind, Object holder,

                                Object sMovie) {
        this.kind = kind;
        this.holder = holder;
        this.item = sMovie;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                MoviesAdapter.SeriesViewHolder movieViewHolder = (MoviesAdapter.SeriesViewHolder) holder;
                // getClass() throws NullPointerException at once if no row holder was given.
                movieViewHolder.getClass();
                final MoviesAdapter adapter = movieViewHolder.adapter;
                Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                // The layout params from DialogWindowHelper are edited below and applied with
                // setAttributes only after show().
                WindowManager.LayoutParams wlp = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, wlp);
                int gravity = 80;
                wlp.gravity = gravity;
                int matchParent = -1;
                wlp.width = matchParent;
                wlp.height = matchParent;
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                TextView description = dialog.findViewById(R.id.text_overview_label);
                Series series = (Series) item;
                String movName = series.getName();
                movieTitle.setText(movName);
                Context c_ = adapter.context;
                // The series name is passed as the format argument of this string resource.
                int sId = R.string.from_your_lists;
                String str = c_.getString(sId,movName);
                description.setText(str);
                final View removeFromHistory = dialog.findViewById(R.id.view_delete_from_history);
                // The delete button goes through HistoryClickListener2 kind 0, which starts the
                // background delete and then dismisses this dialog.
                HistoryClickListener2 historyClickListener = new HistoryClickListener2(movieViewHolder, series, dialog,0);
                removeFromHistory.setOnClickListener(historyClickListener);
                View cancel = dialog.findViewById(R.id.text_view_cancel);
                DialogCancelListener dialogDismissListener = new DialogCancelListener(dialog,0);
                cancel.setOnClickListener(dialogDismissListener);
                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                View dialogClose = dialog.findViewById(R.id.bt_close);
                WifiCloseClickListener wifiCloseListener = new WifiCloseClickListener(dialog,0);
                dialogClose.setOnClickListener(wifiCloseListener);
                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                break;
            case 1:
                BrowserActivity activity = (BrowserActivity) holder;
                activity.getClass();
                BrowserBookmark bookmark = (BrowserBookmark) item;
                // A null bookmark does nothing. Otherwise EditBookmarkActivity is launched through
                // the activity's bookmarkLauncher, with the bookmark under the "bookmark" key.
                if (bookmark != null) {
                    Intent intent = new Intent(activity, EditBookmarkActivity.class);
                    intent.putExtra("bookmark", bookmark);
                    activity.bookmarkLauncher.launch(intent, null);
                }
                break;
            case 2:
                DownloadListAdapter.ItemOptionsListener listener = (DownloadListAdapter.ItemOptionsListener) holder;
                // A null listener ignores the click.
                if (listener != null) {
                    listener.onItemLongPressed((DownloadItem) item);
                }
                break;
            case 3:
                HomeFragment2 fragment = (HomeFragment2) holder;
                // switchMap reruns GenreLoader on each new genreSelection value, and the dialog
                // receives the resulting LiveData along with the clicked string.
                GenreLoader genreFunction = new GenreLoader(fragment);
                LiveData data = Transformations.switchMap(fragment.genreSelection, genreFunction);
                String item1 = (String) item;
                fragment.showGenresDialog(item1, data);
                break;
            default:
                EpisodeDetailController.EpisodeListOwner episodeListHolder = (EpisodeDetailController.EpisodeListOwner)holder;
                Featured featured = (Featured) item;
                singleObserver observer = new singleObserver(episodeListHolder);
                // The featured media id is turned into a String for the detail request, which runs
                // on io and is observed on the main thread.
                episodeListHolder.controller.mediaRepository.getMediaDetail(String.valueOf(featured.getMediaId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
                break;
        }
    }

}
