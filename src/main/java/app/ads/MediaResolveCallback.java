/*
 * Takes the loaded details event for a media item and starts its first episode, reading season 0,
 * episode 0 and stream 0 throughout. It gathers names, numbers, poster and stream fields from that
 * episode and keeps the last genre name as the adapter's title. It then picks one of three paths
 * by the stream's flags: an embed activity, a quality lookup through ChoiceDialogBuilder answered
 * by QualityPickerCallback, or direct playback with the request kept as the adapter's
 * pendingRequest. The adapter's player, settings, dialog and title are shared with
 * QualityPickerCallback, which reads them later through this object.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import app.common.AppConfig;
import app.details.MediaDetails;
import io.reactivex.disposables.Disposable;
import episodes.Episode;
import app.episodes.StreamItem;
import app.media.MediaInfoFactory;
import io.reactivex.Observer;
import app.player.ui.PlayerViewModel2;
import app.resolver.ChoiceDialogBuilder;
import seasons.MediaSource2;

import com.applovin.impl.jx_2;
import com.applovin.impl.px_2;
import com.applovin.impl.yw_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class MediaResolveCallback implements Observer {
    public final PlayerMediaListAdapter.MediaListViewHolder owner;
    public final Media media;
    public MediaResolveCallback(final PlayerMediaListAdapter.MediaListViewHolder owner1, final Media media) {
        owner = owner1; this.media = media;
    }
    @Override
    public final void onSubscribe(@NotNull Disposable d) {}
    @Override
    @SuppressLint("StaticFieldLeak")
    public final void onNext(@NotNull Object value) {
        MediaDetails details = (MediaDetails) value;
        PlayerMediaListAdapter pma = owner.adapter;
        Media media = this.media;
        // Every later read uses the same first season and first episode, so an empty season list
        // or episode list throws at this point, before any path runs.
        String lastSource = String.valueOf(((MediaSource2)media.getSeasons().get(0)).getId());
        Integer episode = yw_2.c((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0));
        String episodeName = ((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getName();
        String episodeNumber = String.valueOf(((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getReferenceId());
        String seasonNumber = ((MediaSource2)media.getSeasons().get(0)).getSeasonNumber();
        String seasonNumber2 = ((MediaSource2)media.getSeasons().get(0)).getSeasonNumber();
        String episodeNumber2 = String.valueOf(((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getReferenceId());
        String episodePoster = ((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getPosterPath();
        String referral = ((StreamItem)((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getServer();
        // The prefix is "S0" when the season text is shorter than two characters and "S"
        // otherwise, so season "3" and season "12" take different prefixes. The builder then gets
        // the localized episode word, the episode number, " : " and the episode name.
        StringBuilder sb = jx_2.c(String.valueOf(seasonNumber).length() < 2 ? "S0" : "S", seasonNumber);
        String slugName = sb.append(this.owner.adapter.player.getString(R.string.ep)).append(((Episode)((MediaSource2)this.media.getSeasons().get(0)).getEpisodes().get(0)).getNumber()).append(" : ").append(((Episode)((MediaSource2)this.media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
        String videoLink = ((StreamItem)((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getLink();
        String quality = ((PlayerViewModel2)owner.adapter.player.getPlayerController()).getSubtitleStatus();
        Integer voteCount = ((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getSeasonCount();
        Integer voteAverage = ((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getVotes();
        int resumeWindow = ((StreamItem)((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getDuration();
        // The ratio text is parsed as a float, so a non-numeric ratio throws NumberFormatException
        // and a null one NullPointerException, and the launch stops.
        float releaseYear = Float.parseFloat(((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getRatio());
        int resumePosition = ((StreamItem)((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getPosition();
        String sourceQuality = ((StreamItem)((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getSourceUrl();
        String sourceType = ((StreamItem)((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getReferer();
        // Each genre overwrites pma.title, so the last genre's name is what remains. With no
        // genres, the previous title is left as it was.
        Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            pma.title = iterator.next().getName();
        }
        int embed = ((StreamItem)((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getEmbedFlag();
        EasyPlexMainPlayer player = pma.player;
        // Embed flag 1 opens EmbedActivity with the stream link as the "link" extra, and neither
        // the quality lookup nor direct playback runs.
        if (embed == 1) {
            final Intent intent = new Intent(player, EmbedActivity.class);
            intent.putExtra("link", videoLink);
            player.startActivity(intent);
        } else if (((StreamItem)((Episode)((MediaSource2)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(0)).getResolverFlag() == 1) {
            // A new dialog builder replaces the adapter's previous one for each resolved item.
            pma.qualityDialog = new ChoiceDialogBuilder(player);
            // The static token is set only when an extractor config exists and the settings check
            // returns false. Otherwise it keeps whatever value it already held.
            if (pma.settingsProvider.getSettings().getExtractorConfig() != null
                    && !androidx.datastore.preferences.protobuf.e_2.c(pma.settingsProvider)) {
                ChoiceDialogBuilder.token = px_2.d(pma.settingsProvider, pma.qualityDialog);
            }
            pma.qualityDialog.baseUrl = AppConfig.apiBaseUrl;
            final ChoiceDialogBuilder qualityDialog = pma.qualityDialog;
            // The listener is attached before load so that the lookup result reaches
            // QualityPickerCallback. The arguments are bound by position to that constructor's
            // parameters.
            qualityDialog.listener = new QualityPickerCallback(this, referral, slugName, episodePoster, episode, seasonNumber, episodeNumber2, lastSource, episodeName, seasonNumber2, episodeNumber, resumeWindow,
                    quality, voteCount, voteAverage, releaseYear, sourceQuality, sourceType, resumePosition);
            qualityDialog.load(videoLink);
        }
        else {
            // Direct path: the request is stored on the adapter as pendingRequest first, then
            // played.
            pma.pendingRequest = MediaInfoFactory.create(media.getId(), null, referral, "anime", slugName, videoLink,
                    episodePoster, null,
                    episode, seasonNumber, episodeNumber2, lastSource, episodeName, seasonNumber2,
                    null, episodeNumber, media.getAccessLevel(), resumeWindow,
                    null, quality, voteCount,
                    voteAverage, pma.title, media.getName(),
                    releaseYear, sourceQuality, sourceType, resumePosition);
            player.playMedia(pma.pendingRequest);
        }
    }
    /**
     * A failed details load starts nothing and shows the error in a short message.
     */
    @Override
    public final void onError(Throwable e) {
        // The text joins the error string with the throwable's message, which appears as "null"
        // when the exception carries none.
        Toast.makeText(owner.adapter.player, owner.adapter.player.getString(R.string.error) + " : " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
    @Override
    public final void onComplete() {}
}
