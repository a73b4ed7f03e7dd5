package app.common;

import android.content.Context;

import app.media.manager.MediaManager;
import config.AdConfig2;
import settings.AppSettings;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import episodes.Episode;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import zh.ApiConfig;

/**
 * Writes the watch-history row of a series or anime episode that has just started to play, one
 * row per title (keyed by its id, as the details screens look it up), so that the title's screen
 * can offer to resume it and the history list shows it. The insert runs on the io
 * scheduler. The caller also hands over its ad and settings stores, which the row does not need.
 */
public final class PlaybackRecorder {

    private PlaybackRecorder() {
    }

    public static void record(Context context, Episode episode, Media media, ApiConfig account,
            MediaManager mediaManager, String link, String seasonId, String seasonNumber,
            String seasonName, String type, AdConfig2 adConfig, AppSettings settings) {
        History history = new History(media.getId(), media.getTmdbId(),
                media.getPosterPath(), media.getName(), media.getBackdropPath(), link);
        history.setMediaId(media.getId());
        history.type = type;
        history.episodeId = String.valueOf(episode.getId());
        history.episodeName = episode.getName();
        history.episodeTitle = episode.getTitle();
        history.episodeNumber = episode.getNumber();
        history.seasonId = seasonId;
        history.seasonNumber = seasonNumber;
        history.seasonNumberTitle = seasonName;
        history.imdbId = media.getImdbId();
        history.premium = media.getPremium();
        history.setImage(episode.getImageUrl());
        if (account.getUser() != null && account.getUser().getId() != null) {
            history.userId = account.getUser().getId();
        }
        if (account.getProfile() != null && account.getProfile().getId() != null) {
            history.profileId = account.getProfile().getId();
        }
        new CompletableFromAction(() -> mediaManager.addHistory(history))
                .subscribeOn(Schedulers.io()).subscribe();
    }
}
