/*
 * Receives the result of a quality lookup for an episode of home content and turns it into
 * playback. When a choice is offered, every option's label goes into an AlertDialog whose taps
 * reach CastPlayerDialogClickListener with the source, options, history and episode index. Without
 * a choice, the first option is used: it is cast when CastSessionHelper reports a connected
 * session, or else the player-chooser setting picks between a bottom sheet of players and direct
 * playFromHome. Unlike CastStreamResolveCallback, the session is looked up at result time rather
 * than captured when the callback is built.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import helpers.CastSessionHelper;
import quality.QualityOption;
import app.ui.callbacks2.EpisodeDialogClickListener2;
import app.resolver.ChoiceDialogBuilder;
import tf.HomeContent;
import helpers.DialogWindowHelper;
import app.streaming.ui.DeferredActionListener;
import app.ads.DialogDismissClickListener;
import detailviews.MultiSourceClickListener;

import com.applovin.impl.iy_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.util.GridItemImageView;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class StreamResolveCallback implements ChoiceDialogBuilder.ChoiceDialogListener {

    public final int position;

    /**
     * The episode-details callback that requested the lookup; its handler supplies the activity,
     * the settings, the poster view and the playback helpers.
     */
    public final DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner;

    /** {@link #owner}, as the episode quality dialogs' handlers name it (also handler). */
    public final DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback observer;
    public final DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback handler;

    /**
     * History entry passed along to every playback path, so progress is tied to this item.
     */
    public final History history;

    /**
     * The home content whose episode streams are being resolved.
     */
    public final HomeContent streamSource;

    /**
     * Storing owner three times gives callers the names owner, observer and handler for one
     * object.
     */
    public StreamResolveCallback(DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner, HomeContent streamSource, History watchHistory, int episodeIndex) {
        this.owner = owner;
        this.observer = owner;
        this.handler = owner;
        this.streamSource = streamSource;
        this.history = watchHistory;
        this.position = episodeIndex;
    }

    @Override
    public final void onError() {
        // Failure shows the error string via the presenter's activity and plays nothing.
        DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback observer = this.owner;
        FragmentActivity activity = observer.handler.presenter.activity;
        iy_2.d(activity, R.string.error, activity, 0);
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean isChoice) {
        DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback observer = this.owner;
        if (isChoice) {
            // Only a null list is rejected; an empty list opens an empty dialog.
            if (options != null) {
                int size = options.size();
                // labels lines up with options, so the tapped row index is the option index. For
                // example, with two options, tapping the second gives which = 1.
                CharSequence[] labels = new CharSequence[size];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = ((QualityOption) options.get(i)).label;
                }
                FragmentActivity activity = observer.handler.presenter.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                String title = observer.handler.presenter.activity.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                CharSequence[] items = labels;
                History watchHistory = this.history;
                int episodeIndex = this.position;
                HomeContent streamSource = this.streamSource;
                // The listener receives the whole options list so it can map the tapped index back
                // to a URL.
                DialogInterface.OnClickListener listener = new CastPlayerDialogClickListener(this, streamSource, options, watchHistory, episodeIndex);
                builder.setItems(items, listener);
                builder.show();
            } else {
                FragmentActivity activity = observer.handler.presenter.activity;
                iy_2.d(activity, R.string.error, activity, 0);
            }
        } else {
            // The session is fetched now, so a cast connection made after the request was sent is
            // still honoured.
            CastSession session = CastSessionHelper.getCurrentSession(observer.handler.presenter.activity);
            DetailsPresenter.DetailsHistoryHandler handler = observer.handler;
            // Casting takes priority over the player-chooser setting.
            if (session != null && session.isConnected()) {
                DetailsPresenter presenter = handler.presenter;
                String url = ((QualityOption) options.get(0)).url;
                GridItemImageView itemImageView = handler.holder.poster;
                History current = this.history;
                // Casting goes through the presenter and includes the holder's poster view along
                // with the first URL and the history entry.
                DetailsPresenter.castHistory(presenter, this.streamSource, url, session, itemImageView, current);
            } else {
                int dialogType = handler.presenter.settings.getSettings().getPlayerChooser();
                HomeContent historySource = this.streamSource;
                // Chooser value 1 opens the player sheet; any other value falls through to direct
                // playback below.
                if (dialogType == 1) {
                    FragmentActivity activity = handler.presenter.activity;
                    Dialog dialog = new Dialog(activity);
                    int contentLayout = R.layout.dialog_bottom_stream;
                    WindowManager.LayoutParams attrs = DialogWindowHelper.createLayoutParams(
                            com.applovin.adview.c_2.b(dialog, 1, contentLayout, false), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, attrs);
                    int gravity = Gravity.BOTTOM;
                    attrs.gravity = gravity;
                    attrs.width = -1;
                    // -1 is MATCH_PARENT, so the sheet fills the window.
                    attrs.height = -1;
                    LinearLayout vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castOption = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // The first three rows receive the options, source and dialog plus a mode
                    // number (1, 2 or 1); none of them gets the history or the episode index.
                    vlcOption.setOnClickListener(new DeferredActionListener(this, options, historySource, dialog, 1));
                    mxPlayerOption.setOnClickListener(new MultiSourceClickListener(this, options, historySource, dialog, 2));
                    castOption.setOnClickListener(new EpisodeDialogClickListener2(this, options, historySource, dialog, 1));
                    History current = this.history;
                    int episodeIndex = this.position;
                    // Only the Easyplex row receives the history entry and the episode index.
                    easyplexOption.setOnClickListener(new HistoryDownloadClickListener(this, historySource, current, episodeIndex, options, dialog));
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(attrs);
                    View closeButton = dialog.findViewById(R.id.bt_close);
                    // The close button gets a dismiss listener in mode 1.
                    closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));
                    dialog.show();
                    Window resizeWindow = dialog.getWindow();
                    resizeWindow.setAttributes(attrs);
                    // Returning here keeps the direct-play lines below from also running after the
                    // sheet is shown.
                    return;
                }
                // Direct playback uses the first option together with the stored history and
                // position.
                String url = ((QualityOption) options.get(0)).url;
                DetailsPresenter.DetailsHistoryHandler.playFromHome(handler, historySource, this.history, this.position, url);
            }
        }
    }
}
