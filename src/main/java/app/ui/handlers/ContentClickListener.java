/*
 * Click handler keyed by kind that pairs a host with an item. Kind 0 opens the player for a movie,
 * kind 1 starts a download of a stream's link, kind 2 dismisses a snackbar and sends the user to
 * the login screen, and any other kind loads the show behind a latest-episode entry.
 * ActionClickListener attaches kind 1 to the withAdm option of its download sheet.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.ads.ui.RewardedAdHolder;
import app.common.PlaybackLauncher;
import detailviews.AdsStarter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;
import app.streams.StreamSource;

public final class ContentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own cases; any other value falls to the episode lookup.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        Object item = second;
        Object context = first;
        switch (kind) {
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) context;
                Media media = (Media) item;
                AppSettings settings = activity.appSettings;
                // The launcher is told the item is a movie through the fixed string "movie".
                PlaybackLauncher.openPlayer(activity, media, settings, "movie");
                return;

            case 1:
                AdsStarter.ViewHolder holder = (AdsStarter.ViewHolder) context;
                AdsStarter starter = holder.outer;
                String streamUrl = ((StreamSource) item).getLink();
                // Download uses the starter's context, media and settings; the stream only
                // supplies its link.
                PlaybackLauncher.startDownload(
                        starter.context, streamUrl, starter.media, starter.appSettings, null, false);
                return;

            case 2:
                Snackbar snackbarState = (Snackbar) context;
                snackbarState.dismiss();
                Activity activActivity = (Activity) item;
                activActivity.startActivity(new Intent(activActivity, LoginActivity.class));
                // finish closes the current activity after the login screen is started, so back
                // does not return to it.
                activActivity.finish();
                break;

            default:
                RewardedAdHolder.RewardedAdActivityHolder activityHolder = (RewardedAdHolder.RewardedAdActivityHolder) context;
                LatestEpisodes episode = (LatestEpisodes) item;
                // The comparison is case sensitive; a null type throws NullPointerException, and a
                // type other than "anime" or "serie" makes the click do nothing.
                boolean isAnime = episode.getType().equals("anime");
                RewardedAdHolder holder2 = activityHolder.outer;
                if (isAnime) {
                    // Fetch the anime this episode belongs to
                    holder2.animeRepository.getAnime(String.valueOf(episode.getShowId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AnimeDetailsObserver(activityHolder));
                } else if (episode.getType().equals("serie")) {
                    // Fetch the series this episode belongs to
                    holder2.serieRepository.getSerie(String.valueOf(episode.getShowId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SerieDetailsObserver(activityHolder));
                }
                break;
        }
    }
}
