package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.YoutubePlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import app.media.MediaInfoFactory;
import app.browse.MediaListAdapter;
import app.home.HomeFragment2;
import app.media.manager.MediaManager;
import app.paging3.MediaDataSourceFactory;
import app.streams.StreamSource;
import episodes.Episode;
import settings.AppSettings;

/**
 * The app's hub for starting playback and the small screen chores around it. Every details screen,
 * list and dialog hands it the link the user chose: it opens the built-in player
 * ({@link EasyPlexMainPlayer}), VLC or MX Player, a download manager or the trailer player, and it
 * holds the helpers those screens share (images, toasts, sizes, system bars, resume checks).
 */
public final class PlaybackLauncher {

    /** Title of the last title sent to an external player; the listeners that build the intent read it. */
    public static String currentTitle;

    /** Shared message stream; reading it loads this class first. */
    public static final MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    /** Plays since the last ad; an ad that starts resets it. */
    public static int playCount;

    private static final String VLC = "org.videolan.vlc";
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String CHANNEL_ID = "episodes";

    private PlaybackLauncher() {
    }

    // ---------------------------------------------------------------- playback

    /** Opens the built-in player on an episode's link. */
    public static void playEpisode(Context context, String url, Episode episode) {
        startPlayer(context, String.valueOf(episode.getId()), "1", episodeTitle(episode), url,
                episode.getImageUrl(), null);
    }

    /** As {@link #playEpisode(Context, String, Episode)}, with the server's user agent on the request. */
    public static void playEpisodeWithSettings(Context context, String url, Episode episode, AppSettings settings) {
        useAgent(settings);
        playEpisode(context, url, episode);
    }

    /**
     * As {@link #playEpisodeWithSettings}, for the episode at position of a series' season: the
     * player gets the series, the season and the episode, which its up-next countdown and its
     * episode list read.
     */
    public static void playSerieEpisode(Context context, String url, Episode episode, AppSettings settings,
            String serieId, String seasonId, String seasonNumber, String seasonName, int position) {
        useAgent(settings);
        String episodeId = String.valueOf(episode.getId());
        startPlayer(context, MediaInfoFactory.create(serieId, null, null, "1", episodeTitle(episode), url,
                episode.getImageUrl(), null, Integer.valueOf(seasonId), seasonNumber, episodeId, episode.getNumber(),
                episode.getName(), seasonName, position, episodeId, position, 0, null, null, 0, 0, null,
                episode.getOverview(), 0.0f, null, null, 0), null);
    }

    private static void useAgent(AppSettings settings) {
        String agent = settings == null ? null : settings.getSettings().getUserAgent();
        if (agent != null && !agent.isEmpty()) {
            AppConfig.appName = agent;
        }
    }

    /** Opens the built-in player on a link of an episode from the latest-episodes rows. */
    public static void playLatestEpisode(Context context, String url, LatestEpisodes episode) {
        if (episode.getUserToken() != null && !episode.getUserToken().isEmpty()) {
            AppConfig.userToken = episode.getUserToken();
        }
        if (episode.getAppName() != null && !episode.getAppName().isEmpty()) {
            AppConfig.appName = episode.getAppName();
        }
        startPlayer(context, String.valueOf(episode.getMediaId()), "anime".equals(episode.getType()) ? "anime" : "1",
                episode.getName() + " : " + episode.getEpisodeName(), url, episode.getImageUrl(), null);
    }

    /** Opens the built-in player on a link of a movie or a stream. */
    public static void playMedia(Context context, String url, Media media) {
        playMedia(context, url, media, null);
    }

    /** As {@link #playMedia(Context, String, Media)}; the chosen source, when given, sets the request's headers. */
    public static void playMedia(Context context, String url, Media media, StreamSource source) {
        if (source != null) {
            if (source.getReferer() != null && !source.getReferer().isEmpty()) {
                AppConfig.userToken = source.getReferer();
            }
            if (source.getUserAgent() != null && !source.getUserAgent().isEmpty()) {
                AppConfig.appName = source.getUserAgent();
            }
        }
        String type = "streaming".equals(media.getType()) ? "streaming" : "0";
        startPlayer(context, media.getId(), type, mediaTitle(media), url, media.getPosterPath(), media);
    }

    /** Opens the built-in player on a chosen link under a title; the last string is the poster. */
    public static void play(Context context, String title, String url, String poster) {
        startPlayer(context, "0", "0", title, url, poster, null);
    }

