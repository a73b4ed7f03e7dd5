/*
 * Handles a tap in an anime quality dialog by building a media info for one episode and playing
 * it. The tapped row picks a QualityOption from headers. Episode id, name and vote average come
 * from the episode at serverIndex in servers. Season name, ids, genre, overview and backdrop come
 * from the PlayerViewModel.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import tf.HomeContent;
import episodes.Episode;
import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel;
import quality.QualityOption;

public final class SourceClickListener implements DialogInterface.OnClickListener {
  public final String url;
  public final ArrayList headers;
  public final String label;
  public final Integer season;
  public final HomeContent servers;
  public final int serverIndex;
  /**
   * The enclosing player is reached through this callback's outer field.
   */
  public final EasyPlexMainPlayer.AnimeQualityCallback owner;
  public final String title;
  public final int width;
  public final int height;
  public final int bitrate;
  public final String language;
  public final String subtitle;
  public final int episode;

  public SourceClickListener(EasyPlexMainPlayer.AnimeQualityCallback owner, String title, String url, ArrayList headers, String label, Integer season, HomeContent servers, int serverIndex, int width, int height, int bitrate, String language, String subtitle, int episode) {
    this.owner = owner;
    this.title = title;
    this.url = url;
    this.headers = headers;
    this.label = label;
    this.season = season;
    this.servers = servers;
    this.serverIndex = serverIndex;
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
    this.language = language;
    this.subtitle = subtitle;
    this.episode = episode;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    EasyPlexMainPlayer easyPlexMainPlayer = this.owner.outer;
    String mediaId = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getMediaId();
    // The list named headers holds QualityOption values in dialog order; which is the tapped row.
    String qualityUrl = ((QualityOption)headers.get(which)).url;
    String seasonName = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getSeasonName();
    // serverIndex indexes the episode list of servers, so it must lie within that list. It is also
    // passed on as the position.
    String idStr = String.valueOf(((Episode) servers.getEpisodes().get(serverIndex)).getId());
    String episodeName = ((Episode) servers.getEpisodes().get(serverIndex)).getName();
    String seasonLabel = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getSeasonName();
    Integer position = serverIndex;
    String episodeStr = String.valueOf(((Episode) servers.getEpisodes().get(serverIndex)).getId());
    Integer currentEpisode = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getCurrentEpisode();
    String externalId = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getExternalId();
    String backdropPath = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getBackdropPath();
    String mediaGenre = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getMediaGenre();
    String episodeOverview = ((PlayerViewModel)easyPlexMainPlayer.getViewModel()).getEpisodeOverview();
    // Stays 0 if the episode's vote average is null or not a number.
    float voteAverage = 0f;
    try {
      // For example, "8.2" yields 8.2f.
      voteAverage = Float.parseFloat(((Episode) servers.getEpisodes().get(serverIndex)).getVoteAverage());
    } catch (NumberFormatException | NullPointerException e) {
      voteAverage = 0f;
    }
    // The media type argument is the literal "anime". The language, subtitle and episode fields
    // fill the last three arguments, and season may be null.
    MediaInfoFactory info = MediaInfoFactory.create(mediaId, null, title, "anime", url, qualityUrl, label, null, season, seasonName, idStr, null, episodeName, seasonLabel, position, episodeStr, currentEpisode, width, externalId, backdropPath, height, bitrate, mediaGenre, episodeOverview, voteAverage, this.language, subtitle, episode);
    // currentMediaModel is updated before playMedia is called with the same object.
    easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMediaModel = info);
  }
}
