/*
 * Debug logger for an ExoPlayer instance, attached as analytics, media-source and metadata
 * listener. Times are logged as seconds since this object was built, formatted by formatSeconds
 * with the shared TIME_FORMAT. Timeline changes list at most three periods and three windows,
 * metadata entries are printed by frame type, and player state is shortened to one letter. Most
 * callbacks are empty, so those events produce no output.
 */
package player;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.fragment.app.g0_2;

import com.amazon.aps.ads.util.adview.g_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

import text.Strings;

/**
 * Implements all three listener interfaces so that one object can be attached for player
 * analytics, media-source events and metadata output.
 */
public class PlayerAnalyticsListener implements AnalyticsListener, MediaSourceEventListener, MetadataOutput {
    /**
     * Shared by every instance and every call. Locale.US fixes the decimal point as '.', two
     * fraction digits are always shown and grouping is off, so 1234.5 becomes "1234.50" rather
     * than "1,234.5".
     */
    public static final NumberFormat TIME_FORMAT;

    static {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        TIME_FORMAT = numberFormat;
        numberFormat.setMinimumFractionDigits(2);
        TIME_FORMAT.setMaximumFractionDigits(2);
        TIME_FORMAT.setGroupingUsed(false);
    }

    /**
     * Filled in place by Timeline.getWindow and getPeriod in onTimelineChanged, so each call
     * overwrites what the previous one left.
     */
    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period period = new Timeline.Period();
    /**
     * Reference point for the elapsed times in error and state lines. elapsedRealtime keeps
     * counting during deep sleep and is not changed by clock edits.
     */
    public final long startTimeMs = SystemClock.elapsedRealtime();

    public static String formatSeconds(long timeMs) {
        // Long.MIN_VALUE + 1 marks an unset time
        if (timeMs == -9223372036854775807L) {
            // Without this check, the unset time would format as a huge negative number.
            return "?";
        }
        // The millisecond value is divided as a float, then rounded by TIME_FORMAT: 1500 gives
        // "1.50" and 1234 gives "1.23".
        return TIME_FORMAT.format(((float) timeMs) / 1000.0f);
    }

    @Override
    public void onPlayerError(final EventTime eventTime, final @NonNull PlaybackException error) {
        // Example: an error 2500 ms after construction logs "playerFailed [2.50]" together with
        // the exception's stack trace.
        String str = "playerFailed [" + formatSeconds(SystemClock.elapsedRealtime() - this.startTimeMs) + "]";
        Timber.e(error, "%s", str);
    }

    /**
     * Left empty, like most callbacks below, so the events they report are not logged.
     */
    @Override
    public void onAudioSessionIdChanged(final EventTime eventTime, final int value) {

    }

    @Override
    public final void onSurfaceSizeChanged(final EventTime eventTime, final int first, final int second) {

    }

    @Override
    public final void onIsLoadingChanged(final EventTime eventTime, final boolean loading) {
        Timber.d("loading [" + loading + "]", new Object[0]);
    }

    @Override
    public final void onTimelineChanged(final EventTime eventTime, final int reason) {
        // Uses the timeline carried by the event rather than asking the player for it.
        final Timeline timeline = eventTime.timeline;
        // Both counts are read once and reused for the summary line and the loop limits.
        final int periodCount = timeline.getPeriodCount();
        final int windowCount = timeline.getWindowCount();
        Timber.d(Strings.concat(periodCount, windowCount, "sourceInfo [periodCount=", ", windowCount="), new Object[0]);
        // The cap keeps long playlists short in the log. With five periods only indexes 0 to 2 are
        // printed, followed by a "  ..." line; with zero periods nothing is printed.
        for (int i = 0; i < Math.min(3, periodCount); ++i) {
            final Timeline.Period period = this.period;
            // false skips filling the period's id and uid, which the duration line does not need.
            timeline.getPeriod(i, period, false);
            // Util.usToMs passes an unset duration through unchanged, so formatSeconds prints "?"
            // for it; 2,000,000 us becomes 2000 ms and "2.00".
            Timber.d("  period [" + formatSeconds(Util.usToMs(period.durationUs)) + "]", new Object[0]);
        }
        if (periodCount > 3) {
            Timber.d("  ...", new Object[0]);
        }
        for (int i = 0; i < Math.min(3, windowCount); ++i) {
            final Timeline.Window window = this.window;
            timeline.getWindow(i, window);
            // Each window line holds the duration and isSeekable; isDynamic and the closing
            // bracket go through g0_2.d.
            Timber.d(g0_2.d("]",
                    new StringBuilder("  window [").append(formatSeconds(Util.usToMs(window.durationUs))).append(", ").append(window.isSeekable).append(", "),
                    window.isDynamic), new Object[0]);
        }
        if (windowCount > 3) {
            Timber.d("  ...", new Object[0]);
        }
        // The closing bracket is logged even for an empty timeline, pairing with the opening
        // sourceInfo line.
        Timber.d("]", new Object[0]);
    }

