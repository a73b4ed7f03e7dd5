/*
 * Network callback that reads a direct media address straight from the response body, with no
 * unpacking. A match reaches the shared listener as one "Normal" option with false; no match or a
 * failed request calls onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolver.ChoiceDialogBuilder;
import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;

public final class FileUrlCallback implements StringRequestListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener callback;

    public FileUrlCallback(ChoiceDialogBuilder.ChoiceDialogListener call) {
        this.callback = call;
    }

    @Override
    public void onResponse(String str2) {
        Matcher fileMatcher = Pattern.compile("file:\\\"(https?://.+?)\\\"", 8).matcher(str2);
        String fileUrl = fileMatcher.find() ? fileMatcher.group(1) : null;
        ArrayList<QualityOption> qualities = new ArrayList<>();
        if (fileUrl != null) {
            Timber.d("URL IS :%s", new Object[]{fileUrl});
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = fileUrl;
            qualities.add(qualityOption);
        }
        boolean isEmpty = qualities.isEmpty();
        ChoiceDialogBuilder.ChoiceDialogListener onLoadSourceRetry = this.callback;
        if (isEmpty) {
            onLoadSourceRetry.onError();
        } else {
            onLoadSourceRetry.onQualitiesLoaded(qualities, false);
        }
    }

    @Override
    public void onError(ANError aNError) {
        this.callback.onError();
    }
}
