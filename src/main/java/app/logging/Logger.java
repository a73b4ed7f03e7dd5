/*
 * Prints Android log messages under the tag in TAG, but only at or above a threshold that is
 * worked out once, when the shared instance is built. Both debug and logMessage go through
 * getInstance, which creates that instance lazily while holding the class lock.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.Nullable;

import com.amazon.aps.ads.util.adview.g_2;

public final class Logger {
    private static final String TAG = "AppAuth";
    @Nullable
    public static Logger instance;
    public final int minLevel;

    public Logger() {
        // Probes levels from 7 downward. If levels 4 to 7 are loggable but 3 is not, the loop
        // stops at 3 and minLevel becomes 4. If 7 itself is not loggable, minLevel is 8 and
        // nothing is printed.
        int level = 7;
        while (true) {
            if (level < 2 || !Log.isLoggable(TAG, level)) {
                break;
            } else {
                level--;
            }
        }
        this.minLevel = level + 1;
    }

    public static void debug(String message, Object... args) {
        getInstance().logMessage(3, null, message, args);
    }

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public final void logMessage(int level, Exception exception, String message, Object... args) {
        if (this.minLevel > level) {
            return;
        }
        if (args.length >= 1) {
            // Formats only when args are supplied, so a message containing % with no args is
            // printed unchanged.
            message = String.format(message, args);
        }
        if (exception != null) {
            message = g_2.g(message, "\n").append(Log.getStackTraceString(exception)).toString();
        }
        Log.println(level, TAG, message);
    }
}
