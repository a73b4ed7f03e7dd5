/*
 * Turns a fetched page into at most one playable option. The first "eval" line goes into a
 * PackedScript; only if it is packed is it unpacked and searched for an https address that ends in
 * a 3 right before a quote. A found address reaches the listener as a "Normal" option with false,
 * and every other outcome ends in onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import network.NetworkResponseListener;
import unpack.PackedScript;

public final class EvalFileCallback implements NetworkResponseListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener callback;

    public EvalFileCallback(ChoiceDialogBuilder.ChoiceDialogListener call) {
        this.callback = call;
    }

    @Override
    public void onError(ANError aNError) {
        this.callback.onError();
    }

    @Override
    public void onResponse(String str) {
        ArrayList<QualityOption> qualities = new ArrayList<>();
        String fileUrl = null;
        // Flag 8 is Pattern.MULTILINE. The dot still stops at line breaks, so group 0 runs only
        // from "eval" to the end of that line.
        Matcher evalMatcher = Pattern.compile("eval(.*)", 8).matcher(str);
        String evalString = evalMatcher.find() ? evalMatcher.group(0) : null;
        PackedScript evalBlock = new PackedScript(evalString);
        if (evalBlock.isPacked()) {
            String isCheckScript = evalBlock.unpack();
            Matcher fileMatcher = Pattern.compile(".*file.*(https:.*3)\".*", 8).matcher(isCheckScript);
            String videoUrl = fileMatcher.find() ? fileMatcher.group(1) : fileUrl;
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = videoUrl;
            if (videoUrl != null) {
                qualities.add(qualityOption);
            }
        }
        boolean isEmpty = qualities.isEmpty();
        ChoiceDialogBuilder.ChoiceDialogListener onLoadSourceRetry = this.callback;
        if (isEmpty) {
            onLoadSourceRetry.onError();
        } else {
            onLoadSourceRetry.onQualitiesLoaded(qualities, false);
        }
    }
}
