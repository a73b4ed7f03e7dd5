package app.resolver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import quality.QualityOption;

/**
 * Resolves a link on a supported host into the qualities it can be played in, for the quality
 * choice dialogs. A link that is already a media file is its own single quality; otherwise the
 * host's page is read and every media file it names becomes one quality, labelled as the page
 * labels it. The result reaches {@link #listener} on the main thread: the list and whether there
 * is more than one to choose from, or {@code onError()} when nothing playable was found.
 */
public final class ChoiceDialogBuilder {

    /** The API's base URL, set by the callers before a load. */
    public static String baseUrl;
    /** The extractor config the server's settings give, set by the callers before a load. */
    public static String token;
    /** The app's resolver key (AppConstants.key), set at start-up. */
    public static String key;

    private static final Pattern MEDIA = Pattern.compile(
            "[\"'(]((?:https?:)?/[^\"'\\s<>()]+?\\.(?:mp4|m3u8|mkv|webm)(?:\\?[^\"'\\s<>()]*)?)[\"')]"
                    + "(?:[^\"'<>]{0,40}?(?:label|res|quality)[\"']?\\s*[:=]\\s*[\"']([^\"']+)[\"'])?");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final Context context;
    public ChoiceDialogListener listener;
    /** The listener under the name the in-player movie list sets; used when listener is not set. */
    public ChoiceDialogListener callback;

    public ChoiceDialogBuilder(Context context) {
        this.context = context;
    }

    /** As {@link #load}, under the name the sources dialogs call. */
    public void show(String url) {
        load(url);
    }

    /** As {@link #load}, under the name the featured slide's link rows call. */
    public void resolve(String url) {
        load(url);
    }

    /** As {@link #load}, under the name the anime download list calls. */
    public void extract(String url) {
        load(url);
    }

    public void load(String url) {
        if (url == null || url.isEmpty()) {
            deliver(new ArrayList<>());
            return;
        }
        if (isMedia(url)) {
            ArrayList<QualityOption> single = new ArrayList<>();
            single.add(option(url, "Auto"));
            deliver(single);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            deliver(new ArrayList<>());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(new ArrayList<>());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ArrayList<QualityOption> found = new ArrayList<>();
                try (Response r = response) {
                    String type = r.header("Content-Type", "");
                    if (r.isSuccessful() && (type.startsWith("video/") || type.contains("mpegurl"))) {
                        found.add(option(url, "Auto"));
                    } else if (r.isSuccessful() && r.body() != null) {
                        Matcher m = MEDIA.matcher(r.body().string());
                        while (m.find()) {
                            HttpUrl link = HttpUrl.get(url).resolve(m.group(1));
                            if (link != null) {
                                found.add(option(link.toString(), m.group(2) != null ? m.group(2) : "Source " + (found.size() + 1)));
                            }
                        }
                    }
                }
                deliver(found);
            }
        });
    }

    private static boolean isMedia(String url) {
        String path = url.split("[?#]")[0].toLowerCase();
        return path.endsWith(".mp4") || path.endsWith(".m3u8") || path.endsWith(".mkv") || path.endsWith(".webm");
    }

    private static QualityOption option(String url, String label) {
        QualityOption option = new QualityOption();
        option.url = url;
        option.link = url;
        option.quality = label;
        option.label = label;
        option.name = label;
        return option;
    }

    private void deliver(ArrayList<QualityOption> qualities) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ChoiceDialogListener target = listener != null ? listener : callback;
            if (target == null) {
                return;
            }
            if (qualities.isEmpty()) {
                target.onError();
            } else {
                target.onQualitiesLoaded(qualities, qualities.size() > 1);
            }
        });
    }

    /** Gets the qualities of one load, or its failure. */
    public interface ChoiceDialogListener {
        void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities);

        void onError();
    }
}