    @Override
    public final void onMetadata(@NotNull final Metadata metadata) {
        // This is the MetadataOutput overload. Each entry gets one indented line chosen by its
        // type, and an entry of a type not tested below prints nothing.
        Timber.d("onMetadata [", new Object[0]);
        // An empty Metadata still logs the opening and closing lines.
        for (int i = 0; i < metadata.length(); ++i) {
            final Metadata.Entry entry = metadata.get(i);
            // The specific ID3 frame classes must be tested before the generic Id3Frame branch,
            // which would otherwise catch them and print only their id.
            if (entry instanceof TextInformationFrame) {
                final TextInformationFrame textInformationFrame = (TextInformationFrame) entry;
                Timber.d("%s%s", "  ", g_2.g(textInformationFrame.id, ": value=").append(textInformationFrame.value).toString());
            }
            else if (entry instanceof UrlLinkFrame) {
                final UrlLinkFrame urlLinkFrame = (UrlLinkFrame) entry;
                Timber.d("%s%s", "  ", g_2.g(urlLinkFrame.id, ": url=").append(urlLinkFrame.url).toString());
            }
            else if (entry instanceof PrivFrame) {
                final PrivFrame privFrame = (PrivFrame) entry;
                Timber.d("%s%s", "  ", g_2.g(privFrame.id, ": owner=").append(privFrame.owner).toString());
            }
            else if (entry instanceof GeobFrame) {
                final GeobFrame geobFrame = (GeobFrame) entry;
                Timber.d("%s%s", "  ", g_2.g(geobFrame.id, ": mimeType=").append(geobFrame.mimeType).append(", filename=").append(geobFrame.filename).append(", description=").append(geobFrame.description).toString());
            }
            else if (entry instanceof ApicFrame) {
                final ApicFrame apicFrame = (ApicFrame) entry;
                Timber.d("%s%s", "  ", g_2.g(apicFrame.id, ": mimeType=").append(apicFrame.mimeType).append(", description=").append(apicFrame.description).toString());
            }
            else if (entry instanceof CommentFrame) {
                final CommentFrame commentFrame = (CommentFrame) entry;
                Timber.d("%s%s", "  ", g_2.g(commentFrame.id, ": language=").append(commentFrame.language).append(", description=").append(commentFrame.description).toString());
            }
            else if (entry instanceof Id3Frame) {
                // Any other ID3 frame prints only its id.
                Timber.d("%s%s", "  ", "" + ((Id3Frame) entry).id);
            }
            else if (entry instanceof EventMessage) {
                final EventMessage eventMessage = (EventMessage) entry;
                Timber.d("%s%s", "  ", String.format("EMSG: scheme=%s, id=%d, value=%s", eventMessage.schemeIdUri, eventMessage.id, eventMessage.value));
            }
        }
        Timber.d("]", new Object[0]);
    }

    @Override
    public final void onPositionDiscontinuity(final EventTime eventTime, final int reason) {
        Timber.d("positionDiscontinuity", new Object[0]);
    }

