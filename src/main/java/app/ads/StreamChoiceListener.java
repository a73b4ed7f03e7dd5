/*
 * Handles a tap in the quality list built for a stream source. It builds a new media info from the
 * running player's subtitle language, labels and video URI, the picked quality's URL, and the
 * source's duration, cast, genre and position. It then reloads the player with that info and
 * closes the holder adapter's activity. which must be a valid index into sources, and the
 * adapter's context must be an EasyPlexMainPlayer whose view model is a PlayerViewModel2.
 */
package app.ads;

import android.content.DialogInterface;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel2;
import quality.QualityOption;
import app.streams.StreamSource;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    public final QualitySelectListener owner;
    public final ArrayList sources;
    public final StreamSource item;

    public StreamChoiceListener(QualitySelectListener owner, ArrayList sources, StreamSource item) {
        this.owner = owner;
        this.sources = sources;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The info is stored on the adapter first, and the reload below reads it back from there.
        owner.qualityHolder.adapter.streamInfo = MediaInfoFactory.create(
                ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.qualityHolder.adapter.context).getViewModel()).getSubtitleLanguage(),
                null,
                ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.qualityHolder.adapter.context).getViewModel()).getSelectSubsLabel(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.qualityHolder.adapter.context).getViewModel()).getTimeLabel(),
                ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.qualityHolder.adapter.context).getViewModel()).getDurationText(),
                ((QualityOption) sources.get(which)).url,
                String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) owner.qualityHolder.adapter.context).getViewModel()).getVideoUri()),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                item.getDuration(),
                null,
                null,
                0,
                0,
                null,
                null,
                0.0f,
                item.getCast(),
                item.getGenre(),
                item.getPosition()
        );
        ((EasyPlexMainPlayer) owner.qualityHolder.adapter.context).reloadMedia(owner.qualityHolder.adapter.streamInfo);
        // Closing comes only after the player has received the new media.
        owner.qualityHolder.adapter.activity.close();
    }
}
