package app.player.listeners;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.torvalix.databinding.ActivityEasyplexPlayerBinding;

import app.player.ui.PlayerViewModel2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The base of the player screen: it owns one ExoPlayer while the screen is started, shows it in
 * the layout's StyledPlayerView, and keeps the view model of the bound controls. The subclass says what to play (onPlayerCreated) and how to react to the end of the
 * media and to errors.
 */
public abstract class PlayerActivity extends AppCompatActivity implements Player.Listener {
    public ActivityEasyplexPlayerBinding binding;
    /** The player while the screen is started; null before onStart and after onStop. */
    public ExoPlayer exoPlayer;
    /**
     * The controls' model; built in onCreate, since it reads the app's strings. It is given the
     * player, not added as its listener: its callbacks use its PlayerController and ModeController,
     * which the player screen does not set yet.
     */
    public PlayerViewModel2 viewModel;
    /** Where playback stood when the player was last released, to go on from there. */
    public long resumePosition = C.TIME_UNSET;

    /**
     * The model the controls bind to. Callers cast it to the model class they read; its declared
     * type stays Object, as the base knows no particular model.
     */
    public Object getViewModel() {
        return viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (exoPlayer == null) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        releasePlayer();
        super.onStop();
    }

    /** Builds the player, attaches it to the view and the view model, then lets the screen play. */
    protected void initializePlayer() {
        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.addListener(this);
        viewModel.player = exoPlayer;
        binding.playerView.setPlayer(exoPlayer);
        onPlayerCreated(exoPlayer);
    }

    /** Called once the new player is attached: the screen sets its media here. */
    protected abstract void onPlayerCreated(ExoPlayer player);

    /**
     * Plays the link from the start position (C.TIME_UNSET for the default), with the request
     * headers the source needs (a null or empty value is not sent) and a side-loaded subtitle
     * file if one is given.
     */
    public void play(String link, String subtitlePath, String referer, String userAgent, long startPosition) {
        if (exoPlayer == null || link == null) {
            return;
        }
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (userAgent != null && !userAgent.isEmpty()) {
            http.setUserAgent(userAgent);
        }
        if (referer != null && !referer.isEmpty()) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", referer);
            http.setDefaultRequestProperties(headers);
        }
        exoPlayer.setMediaSource(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, http))
                .createMediaSource(mediaItem(link, subtitlePath)), startPosition);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /** The item for the link, with the subtitle file as a selected text track. */
    static MediaItem mediaItem(String link, String subtitlePath) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(link);
        if (subtitlePath != null && !subtitlePath.isEmpty() && !"null".equals(subtitlePath)) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitlePath))
                            .setMimeType(subtitleMimeType(subtitlePath))
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        return item.build();
    }

    /** The subtitle format by the file's extension: .vtt, .ass or .ssa, else SubRip. */
    static String subtitleMimeType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".vtt")) {
            return MimeTypes.TEXT_VTT;
        }
        if (lower.endsWith(".ass") || lower.endsWith(".ssa")) {
            return MimeTypes.TEXT_SSA;
        }
        return MimeTypes.APPLICATION_SUBRIP;
    }

    /** Stops the player but keeps it, with its position, for a later play. */
    public void stopPlayback() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    /** Releases the player, remembering where it stood. */
    public void releasePlayer() {
        if (exoPlayer == null) {
            return;
        }
        resumePosition = exoPlayer.getCurrentPosition();
        exoPlayer.removeListener(this);
        exoPlayer.release();
        exoPlayer = null;
        viewModel.player = null;
        binding.playerView.setPlayer(null);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            binding.errorLayout.setVisibility(android.view.View.GONE);
        } else if (playbackState == Player.STATE_ENDED) {
            onPlaybackEnded();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        binding.errorLayout.setVisibility(android.view.View.VISIBLE);
    }

    /** The media played to its end. */
    protected abstract void onPlaybackEnded();
}
