/*
 * Serves as an Appodeal interstitial callback that shows a loaded ad and plays a media item once
 * the ad closes, or as a builder for a $append property operation that logs through Amplitude.
 * Which role it has depends on the constructor. Each path casts the two fields to the type it
 * expects. The ad callbacks need the adapter-and-media constructor, and appendProperty needs the
 * no-argument one.
 */
package app.ads;

import com.amplitude.api.AmplitudeLog;
import com.amplitude.api.Utils;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.torvalix.data.local.entity.Media;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdInterstitialListener implements InterstitialCallbacks {
    public final Object payload;
    public final Object context;

    public AdInterstitialListener() {
        this.payload = new JSONObject();
        this.context = new HashSet();
    }

    /**
     * Adds one property under $append, or logs a warning and changes nothing in these cases: the
     * empty-string check rejects the name, the value is null, a $clearAll is present, or the name
     * was used before. Example: appending plays=1 and then plays=2 keeps only plays=1.
     */
    public final void appendProperty(Object obj, String str) {
        if (Utils.isEmptyString(str)) {
            AmplitudeLog.getLogger().w("hi.z2", "Attempting to perform operation $append with a null or empty string property, ignoring");
        } else if (obj == null) {
            AmplitudeLog.getLogger().w("hi.z2", "Attempting to perform operation $append with null value for property " + str + ", ignoring");
        } else if (((JSONObject) this.payload).has("$clearAll")) {
            AmplitudeLog.getLogger().w("hi.z2", "This Identify already contains a $clearAll operation, ignoring operation $append");
        } else if (((HashSet) this.context).contains(str)) {
            AmplitudeLog.getLogger().w("hi.z2", "Already used property " + str + " in previous operation, ignoring operation $append");
        } else {
            try {
                // The $append object is created on first use and reused by later calls.
                if (!((JSONObject) this.payload).has("$append")) {
                    ((JSONObject) this.payload).put("$append", new JSONObject());
                }
                ((JSONObject) this.payload).getJSONObject("$append").put(str, obj);
                ((HashSet) this.context).add(str);
            } catch (JSONException e) {
                AmplitudeLog.getLogger().e("hi.z2", e.toString());
            }
        }
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        // Playback waits until the ad is dismissed.
        MediaListAdapter.playMedia((MediaListAdapter) this.context, (Media) this.payload);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // Shows the ad as soon as it loads, using the adapter's context.
        Appodeal.show(((MediaListAdapter) this.context).context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    public AdInterstitialListener(MediaListAdapter mediaListAdapter, Media media) {
        this.context = mediaListAdapter;
        this.payload = media;
    }
}
