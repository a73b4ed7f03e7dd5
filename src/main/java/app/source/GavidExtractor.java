/*
 * Pulls a video id from an embed link and requests the host's /api/source/ endpoint for it. Each
 * entry of the reply's "data" array of file/label pairs is fed through QualityLists.add, and a
 * non-empty list reaches the listener with true. A missing id, a network error, an absent "data"
 * key, malformed JSON or an empty list each end in a single onError call.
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
import network.NetworkResponseListener;
import quality.QualityLists;

/**
 * Extracts video from Gavid embed servers.
 */
public final class GavidExtractor {

    public static void extractGavid(String str, ChoiceDialogBuilder.ChoiceDialogListener callback) {
        // Only the first v or f followed by "/" or "=" starts the match. Group 3 is greedy to the
        // end of the line, so "/v/ab12/" gives "ab12/", and the replaceAll below strips the slash
        // to "ab12".
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(str);
        String id = matcher.find() ? matcher.group(3).replaceAll("&|/", "") : null;

        // Without an id no request is made and the listener fails at once.
        if (id == null) {
            callback.onError();
        } else {
            androidx.activity.b_2.c("https://gavid.xyz/api/source/", id).execute(new NetworkResponseListener() {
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
                                // A missing "file" or "label" key throws JSONException, which
                                // discards every option collected so far.
                                QualityLists.add(jSONObject2.getString("file"), jSONObject2.getString("label"), arrayList);
                            }
                        } else {
                            arrayList = null;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        arrayList = null;
                    }
                    if (arrayList != null && !arrayList.isEmpty()) {
                        callback.onQualitiesLoaded(arrayList, true);
                    } else {
                        callback.onError();
                    }
                }
            });
        }
    }
}