    /** Opens the built-in player on the first video of a title, under the given type ("movie", "serie", "streaming"). */
    public static void openPlayer(Activity activity, Media media, AppSettings settings, String type) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            showToast(activity, activity.getString(R.string.error));
            return;
        }
        StreamSource source = (StreamSource) media.getVideos().get(0);
        startPlayer(activity, media.getId(), "movie".equals(type) ? "0" : type, mediaTitle(media),
                source.getLink(), media.getPosterPath(), media);
    }

    /** Plays a trailer: a bare YouTube id in the YouTube player, any other link in the built-in player. */
    public static void startTrailer(Context context, String trailer, String title, String poster,
                                    AppSettings settings, String link) {
        String target = link != null && !link.isEmpty() ? link : trailer;
        if (target == null || target.isEmpty()) {
            showToast(context, context.getString(R.string.trailer_not_found));
            return;
        }
        if (!target.contains("://")) {
            context.startActivity(new Intent(context, YoutubePlayer.class).putExtra("link", target));
            return;
        }
        startPlayer(context, "4", "trailer", title, target, poster, null);
    }

    /** Opens an episode's link in VLC, or VLC's store page when it is missing. */
    public static void startVlc(Context context, String url, Episode episode) {
        openExternal(context, url, episodeTitle(episode), episode.getImageUrl(), VLC);
    }

    /** Opens a latest episode's link in VLC, or VLC's store page when it is missing. */
    public static void startVlc(Context context, String url, LatestEpisodes episode) {
        openExternal(context, url, episode.getName(), episode.getImageUrl(), VLC);
    }

    /** Opens a title's link in VLC, or VLC's store page when it is missing. */
    public static void startVlc(Context context, String url, Media media) {
        openExternal(context, url, media.getName(), media.getPosterPath(), VLC);
    }

    /** Opens a title's link in MX Player, or its store page when it is missing. */
    public static void startMxPlayer(Context context, String url, Media media) {
        openExternal(context, url, media.getName(), media.getPosterPath(), MX_PLAYER);
    }

    /** Hands a link to the Web Video Caster app with the request headers, or opens its store page. */
    public static void startWebCast(Context context, String url, String title, String poster) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", AppConfig.appName);
        headers.putString("Referer", AppConfig.userToken);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException notInstalled) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
        }
    }

    /** Opens an episode's link in MX Player, or its store page when it is missing. */
    public static void startMxPlayer(Context context, String url, Episode episode) {
        openExternal(context, url, episodeTitle(episode), episode.getImageUrl(), MX_PLAYER);
    }

    /** Opens a latest episode's link in MX Player, or its store page when it is missing. */
    public static void startMxPlayer(Context context, String url, LatestEpisodes episode) {
        openExternal(context, url, episode.getName(), episode.getImageUrl(), MX_PLAYER);
    }

    /**
     * Hands a link to a download manager app (the sheet's ADM and 1DM rows): the user picks the
     * app, which gets the file name and the request headers. An episode names the file when given.
     */
    public static void startDownload(Context context, String url, Media media, AppSettings settings,
                                     Episode episode, boolean isEpisode) {
        String name = isEpisode && episode != null ? episodeTitle(episode) : media != null ? mediaTitle(media) : url;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", name);
        intent.putExtra("filename", name);
        Bundle headers = new Bundle();
        String agent = settings == null ? null : settings.getSettings().getUserAgent();
        headers.putString("User-Agent", agent != null && !agent.isEmpty() ? agent : AppConfig.appName);
        headers.putString("Referer", AppConfig.userToken);
        intent.putExtra("headers", headers);
        Intent chooser = Intent.createChooser(intent, name);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            showToast(context, context.getString(R.string.error));
        }
    }

    /** As {@link #startDownload(Context, String, Media, AppSettings, Episode, boolean)} for a movie's source. */
    public static void startDownload(Context context, String url, Media media, StreamSource source) {
        startDownload(context, source != null ? source.getLink() : url, media, null, null, false);
    }

    private static void startPlayer(Context context, String id, String type, String title, String url,
                                    String poster, Media media) {
        startPlayer(context, MediaInfoFactory.create(id, null, null, type, title, url, poster,
                null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null,
                null, 0.0f, null, null, 0), media);
    }

    private static void startPlayer(Context context, MediaInfoFactory model, Media media) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", model);
        if (media != null) {
            intent.putExtra("movie", media);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void openExternal(Context context, String url, String title, String poster, String pkg) {
        currentTitle = title;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(pkg);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", AppConfig.appName);
        headers.putString("Referer", AppConfig.userToken);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        }
    }

    public static String episodeTitle(Episode episode) {
        return episode.getTitle() != null ? episode.getTitle() : episode.getName();
    }

    private static String mediaTitle(Media media) {
        return media.getTitle() != null && !media.getTitle().isEmpty() ? media.getTitle() : media.getName();
    }

    // ---------------------------------------------------------------- sharing, links, notifications

    /** Shares a title with the app's store link. */
    public static void shareLink(Activity activity, String title, Media media) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, mediaTitle(media) + "\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** Opens a settings page's link (privacy policy, terms) in the browser. */
    public static void showSettingsDialog(Context context, String link, AppSettings settings, boolean newTask) {
        if (link == null || link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Posts the new-episode notification; a tap opens the built-in player on the episode's link. */
    public static void showNotification(Context context, Bitmap icon, Media media, String title, String subtitle,
                                        AppSettings settings, String tag, LatestEpisodes episode) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, EasyPlexMainPlayer.class);
        if (episode != null) {
            open.putExtra("easyplex_media_key", MediaInfoFactory.create(String.valueOf(episode.getMediaId()), null,
                    null, episode.getType(), title, episode.getLink(), episode.getImageUrl(), null, null, null, null,
                    null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0));
        }
        if (media != null) {
            open.putExtra("movie", media);
        }
        PendingIntent pending = PendingIntent.getActivity(context, tag != null ? tag.hashCode() : 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.placehoder_episodes)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(subtitle)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(icon))
                .setAutoCancel(true)
                .setContentIntent(pending);
        manager.notify(tag, 0, builder.build());
    }

    // ---------------------------------------------------------------- ads

    /** Loads the AppLovin interstitial of a details screen when that network is on. */
    public static void loadInterstitial(AppSettings settings, Activity activity, MaxInterstitialAd interstitialAd) {
        if (interstitialAd != null && settings.getSettings().getApplovinInterstitial() == 1) {
            interstitialAd.loadAd();
        }
    }

    /**
     * The banner of a details screen; each screen passes its own binding in its own slot. No banner
     * SDK is in the build (none is served or stood in for), so no banner view can be added yet.
     */
    public static void loadBanner(AppSettings settings, Activity activity, ViewDataBinding movie,
                                  ViewDataBinding serie, ViewDataBinding anime, ViewDataBinding streaming,
                                  ViewDataBinding other) {
    }

    /** Shows the Unity interstitial once it has loaded; its start resets the play count. */
    public static void showUnityAd(Activity activity, String placementId, String rewardPlacementId, AppSettings settings) {
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
                playCount = 0;
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
            }
        });
    }

    // ---------------------------------------------------------------- lists

    /**
     * The "see all" list of a home section (key "latestmovies", "popularseries", "new", ...): the
     * section's titles from the server, a page at a time, in the home screen's three-column grid
     * dialog; a title opens its details screen.
     */
    public static void openMediaList(FragmentActivity activity, String key, String title,
                                     MediaManager repository, AppSettings settings) {
        openMediaList(activity, key, title, new MediaListAdapter(activity.getApplication(), settings), repository);
    }

    /** The same list, shown by the given grid adapter. */
    public static void openMediaList(FragmentActivity activity, String key, String title,
                                     MediaListAdapter adapter, MediaManager repository) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.setAdapter(adapter);
        observeUntilDismissed(new LivePagedListBuilder<>(new MediaDataSourceFactory(key, adapter.settings),
                HomeFragment2.PAGE_CONFIG).build(), activity, adapter::submitList, dialog);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setLayout(-1, -1);
    }

    private static <T> void observeUntilDismissed(LiveData<T> data, FragmentActivity activity,
                                                  Observer<T> observer, Dialog dialog) {
        data.observe(activity, observer);
        dialog.setOnDismissListener(d -> data.removeObservers(activity));
    }

    // ---------------------------------------------------------------- messages

    /** A short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The snackbar that asks a signed-out user to log in; its button opens the login screen. */
    public static void showLoginPrompt(Activity activity, View root) {
        Snackbar snackbar = Snackbar.make(root, "", Snackbar.LENGTH_LONG);
        View content = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setBackgroundColor(0);
        layout.setPadding(0, 0, 0, 0);
        content.setOnClickListener(v -> {
            snackbar.dismiss();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        });
        layout.addView(content, 0);
        snackbar.show();
    }

    // ---------------------------------------------------------------- images and views

    /** Loads an image URL into a view. */
    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).placeholder(R.drawable.placehoder_episodes).into(view);
    }

    /** Loads the app's logo into a view. */
    public static void loadLogo(Context context, ImageView view) {
        Glide.with(context).load(R.drawable.mainlogo).into(view);
    }

    /** Shows a 0-10 vote on a five-star bar. */
    public static void setRating(RatingBar bar, float voteAverage) {
        bar.setRating(voteAverage / 2);
    }

    /** Sets HTML text (an overview) on a text view. */
    public static void setHtmlText(TextView view, String html) {
        view.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /** Card look of the list items: flat and square when the server's card style is 1, else raised and rounded. */
    public static void applyCardStyle(Context context, CardView card, boolean flat) {
        card.setRadius(flat ? 0 : dpToPx(context, 8));
        card.setCardElevation(flat ? 0 : dpToPx(context, 2));
    }

    /** Sets a home row up as a horizontal list on its adapter. */
    public static void attachRow(RecyclerView row, Context context, RecyclerView.Adapter<?> adapter) {
        row.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        row.setHasFixedSize(true);
        row.setAdapter(adapter);
    }

    /** Density pixels to pixels. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- window

    /** The screen's toolbar as its action bar, without a title; the app bar, when given, sits below the status bar. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            setupAppBar(activity, appBar);
        }
    }

    /** Pads a view that is drawn under the transparent status bar by the bar's height. */
    public static void setupAppBar(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** configureSystemBars, configureWindow and setupAppBar under the names the settings screen calls. */
    public static void applyWindowFlags(Activity activity) {
        configureSystemBars(activity);
    }

    public static void setStatusBar(Activity activity, boolean hide, int delay) {
        configureWindow(activity, hide, delay);
    }

    public static void setupHeader(Context context, View view) {
        setupAppBar(context, view);
    }

    /** The bytes of the files under a directory (0 for none), as the clear-cache row shows them. */
    public static long getDirectorySize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getDirectorySize(file) : file.length();
            }
        }
        return size;
    }

    /** Hides (or shows) the status and navigation bars after the given delay in milliseconds. */
    public static void configureWindow(Activity activity, boolean hide, int delay) {
        View decor = activity.getWindow().getDecorView();
        decor.postDelayed(() -> decor.setSystemUiVisibility(hide
                ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE), delay);
    }

    /** The trailer preview's name for configureWindow. */
    public static void hideSystemBar(Activity activity, boolean hide, int delay) {
        configureWindow(activity, hide, delay);
    }

    /** The trailer preview's name for configureSystemBars. */
    public static void applyScreenSettings(Activity activity) {
        configureSystemBars(activity);
    }

    /** Lets the screen draw under a transparent status bar. */
    public static void configureSystemBars(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(0);
    }

    // ---------------------------------------------------------------- resume, device, network

    /** This device's id, as the resume points on the server carry it. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Whether the device has a connected network. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The API's base URL. */
    public static String getBaseUrl() {
        return AppConfig.apiBaseUrl;
    }

    /** A file's path for a file URI; any other URI as it is. */
    public static String resolveUri(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** A configuration whose locale is the given language. */
    public static Configuration getLocaleConfig(String language) {
        Configuration config = new Configuration();
        config.setLocale(new Locale(language));
        return config;
    }

    /** Whether a locale is written right to left. */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** A random code of the given number of digits and letters. */
    public static String generateCode(int length) {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuilder code = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        return code.toString();
    }

    // ---------------------------------------------------------------- numbers and times

    /** The average of the four rating sliders, to one decimal when rounded. */
    public static float calculateRating(float first, float second, float third, float fourth, boolean rounded) {
        float average = (first + second + third + fourth) / 4;
        return rounded ? Math.round(average * 10) / 10f : average;
    }

    /** A milliseconds time as h:mm:ss, or m:ss under an hour unless the hours are asked for. */
    public static String formatDuration(long millis, boolean withHours) {
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 || withHours ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%d:%02d", m, s);
    }

    /** A count as 999, 1.2K or 3.4M. */
    public static String formatCount(Integer count) {
        int n = count == null ? 0 : count;
        if (n < 1000) {
            return String.valueOf(n);
        }
        return n < 1_000_000 ? String.format(Locale.US, "%.1fK", n / 1000f)
                : String.format(Locale.US, "%.1fM", n / 1_000_000f);
    }

    /** A byte size as B, KB, MB or GB. */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGT".charAt(unit - 1));
    }
}
