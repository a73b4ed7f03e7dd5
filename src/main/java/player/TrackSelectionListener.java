package player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * An app lambda: the track dialog's result handed to the player
 * (PlayerTrackHelper.applyTrackSelection).
 */
public final class TrackSelectionListener {
    public final Player player;

    public TrackSelectionListener(Player player) {
        this.player = player;
    }

    public void a(TrackSelectionParameters parameters) {
        player.setTrackSelectionParameters(parameters);
    }
}
