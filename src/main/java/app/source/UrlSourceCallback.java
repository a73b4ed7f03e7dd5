/*
 * Two-step fetch. The first response only triggers a GET of the stored url. That body is routed by
 * the url's host, either to PutMoviesExtractor or to a JSON parser that expects a "sources" array
 * of file/label objects. Options reach the listener with true. A failed request at either step, a
 * missing or empty "sources" array, or malformed JSON ends in onError.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resolver.ChoiceDialogBuilder;
import http.RequestFactory;
import timber.log.Timber;
import quality.QualityOption;
import network.NetworkResponseListener;

public final class UrlSourceCallback implements NetworkResponseListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener callback;
    /**
     * Target of the second request and the value tested to choose the parser. Set once, at
     * construction.
     */
    public final String url;

    public UrlSourceCallback(String str2, ChoiceDialogBuilder.ChoiceDialogListener call) {
        this.url = str2;
        this.callback = call;
    }

    @Override
    public void onResponse(String str2) {
        // The first response body str2 is not read; its success only starts the second request for
        // url, which is logged first.
        Timber.d(this.url, new Object[0]);
        RequestFactory.get(this.url).build().execute(new NetworkResponseListener() {
            @Override
            public void onError(ANError aNError) {
                callback.onError();
            }

            @Override
            public void onResponse(String respStr) {
                // Routing tests a substring of the stored url, not of the response body.
                if (url.contains("vps.putmovies.com")) {
                    PutMoviesExtractor.extract(respStr, callback);
                } else {
                    String elements = respStr;
                    ChoiceDialogBuilder.ChoiceDialogListener call = callback;
                    ArrayList elementsList = new ArrayList();
                    JSONObject jSONObject = null;
                    try {
                        jSONObject = new JSONObject(elements);
                        if (jSONObject.has("sources")) {
                            JSONArray jSONArray = jSONObject.getJSONArray("sources");
                            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                                JSONObject sourceJob = jSONArray.getJSONObject(i2);
                                String fileUrl = sourceJob.getString("file");
                                if (!fileUrl.startsWith("http")) {
                                    fileUrl = "https:" + sourceJob.getString("file");
                                }
                                QualityOption qualityOption = new QualityOption();
                                qualityOption.label = sourceJob.getString("label");
                                qualityOption.url = fileUrl;
                                elementsList.add(qualityOption);
                            }
                            if (!elementsList.isEmpty()) {
                                call.onQualitiesLoaded(elementsList, true);
                            } else {
                                call.onError();
                            }
                        } else {
                            call.onError();
                        }
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        call.onError();
                    }
                }
            }
        });
    }

    @Override
    public void onError(ANError aNError) {
        this.callback.onError();
    }
}
