/*
 * Handles a pick in the stream-quality dialog built by StreamLinkObserver2. The which index
 * selects a stream of the response's first episode. That stream's token and app name overwrite the
 * global AppConfig values when non-empty, and the episode's media id is stored on the shared
 * controller. The stream is then routed: embed streams open in EmbedActivity, hosted ones go to
 * openHostedLink, and the rest are cast when a connected cast session exists or else handed to
 * startPlayer with the stored position.
 */
package app.ads.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EmbedActivity;

import app.common.AppConfig;
import helpers.CastSessionHelper;
import tf.HomeContent;
import app.ads.ui.CastPlayerController.AnimeItemHolder;

public final class QualityClickListener3 implements DialogInterface.OnClickListener {
    public final StreamLinkObserver2 streamObserver;
    public final HomeContent response;
    public final LatestEpisodes episode;
    public final int position;

    public QualityClickListener3(StreamLinkObserver2 observer, HomeContent content, LatestEpisodes latestEpisode, int pos) {
         streamObserver = observer;
        response = content;
        episode = latestEpisode;
        position = pos;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StreamLinkObserver2 observer = streamObserver;
        HomeContent content = response;
        LatestEpisodes latestEpisode = episode;
        int pos = position;
                                            // which is the tapped row, and the dialog items were
                                            // built in stream order, so it indexes getStreams()
                                            // directly; a null or empty token leaves the previous
                                            // AppConfig.userToken in place.
                                            if (!(content.getEpisodes().get(0).getStreams().get(which).getToken() == null || content.getEpisodes().get(0).getStreams().get(which).getToken().isEmpty())){
                                                AppConfig.userToken = content.getEpisodes().get(0).getStreams().get(which).getToken();
                                            }
                                            // The app name follows the same rule: only a non-empty
                                            // value replaces AppConfig.appName.
                                            if (!(content.getEpisodes().get(0).getStreams().get(which).getAppName() == null || content.getEpisodes().get(0).getStreams().get(which).getAppName().isEmpty())){
                                                AppConfig.appName = content.getEpisodes().get(0).getStreams().get(which).getAppName();
                                            }
                                            AnimeItemHolder holder = observer.presenter;
                                            // Set on the shared controller before any branch below
                                            // runs.
                                            holder.controller.mediaId = latestEpisode.getMediaId();
                                           int carrierType =  content.getEpisodes().get(0).getStreams().get(which).getEmbed();
                                            // Embed is checked first, so a stream with embed 1 and
                                            // hosted 1 still opens EmbedActivity.
                                            if (carrierType ==1){
                                                String url = content.getEpisodes().get(0).getStreams().get(which).getLink();
                                                Intent intent = new Intent(holder.controller.activity, EmbedActivity.class);
                                                intent.putExtra("link", url);
                                                holder.controller.activity.startActivity(intent);
                                            }else {
                                                if (content.getEpisodes().get(0).getStreams().get(which).getHosted() == 1){
                                                    AnimeItemHolder.openHostedLink(holder, latestEpisode, content.getEpisodes().get(0).getStreams().get(which).getLink());

                                                }else {
                                                    // The session is looked up on each click, so a cast
                                                    // connection made after the dialog opened is still
                                                    // used.
                                                    CastSession castSession = CastSessionHelper.getCurrentSession(holder.controller.activity);
                                                    if (castSession != null && castSession.isConnected()){
                                                        AnimeItemHolder.startCast(holder, latestEpisode, castSession, content.getEpisodes().get(0).getStreams().get(which).getLink());
                                                    }else {
                                                        AnimeItemHolder.startPlayer(holder, latestEpisode, pos, content.getEpisodes().get(0).getStreams().get(which).getLink());
                                                    }
                                                }
                                            }
    }
}
