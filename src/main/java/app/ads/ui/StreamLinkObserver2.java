/*
 * RxJava observer that decides how to play an episode once its stream data arrives, reading the
 * response's first episode. If streaming is disabled, it passes the unavailable message to iy_2.d.
 * If the vidsrc setting is 1, it opens an embed page built from the episode's IMDb id and season
 * and the response's episode number. If server selection is enabled, it shows a quality dialog
 * handled by QualityClickListener3. Otherwise it updates AppConfig and the controller's mediaId,
 * then routes the episode to the embed screen, the hosted-link opener, a cast queue menu or the
 * local player.
 */
package app.ads.ui;

import app.ads.ui.CastPlayerController.AnimeItemHolder;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.iy_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.common.AppConfig;
import app.downloads.ui.CastMenuItemClickListener;
import helpers.CastSessionHelper;
import cast.CastManager;
import tf.HomeContent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import androidx.appcompat.widget.PopupMenu;
import timber.log.Timber;
import app.ads.ui.CastPlayerController.AnimeItemHolder;

public final class StreamLinkObserver2 implements Observer {
    public final AnimeItemHolder presenter;
    public final LatestEpisodes episode;
    public final int position;
    public StreamLinkObserver2(AnimeItemHolder presenter, LatestEpisodes latestEpisode, int pos) {
        this.presenter = presenter;
        episode = latestEpisode;
        position = pos;
    }

    @Override
    public void onNext(@NotNull Object o) {
            HomeContent response = (HomeContent) o;
            // getEnableStream must be exactly 1; any other value shows the unavailable message
            // instead.
            if (response.getEpisodes().get(0).getEnableStream() == 1){
                if (presenter.controller.settingsManager.getSettings().getVidsrc()  ==1){
                    // The season comes from the captured episode but the episode number from the
                    // response, so captured season 2 with response number 5 asks the embed page
                    // for season 2, episode 5.
                    String url ="https://vidsrc.xyz/embed/" + "tv?imdb="+episode.getImdbId()+"&season="+episode.getSeasonNumber()+"&episode="+response.getEpisodes().get(0).getNumber();
                    Timber.d(url, new Object[0]);
                    Intent intent = new Intent(presenter.controller.activity, EmbedActivity.class);
                    intent.putExtra("link",url);
                    presenter.controller.activity.startActivity(intent);


                }else {
                    if (presenter.controller.settingsManager.getSettings().getServerDialogSelection() == 1){
                        // One entry per stream in stream order, so the tapped row index maps
                        // straight onto getStreams() in QualityClickListener3.
                        String[] qualities = new String[response.getEpisodes().get(0).getStreams().size()];
                        for (int i=0;i<response.getEpisodes().get(0).getStreams().size();i++){
                            qualities[i] = String.valueOf(response.getEpisodes().get(0).getStreams().get(i).getQuality());
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(presenter.controller.activity, R.style.MyAlertDialogTheme);
                        builder.setTitle(R.string.select_qualities);
                        builder.setCancelable(true);
                        // The observer passes itself so the click handler can reach its presenter.
                        builder.setItems(qualities, new QualityClickListener3( StreamLinkObserver2.this, response, episode, position));
                        builder.show();
                    }else {
                        // In this path the token and app name come from the captured episode, not
                        // from the response streams, and only non-empty values replace the
                        // globals.
                        if (episode.getUserToken() != null && !episode.getUserToken().isEmpty()) {
                            AppConfig.userToken = episode.getUserToken();
                        }
                        if (episode.getAppName() != null && !episode.getAppName().isEmpty()) {
                            AppConfig.appName = episode.getAppName();
                        }
                        AnimeItemHolder holder = presenter;
                        holder.controller.mediaId = episode.getMediaId();
                        // Embed is compared as the string "1" here; embed wins over hosted, and
                        // hosted wins over cast or local playback.
                        if (episode.getEmbed().equals("1")) {
                            String url = episode.getLink();
                            Intent intent = new Intent(presenter.controller.activity, EmbedActivity.class);
                            intent.putExtra("link", url);
                            presenter.controller.activity.startActivity(intent);
                        } else if (episode.getHosted() == 1) {
                            AnimeItemHolder.openHostedLink(holder, episode, episode.getLink());
                        } else {
                            Session castSession = CastSessionHelper.getCurrentSession(holder.controller.activity);

                            if (castSession != null && castSession.isConnected()) {
                                // Fetched again as a CastSession so that getRemoteMediaClient is
                                // available.
                                CastSession castSession2 = CastSessionHelper.getCurrentSession(holder.controller.activity);
                                // Title format: "S" + season padded to two digits + the localized
                                // episode label + number + " : " + name. For season 1, episode 3
                                // named "Pilot", it is "S01", then the label, then "3 : Pilot".
                                String seasonLabel = String.valueOf(episode.getSeasonNumber());
                                String dataSb = (seasonLabel.length() < 2 ? "S0" : "S") + seasonLabel + holder.controller.activity.getString(R.string.ep) +
                                        episode.getEpisodeNumber() + " : " +
                                        episode.getEpisodeName();
                                MediaMetadata mediaMetadata = new MediaMetadata(1);
                                mediaMetadata.putString(MediaMetadata.KEY_TITLE, dataSb);
                                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
                                mediaMetadata.addImage(new WebImage(Uri.parse(episode.getImageUrl())));
                                // The track list stays empty, so the MediaInfo carries no media
                                // tracks.
                                ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
                                MediaInfo mediaInfo = new MediaInfo.Builder(episode.getLink()).setStreamType(1).setMetadata(mediaMetadata).setMediaTracks(mediaTracks).build();
                                RemoteMediaClient remoteMediaClient = castSession2.getRemoteMediaClient();
                                // Without a remote media client nothing can be queued, so the
                                // method logs and returns without falling back to local playback.
                                if (remoteMediaClient == null) {
                                    Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                                    return;
                                }
                                CastManager castManager = CastManager.getInstance(holder.controller.activity);
                                PopupMenu popupMenu = new PopupMenu(holder.controller.activity, holder.binding.anchor);
                                // A detached cast manager or an empty queue selects the
                                // detached_popup_add_to_queue menu; otherwise popup_add_to_queue
                                // is inflated.
                                popupMenu.getMenuInflater().inflate((castManager.detached || castManager.queueItems
                                        .size() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
                                // Menu picks go to CastMenuItemClickListener together with the
                                // built MediaInfo and the remote client.
                                popupMenu.setOnMenuItemClickListener(
                                        new CastMenuItemClickListener(holder, mediaInfo, remoteMediaClient,1));
                                popupMenu.show();

                            } else {
                                // Local playback uses the response's first stream link, not the
                                // captured episode's link that the other branches use.
                                AnimeItemHolder.startPlayer(holder, episode, position,  response.getEpisodes().get(0).getStreams().get(0).getLink());

                            }

                        }

                    }
                }
            }else {
                iy_2.d(presenter.controller.activity, R.string.stream_is_currently_not_available_for_this_media, presenter.controller.activity,  Toast.LENGTH_SHORT);

            }
    }

    /**
     * Subscription and completion take no action; errors are logged and shown as a toast.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Timber.e(throwable, "Stream lookup failed");
        iy_2.d(presenter.controller.activity, R.string.stream_is_currently_not_available_for_this_media, presenter.controller.activity,  Toast.LENGTH_SHORT);
    }
}
