/*
 * Handles a tap in a quality dialog for a media item by using stream number which of the first
 * episode in the first season. A non-empty token or app name from that stream replaces the static
 * AppConfig value. The listener then gathers episode and stream details and the last genre name.
 * Embed streams open EmbedActivity, resolvable streams go to a ChoiceDialogBuilder whose
 * ServerQualityCallback carries every gathered value, and all other streams start at once in the
 * host player through MediaInfoFactory.create.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.datastore.preferences.protobuf.SettingsChecks;

import com.applovin.impl.EpisodeNumbers;
import com.applovin.impl.ResolverKeys;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;

import app.common.AppConfig;
import app.media.MediaInfoFactory;
import app.resolver.ChoiceDialogBuilder;

public final class QualitySelectClickListener implements DialogInterface.OnClickListener {
    public final MediaPlayerHost owner;
    public final Media media;



    public QualitySelectClickListener(MediaPlayerHost owner, Media media) {
        this.owner = owner;
        this.media = media;


    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only a non-null, non-empty token replaces AppConfig.userToken; otherwise the previous
        // value stays for later requests. The app name below follows the same rule.
        if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getToken() != null && !media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getToken().isEmpty()) {
            AppConfig.userToken = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getToken();
        }
        if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getAppName() != null && !media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getAppName().isEmpty()) {
            AppConfig.appName = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getAppName();
        }


        // Every value comes from season 0 and episode 0. A media item with no seasons or episodes,
        // or with no more than which streams, throws IndexOutOfBoundsException.
        String mediaId = String.valueOf(media.getSeasons().get(0).getId());
        Integer episodeNumber = EpisodeNumbers.of(media.getSeasons().get(0).getEpisodes().get(0));
        String episodeTitle = media.getSeasons().get(0).getEpisodes().get(0).getTitle();
        String episodeDurationTitle = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String mediaName = media.getSeasons().get(0).getName();
        String mediaDurationTitle = media.getSeasons().get(0).getName();
        String mediaDuration = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String mediaPoster = media.getSeasons().get(0).getEpisodes().get(0).getImageUrl();
        // The rating arrives as a string; a null or non-numeric value counts as zero.
        float epsRating;
        try {
            // A null or non-numeric rating falls back to zero.
            epsRating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getRating());
        } catch (NumberFormatException | NullPointerException e) {
            epsRating = 0f;
        }
        String qualityLabel = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getServer();
        // "S0" is always prefixed here. Example: season name "1" with episode 3 titled "Intro"
        // gives "S01", then the ep string, then "3 : Intro", while a name of "12" gives "S012".
        String episodeTitle1 = "S0" + mediaName + owner.player.getString(R.string.ep) + media.getSeasons().get(0).getEpisodes().get(0).getNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getTitle();
        String videoBaseUrl = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink();
        String selectedSubtitleId = media.getMediaStatus();
        Integer seasonCount = media.getSeasons().get(0).getEpisodes().get(0).getSeasonCount();
        Integer episodeCount = media.getSeasons().get(0).getEpisodes().get(0).getEpisodeCount();
        Integer selectedTrackIndex = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getSourceId();
        Integer nextEpisodeId = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getQualityLevel();
        String nextEpisodeImage = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getQualityLabel();
        String subtitleExternalUrl = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getQualityFormat();
        // Each genre overwrites the previous one, so owner.genre ends up holding the last genre's
        // name; an empty list leaves the earlier value in place.
        for (Genre genre : media.getGenres()) {
            owner.genre = genre.getName();
        }
        Intent embed;


        // Embed is checked before resolvable, so a stream flagged as both opens EmbedActivity with
        // its link under the "link" extra.
        if ((media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getEmbed() == 1)) {
            embed = new Intent(owner.player, EmbedActivity.class);
            embed.putExtra("link", videoBaseUrl);
            owner.player.startActivity(embed);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getResolvable() == 1) {
            // the link has to be resolved before it can be played
            owner.linkBuilder = new ChoiceDialogBuilder(owner.player);
            // The key from ResolverKeys becomes the static token only when the extractor config is
            // set and the key check passes.
            if (owner.settings.getSettings().getExtractorConfig() != null && !SettingsChecks.isResolverKeyEmpty(owner.settings)) {
                ChoiceDialogBuilder.token = ResolverKeys.keyFor(owner.settings, owner.linkBuilder);
            }
            ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
            // The callback receives the owner, the media and every value gathered above, so the
            // resolved link can be paired with them.
            owner.linkBuilder.callback = new ServerQualityCallback(owner, media, qualityLabel, episodeTitle1, mediaPoster, episodeNumber, mediaName, episodeDurationTitle, mediaId, episodeTitle, mediaDurationTitle, mediaDuration, selectedTrackIndex, selectedSubtitleId, seasonCount, episodeCount, epsRating, nextEpisodeImage, subtitleExternalUrl, nextEpisodeId);
            owner.linkBuilder.load(videoBaseUrl);
        } else {
            // Direct streams play at once, with the stream's server as the label and its link as
            // the URL.
            owner.player.playMedia(MediaInfoFactory.create(media.getId(), null, qualityLabel, "1", episodeTitle1, videoBaseUrl, mediaPoster, null, episodeNumber, mediaName, episodeDurationTitle, mediaId, episodeTitle, mediaDurationTitle, null, mediaDuration, media.getMediaFlag(), selectedTrackIndex, media.getMediaLabel(), selectedSubtitleId, seasonCount, episodeCount, owner.genre, media.getName(), epsRating, nextEpisodeImage, subtitleExternalUrl, nextEpisodeId));
        }


    }
}
