/*
 * Holds small logging, map and protobuf size helpers, plus an apply whose branch is chosen by the
 * kind given at construction.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.impl.tl_2;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.ironsource.mediationsdk.logger.IronLog;
import com.torvalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import functions.MapFunction;

import java.util.HashMap;

import transforms.Transform;

public final class LogUtils implements Transform, MapFunction {
    public final int kind;

    public LogUtils(int kind) {
        this.kind = kind;
    }

    public static int addStringSize(LazyStringList list, int index, int size) {
        // Adds the untagged encoded size of the element at index to the running size passed in.
        return GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + size;
    }

    public static void logWarning(int value, String message, String tag) {
        Log.w(tag, new StringBuilder(message).append(value).toString());
    }

    public static void putPair(int firstKey, HashMap map, String firstValue, int secondKey, String secondValue) {
        // Both entries go into the same map; if the two keys are equal, the second value replaces
        // the first.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void putBoolean(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        // apply() writes asynchronously and reports no failure, unlike commit().
        editor.putBoolean(context.getString(keyRes), value).apply();
    }

    public static void appendAndLog(StringBuilder builder, String text, IronLog log) {
        // Mutates the caller's builder and logs everything it now holds, not just the new text.
        builder.append(text);
        log.verbose(builder.toString());
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.P((tl_2) o);
            // Any kind other than 1 treats the input as a bookmark and returns its url.
            default:
                return ((BrowserBookmarkItem) o).url;
        }
    }
}
