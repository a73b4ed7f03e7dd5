/*
 * Handles a choice in a source dialog for an episode. The clicked position selects an entry in the
 * sources list, and that entry's url becomes the stream address. Everything else combines values
 * captured when the dialog was built (title, language, ids, headers, duration) with the episode at
 * selectedIndex and the player controller's current labels. The model is stored in
 * player.currentMediaModel and passed to playMedia in the same expression, so the stored model is
 * the one being played.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.player.ui.PlayerViewModel2;
import tf.HomeContent;
import episodes.Episode;
import app.media.MediaInfoFactory;
import quality.QualityOption;

public final class SourceChoiceClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.EpisodeLoader owner;
    public final String title;
    public final String language;
    public final ArrayList sources;
    public final HomeContent sourceList;
    public final int selectedIndex;
    public final String videoUrl;
    public final int mediaId;
    public final int typeCode;
    public final int serverId;
    public final String referer;
    public final String userAgent;
    public final int durationSeconds;

    public SourceChoiceClickListener(EasyPlexMainPlayer.EpisodeLoader owner, String title, String language,
                               ArrayList sources, HomeContent sourceList, int selectedIndex,
                               String videoUrl, int mediaId, int typeCode, int serverId,
                               String referer, String userAgent, int durationSeconds) {
        this.owner = owner;
        this.title = title;
        this.language = language;
        this.sources = sources;
        this.sourceList = sourceList;
        this.selectedIndex = selectedIndex;
        this.videoUrl = videoUrl;
        this.mediaId = mediaId;
        this.typeCode = typeCode;
        this.serverId = serverId;
        this.referer = referer;
        this.userAgent = userAgent;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EasyPlexMainPlayer player = this.owner.player;
        String drmUuid = ((PlayerViewModel2) player.getPlayerController()).getSubtitleLanguage();
        // which must be a valid index into sources, and the element there must be a QualityOption,
        // or this throws.
        String drmLicense = ((QualityOption) this.sources.get(which)).url;
        HomeContent sourceList = this.sourceList;
        List<Episode> episodes = sourceList.getEpisodes();
        int selectedIndex = this.selectedIndex;
        // selectedIndex must lie within the episode list; every later episode field is read from
        // that same element.
        String episodeTitle = episodes.get(selectedIndex).getName();
        Integer episodeId = ((Episode) sourceList.getEpisodes().get(selectedIndex)).getId();
        String resolution = ((PlayerViewModel2) player.getPlayerController()).getResolutionLabel();
        // String.valueOf turns a null episode id into the text "null" rather than throwing.
        String episodeKey = String.valueOf(((Episode) sourceList.getEpisodes().get(selectedIndex)).getId());
        String localFilePath = ((Episode) sourceList.getEpisodes().get(selectedIndex)).getPosterPath();
        String mediaType = ((PlayerViewModel2) player.getPlayerController()).getResolutionLabel();
        // The position in the episode list is boxed and passed along with the id.
        Integer episodeIndex = selectedIndex;
        String episodeUrl = String.valueOf(((Episode) sourceList.getEpisodes().get(selectedIndex)).getId());
        Integer selectedTrackIndex = ((PlayerViewModel2) player.getPlayerController()).getSelectedTrackIndex();
        String bannerObserver = ((PlayerViewModel2) player.getPlayerController()).getSeekLabel();
        String networkError = ((PlayerViewModel2) player.getPlayerController()).getSubtitleStatus();
        String titleErrorObserver = ((PlayerViewModel2) player.getPlayerController()).getContentTitle();
        String backgroundObserver = ((PlayerViewModel2) player.getPlayerController()).getVideoUrl();
        // Stays 0 if the episode's vote average is null or not a number.
        float parsedDuration = 0f;
        try {
            // Example: "7.4" parses to 7.4f, while "n/a" throws NumberFormatException and null
            // throws NullPointerException, and both of those leave 0.
            parsedDuration = Float.parseFloat(((Episode) sourceList.getEpisodes().get(selectedIndex)).getVoteAverage());
        } catch (NumberFormatException | NullPointerException e) {
            parsedDuration = 0f;
        }
        // The fourth argument is the fixed literal "1" rather than a value read from the
        // controller, and two slots are passed as null.
        player.playMedia(player.currentMediaModel = MediaInfoFactory.create(drmUuid, null, this.title, "1", this.language,
                drmLicense, episodeTitle, null, episodeId, resolution, episodeKey, this.videoUrl, localFilePath,
                mediaType, episodeIndex, episodeUrl, selectedTrackIndex, this.mediaId, bannerObserver, networkError,
                this.typeCode, this.serverId, titleErrorObserver, backgroundObserver, parsedDuration,
                this.referer, this.userAgent, this.durationSeconds));
    }
}
