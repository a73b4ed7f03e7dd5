/*
 * Handles a pick from the media's video list, where index selects the video. It first copies the
 * video's non-empty user token and app name into static AppConfig fields. It then takes exactly
 * one route, in priority order: embed opens EmbedActivity, resolvable goes to the owner's link
 * resolver, a connected Cast session casts, a chooser setting of 1 builds a bottom sheet of player
 * buttons, and anything else goes to the owner's openPlayer. The pick dialog is dismissed at the
 * end on every route.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.common.AppConfig;
import app.ui.handlers.DismissDialogWithAnimeClickListener;

import com.applovin.adview.c_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EmbedActivity;

import helpers.DialogWindowHelper;

// Dispatches the chosen stream source to the embed player, the link resolver, Cast, the player chooser or the default player
public final class PlayerChoiceDialogListener implements DialogInterface.OnClickListener {

    public final EpisodeDetailController.EpisodeListOwner owner;
    public final Media media;
    public final CastSession castSession;

    public PlayerChoiceDialogListener(EpisodeDetailController.EpisodeListOwner owner, Media media, CastSession castSession) {
        this.owner = owner;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        // These are global static values. A null or empty token or app name leaves the previous
        // video's value in place.
        if (media.getVideos().get(index).getUserToken() != null && !media.getVideos().get(index).getUserToken().isEmpty()) {
            AppConfig.userToken = media.getVideos().get(index).getUserToken();
        }
        if (media.getVideos().get(index).getAppName() != null && !media.getVideos().get(index).getAppName().isEmpty()) {
            AppConfig.appName = media.getVideos().get(index).getAppName();
        }
        // Embed is checked before resolvable, so a video with both flags set to 1 opens the embed
        // screen.
        if (media.getVideos().get(index).getEmbed() == 1) {
            Intent i = new Intent(owner.owner.activity, EmbedActivity.class);
            i.putExtra("link", media.getVideos().get(index).getLink());
            owner.owner.activity.startActivity(i);
            dialogInterface.dismiss();
        } else if (media.getVideos().get(index).getResolvable() == 1) {
            // The callback, bound to this media, video and index, is attached before resolve
            // starts, so the result is reported to the right selection.
            owner.owner.linkResolver.listener = new StreamSourceCallback(owner, media, media.getVideos().get(index), index);
            owner.owner.linkResolver.resolve(media.getVideos().get(index).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            owner.startCast(media, castSession, media.getVideos().get(index).getLink());
        } else if (owner.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(owner.owner.activity);
            WindowManager.LayoutParams windowParams = DialogWindowHelper.createLayoutParams(c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            q0_2.d(dialog, windowParams);
            // These changes reach the window only through setAttributes, which runs after show().
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout enButton = dialog.findViewById(R.id.vlc);
            LinearLayout enButtons = dialog.findViewById(R.id.mxPlayer);
            LinearLayout binBgvMediaPlayerActivity = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout enButton1 = dialog.findViewById(R.id.webCast);
            // Each player button gets its own listener. All of them share the same media, index
            // and this new sheet dialog.
            enButton.setOnClickListener(new EpisodeClickListener(owner, media, index, dialog));
            enButtons.setOnClickListener(new MediaSourceClickListener(owner, media, index, dialog));
            enButton1.setOnClickListener(new PopupOpenClickListener(owner, media, index, dialog));
            binBgvMediaPlayerActivity.setOnClickListener(new SourceChooserClickListener(owner, media, index, dialog));
            View bt_close = dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new DismissDialogWithAnimeClickListener(dialog, 4));
            dialog.show();
            // Applied after show(), so the bottom-gravity, full-size parameters take effect on the
            // shown window.
            dialog.getWindow().setAttributes(windowParams);

        } else {
            owner.openPlayer(index, media, media.getVideos().get(index).getLink());
        }
        // Runs on every route, including the resolver route, which returns before any result
        // arrives.
        dialogInterface.dismiss();
    }
}