    @Override
    public void onPlayerStateChanged(@NotNull final EventTime eventTime, final boolean playWhenReady, final int playbackState) {
        // States follow Player's constants: 1 idle "I", 2 buffering "B", 3 ready "R", 4 ended "E";
        // any other value leaves "?".
        String str = "?";
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        str = "E";
                    }
                }
                else {
                    str = "R";
                }
            }
            else {
                str = "B";
            }
        }
        else {
            str = "I";
        }
        // Example: ready with playWhenReady true, 3200 ms after construction, logs the elapsed
        // "3.20", true and "R" in one state line.
        Timber.d(com.applovin.adview.c_2.e(new StringBuilder("state [").append(formatSeconds(SystemClock.elapsedRealtime() - this.startTimeMs))
                .append(", ").append(playWhenReady).append(", "), str, "]"), new Object[0]);
    }

    /**
     * Play and pause changes are not logged here; playWhenReady appears only in the state line.
     */
    @Override
    public final void onIsPlayingChanged(@NotNull final EventTime eventTime, final boolean value) {

    }

    @Override
    public final void onShuffleModeChanged(final EventTime eventTime, final boolean value) {

    }

    @Override
    public final void onRenderedFirstFrame(final EventTime eventTime, final Object output, final long renderTimeMs) {

    }

    @Override
    public final void onAudioDecoderReleased(final EventTime eventTime, final String value) {

    }

    @Override
    public final void onDrmKeysLoaded(final EventTime eventTime) {

    }

    @Override
    public final void onTracksChanged(final EventTime eventTime, final Tracks tracks) {

    }

    @Override
    public final void onEvents(final Player player, final Events events) {

    }

    @Override
    public final void onVideoEnabled(final EventTime eventTime, final DecoderCounters decoderCounters) {

    }

    @Override
    public final void onDrmKeysRemoved(final EventTime eventTime) {

    }

    /**
     * The MediaSourceEventListener overloads, which take a window index and period id, are all
     * empty. Load and format events reach this class through both those and the EventTime
     * overloads without being logged.
     */
    @Override
    public final void onDownstreamFormatChanged(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final MediaLoadData mediaLoadData) {

    }

    @Override
    public final void onDrmKeysRestored(final EventTime eventTime) {

    }

    @Override
    public final void onAudioUnderrun(final EventTime eventTime, final int count, final long firstValue, final long secondValue) {

    }

    @Override
    public final void onDrmSessionReleased(final EventTime eventTime) {

    }

    @Override
    public final void onAudioAttributesChanged(final EventTime eventTime, final AudioAttributes audioAttributes) {

    }

    @Override
    public final void onSkipSilenceEnabledChanged(final EventTime eventTime, final boolean value) {

    }

    @Override
    public final void onDownstreamFormatChanged(final EventTime eventTime, final MediaLoadData mediaLoadData) {

    }

    @Override
    public final void onUpstreamDiscarded(final EventTime eventTime, final MediaLoadData mediaLoadData) {

    }

    /**
     * Only the two-argument onPositionDiscontinuity logs; this overload with old and new positions
     * does nothing.
     */
    @Override
    public final void onPositionDiscontinuity(final EventTime eventTime, final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {

    }

    @Override
    public final void onLoadError(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData, final IOException error, final boolean wasCanceled) {

    }

    @Override
    public final void onVideoDecoderReleased(final EventTime eventTime, final String value) {

    }

    /**
     * Playback state changes are logged only by onPlayerStateChanged; this callback is empty.
     */
    @Override
    public void onPlaybackStateChanged(final EventTime eventTime, final int value) {

    }

    @Override
    public final void onUpstreamDiscarded(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final MediaLoadData mediaLoadData) {

    }

    @Override
    public final void onVideoCodecError(final EventTime eventTime, final Exception error) {

    }

    /**
     * Neither onLoadError overload logs load errors; only onPlayerError writes an error line.
     */
    @Override
    public final void onLoadError(final EventTime eventTime, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData, final IOException error, final boolean wasCanceled) {

    }

    @Override
    public final void onLoadCanceled(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {

    }

    @Override
    public final void onDrmSessionAcquired(final EventTime eventTime) {

    }

    /**
     * playWhenReady changes and their reasons are ignored here; they show up only inside later
     * state lines.
     */
    @Override
    public final void onPlayWhenReadyChanged(final EventTime eventTime, final boolean flag, final int value) {

    }

    @Override
    public final void onPlaybackParametersChanged(@NotNull final EventTime eventTime, @NotNull final PlaybackParameters playbackParameters) {

    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(final EventTime eventTime, final int value) {

    }

    @Override
    public final void onRepeatModeChanged(@NotNull final EventTime eventTime, final int value) {

    }

    @Override
    public final void onVideoSizeChanged(@NonNull final EventTime eventTime, @NonNull final VideoSize videoSize) {

    }

    @Override
    public final void onAudioInputFormatChanged(final EventTime eventTime, final Format format) {

    }

    @Override
    public final void onSeekStarted(final EventTime eventTime) {

    }

    /**
     * Dropped frame counts are not recorded.
     */
    @Override
    public final void onDroppedVideoFrames(final EventTime eventTime, final int value, final long longValue) {

    }

    @Override
    public final void onAudioDecoderInitialized(final EventTime eventTime, @NonNull final String value, final long initializedTimestampMs, final long initializationDurationMs) {

    }

    @Override
    public final void onDrmSessionAcquired(final EventTime eventTime, final int value) {

    }

    @Override
    public final void onLoadCompleted(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {

    }

    /**
     * onIsLoadingChanged writes the loading log; this callback adds nothing.
     */
    @Override
    public final void onLoadingChanged(final EventTime eventTime, final boolean value) {

    }

    @Override
    public final void onLoadStarted(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {

    }

    /**
     * The analytics metadata callback is empty; metadata lines come only from the MetadataOutput
     * overload.
     */
    @Override
    public final void onMetadata(final EventTime eventTime, final Metadata metadata) {

    }

    @Override
    public final void onBandwidthEstimate(final EventTime eventTime, final int value, final long totalBytesLoaded, final long bitrateEstimate) {

    }

    @Override
    public final void onVideoDecoderInitialized(final EventTime eventTime, final String value, final long initializedTimestampMs, final long initializationDurationMs) {

    }

    @Override
    public final void onVideoInputFormatChanged(final EventTime eventTime, final Format format) {
    }
}
