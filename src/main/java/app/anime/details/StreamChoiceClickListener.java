/*
 * Handles the choice of a stream in a link-choice dialog, where the clicked position i indexes the
 * QualityOption list items. With a connected cast session, the chosen URL is cast through the
 * owner. Otherwise, if the player chooser setting is 1, a full-screen bottom sheet offers four
 * players, and each button's listener gets the same presenter, episode info, items and position.
 * With any other chooser setting, the link starts at once through launchPlayerWithQuality.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.dialogs.actions.EpisodeClickListener;
import app.ui.callbacks.DismissAnimeListener;
import app.ui.callbacks2.EpisodeOptionClickListener;
import app.ui.callbacks2.MultiActionClickListener5;

import casting.MediaObserver;
import tf.HomeContent;
import helpers.DialogWindowHelper;
import quality.QualityOption;

import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksFallbackCallback;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final AnimeLinksFallbackCallback presenter;
    public final HomeContent episodeInfo;
    public final ArrayList items;
    public final History history;
    public final Media media;

    public StreamChoiceClickListener(AnimeLinksFallbackCallback presenter, HomeContent homeContent, ArrayList arrayList, History history2, Media media2) {
        this.presenter = presenter;
        this.episodeInfo = homeContent;
        this.items = arrayList;
        this.history = history2;
        this.media = media2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog2;
        MediaObserver mediaObserver = this.presenter.owner;
        // Without a connected cast session the link is played locally or a player is offered
        if (mediaObserver.outer.castSession == null || !mediaObserver.outer.castSession.isConnected()) {
            AnimeDetailsActivity animeDetailsActivity = mediaObserver.outer;
            if (animeDetailsActivity.settings.getSettings().getPlayerChooser() == 1) {
                Dialog dialog3 = new Dialog(animeDetailsActivity);
                // FEATURE_NO_TITLE must be requested before setContentView.
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_bottom_stream);
                // Back and outside touches don't close the sheet; bt_close does, and so does the
                // in-app player button, which hides it.
                dialog3.setCancelable(false);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog3.getWindow(), 0);
                q0_2.d(dialog3, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog3.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                AnimeLinksFallbackCallback animeLinksFallbackCallback = this.presenter;
                // Each option captures the position i, so the sheet plays the link already picked
                // in the outer dialog rather than asking again.
                linearLayout4.setOnClickListener(new MultiActionClickListener5(animeLinksFallbackCallback, this.episodeInfo, this.items, i, dialog3, 2));
                AnimeLinksFallbackCallback animeLinksFallbackCallback2 = this.presenter;
                linearLayout.setOnClickListener(new EpisodeOptionClickListener(i, 2, dialog3, this.episodeInfo, this.items, animeLinksFallbackCallback2));
                AnimeLinksFallbackCallback animeLinksFallbackCallback3 = this.presenter;
                dialog2 = dialog3;
                linearLayout2.setOnClickListener(new EpisodeClickListener(animeLinksFallbackCallback3, this.episodeInfo, this.items, i, dialog3));
                // The in-app player option is the only one that also receives the history and the
                // media.
                linearLayout3.setOnClickListener(new StreamSelectClickListener(this.presenter, this.items, i, this.history, this.episodeInfo, this.media, dialog3));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissAnimeListener(dialog2, 3));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                return;
            }
            // Any chooser value other than 1 skips the sheet and launches with the picked URL,
            // history, episode info and media.
            AnimeDetailsActivity.launchPlayerWithQuality(animeDetailsActivity, ((QualityOption) this.items.get(i)).url, this.history, this.episodeInfo, this.media);
            return;
        }
        // Cast path: only the episode info and the picked URL are passed; history and media are
        // not used here.
        this.presenter.owner.castEpisode(this.episodeInfo, ((QualityOption) this.items.get(i)).url);
    }
}
