/*
 * Maps an embed link to one of many hosts that share the same /api/source/ JSON API, then fetches
 * that host's source list for the link's id. resolveSource chooses the host by the first substring
 * test that matches, in fixed if/else order, and falls back to a default host. Every branch hands
 * the reply to parseSources. A returned list goes to the listener as QualityLists.prepare of it
 * with true; null goes to onError.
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

public final class SourceResolver {

    /**
     * Builds options with QualityLists.add from each {"file","label"} object in the "data" array,
     * in array order. Returns null when the JSON is malformed, has no "data" key, or any entry
     * lacks either key. An empty "data" array gives an empty, non-null list.
     */
    public static ArrayList parseSources(String str) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("data")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                    Timber.d("URLS : " + jSONObject2.getString("file"), new Object[0]);
                    QualityLists.add(jSONObject2.getString("file"), jSONObject2.getString("label"), arrayList);
                }
                // For example,
                // {"data":[{"file":"u1","label":"720p"},{"file":"u2","label":"480p"}]} makes two
                // add calls, u1 first.
                return arrayList;
            }
            return null;
        } catch (JSONException e2) {
            e2.printStackTrace();
            // The stack trace is printed, and callers see only null, never the exception.
            return null;
        }
    }

    /**
     * Sends at most one request per call and reaches the listener once per outcome: onError
     * directly when no id is found, otherwise from the chosen host's reply or network error.
     * Branches are tried top to bottom, so a link that contains several of the tested names goes
     * to the first one listed.
     */
    public static void resolveSource(String str, ChoiceDialogBuilder.ChoiceDialogListener callback) {
        // Group 3 stops at /, &, ? or #, so ".../v/ab12?x=1" yields "ab12". The replaceAll then
        // finds nothing to remove.
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(str);
        String id = matcher.find() ? matcher.group(3).replaceAll("&|/", "") : null;
        if (id == null) {
            callback.onError();
        } else if (str.contains("7pow")) {
            androidx.activity.b_2.c("https://7pow.me/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    // parseSources has already turned malformed JSON, a missing "data" key and
                    // incomplete entries into null. An empty list still passes through prepare to
                    // onQualitiesLoaded.
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("purefiles")) {
            androidx.activity.b_2.c("https://purefiles.in/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("gdstream")) {
            androidx.activity.b_2.c("https://gdstream.net/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("vanfem")) {
            androidx.activity.b_2.c("https://vanfem.com/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("oracleclouds")) {
            androidx.activity.b_2.c("https://oracleclouds.live/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("diampokusy")) {
            androidx.activity.b_2.c("https://diampokusy.com/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("mycineplay")) {
            androidx.activity.b_2.c("https://mycineplay.co/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("manasx")) {
            androidx.activity.b_2.c("https://manasx.xyz/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("kotakajair")) {
            androidx.activity.b_2.c("https://kotakajair.xyz/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("suzihaza")) {
            androidx.activity.b_2.c("https://suzihaza.com/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("psadns")) {
            androidx.activity.b_2.c("https://psadns.xyz/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("pp-dns")) {
            androidx.activity.b_2.c("https://pp-dns.xyz/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("ll-dns")) {
            androidx.activity.b_2.c("https://ll-dns.xyz/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("ff-dns")) {
            androidx.activity.b_2.c("https://ff-dns.xyz/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("otcplay")) {
            androidx.activity.b_2.c("https://otcplay.fun/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("kawaiifansub")) {
            androidx.activity.b_2.c("https://kawaiifansub.com/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else if (str.contains("mifilm")) {
            androidx.activity.b_2.c("https://mifilm.xyz/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else {
            // Fallback for any link that matched no name above, including unknown hosts. These are
            // still sent to this default API with the extracted id.
            androidx.activity.b_2.c("https://diasfem.com/api/source/", id).execute(new NetworkResponseListener() {

                @Override
                public final void onError(ANError aNError) {
                    callback.onError();
                }

                @Override
                public final void onResponse(String str2) {
                    ArrayList parseSources = SourceResolver.parseSources(str2);
                    if (parseSources != null) {
                        callback.onQualitiesLoaded(QualityLists.prepare(parseSources), true);
                    } else {
                        callback.onError();
                    }
                }
            });
        }
    }
}
