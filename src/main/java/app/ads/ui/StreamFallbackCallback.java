/*
 * Receives the quality options loaded for a media item's stream and routes them to a choice list
 * or a player. When the flag passed with the list is true, the qualities are shown in an alert
 * list whose taps go to FallbackQualityClickListener, and a null list there only shows an error
 * message. Otherwise a connected cast session casts the first option, a player-chooser setting of
 * 1 opens a bottom sheet of player buttons, and any other setting plays the first option at once.
 * The three owner fields hold the same object, so every listener built here reaches the same
 * slide.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.anime.details.EpisodeActionClickListener;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks2.EpisodeAccessClickListener;
import app.ui.callbacks2.EpisodeDialogClickListener2;
import helpers.DialogWindowHelper;

import com.applovin.impl.iy_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import detailviews.MultiSourceClickListener;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class StreamFallbackCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final EpisodeDetailController.EpisodeListOwner owner;
    /** The slide again, under the name the link rows read. */
    public final EpisodeDetailController.EpisodeListOwner listOwner;
    /** {@link #owner} again, as the player-choice rows' handler names it. */
    public final EpisodeDetailController.EpisodeListOwner val$d;
    public final CastSession session;
    public final Media media;
    /**
     * Position of the stream within the first episode's stream list; it is passed to the quality
     * and player listeners and picks the stream in direct playback.
     */
    public final int index;

    public StreamFallbackCallback(EpisodeDetailController.EpisodeListOwner owner, CastSession session, Media media, int index) {
        this.owner = owner;
        this.listOwner = owner;
        this.val$d = owner;
        this.session = session;
        this.media = media;
        this.index = index;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean z) {
        EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner;
        Media media = this.media;
        int i = this.index;
        CastSession castSession = this.session;
        if (z) {
            if (list != null) {
                // Titles come from each option's quality field in list order, so a tapped row's
                // position equals that option's index in list.
                CharSequence[] charSequenceArr = new CharSequence[list.size()];
                for (int i2 = 0; i2 < list.size(); i2++) {
                    charSequenceArr[i2] = list.get(i2).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(episodeListOwner.controller.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeListOwner.controller.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                FallbackQualityClickListener listener = new FallbackQualityClickListener(this, castSession, media, list, i);

                builder.setItems(charSequenceArr, listener);
                builder.show();
                return;
            }
            FragmentActivity fragmentActivity = episodeListOwner.controller.activity;
            iy_2.d(fragmentActivity, R.string.error, fragmentActivity, 0);
            return;
        }
        // A null session or one that is not connected falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            // Casts the first option's URL for the first episode of the first season. Both must exist,
            // and list needs at least one entry.
            episodeListOwner.castStream(media.getSeasons().get(0).getEpisodes().get(0), castSession, list.get(0).url, media);
            return;
        }

            if (episodeListOwner.controller.settings.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(episodeListOwner.controller.activity);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is bottom-aligned and
                // fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                View findViewById = dialog.findViewById(R.id.vlc);
                View findViewById2 = dialog.findViewById(R.id.mxPlayer);
                View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
                View findViewById4 = dialog.findViewById(R.id.webCast);

                // Each player button's listener gets this callback, the list, the media and the
                // dialog; the trailing numbers are passed to those listener types as given.
                findViewById.setOnClickListener(new MultiSourceClickListener(this, list, media, dialog, 3));
                findViewById2.setOnClickListener(new EpisodeDialogClickListener2(this, list, media, dialog, 2));
                findViewById4.setOnClickListener(new EpisodeAccessClickListener(this, list, media, dialog, 1));
                findViewById3.setOnClickListener(new EpisodeActionClickListener(i, dialog, media, list, this));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Plays list.get(0).url together with the first season's first episode and that
                // episode's stream at index; for example index 2 needs at least three streams, and
                // list must not be empty.
                EpisodeDetailController.EpisodeListOwner.playFallbackStream(episodeListOwner, list.get(0).url, media.getSeasons().get(0).getEpisodes().get(0), media, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i));
            }
    }

    @Override
    public final void onError() {
        // A load failure shows only the error message; no dialog or player opens.
        FragmentActivity fragmentActivity = this.owner.controller.activity;
        iy_2.d(fragmentActivity, R.string.error, fragmentActivity, 0);
    }
}
