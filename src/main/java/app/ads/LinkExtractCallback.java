package app.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel2;
import app.resolver.ChoiceDialogBuilder;
import app.streams.StreamSource;
import quality.QualityOption;

/**
 * Receives the links that ChoiceDialogBuilder resolved for a source picked in the in-player
 * source list (SubtitleAdapter2). Several qualities are offered in a picker; one plays at once.
 * The player switches to the chosen link with the rest of its state kept, and the list closes.
 */
public final class LinkExtractCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final SubtitleAdapter2.SubtitleViewHolder holder;
    public final StreamSource source;

    public LinkExtractCallback(SubtitleAdapter2.SubtitleViewHolder holder, StreamSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (!multipleQualities) {
            play(qualities.get(0).url);
            return;
        }
        // Labels in list order, so the picked index is a position in qualities.
        CharSequence[] items = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            items[i] = qualities.get(i).label;
        }
        Context context = holder.getOuter().context;
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(items, (dialog, which) -> play(qualities.get(which).url))
                .show();
    }

    /** A resolution error shows R.string.error; nothing plays. */
    @Override
    public void onError() {
        Context context = holder.getOuter().context;
        ru_2.g(context, R.string.error, context, 0);
    }

    /** The same switch as ItemClickListener's direct link, with the resolved url. */
    private void play(String url) {
        SubtitleAdapter2 adapter = holder.getOuter();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        PlayerViewModel2 model = (PlayerViewModel2) player.getPlayerController();
        adapter.mediaInfo = MediaInfoFactory.create(model.getSubtitleLanguage(), model.getTracksText(),
                model.getSelectSubsLabel(), model.getTimeLabel(), model.getDurationText(), url,
                String.valueOf(model.getVideoUri()), null, null, null, null, null, null, null, null, null,
                model.getSelectedTrackIndex(), source.getType(), model.getSeekLabel(),
                model.getSubtitleStatus(), model.bufferProgress.get(), model.volumeLevel.get(),
                model.getContentTitle(), null, model.aspectRatioValue.get(), model.getTitleText(),
                model.getSubtitleText(), model.bufferState.get());
        player.reloadMedia(adapter.mediaInfo);
        adapter.activity.close();
    }
}
