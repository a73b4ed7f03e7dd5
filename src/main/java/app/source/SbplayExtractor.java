/*
 * Uses the same id extraction and /api/source/ request as the other embed extractors, against
 * another host. Each "data" entry's file URL is logged and added through QualityLists.add. The
 * list then goes through QualityLists.prepare before reaching the listener with true. Only a null
 * list, from missing "data" or a JSON failure, leads to onError, so an empty "data" array still
 * reaches onQualitiesLoaded.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resolver.ChoiceDialogBuilder;
import timber.log.Timber;
import network.NetworkResponseListener;
import quality.QualityLists;

/**
 * Extracts video from Sbplay embed servers.
 */
public final class SbplayExtractor {

    public static void extractSbplay(String str, ChoiceDialogBuilder.ChoiceDialogListener callback) {
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(str);
        // A link ending in /f/xy9/ yields xy9 once the trailing slash is removed. No match means
        // onError with no request sent.
        String id = matcher.find() ? matcher.group(3).replaceAll("&|/", "") : null;

        if (id == null) {
            callback.onError();
        } else {
            androidx.activity.b_2.c("https://sbplay.xyz/api/source/", id).execute(new NetworkResponseListener() {
                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList arrayList;
                    try {
                        JSONObject jSONObject = new JSONObject(str2);
                        if (jSONObject.has("data")) {
                            arrayList = new ArrayList();
                            JSONArray jSONArray = jSONObject.getJSONArray("data");
                            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                                JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                                Timber.d("URL is :" + jSONObject2.getString("file"), new Object[0]);
                                QualityLists.add(jSONObject2.getString("file"), jSONObject2.getString("label"), arrayList);
                            }
                        } else {
                            // A reply without a "data" key takes the same path as a parse failure.
                            arrayList = null;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        arrayList = null;
                    }
                    if (arrayList != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(arrayList), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        }
    }
}
