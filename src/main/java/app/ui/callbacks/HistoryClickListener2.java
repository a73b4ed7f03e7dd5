/*
 * Click handler whose kind picks one of two flows. Kind 0 comes from a series row's remove dialog;
 * it deletes the series in the background through RemoveSeriesTask and dismisses that dialog. Any
 * other kind runs on AnimeDetailsActivity and uses the media's premium flag, the user's access
 * level and the watch-ads setting to choose one outcome. It either plays the chosen History entry
 * at once, offers a subscribe dialog, or shows the premium dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import access.AccessChecker;
import app.common.DialogHelper;
import app.dialogs.actions.DismissDialogClickListener;
import app.ui.callbacks2.DialogActionClickListener2;
import app.ui.handlers.MultiActionClickListener;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Series;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import helpers.DialogWindowHelper;
import io.reactivex.schedulers.Schedulers;

/**
 * Removes a series from the history, or decides whether an anime may be played
 */
public final class HistoryClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Parcelable media;
    /**
     * Holds a Dialog for kind 0 but a History entry for other kinds, and each branch casts it to
     * match.
     */
    public final Object dialog;

    public HistoryClickListener2(Object holder, Parcelable sMedia, Object sDialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = sMedia;
        this.dialog = sDialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                MoviesAdapter.SeriesViewHolder movieViewHolder = (MoviesAdapter.SeriesViewHolder) holder;
                CompositeDisposable disposableBag = movieViewHolder.adapter.disposables;
                // The series is removed on an io thread, and the subscription is added to the
                // series adapter's CompositeDisposable.
                RemoveSeriesTask removeFromHistoryTask = new RemoveSeriesTask(movieViewHolder, (Series) this.media);
                disposableBag.add(new CompletableFromAction(removeFromHistoryTask)
                        .subscribeOn(Schedulers.io())
                        .subscribe());
                ((Dialog) this.dialog).dismiss();
                break;
            default:
                AnimeDetailsActivity activityHolder = (AnimeDetailsActivity)holder;
                // getClass() throws NullPointerException at once if no activity was given.
                activityHolder.getClass();
                Media sAnime = (Media) this.media;
                int premium = sAnime.getPremium();
                History history = (History) this.dialog;
                // Premium media with access level 1 consumes castHelper first and then fetches and
                // plays. Example: premium 1 with access 0 fails every test below and ends in the
                // premium dialog.
                if (premium == 1 && AccessChecker.getAccessLevel(activityHolder.subscriptionState) == 1) {
                    activityHolder.castHelper.consume();
                    activityHolder.fetchAndPlay(history, sAnime);
                } else if (activityHolder.settings.getSettings().getWatchAdsToUnlock() == 1
                        && sAnime.getPremium() != 1
                        && AccessChecker.getAccessLevel(activityHolder.subscriptionState) == 0) {
                    // Reached when watching ads unlocks playback, the media is not premium and the
                    // access level is 0, for example premium 0, watch-ads 1, access 0. A
                    // non-cancelable subscribe dialog then offers going pro, watching ads to play,
                    // or closing.
                    Dialog dialog = new Dialog(activityHolder);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams wlp = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, wlp);
                    // The gravity and the matchParent width and height are set on the layout
                    // params here, but they reach the window only through setAttributes after
                    // show().
                    int gravity = 80;
                    wlp.gravity = gravity;
                    int matchParent = -1;
                    wlp.width = matchParent;
                    wlp.height = matchParent;
                    View goPro = dialog.findViewById(R.id.text_view_go_pro);
                    int selI=1;
                    MultiActionClickListener toSettings = new MultiActionClickListener(selI,activityHolder, dialog);
                    goPro.setOnClickListener(toSettings);
                    View watchAdsToPlay = dialog.findViewById(R.id.view_watch_ads_to_play);
                    DialogActionClickListener2 playMediaClickListener = new DialogActionClickListener2(activityHolder, history, sAnime,dialog,selI);
                    watchAdsToPlay.setOnClickListener(playMediaClickListener);
                    View close = dialog.findViewById(R.id.bt_close);
                    int style=1;
                    DismissDialogClickListener dialogDismissListener = new DismissDialogClickListener(dialog,style);
                    close.setOnClickListener(dialogDismissListener);
                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                } else if (activityHolder.settings.getSettings().getWatchAdsToUnlock() == 0 && sAnime.getPremium() == 0) {
                    // With watch-ads 0 and premium 0, playback starts whatever the access level
                    // is.
                    activityHolder.fetchAndPlay(history, sAnime);
                } else if (AccessChecker.getAccessLevel(activityHolder.subscriptionState) == 1 && sAnime.getPremium() == 0) {
                    // Covers access level 1 with non-premium media when watch-ads is not 0. For
                    // example, premium 0, watch-ads 1, access 1 plays without the subscribe
                    // dialog.
                    activityHolder.fetchAndPlay(history, sAnime);
                } else {
                    // Every other combination lands here. That includes premium media without
                    // access level 1, and premium 0 with access 0 when watch-ads is neither 0 nor
                    // 1.
                    DialogHelper.showPremiumDialog(activityHolder);
                }
                break;
        }
    }
}
