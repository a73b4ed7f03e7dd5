/*
 * Handles a choice from a list of stream sources for the first episode of the media's first
 * season; which is the index of the chosen stream. It first copies the stream's token and app name
 * into AppConfig's static fields when they are non-empty. Then it gathers episode metadata and
 * sends the stream down the first matching route. Embedded streams open EmbedActivity. Streams on
 * supported hosts are resolved through the controller's choice dialog. A connected cast session
 * casts. The player-chooser setting shows a bottom sheet of players. Otherwise it builds media
 * info and opens the built-in player. Each route returns, so the order decides which one a stream
 * takes.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.adview.c_2;
import com.applovin.impl.jx_2;
import com.applovin.impl.yw_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;

import app.common.AppConfig;
import app.ui.callbacks.DialogDismissOnClickListener;
import app.ui.callbacks2.DialogActionListener;
import app.ui.callbacks2.DownloadClickListener3;
import app.media.MediaInfoFactory;
import helpers.DialogWindowHelper;

public final class MediaSourceDialogListener implements DialogInterface.OnClickListener {
    public final EpisodeDetailController.EpisodeListOwner holder;
    public final Media media;
    public final CastSession castSession;

    public MediaSourceDialogListener(EpisodeDetailController.EpisodeListOwner holder, Media media, CastSession castSession) {
        this.holder = holder;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeDetailController c = holder.controller;

        // Only non-empty values overwrite; a stream without a token leaves the previous global
        // token in place for later playback.
        if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getToken() != null && !media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getToken().isEmpty()) {
            AppConfig.userToken = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getToken();
        }

        if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getAppName() != null && !media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getAppName().isEmpty()) {
            AppConfig.appName = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getAppName();
        }

        // Every value below reads season 0 and episode 0, so a media with no seasons or episodes
        // throws IndexOutOfBoundsException before any route is chosen.
        String tv_series_id = String.valueOf(media.getSeasons().get(0).getId());
        Integer season = yw_2.c(media.getSeasons().get(0).getEpisodes().get(0));
        String episode_name = media.getSeasons().get(0).getEpisodes().get(0).getName();
        String index = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String seasonId = media.getSeasons().get(0).getSeasonNumber();
        String episodeId = media.getSeasons().get(0).getSeasonNumber();
        String episodeNumber = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String overview = media.getSeasons().get(0).getEpisodes().get(0).getOverview();
        // The vote average arrives as a String; a non-numeric value throws NumberFormatException
        // and a null one throws NullPointerException.
        float averageRating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
        String name = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getServer();
        // The prefix is "S0" when the season number string is one character long and "S"
        // otherwise, e.g. "3" gets "S0" and "12" gets "S".
        StringBuilder builder = jx_2.c(String.valueOf(seasonId).length() < 2 ? "S0" : "S", seasonId);
        // Appends the localized episode label, the episode number, " : " and the episode name.
        String description = builder.append(c.context.getString(R.string.ep))
                .append(media.getSeasons().get(0).getEpisodes().get(0).getNumber()).append(" : ")
                .append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
        String releaseDate = media.getReleaseDate();
        Integer runtime = media.getSeasons().get(0).getEpisodes().get(0).getRuntime();
        Integer voteCount = media.getSeasons().get(0).getEpisodes().get(0).getVoteCount();
        int sourceId = media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getStreamType();

        // The loop keeps overwriting, so genreName ends as the last genre's name; an empty list
        // leaves the earlier value, which the player launch paths then pass on.
        for (Genre genre : media.getGenres()) {
            c.genreName = genre.getName();
        }

        // An embed flag of 1 takes priority over every other route, including casting.
        if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getEmbed() == 1) {
            Intent intent = new Intent(c.context, EmbedActivity.class);
            intent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink());
            c.context.startActivity(intent);
            return;
        }

        if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getSupportedHosts() == 1) {
            // The listener is set before resolve is called, so the resolved result is handled by a
            // callback that knows this stream index and cast session.
            c.choiceDialog.listener = new StreamSourceCallback(holder, castSession, media, which);
            c.choiceDialog.resolve(media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink());
            return;
        }

        // A null or disconnected session falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            holder.startCast(media.getSeasons().get(0).getEpisodes().get(0), castSession, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink(), media);
            return;
        }
        // With the player chooser on, a bottom sheet offers several players, and each option
        // builds its own launch.
        if (c.settingsProvider.getSettings().getPlayerChooser() == 1) {

            Dialog dialog_ = new Dialog(c.context);

            final WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(
                    c_2.b(dialog_, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false),
                    0
            );
            q0_2.d(dialog_, params);
            // Pinned to the bottom; -1 is MATCH_PARENT, so the sheet fills the width and height of
            // the window.
            params.gravity = Gravity.BOTTOM;
            params.width = -1;
            params.height = -1;


            LinearLayout exoLayout = dialog_.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog_.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog_.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog_.findViewById(R.id.webCast);

            // Each option gets a listener that carries the owner, media, stream index and the
            // sheet, so it can close the sheet after it acts.
            exoLayout.setOnClickListener(new DownloadClickListener3(holder, media, which, dialog_, 1));
            mxPlayer.setOnClickListener(new DialogActionListener(holder, media, which, dialog_, 2));
            webCast.setOnClickListener(new DelayedRunnable(holder, media, which, dialog_));
            // The built-in player option gets all metadata gathered above, so it can build the
            // media info when the user picks it.
            easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener(holder, media, name, description, which, overview, season, seasonId, episodeNumber, tv_series_id, episode_name, episodeId, index, sourceId, releaseDate, runtime, voteCount, averageRating, dialog_));
            dialog_.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog_, 2));
            dialog_.show();
            dialog_.getWindow().setAttributes(params);
            return;
        }

        // Default route: arguments are positional, and the stream's DRM UUID, license URI and DRM
        // flag fill the last three slots.
        c.mediaInfo = MediaInfoFactory.create(
                media.getId(), null, name, "anime", description,
                media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getLink(), overview,
                null, season, seasonId, episodeNumber, tv_series_id,
                episode_name, episodeId, null, index,
                media.getMediaNumber(), sourceId, media.getMediaLabel(), releaseDate, runtime,
                voteCount, c.genreName, media.getName(), averageRating,
                media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getDrmUuid(),
                media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getDrmLicenseUri(),
                media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(which).getDrm()
        );


        // Uses the same extra keys as the other launch paths in this package.
        Intent easyplexMovie = new Intent(c.context, EasyPlexMainPlayer.class);
        easyplexMovie.putExtra("easyplex_media_key", c.mediaInfo);
        easyplexMovie.putExtra("movie", media);
        c.context.startActivity(easyplexMovie);
    }
}
