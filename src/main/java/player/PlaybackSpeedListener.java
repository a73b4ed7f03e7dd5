/*
 * Applies a playback speed chosen from a list dialog. The clicked index selects both a Float speed
 * and its display label. The player and activity are read through the PlayerHolder's weak
 * references; if either is gone or the activity is finishing, the dialog is just dismissed.
 * Otherwise the speed is set while the current pitch is kept, and the view model's speedLabel gets
 * the new text.
 */
package player;

import android.content.DialogInterface;

import app.player.listeners.PlayerActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.torvalix.R;

import java.lang.ref.Reference;
import java.util.ArrayList;

import app.player.ui.PlayerViewModel2;

public final class PlaybackSpeedListener implements DialogInterface.OnClickListener {
    public final PlayerHolder holder;
    /**
     * speeds and labels are indexed by the same click position, so they must have the same order
     * and length.
     */
    public final ArrayList speeds;
    public final ArrayList labels;

    public PlaybackSpeedListener(PlayerHolder holder, ArrayList speeds, ArrayList labels) {
        this.holder = holder;
        this.speeds = speeds;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayerHolder playerHolder = holder;
        Reference playerReference = playerHolder.player;
        ExoPlayer player = playerReference != null ? (ExoPlayer) playerReference.get() : null;
        Reference activityReference = playerHolder.playerActivity;
        PlayerActivity activity = activityReference != null ? (PlayerActivity) activityReference.get() : null;
        if (player == null || activity == null || activity.isFinishing()) {
            dialogInterface.dismiss();
            return;
        }
        PlaybackParameters current = player.getPlaybackParameters();
        float speed = ((Float) speeds.get(i)).floatValue();
        player.setPlaybackParameters(new PlaybackParameters(speed, current.pitch));
        String format = com.applovin.adview.c_2.e(new StringBuilder().append(activity.getString(R.string.playback_speed))
                .append(" ("), (String) labels.get(i), ")");
        ((PlayerViewModel2) activity.getViewModel()).speedLabel.set(format);
        dialogInterface.dismiss();
    }
}
