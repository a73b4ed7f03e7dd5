/*
 * Synchronous counterpart to the eval callbacks. It unpacks the page's first eval line and takes
 * the first quoted file: value that contains no ".jpg". It returns that value as a one-entry
 * "Normal" list built through QualityLists.add, or returns null. When the script is not packed or
 * no usable URL is found, it first shows a short "Error" toast.
 */
package app.source;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;
import quality.QualityOption;
import quality.QualityLists;
import unpack.PackedScript;

/**
 * Reads the file URL from a packed eval script in a page.
 */
public final class EvalSourceParser {

    public static ArrayList parseEvalSources(Context context, String str) {
        ArrayList arrayList = null;
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(str);
        String evalBlock = matcher.find() ? matcher.group(0) : null;
        PackedScript evalResult = new PackedScript(evalBlock);
        Object[] objArr = {evalResult.unpack()};
        Timber.Tree logger = Timber.asTree();
        logger.d("%s", objArr);
        if (!evalResult.isPacked()) {
            Toast.makeText(context, "Error", 0).show();
        } else {
            String evalContent = evalResult.unpack();
            // The lookahead keeps the lazy group from crossing ".jpg". So file:"a.jpg" fails to
            // match, and a later file:"b.m3u8" on the line yields b.m3u8. An empty file:"" yields
            // an empty string, which is rejected below.
            Matcher m = Pattern.compile("file:\\s*\"((?:(?!\\.jpg).)*?)\"", 8).matcher(evalContent);
            String mp4Url = m.find() ? m.group(1) : null;
            logger.d("%s", mp4Url);
            if (mp4Url == null || mp4Url.length() <= 0) {
                Toast.makeText(context, "Error", 0).show();
            } else {
                ArrayList<QualityOption> arrayList2 = new ArrayList<>();
                QualityLists.add(mp4Url, "Normal", arrayList2);
                // null is also returned if the list is still empty after QualityLists.add.
                if (!arrayList2.isEmpty()) {
                    arrayList = arrayList2;
                }
            }
        }
        return arrayList;
    }
}
