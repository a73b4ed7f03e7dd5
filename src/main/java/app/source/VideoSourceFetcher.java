/*
 * Pulls a video id out of the given address, requests the source list for it and reports the
 * collected qualities to the listener. A response whose "data" array yields sources ends in
 * onQualitiesLoaded. Every other outcome ends in onError: no id found, network error, missing
 * "data", a JSON error or an empty result.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import i8.NetworkResponseListener;
import app.resolver.ChoiceDialogBuilder;
import q0.SourceUtils;
import quality.QualityOption;

public final class VideoSourceFetcher {
  public static void fetchSources(String videoUrl, ChoiceDialogBuilder.ChoiceDialogListener listener) {
    String videoId = null;
    // Matches the first "v" or "f" followed by "/" or "=" anywhere in the string. Group 3 is
    // greedy and takes the rest, so "v/abc123/" gives "abc123/", and the replace strips every "&"
    // and "/" to leave "abc123".
    Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(videoUrl);
    if (matcher.find()) {
      videoId = matcher.group(3).replaceAll("&|/", "");
    }
    // Without an id, no request is made and the listener fails at once.
    if (videoId != null) {
      androidx.activity.b_2.c("https://kanavid.xyz/api/source/", videoId).d(new NetworkResponseListener() {
        @Override
        public final void onResponse(String response) {
          ArrayList<QualityOption> list = new ArrayList<>();
          try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.has("data")) {
              JSONArray jSONArray = jSONObject.getJSONArray("data");
              for (int i = 0; i < jSONArray.length(); ++i) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                // A missing "file" or "label" throws JSONException, which discards every source
                // collected so far.
                SourceUtils.addSource(jSONObject2.getString("file"), jSONObject2.getString("label"), list);
              }
            } else {
              list = null;
            }
          }
          catch (JSONException jSONException) {
            jSONException.printStackTrace();
            list = null;
          }
          // An empty "data" array is reported as an error too.
          if (list != null && !list.isEmpty()) {
            listener.onQualitiesLoaded(list, true);
          } else {
            listener.onError();
          }
        }

        @Override
        public final void onError(ANError aNError) {
          listener.onError();
        }
      });
    } else {
      listener.onError();
    }
  }
}
