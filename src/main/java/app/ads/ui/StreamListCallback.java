/*
 * Receives the quality list resolved by ChoiceDialogBuilder for a latest-episode entry and starts
 * playback from it. When the boolean flag is set it shows a quality picker whose choice goes to
 * QualityPickerClickListener; otherwise the first quality's url is cast if a session is connected,
 * offered in a bottom player picker if the player chooser setting is 1, or played directly through
 * the holder. A resolver error is reported through the same call used for a null list, with the
 * error string.
 */
package app.ads.ui;

import app.ads.ui.CastPlayerController.AnimeItemHolder;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.applovin.adview.c_2;
import com.applovin.impl.iy_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import app.ads.QualityPickerClickListener;
import app.anime.details.MultiActionClickListener;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.ui.listeners2.DialogCloseListener;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;

import java.util.ArrayList;
import app.ads.ui.CastPlayerController.AnimeItemHolder;

public final class StreamListCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final AnimeItemHolder holder;
    public final LatestEpisodes episode;

    public StreamListCallback(AnimeItemHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onError() {
        FragmentActivity p = holder.outer.context;
        iy_2.d(p, R.string.error, p, 0);
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean numResults) {
        // The parameter named numResults is a flag, not a count: when true the user chooses among
        // all qualities, when false the first one is used without asking.
        if (numResults) {
            if (qualities != null) {
                // Labels keep list order so the tapped row index finds the same QualityOption in
                // the list handed to the listener.
                CharSequence[] optionArray = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    optionArray[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(optionArray, new QualityPickerClickListener(this, episode, qualities));
                builder.show();
            } else {
                FragmentActivity p = holder.outer.context;
                iy_2.d(p, R.string.error, p, 0);
            }
        } else {
            // Only the first quality is used in this branch, so for qualities [720p, 480p] the
            // 720p url is cast or played.
            final CastSession session = (CastSessionHelper.getCurrentSession(holder.outer.context));
            if (session != null && session.isConnected()) {
                AnimeItemHolder.castEpisode(holder, episode, session, qualities.get(0).url);
            } else {
                if (holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(holder.outer.context);
                    WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    q0_2.d(dialog, layoutParams);
                    // Gravity 80 with -1 width and height gives a bottom-anchored, match-parent
                    // window for the picker.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout mVlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mMxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout mEasyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // The vlc and webCast rows use listeners from two different packages that
                    // share the class name MultiActionClickListener, both built with mode 2.
                    mVlc.setOnClickListener(new app.downloads.ui.MultiActionClickListener(this, qualities, this.episode, dialog, 2));
                    mMxPlayer.setOnClickListener(new DialogActionClickListener(this, qualities, this.episode, dialog, 1));
                    webCast.setOnClickListener(new MultiActionClickListener(this, qualities, this.episode, dialog, 2));
                    mEasyplexPlayer.setOnClickListener(new OptionClickListener(this, this.episode, qualities, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // Returning stops the direct startPlayback below from also running when the
                    // picker is shown.
                    return;
                }
                // Direct playback runs only without a connected cast session and with the chooser
                // setting not 1, passing 0 and the first quality's url.
                this.holder.startPlayback(0, this.episode, qualities.get(0).url);
            }
        }
    }
}
