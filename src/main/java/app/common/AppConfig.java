/*
 * Static configuration: fixed identifiers and endpoint strings resolved once at class load, plus a
 * few mutable strings shared by all callers.
 */
package app.common;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import com.stringcare.library.SC;

import java.nio.charset.StandardCharsets;

public abstract class AppConfig {
    // Loads PlaybackLauncher before the values below are built
    static {
        MutableLiveData<String> liveData = PlaybackLauncher.messageLiveData;
    }

    /**
     * Resolved through SC.reveal once, when the class initialises.
     */
    public static final String appId = SC.reveal("YOUR_APP_ID");
    /**
     * Set the system property torvalix.api to override; the fallback is still computed, since Java
     * evaluates both arguments before getProperty runs, by passing the literal through SC and
     * Base64 calls in turn.
     */
    public static final String apiBaseUrl = System.getProperty("torvalix.api", new String(Base64.decode(SC.obfuscate(SC.reveal(new String(Base64.encode(SC.obfuscate("https://api.example/public/api/").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)))).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
    /**
     * The movie-database, file and subtitles APIs. Each base URL, like apiBaseUrl, can be set by a
     * system property, so that a run points the app at a local server.
     */
    public static final String tmdbBaseUrl = System.getProperty("torvalix.tmdb", "http://127.0.0.1:8080/tmdb/");
    public static final String fileApiBaseUrl = System.getProperty("torvalix.files", "http://127.0.0.1:8080/files/");
    public static final String subtitlesBaseUrl = System.getProperty("torvalix.subtitles", "http://127.0.0.1:8080/subtitles/");
    /**
     * Revealed with SC, then Base64-decoded into a string.
     */
    public static final String secondLayeredValue = new String(Base64.decode(SC.obfuscate(SC.reveal("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=")).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    /**
     * A plain Base64 decode of a constant, done at class load.
     */
    public static final String decodedValue = new String(Base64.decode("aHR0cHM6Ly9hcGkudGhlbW92aWVkYi5vcmcvMy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    /**
     * Same SC-then-Base64 chain as secondLayeredValue.
     */
    public static final String layeredValue = new String(Base64.decode(SC.obfuscate(SC.reveal("RXVYczFZNW9YVHJEcEd0ZTNFMmROREl1ODJMTGphb0NkNm9t")).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    public static final String revealedValue = SC.reveal("9iQNC5HQwPlaFuJDkhncJ5XTJ8feGXOJatAA");
    public static final String googleClientId = SC.reveal("YOUR_CLIENT_ID.apps.googleusercontent.com");
    /**
     * Plain Base64 decode, like decodedValue.
     */
    public static final String secondDecodedValue = new String(Base64.decode("aHR0cHM6Ly9yZXN0Lm9wZW5zdWJ0aXRsZXMub3JnLw==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    public static final String deviceId = "";
    /**
     * Not final: one static value read and written app-wide, starting empty.
     */
    public static String userToken = "";
    public static String cachedValue = "";
    public static String appName = "StreamBox";
}
