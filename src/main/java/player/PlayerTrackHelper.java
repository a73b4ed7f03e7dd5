package player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;


import java.util.HashSet;
import java.util.Set;

/**
 * The player's track choice as its track dialog collects it: the track types (audio, text) the
 * viewer turned off. The dialog's OK button (StreamChoiceListener's second kind) applies it to the
 * parameters the dialog opened with.
 */
public final class PlayerTrackHelper {
    public final Set<Integer> disabledTypes = new HashSet<>();

    /** Turns each track type on or off as chosen and hands the new parameters to the player. */
    public static void applyTrackSelection(TrackSelectionParameters parameters, PlayerTrackHelper helper, TrackSelectionListener listener) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int type : new int[]{C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT}) {
            builder.setTrackTypeDisabled(type, helper.disabledTypes.contains(type));
        }
        listener.a(builder.build());
    }
}
