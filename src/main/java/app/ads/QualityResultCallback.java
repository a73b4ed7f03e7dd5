/*
 * Receives the result of a quality lookup for a subtitle row's StreamSource. When the lookup
 * succeeds with a list, the labels are shown in a cancelable dialog whose taps go to
 * QualityPickerClickListener. Success with a null list goes to the same error handling as onError.
 * An unsuccessful result skips the dialog and plays the first quality directly, rebuilding the
 * media info from the player's view model as the picker does.
 */
package app.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.ui.PlayerViewModel2;
import app.media.MediaInfoFactory;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import app.streams.StreamSource;

public final class QualityResultCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    /**
     * Row whose adapter supplies the context, used both for the dialog and, cast to
     * EasyPlexMainPlayer, for the view model. The adapter also receives selectedSource.
     */
    public final SubtitleAdapter.SubtitleViewHolder host;
    public final StreamSource source;

    public QualityResultCallback(SubtitleAdapter.SubtitleViewHolder host, StreamSource source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean success) {
        StreamSource streamSource = this.source;
        SubtitleAdapter.SubtitleViewHolder subtitleViewHolder = this.host;
        if (success) {
            if (qualities != null) {
                // Labels are copied index for index, so a tap at position i in the dialog maps to
                // qualities.get(i) in the picker. Example: three options give a three-item array
                // whose second entry is the second option's label.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(subtitleViewHolder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(subtitleViewHolder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The picker receives this callback, the same list and the StreamSource, which
                // selects its mode 0 path.
                builder.setItems(items, new QualityPickerClickListener(this, qualities, streamSource));
                builder.show();
            } else {
                Context context = subtitleViewHolder.outer.context;
                // This is the same helper call as onError, used when a successful lookup carries
                // no list.
                ru_2.g(context, R.string.error, context, 0);
            }
            return;
        }
        // Unsuccessful lookups bypass the dialog and use the first quality. This path needs
        // qualities to be non-null and non-empty, or get(0) throws.
        String subtitleLanguage = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.outer.context).getViewModel()).getSubtitleLanguage();
        SubtitleAdapter adapter = subtitleViewHolder.outer;
        String tracksText = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getTracksText();
        String selectSubsLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSelectSubsLabel();
        String timeLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getTimeLabel();
        String videoUri = String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getVideoUri());
        // Same construction as QualityPickerClickListener's mode 0, but with the first quality's
        // url. Playback then goes through playMedia rather than startPlayback.
        adapter.selectedSource = MediaInfoFactory.create(subtitleLanguage, tracksText, timeLabel, selectSubsLabel,
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getMediaId(),
                qualities.get(0).url, videoUri, null, null, null,
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getDescription(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getResolutionLabel(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSpeedText(), null,
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).progressMax.get(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getDescription(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSelectedTrackIndex(),
                streamSource.getSourceId(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSeekLabel(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSubtitleStatus(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).bufferProgress.get(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).volumeLevel.get(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getContentTitle(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getVideoUrl(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).aspectRatioValue.get(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getTitleText(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSubtitleText(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).bufferState.get());
        ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.selectedSource);
        adapter.player.refreshPlayer();
    }

    @Override
    public void onError() {
        // Reports the failure through the same helper call as a successful lookup with no list,
        // using the row's context.
        Context context = this.host.outer.context;
        ru_2.g(context, R.string.error, context, 0);
    }
}
