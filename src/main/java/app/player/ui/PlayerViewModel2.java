/*
 * Connects an ExoPlayer instance and a seek bar to data-binding observables that a player screen
 * reads through the getters here. Player callbacks (onPlayerStateChanged, onTimelineChanged,
 * onPositionDiscontinuity) record the playback state and call updatePlaybackProgress. That method
 * publishes position, duration, buffer and time texts, and reports the position to the
 * PlayerController. While the controller is active and playback is running, it reschedules itself
 * once a second through the main-thread handler and progressUpdater. The player, view,
 * preferences, controller and helpers are public fields assigned from outside, and must be set
 * before the callbacks that use them fire.
 */
package app.player.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.common.FadeOutAnimatorListener;
import app.common.PlaybackLauncher;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.torvalix.EasyPlexApp;
import com.torvalix.ui.player.views.EasyPlexPlayerView;

import controller.PlayerController;
import controller.ModeController;
import app.media.MediaInfoFactory;

import java.util.List;
import java.util.Objects;
import java.util.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Most Player.Listener callbacks below are empty. Only the state, timeline, discontinuity and
 * video-size callbacks change anything.
 */
public final class PlayerViewModel2 extends PlayerViewModel implements Player.Listener, SeekBar.OnSeekBarChangeListener {
    public EasyPlexPlayerView playerView;
    public SharedPreferences preferences;
    /**
     * True while a finger is on the seek bar. It stops updatePlaybackProgress from overwriting the
     * position, duration and time texts so the bar does not jump under the user.
     */
    public boolean isSeeking;
    /**
     * Display aspect ratio of the current video as computed in onVideoSizeChanged, or 1.0 when the
     * reported height is 0.
     */
    public float aspectRatio;
    public ModeController aspectRatioHelper;
    public ExoPlayer player;
    public MediaInfoFactory urlBuilder;
    public PlayerController playerController;
    public final ObservableField<Boolean> isPlayingRef;
    public final ObservableField<Boolean> unlockVisible;
    public final ObservableInt bufferState;
    public final ObservableField<String> titleText;
    public final ObservableField<String> subtitleText;
    public final ObservableInt loadProgress;
    public final ObservableInt playerState;
    public final ObservableBoolean playWhenReady;
    public final ObservableBoolean controlsLocked;
    public final ObservableField<String> speedLabel;
    public final ObservableBoolean isLive;
    public final ObservableFloat aspectRatioValue;
    public final ObservableField<String> currentTimeRef;
    public final ObservableField<String> durationText;
    public final ObservableField<String> positionTextRef;
    public final ObservableField<String> contentTitle;
    public final ObservableField<String> videoUrl;
    public final ObservableField<String> nextTitle;
    public final ObservableField<String> descriptionText;
    public final ObservableField<String> seekLabel;
    public final ObservableInt progressMax;
    public final ObservableField<Uri> posterUri;
    public final ObservableField<String> subtitlesLabel;
    public final ObservableField<String> addToListLabel;
    public final ObservableField<String> selectSubsLabel;
    public final ObservableField<String> subtitleLanguage;
    public final ObservableField<String> qualityLabel;
    public final ObservableField<String> speedText;
    public final ObservableField<String> resolutionLabel;
    public final ObservableField<String> castLabel;
    public final ObservableField<Boolean> controlsVisible;
    public final ObservableField<String> tracksText;
    public final ObservableField<String> errorMessage;
    public final ObservableField<String> timeLabel;
    public final ObservableField<Uri> thumbUri;
    public final ObservableField<Long> durationValue;
    public final ObservableField<Long> positionValue;
    public final ObservableField<Long> bufferedValue;
    public final ObservableField<String> remainingTimeText;
    public final ObservableField<String> elapsedTimeText;
    public final ObservableField<Boolean> bufferingFlag;
    public final ObservableField<Boolean> mutedStateRef;
    public final ObservableField<String> videoUrlText;
    public final ObservableField<Boolean> seekEnabledFlag;
    public final ObservableField<Boolean> castConnected;
    public final ObservableField<Boolean> lockedFlag;
    public final ObservableField<String> aspectRatioText;
    public final ObservableField<String> qualityText;
    public final ObservableField<String> captionLabelText;
    public final ObservableInt selectedTrackIndex;
    public final ObservableField<Boolean> tracksVisible;
    public final ObservableField<Boolean> subtitleEnabled;
    public final ObservableField<String> resolutionText;
    public final ObservableField<Boolean> castActive;
    public final ObservableField<String> subtitleStatus;
    public final ObservableInt selectedSubtitle;
    public final ObservableField<Boolean> endedFlag;
    public final ObservableField<Boolean> autoplayFlag;
    public final ObservableField<Boolean> replayFlag;
    public final ObservableField<Boolean> completedFlag;
    public final ObservableField<String> upNextText;
    public final ObservableField<String> bufferingPositionTextRef;
    public final ObservableInt bufferProgress;
    public final ObservableInt volumeLevel;
    public final ObservableField<Boolean> loadingFlag;
    public final ObservableField<Boolean> errorFlag;
    public final ObservableField<Boolean> errorState;
    /**
     * Bound to the main looper, so progressUpdater always runs on the UI thread, where the
     * observables and player are touched.
     */
    public final Handler handler;
    /**
     * Posted on handler and removed from it by updatePlaybackProgress, which keeps at most one
     * pending refresh in the queue.
     */
    public final PlaybackProgressUpdater progressUpdater;

