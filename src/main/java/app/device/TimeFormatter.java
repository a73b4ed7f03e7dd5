package app.device;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Formats the time a download still needs, as the downloads list shows it.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * "1h 02m", "3m 05s" or "42s" for a number of seconds.
     */
    public static String formatEta(@NonNull Context context, long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%dh %02dm", hours, minutes);
        }
        if (minutes > 0) {
            return String.format(Locale.US, "%dm %02ds", minutes, rest);
        }
        return String.format(Locale.US, "%ds", rest);
    }
}
