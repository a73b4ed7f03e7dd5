/*
 * Handles a tap on an entry in a server list. It copies the current playback details from the host
 * player's controller, takes the link of the chosen QualityOption, builds a new media info, stores
 * it as the adapter's selectedSource, and asks the host to switch to it. The host is
 * owner.holder.adapter.context, which must be an EasyPlexMainPlayer whose controller is a
 * PlayerViewModel2.
 */
package app.ads;

import android.content.DialogInterface;

import app.player.ui.PlayerViewModel2;

import media.MediaInfoFactory;
import qualities.QualityOption;
import subtitles.StreamSource;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class ServerSelectClickListener implements DialogInterface.OnClickListener{
    public final ServerListCallback owner;
    public final ArrayList sources;
    public final StreamSource episode;



    public ServerSelectClickListener(ServerListCallback owner, ArrayList sources, StreamSource episode) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;


    }

    @Override
    public void onClick(DialogInterface dialogInterface, int j) {

        // Every field except the link and the source id comes from the controller, so the new
        // source keeps the current titles, subtitles, counts and rating.
        String loadingState = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getSubtitleLanguage();
        String subtitleText=((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getTracksText();
        String timeLabel=((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getTimeLabel();
        String selectSubsLabel=((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getSelectSubsLabel();
        // String.valueOf turns a null URI into the text "null" rather than throwing.
        String videoUrl= String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getVideoUri());
        Integer selectedTrackIndex = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getSelectedTrackIndex();
        Integer nextEpisodeIndex = episode.getSourceId();
        String nextEpisodeId = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getSeekLabel();
        String nextEpisodeName = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getSubtitleStatus();
        Integer seasonCount = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).bufferProgress.value;
        Integer episodeCount = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).volumeLevel.value;
        String selectedSubtitleId = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getContentTitle();
        float ratingValue = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).mediaRating.value;
        String episodeTitle = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getTitleText();
        String episodeNumberTitle = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getSubtitleText();
        Integer bufferStateValue = ((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).bufferState.value;
        // j only selects the link, so sources must hold QualityOption objects, or the cast fails.
        owner.holder.adapter.selectedSource= MediaInfoFactory.create(loadingState,subtitleText,selectSubsLabel,timeLabel
                ,((PlayerViewModel2) ((EasyPlexMainPlayer) owner.holder.adapter.context).getPlayerController()).getDurationText()
                ,((QualityOption) sources.get(j)).link,videoUrl,
                null,null,
                null,null,null,
                null,null,null,
                null,selectedTrackIndex,
                nextEpisodeIndex,nextEpisodeId,nextEpisodeName,seasonCount, episodeCount, selectedSubtitleId,
                null,ratingValue,episodeTitle,episodeNumberTitle,bufferStateValue);

        ((EasyPlexMainPlayer) owner.holder.adapter.context).switchSource(owner.holder.adapter.selectedSource);
        // Runs only after switchSource has been given the new source.
        owner.holder.adapter.activity.onSourceSelected();




    }
}
