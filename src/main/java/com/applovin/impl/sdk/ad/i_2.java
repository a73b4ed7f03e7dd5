package com.applovin.impl.sdk.ad;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * An app lambda that R8 placed in this package: the track dialog's result handed to the player
 * (PlayerTrackHelper.applyTrackSelection).
 */
public final class i_2 {
    public final Player player;

    public i_2(Player player) {
        this.player = player;
    }

    public void a(TrackSelectionParameters parameters) {
        player.setTrackSelectionParameters(parameters);
    }
}