    /**
     * Assigns every observable an initial value. Most string fields start as empty strings.
     * titleText, subtitleText, errorMessage, posterUri and thumbUri start as null, so their
     * getters can return null.
     */
    public PlayerViewModel2() {
        final Boolean b = Boolean.FALSE;
        this.isPlayingRef = new ObservableField<>(b);
        this.unlockVisible = new ObservableField<>(b);
        new ObservableField<>(b);
        this.bufferState = new ObservableInt();
        this.titleText = new ObservableField<>();
        this.subtitleText = new ObservableField<>();
        this.loadProgress = new ObservableInt();
        // The state starts at 1, the value the callbacks below also use when there is no player,
        // which is ExoPlayer's idle state.
        this.playerState = new ObservableInt(1);
        this.playWhenReady = new ObservableBoolean(false);
        this.controlsLocked = new ObservableBoolean(false);
        // Reads string resources through EasyPlexApp.appContext during construction, so that
        // context must exist before this view model is created.
        this.speedLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.torvalix.R.string.speed_normal));
        this.isLive = new ObservableBoolean(false);
        this.aspectRatioValue = new ObservableFloat(0.0f);
        this.currentTimeRef = new ObservableField<>("");
        this.durationText = new ObservableField<>("");
        this.positionTextRef = new ObservableField<>("");
        this.contentTitle = new ObservableField<>("");
        this.videoUrl = new ObservableField<>("");
        this.nextTitle = new ObservableField<>("");
        this.descriptionText = new ObservableField<>("");
        this.seekLabel = new ObservableField<>("");
        this.progressMax = new ObservableInt();
        this.posterUri = new ObservableField<>();
        this.subtitlesLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.torvalix.R.string.player_substitles));
        this.addToListLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.torvalix.R.string.add_to_my_list_player));
        this.selectSubsLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.torvalix.R.string.select_subs_player));
        this.subtitleLanguage = new ObservableField<>("");
        this.qualityLabel = new ObservableField<>("");
        this.speedText = new ObservableField<>("");
        this.resolutionLabel = new ObservableField<>("");
        this.castLabel = new ObservableField<>("");
        this.controlsVisible = new ObservableField<>(b);
        new ObservableField<>(Boolean.TRUE);
        this.tracksText = new ObservableField<>("");
        this.errorMessage = new ObservableField<>();
        this.timeLabel = new ObservableField<>("");
        this.thumbUri = new ObservableField<>();
        this.durationValue = new ObservableField<>(Long.valueOf(0L));
        this.positionValue = new ObservableField<>(Long.valueOf(0L));
        new ObservableField<>(Long.valueOf(0L));
        this.bufferedValue = new ObservableField<>(Long.valueOf(0L));
        this.remainingTimeText = new ObservableField<>("");
        this.elapsedTimeText = new ObservableField<>("");
        this.bufferingFlag = new ObservableField<>(b);
        this.mutedStateRef = new ObservableField<>(b);
        this.videoUrlText = new ObservableField<>("");
        this.seekEnabledFlag = new ObservableField<>(b);
        new ObservableField<>(b);
        this.castConnected = new ObservableField<>(b);
        this.lockedFlag = new ObservableField<>(b);
        new ObservableField<>(b);
        this.aspectRatioText = new ObservableField<>("4:3");
        this.qualityText = new ObservableField<>("");
        this.captionLabelText = new ObservableField<>("");
        this.selectedTrackIndex = new ObservableInt();
        this.tracksVisible = new ObservableField<>(b);
        this.subtitleEnabled = new ObservableField<>(b);
        this.resolutionText = new ObservableField<>("10");
        this.castActive = new ObservableField<>(b);
        this.subtitleStatus = new ObservableField<>("");
        this.selectedSubtitle = new ObservableInt(0);
        this.endedFlag = new ObservableField<>(b);
        new ObservableField<>(b);
        this.autoplayFlag = new ObservableField<>(b);
        this.replayFlag = new ObservableField<>(b);
        this.completedFlag = new ObservableField<>(b);
        new ObservableField<>(b);
        this.upNextText = new ObservableField<>("");
        this.bufferingPositionTextRef = new ObservableField<>("");
        this.bufferProgress = new ObservableInt();
        this.volumeLevel = new ObservableInt(0);
        this.loadingFlag = new ObservableField<>(b);
        this.errorFlag = new ObservableField<>(b);
        this.errorState = new ObservableField<>(b);
        // The handler is created in the constructor and uses the main looper.
        this.handler = new Handler(Looper.getMainLooper());
        this.progressUpdater = new PlaybackProgressUpdater(this, 4);
    }

    @Override
    protected MediaInfoFactory playing() {
        // Returns the MediaInfoFactory that the seek, play and position calls below pass to the
        // PlayerController.
        return this.urlBuilder;
    }

    public final String getSeekLabel() {
        return this.seekLabel.get();
    }

    public final String getSubtitleStatus() {
        return this.subtitleStatus.get();
    }

    @Override
    public final void onPlayerError(final PlaybackException error) {
    }

    public final String getQualityLabel() {
        return this.qualityLabel.get();
    }

    @Override
    public final void onIsPlayingChanged(final boolean value) {
    }

    @Override
    public final void onPlaybackStateChanged(final int value) {
    }

    public final String getCaptionLabelText() {
        return this.captionLabelText.get();
    }

    @Override
    public final void onAvailableCommandsChanged(final Player.Commands commands) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(final int value) {
    }

    @Override
    public final void onPositionDiscontinuity(@NonNull final Player.PositionInfo oldPosition, @NonNull final Player.PositionInfo newPosition, final int reason) {
        final Player player = this.player;
        // Falls back to 1, the idle state, while no player is attached, then refreshes the
        // progress fields.
        this.playerState.set(player == null ? 1 : player.getPlaybackState());
        this.updatePlaybackProgress();
    }

    @Override
    public final void onTrackSelectionParametersChanged(final TrackSelectionParameters parameters) {
    }

    @Override
    public final void onSurfaceSizeChanged(final int width, final int height) {
    }

    @Override
    public final void onPlaybackParametersChanged(@NotNull final PlaybackParameters parameters) {
    }

    @Override
    public final void onTracksChanged(@NonNull final Tracks tracks) {
    }

    @Override
    public final void onIsLoadingChanged(final boolean value) {
    }

    public final String getDurationText() {
        return this.durationText.get();
    }

    public final String getSubtitleText() {
        return this.subtitleText.get();
    }

    @Override
    public final void onDeviceVolumeChanged(final int volume, final boolean muted) {
    }

    @Override
    public final void onEvents(final Player player, final Player.Events events) {
    }

    @Override
    public final void onMediaItemTransition(final MediaItem item, final int reason) {
    }

    public final String getTitleText() {
        return this.titleText.get();
    }

    public final String getAspectRatioText() {
        return this.aspectRatioText.get();
    }

    public final String getSpeedText() {
        return this.speedText.get();
    }

    public final String getBufferingPositionText() {
        return this.bufferingPositionTextRef.get();
    }

    public final String getContentTitle() {
        return this.contentTitle.get();
    }

    @Override
    public final void onSkipSilenceEnabledChanged(final boolean value) {
    }

    public final Uri getVideoUri() {
        // Parses the current videoUrlText value on every call; a null value in that field makes
        // Uri.parse throw.
        return Uri.parse(this.videoUrlText.get());
    }

    public final String getTracksText() {
        return this.tracksText.get();
    }

    public final String getTimeLabel() {
        return this.timeLabel.get();
    }

    @Override
    public final void onVideoSizeChanged(@NonNull final VideoSize size) {
        final int width = size.width;
        final int height = size.height;
        float aspectRatio = 1.0f;
        if (height != 0) {
            // The pixel aspect ratio corrects for non-square pixels. For example, 1920 by 1080
            // with a pixel ratio of 1.0 gives about 1.778. The height check avoids dividing by
            // zero, which in float arithmetic would yield infinity or NaN.
            aspectRatio = width * size.pixelWidthHeightRatio / height;
        }
        this.aspectRatio = aspectRatio;
        // Reapplies the saved aspect-ratio mode (default 0) on every size change.
        // aspectRatioHelper and preferences are dereferenced without checks, so both must be set
        // before the first video size arrives.
        this.aspectRatioHelper.setAspectRatio(this.preferences.getInt("player_aspect_ratio", 0));
    }

    public final String getResolutionLabel() {
        return this.resolutionLabel.get();
    }

    public final String getVideoUrl() {
        return this.videoUrl.get();
    }

    public final String getSelectSubsLabel() {
        return this.selectSubsLabel.get();
    }

    public final String getSubtitleLanguage() {
        return this.subtitleLanguage.get();
    }

    public final Uri getPosterUri() {
        return this.posterUri.get();
    }

    public final boolean isReplayEnabled() {
        // Unboxes the stored Boolean directly, so the field must never be set to null.
        return this.replayFlag.get().booleanValue();
    }

    @Override
    public final void onMetadata(final Metadata metadata) {
    }

    public final boolean isSeekEnabled() {
        // Reads endedFlag rather than seekEnabledFlag. Boolean.TRUE.equals makes a null value
        // count as false.
        return Boolean.TRUE.equals(this.endedFlag.get());
    }

    public final Integer getSelectedTrackIndex() {
        return this.selectedTrackIndex.get();
    }

    public final void refreshSubtitleState() {
        this.tracksVisible.getClass();
    }

    public final void startHideTimer() {
        // Dereferences playerController without a null check, unlike the seek and play methods.
        this.playerController.scheduleHide();
    }

    @Override
    public final void onCues(final List list) {
    }

    @Override
    public final void onLoadingChanged(final boolean isLoading) {
    }

    @Override
    public final void onPlayerStateChanged(final boolean playWhenReady, final int state) {
        // Stores the raw state and play flag before refreshing, because updatePlaybackProgress
        // reads playerState to decide whether to keep polling.
        this.playerState.set(state);
        this.playWhenReady.set(playWhenReady);
        this.updatePlaybackProgress();
        // 4 is Player.STATE_ENDED
        if (!this.isSeekEnabled() && state == 4) {
            // Reached only when playback has ended and endedFlag is not true.
            this.playerController.onEnded();
        }
    }

    @Override
    public final void onPositionDiscontinuity(final int reason) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(final int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(final boolean enabled) {
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        // Freezes the published progress until onStopTrackingTouch clears the flag.
        this.isSeeking = true;
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        final Player player = this.player;
        if (player != null) {
            // Durations below 1 ms, including ExoPlayer's unset sentinel, are normalised to that
            // sentinel so that the seek below goes to 0.
            long duration = player.getDuration();
            final MutableLiveData<String> liveText = PlaybackLauncher.messageLiveData;
            // durations below one millisecond are treated as unknown
            if (duration < 1L) {
                duration = -9223372036854775807L;
            }
            // Maps the bar fraction onto the duration. For example, progress 250 of max 1000 in a
            // 600000 ms video gives 150000. A bar max of 0 throws ArithmeticException whenever the
            // duration is known.
            final long seekPosition = duration == -9223372036854775807L ? 0L : duration * seekBar.getProgress() / seekBar.getMax();
            final PlayerController controller = this.playerController;
            // The controller is told about the seek before it is issued, and only while it reports
            // itself active.
            if (controller != null && controller.isActive()) {
                final Player current = this.player;
                if (current != null) {
                    current.getCurrentPosition();
                }
                this.playerController.onSeekStart(this.urlBuilder);
            }
            final Player target = this.player;
            if (target != null) {
                // The seek stays within the current media item rather than moving to another one
                // in the playlist.
                target.seekTo(target.getCurrentMediaItemIndex(), seekPosition);
            }
        }
        // Cleared even when no player is attached, so progress updates are never left frozen.
        this.isSeeking = false;
    }

    public final String getCurrentTimeRef() {
        return this.currentTimeRef.get();
    }

    @Override
    public final void onCues(final CueGroup group) {
    }

    public final void sendControlEvent(final int event) {
        // Passes the event code straight to the controller; a null controller throws.
        this.playerController.onControlEvent(event);
    }

    public final void seekByStep(final boolean forward) {
        if (this.player == null) {
            return;
        }
        // the skip step is stored in seconds
        final long step = this.preferences.getInt("time_to_skip", 10) * 1000L * (forward ? 1 : -1);
        // The target can fall below 0 or past the end; the next line clamps it.
        final long target = this.player.getCurrentPosition() + step;
        // Clamped to the range 0 to duration, or only at 0 while the duration is unknown. With a
        // 10 s step, going back from 4000 gives -6000 and lands at 0; going forward from 595000 in
        // a 600000 video lands at 600000.
        final long position = this.player.getDuration() == -9223372036854775807L ? Math.max(target, 0L) : Math.min(target < 0L ? 0L : target, this.player.getDuration());
        final PlayerController controller = this.playerController;
        if (controller != null && controller.isActive()) {
            // Notifies the controller before the seek, matching onStopTrackingTouch.
            this.playerController.onSeekStart(this.urlBuilder);
        }
        final Player player = this.player;
        if (player != null) {
            player.seekTo(player.getCurrentMediaItemIndex(), position);
        }
    }

    public final void applyAspectRatio(final float ratio) {
        final EasyPlexPlayerView view = this.playerView;
        if (view != null) {
            // Does nothing when no player view is attached yet.
            view.setAspectRatio(ratio);
        }
    }

    public final void release() {
        final PlayerController controller = this.playerController;
        if (controller == null) {
            return;
        }
        // Releases only the controller; the ExoPlayer instance is not released here.
        controller.release();
    }

    public final void setSubtitlesLabel(final String label) {
        this.subtitlesLabel.set(label);
    }

    @Override
    public final void onTimelineChanged(@NotNull final Timeline timeline, final int reason) {
        final Player player = this.player;
        // Same refresh as on a position discontinuity, with 1 used when no player is attached.
        this.playerState.set(player == null ? 1 : player.getPlaybackState());
        this.updatePlaybackProgress();
    }

    public final void setPlaybackActive(final boolean playWhenReady) {
        final Player player = this.player;
        if (player != null) {
            // The observable is only updated when a player exists, so it stays in step with the
            // player's own flag.
            player.setPlayWhenReady(playWhenReady);
            this.playWhenReady.set(playWhenReady);
        }
        final PlayerController controller = this.playerController;
        if (controller != null && controller.isActive()) {
            // Called for both play and pause requests whenever the controller is active, even with
            // no player.
            this.playerController.onPlay(this.urlBuilder);
        }
    }

    @Override
    public final void onMediaMetadataChanged(final MediaMetadata metadata) {
    }

    public final void showUnlockButton() {
        this.unlockVisible.set(Boolean.TRUE);
        final ModeController aspectRatioHelper = this.aspectRatioHelper;
        // playerView and its control view must be set; a missing unlock_btn_second view makes the
        // calls below throw.
        final View view = this.playerView.getControlView().findViewById(com.torvalix.R.id.unlock_btn_second);
        aspectRatioHelper.getClass();
        final MutableLiveData<String> liveText = PlaybackLauncher.messageLiveData;
        // The button is made visible at zero opacity and shifted down by its own height. It then
        // slides up and fades in over 200 ms. A height of 0, before layout, gives a fade with no
        // slide.
        view.setVisibility(0);
        view.setAlpha(0.0f);
        view.setTranslationY(view.getHeight());
        view.animate().setDuration(200L).translationY(0.0f).setListener(new FadeOutAnimatorListener()).alpha(1.0f).start();
    }

    @Override
    public final void onPlayerErrorChanged(final PlaybackException error) {
    }

    public final void setSubtitleVisible(final boolean visible) {
        final EasyPlexPlayerView view = this.playerView;
        if (view == null) {
            return;
        }
        // 0 is View.VISIBLE, 4 is View.INVISIBLE
        view.getSubtitleView().setVisibility(visible ? 0 : 4);
        final PlayerController controller = this.playerController;
        if (controller != null && controller.isActive()) {
            this.playerController.getClass();
        }
        // Reached only when a player view exists, so the flag matches the subtitle view's real
        // visibility.
        this.tracksVisible.set(visible);
    }

    public final String getDescriptionText() {
        return this.descriptionText.get();
    }

    /**
     * Reads position, duration and buffered position, each 0 while no player is attached. It
     * publishes them, then keeps the once-a-second refresh alive.
     */
    public final void updatePlaybackProgress() {
        final Player player = this.player;
        long bufferedPosition = 0L;
        long currentPosition;
        if (player == null) {
            currentPosition = 0L;
        } else {
            currentPosition = player.getCurrentPosition();
        }
        final Player durationSource = this.player;
        long duration;
        if (durationSource == null) {
            duration = 0L;
        } else {
            duration = durationSource.getDuration();
        }
        final Player bufferSource = this.player;
        if (bufferSource != null) {
            bufferedPosition = bufferSource.getBufferedPosition();
        }
        final boolean seeking = this.isSeeking;
        final ObservableField<Long> positionField = this.positionValue;
        // While the user is dragging the bar, none of the progress fields change; this avoids
        // fighting the touch.
        if (!seeking) {
            positionField.set(currentPosition);
            this.durationValue.set(duration);
            this.bufferedValue.set(bufferedPosition);
            // For example, a 600000 ms duration at position 150000 leaves 450000 ms. Both the
            // remaining-time text and the up-next text use this value.
            final long remaining = duration - currentPosition;
            this.remainingTimeText.set(PlaybackLauncher.formatDuration(remaining, true));
            this.upNextText.set(EasyPlexApp.appContext.getString(com.torvalix.R.string.up_next) + PlaybackLauncher.formatDuration(remaining, true));
            this.elapsedTimeText.set(PlaybackLauncher.formatDuration(currentPosition, false));
        }
        Objects.toString(positionField.get());
        final PlayerController controller = this.playerController;
        if (controller != null && controller.isActive()) {
            // The controller receives the live position even during a drag, because this call sits
            // outside the seeking check.
            this.playerController.updatePosition(this.urlBuilder, currentPosition);
            final Handler handler = this.handler;
            final PlaybackProgressUpdater updater = this.progressUpdater;
            // Removing any pending run first means repeated calls from callbacks replace the timer
            // instead of stacking extra refreshes.
            handler.removeCallbacks(updater);
            final int state = this.playerState.get();
            // keep polling once a second unless idle (1) or ended (4)
            if (state != 1 && state != 4 && this.playerController.isActive()) {
                final Player current = this.player;
                if (current != null && !current.getPlayWhenReady()) {
                    // A paused player ends the loop; the next state callback that calls
                    // updatePlaybackProgress starts it again. With no player attached, polling
                    // continues.
                    return;
                }
                handler.postDelayed(updater, 1000L);
            }
        }
    }

    @Override
    public final void onAudioAttributesChanged(final AudioAttributes attributes) {
    }

    @Override
    public final void resetSubtitles() {
        // Only clears the enabled flag; the subtitle label keeps its last text.
        this.subtitleEnabled.set(Boolean.FALSE);
    }

    @Override
    public final void setSubtitleLanguage(final String language) {
        // The language is written into subtitlesLabel, the observable that setSubtitlesLabel also
        // sets, not into the subtitleLanguage field.
        this.subtitlesLabel.set(language);
        this.subtitleEnabled.set(Boolean.TRUE);
    }
}
