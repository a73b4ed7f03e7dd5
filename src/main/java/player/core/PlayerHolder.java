package player.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

/**
 * The player that an ad session runs beside, and where the content stood when the session last
 * changed state, to go on from there after the ads.
 */
public class PlayerHolder {
    public Player player;
    public long resumePosition = C.TIME_UNSET;
}
