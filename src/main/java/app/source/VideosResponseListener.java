/*
 * Parses a JSON response with a "videos" array into quality options and passes them, after
 * SourceUtils.prepareSources, to the choice-dialog callback. Each entry's URL is decoded, made
 * absolute with "https:" and recorded in the static VideoUrlHolder.url before being added with its
 * "key" as label. A missing array, a JSON or decoding error, or a network error calls onError
 * instead.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import i8.NetworkResponseListener;
import timber.log.Timber;
import app.resolver.ChoiceDialogBuilder;
import q0.SourceUtils;

public final class VideosResponseListener implements NetworkResponseListener {
  public final ChoiceDialogBuilder.ChoiceDialogListener callback;

  public VideosResponseListener(ChoiceDialogBuilder.ChoiceDialogListener callback) {
    this.callback = callback;
  }

  @Override
  public final void onError(ANError anError) {
    this.callback.onError();
  }

  @Override
  public final void onResponse(String str) {
    ArrayList list = new ArrayList();
    try {
      JSONObject jSONObject = new JSONObject(str);
      if (jSONObject.has("videos")) {
        JSONArray jSONArray = jSONObject.getJSONArray("videos");
        for (int i10 = 0; i10 < jSONArray.length(); ++i10) {
          JSONObject jSONObject2 = jSONArray.getJSONObject(i10);
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("https:");
          stringBuilder.append(URLDecoder.decode(jSONObject2.getString("url"), "UTF-8"));
          // A static field shared across instances; after the loop it holds the last entry's URL.
          VideoUrlHolder.url = stringBuilder.toString();
          String key = jSONObject2.getString("key");
          String url = VideoUrlHolder.url;
          Object[] objectArray = new Object[0];
          Timber.d(url, objectArray);
          SourceUtils.addSource(VideoUrlHolder.url, key, list);
        }
      } else {
        list = null;
      }
    }
    catch (JSONException | UnsupportedEncodingException jSONException) {
      jSONException.printStackTrace();
      list = null;
    }
    // Unlike VideoSourceFetcher, an empty "videos" array still reaches onQualitiesLoaded; only a
    // missing array or a parse error calls onError.
    if (list != null) {
      this.callback.onQualitiesLoaded(SourceUtils.prepareSources(list), true);
    } else {
      this.callback.onError();
    }
  }
}
