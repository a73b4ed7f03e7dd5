package app.ads.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.actions.LinkActionClickListener;
import app.dialogs.actions.MediaSourceDialogClickListener;
import episodes.Episode;
import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import app.ui.callbacks2.DialogActionClickListener;
import helpers.DialogWindowHelper;

import com.applovin.impl.iy_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

/**
 * Receives the quality options for one media and routes them, in this order: quality picker,
 * connected cast session, player chooser sheet, then direct playback.
 */
public final class StreamSourceCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final EpisodeDetailController.EpisodeListOwner owner;
    public final CastSession session;
    public final Media media;
    public final int index;

    public StreamSourceCallback(EpisodeDetailController.EpisodeListOwner owner, CastSession session, Media media, int i) {
        this.owner = owner;
        this.session = session;
        this.media = media;
        this.index = i;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean chooseQuality) {
        ArrayList<QualityOption> arrayList = options;
        EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner;

        Media media = this.media;
        int i = this.index;
        CastSession castSession = this.session;
        if (chooseQuality) {
            if (arrayList != null) {
                // Labels keep list order, so the picker's clicked position maps straight back into
                // arrayList.
                CharSequence[] links = new CharSequence[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    links[i2] = ((QualityOption) arrayList.get(i2)).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(episodeListOwner.controller.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeListOwner.controller.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(links, new MediaSourceDialogClickListener(this, castSession, media, arrayList, i));
                builder.show();
                return;
            }
            // A null list with chooseQuality set reports R.string.error and nothing else happens.
            FragmentActivity fragmentActivity = episodeListOwner.controller.activity;
            iy_2.d(fragmentActivity, R.string.error, fragmentActivity, 0);
        } else if (castSession != null && castSession.isConnected()) {
                // Always casts for the first episode of the first season, so media must have at
                // least one of each.
                episodeListOwner.castStream((Episode) media.getSeasons().get(0).getEpisodes().get(0), castSession, options.get(i).url, media);
        } else if (!(episodeListOwner.controller.preferences.getSettings().getPlayerChooser() != 1)) {

                Dialog dialog = new Dialog(episodeListOwner.controller.activity);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT: the sheet sits at the bottom and
                // fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                View findViewById = dialog.findViewById(R.id.vlc);
                View findViewById2 = dialog.findViewById(R.id.mxPlayer);
                View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
                View findViewById4 = dialog.findViewById(R.id.webCast);

                findViewById.setOnClickListener(new PlaySourceClickListener(this,arrayList,media,dialog));
                findViewById2.setOnClickListener(new LinkActionClickListener(this, arrayList, media, dialog, 1));
                findViewById4.setOnClickListener(new DialogActionClickListener(this, arrayList, media, dialog, 4));
                findViewById3.setOnClickListener(new WebCastClickListener(i, dialog, media, arrayList, this));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.applovin.mediation.nativeAds.a_2(dialog, 6));
                dialog.show();
                // The attributes are applied after show(), once the dialog window exists.
                dialog.getWindow().setAttributes(params);
            } else {
                // Plays the first option's URL but pairs it with the stream at index of the first
                // episode, so index must lie within that episode's streams.
                EpisodeDetailController.EpisodeListOwner.playStream(episodeListOwner, ((QualityOption) options.get(0)).url, (Episode) media.getSeasons().get(0).getEpisodes().get(0), media, (StreamItem) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getStreams().get(i));
            }
        }


    @Override
    public final void onError() {
        FragmentActivity fragmentActivity = this.owner.controller.activity;
        iy_2.d(fragmentActivity, R.string.error, fragmentActivity, 0);
    }
}
