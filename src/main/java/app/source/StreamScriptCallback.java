/*
 * Handles a page whose player data sits in a script containing "eval". It parses the HTML,
 * collects the first such script's data text into a borrowed StringBuilder, and extracts JSON from
 * it with RewardAdsController.extractJson. The "stream" field is resolved with
 * RewardAdsController.resolveStream into one "Normal" option sent with true. Any exception along
 * the way, including bad JSON, is logged under "TAG" and becomes onError, as do a page with no
 * matching script and a failed request.
 */
package app.source;

import android.util.Log;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONObject;

import app.resolver.ChoiceDialogBuilder;
import htmlnodes.HtmlElement;
import htmlparser.HtmlParser;
import htmlselect.ElementList;
import htmltext.StringBuilders;
import htmlwalk.NodeTraversal;
import timber.log.Timber;
import quality.QualityOption;
import network.NetworkResponseListener;

public final class StreamScriptCallback implements NetworkResponseListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener callback;

    public StreamScriptCallback(ChoiceDialogBuilder.ChoiceDialogListener call) {
        this.callback = call;
    }

    @Override
    public void onResponse(String str) {
        try {
            // The selector matches on script data rather than on visible text. Only the first
            // matching element in document order is used.
            ElementList selectStr = HtmlParser.parse(str).select("script:containsData(eval)");
            HtmlElement selectStr1 = selectStr.isEmpty() ? null : selectStr.get(0);
            if (selectStr1 != null) {
                // Collect the script's data text
                StringBuilder data = StringBuilders.borrow();
                NodeTraversal.traverse(new com.appodeal.ads.adapters.iab.unified.q_2(data), selectStr1);
                // Each borrow is paired with this release, which returns the collected text.
                String strData = StringBuilders.release(data);
                if (strData != null) {
                    String rapidUrl = RewardAdsController.extractJson(strData);
                    JSONObject jsonObject = new JSONObject(rapidUrl);
                    // A missing "stream" key gives "", which is still passed to resolveStream. An
                    // exception it throws is caught below.
                    String extractedUrl = jsonObject.optString("stream", "");
                    jsonObject.optString("hash", "");
                    String resolveExtractedUrl = RewardAdsController.resolveStream(extractedUrl);
                    Timber.d(resolveExtractedUrl);
                    ArrayList<QualityOption> qualities = new ArrayList<>();
                    QualityOption qualityOption = new QualityOption();
                    qualityOption.label = "Normal";
                    qualityOption.url = resolveExtractedUrl;
                    qualities.add(qualityOption);
                    ChoiceDialogBuilder.ChoiceDialogListener callback = this.callback;
                    if (!qualities.isEmpty()) {
                        callback.onQualitiesLoaded(qualities, true);
                    } else {
                        callback.onError();
                    }
                }
            } else {
                this.callback.onError();
            }
        } catch (Exception e2) {
            Log.e("TAG", "Error parsing response: " + e2.getMessage());
            this.callback.onError();
        }
    }

    @Override
    public void onError(ANError aNError) {
        Log.e("TAG", "Error fetching URL: " + aNError.getMessage());
        this.callback.onError();
    }
}
