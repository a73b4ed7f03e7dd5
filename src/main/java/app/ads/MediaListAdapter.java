/*
 * RecyclerView list adapter for the player's media rows, built on ListAdapter with a DiffUtil
 * callback keyed on the media ID. Binding a row loads its image and text. The first bind after a
 * reset also preloads the configured network's interstitial, and the shared isAdLoaded flag guards
 * that preload. playMedia runs once any gate is passed: it hides the player controls, then offers
 * a server picker, opens an embed page or hands a MediaInfoFactory descriptor to the player.
 * Detaching the adapter clears the flag and destroys Appodeal ads.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;
import app.common.AppConfig;
import app.common.DialogHelper;
import app.common.PlaybackLauncher;
import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;
import app.media.MediaInfoFactory;
import app.player.listeners.PlayerActionClickListener;
import app.streaming.ui.StreamAdClickListener;
import app.streams.StreamSource;
import app.ui.binding.RowPlayerLivetvBinding;
import app.ui.callbacks.HistoryClickListener;
import helpers.DialogWindowHelper;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import org.jetbrains.annotations.NotNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class MediaListAdapter extends ListAdapter
{
    /**
     * Rows count as the same item when their IDs match. Contents are compared with Media.equals,
     * so a row is rebound whenever equals reports a difference.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback()
    {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem)
        {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object o1, Object o2)
        {
            Media m1 = (Media) o1;
            Media m2 = (Media) o2;
            String id1 = m1.getId();
            String id2 = m2.getId();
            // A null ID on the old item throws NullPointerException here.
            return id1.equals(id2);
        }
    };
    public final EasyPlexMainPlayer context;
    public final EasyPlexMainPlayer playerActivity;
    public final ApiConfig config;
    public final AppSettings userSession;
    public final AdLimiter accountSession;
    /**
     * Replaced on every AppLovin preload, and the previous instance is destroyed first, so at most
     * one is held.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Set by the first bind's preload attempt so that later binds skip it. playMedia and adapter
     * detachment clear it, which lets the next bind preload again.
     */
    public boolean isAdLoaded = false;
    /** The same screen and services, under the names the row's click handler reads. */
    public final EasyPlexMainPlayer player;
    public final AppSettings settingsManager;
    public final ApiConfig authManager;
    public final AdLimiter premiumManager;

    /**
     * The four alias fields below are assigned the same objects as playerActivity, userSession,
     * config and accountSession.
     */
    public MediaListAdapter( EasyPlexMainPlayer context, EasyPlexMainPlayer playerActivity, ApiConfig config, AppSettings userSession, AdLimiter accountSession)
    {
        super(DIFF_CALLBACK);
        this.context = context;
        this.playerActivity = playerActivity;
        this.config = config;
        this.userSession = userSession;
        this.accountSession = accountSession;
        this.player = playerActivity;
        this.settingsManager = userSession;
        this.authManager = config;
        this.premiumManager = accountSession;
    }

    /** Plays the media once its gates are passed: as {@link #playMedia}. */
    public static void startPlayback(MediaListAdapter adapter, Media media) {
        playMedia(adapter, media);
    }

    public static void playMedia( MediaListAdapter adapter,  Media media)
    {
        // Clearing the flag makes the next row bind start a fresh interstitial preload.
        adapter.isAdLoaded = false;

        EasyPlexMainPlayer player = adapter.playerActivity;
        player.hideControls();
        // 8 is View.GONE, so the channel list leaves the layout while the media starts.
        player.binding.channelsLayout.setVisibility(8);

        AppSettings wrapper = adapter.userSession;
        int debridEnabled = wrapper.getSettings().getUseStreamSources();
        EasyPlexMainPlayer ctx = adapter.context;

        // When stream sources are enabled (value 1) the media's video list drives playback. Any
        // other value uses the media's single link.
        if (debridEnabled == 1)
        {
            if (media.getVideos() != null && !media.getVideos().isEmpty())
            {
                // A setting of 1 asks the user to pick a server. Any other value plays the first
                // video without asking.
                int choiceCount = wrapper.getSettings().getServerDialogSelection();

                if (choiceCount == 1)
                {
                    int sources = media.getVideos().size();
                    // Each label reads "server - lang", so a source with server "S1" and lang "EN"
                    // gives "S1 - EN". The label's index matches the index of its video.
                    String[] labels = new String[sources];

                    for (int i = 0; i < media.getVideos().size(); ++i)
                    {
                        StreamSource streamSrc = (StreamSource) media.getVideos().get(i);
                        String quality = streamSrc.getServer();
                        quality += " - ";
                        StreamSource streamSrc2 = (StreamSource) media.getVideos().get(i);
                        quality += streamSrc2.getLang();
                        labels[i] = quality;
                    }

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme);
                    String title = ctx.getString(R.string.select_qualities);
                    dialogBuilder.setTitle(title);

                    dialogBuilder.setCancelable(true);
                    // The selection listener receives the adapter and the media and handles the
                    // chosen index.
                    StreamSourceSelectListener selectListener = new StreamSourceSelectListener(adapter, media);
                    dialogBuilder.setItems(labels, selectListener);

                    dialogBuilder.show();
                    // Nothing is played on this path, which ends once the dialog is shown.
                    return;
                }

                // The first source's user token and app name are copied into the static AppConfig
                // fields only when non-empty. A null or empty value leaves the earlier one in
                // place.
                if (((StreamSource) media.getVideos().get(0)).getUserToken() != null && !((StreamSource) media.getVideos().get(0)).getUserToken().isEmpty())
                {
                    String token = ((StreamSource) media.getVideos().get(0)).getUserToken();
                    AppConfig.userToken = token;
                }

                if (((StreamSource) media.getVideos().get(0)).getAppName() != null && !((StreamSource) media.getVideos().get(0)).getAppName().isEmpty())
                {
                    String name = ((StreamSource) media.getVideos().get(0)).getAppName();
                    AppConfig.appName = name;
                }

                // An embed flag of 1 opens the link in EmbedActivity instead of the player.
                if (((StreamSource) media.getVideos().get(0)).getEmbed() == 1)
                {
                    String embedUrl = ((StreamSource) media.getVideos().get(0)).getLink();
                    adapter.openEmbedLink(embedUrl);
                    return;
                }

                String posterUrl = media.getPosterPath();
                String mediaTitle = media.getName();
                String streamUrl = ((StreamSource) media.getVideos().get(0)).getLink();
                // The descriptor combines the media's ID, name, poster and stream format with the
                // first source's link, subtitle size, quality, subtitle label and subtitle type.
                // The remaining positional slots are null or zero.
                ctx.playMedia(MediaInfoFactory.create(media.getId(),
                        null,
                        null,
                        "streaming",
                        mediaTitle,
                        streamUrl,
                        posterUrl,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        media.getStreamFormat(),
                        ((StreamSource) media.getVideos().get(0)).getSubSize(),
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0.0F,
                        ((StreamSource) media.getVideos().get(0)).getQuality(),
                        ((StreamSource) media.getVideos().get(0)).getSubLabel(),
                        ((StreamSource) media.getVideos().get(0)).getSubType()
                ));
                return;
            }

            // Stream sources are on but the video list is null or empty, so the no-stream dialog
            // is shown.
            DialogHelper.showNoStreamDialog(ctx);
            return;
        }

        // Single-link mode needs a non-empty link, and a null or empty one shows the no-stream
        // dialog.
        if (media.getLink() == null || media.getLink().isEmpty())
        {
            DialogHelper.showNoStreamDialog(ctx);
            return;
        }

        if (media.getEmbed() == 1)
        {
            String embedUrl = media.getLink();
            adapter.openEmbedLink(embedUrl);
            return;
        }

        String posterUrl = media.getPosterPath();
        String mediaTitle = media.getName();
        String embedSrc = media.getLink();
        // Builds the same descriptor as the multi-source path, but without any subtitle or quality
        // values from a source.
        ctx.playMedia(MediaInfoFactory.create(media.getId(),
                null,
                null,
                "streaming",
                mediaTitle,
                embedSrc,
                posterUrl,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                media.getStreamFormat(),
                0,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0F,
                null,
                null,
                0
        ));
    }

    /**
     * Starts EmbedActivity with the URL under the "link" extra.
     */
    public final void openEmbedLink( String link)
    {
        EasyPlexMainPlayer ctx = context;
        Intent intent = new Intent(ctx, EmbedActivity.class);
        intent.putExtra("link", link);
        ctx.startActivity(intent);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        MediaViewHolder vh = (MediaViewHolder) holder;
        Media item = (Media) getItem(position);
        vh.getClass();

        String posterUrl = item.getPosterPath();
        MediaListAdapter outerAdapter = this;
        RowPlayerLivetvBinding binding = vh.binding;

        // The poster is preferred and only a null poster falls back to the backdrop, so an
        // empty-string poster is still passed to the image loader.
        if (posterUrl != null)
        {
            EasyPlexMainPlayer ctx = outerAdapter.context;
            ImageView imageView = binding.image;
            String posterLink = item.getPosterPath();
            PlaybackLauncher.loadImage(ctx, posterLink, imageView);
        }
        else
        {
            EasyPlexMainPlayer ctx = outerAdapter.context;
            ImageView imageView = binding.image;
            String thumbUrl = item.getBackdropPath();
            PlaybackLauncher.loadImage(ctx, thumbUrl, imageView);
        }

        String name = item.getName();
        binding.title.setText(name);

        binding.overview.setText(item.getOverview());

        // isAdLoaded becomes true whether or not any network matched, so an unmatched or
        // unconfigured network is not retried until a reset.
        if (!outerAdapter.isAdLoaded)
        {
            AppSettings settings = outerAdapter.userSession;
            String adProvider = settings.getSettings().getAdNetwork();
            EasyPlexMainPlayer ctx = outerAdapter.context;

            String vungleString = ctx.getString(R.string.vungle);
            boolean isVungle = vungleString.equals(adProvider);
            if (isVungle)
            {
                String placementId = settings.getSettings().getVunglePlacementId();
                VungleSilentListener loadListener = new VungleSilentListener();
                Vungle.loadAd(placementId, loadListener);
            }
            else if (ctx.getString(R.string.applovin).equals(adProvider))
            {
                String adUnitId = settings.getSettings().getApplovinInterstitialUnitId();
                // The earlier MaxInterstitialAd is destroyed before it is replaced.
                if (outerAdapter.interstitialAd != null)
                {
                    outerAdapter.interstitialAd.destroy();
                }
                outerAdapter.interstitialAd = new MaxInterstitialAd(adUnitId, ctx);
                outerAdapter.interstitialAd.loadAd();
            }
            else if (ctx.getString(R.string.ironsource).equals(adProvider) && settings.getSettings().getIronsourceAppKey() != null)
            {
                String appKey = settings.getSettings().getIronsourceAppKey();
                IronSource.init(ctx, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            }
            else if (ctx.getString(R.string.appodeal).equals(adProvider) && settings.getSettings().getAppodealAppKey() != null)
            {
                String appodealKey = settings.getSettings().getAppodealAppKey();
                AppodealInitCallback2 initCallback2 = new AppodealInitCallback2(0);
                Appodeal.initialize(ctx, appodealKey, 3, initCallback2);
            }

            outerAdapter.isAdLoaded = true;
        }

        PlayerActionClickListener clickListener = new PlayerActionClickListener(1, vh, item);
        binding.container.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        Context ctx = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        int bindingTag = RowPlayerLivetvBinding.bindingTag;
        int rowLayoutRes = R.layout.row_player_livetv;
        // Inflates row_player_livetv through data binding without attaching it to the parent, and
        // RecyclerView attaches the row itself.
        RowPlayerLivetvBinding itemBinding = (RowPlayerLivetvBinding) androidx.databinding.DataBindingUtil.inflate(inflater, rowLayoutRes, parent, false, null);
        return new MediaViewHolder(itemBinding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag lets the adapter preload again when it is attached next.
        isAdLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder)
    {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        // This runs for each row that leaves the window, so the ad state is left as it is here.
    }

    /**
     * Row holder that keeps the row's binding and exposes its adapter to the click and ad
     * listeners under two field names.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder
    {
        public static final int viewType = 0;
        public static final int VIEW_TYPE = viewType;
        public final RowPlayerLivetvBinding binding;
        /** The adapter that holds this row, as the ad callbacks read it. */
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter owner = MediaListAdapter.this;

        public MediaViewHolder(@NonNull RowPlayerLivetvBinding viewBinding)
        {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        /**
         * Builds the watch-to-unlock dialog for a media row. The watch-ads button gets
         * StreamAdClickListener with the media, the go-pro button gets HistoryClickListener, and
         * the close button dismisses the dialog.
         */
        public final void showUnlockDialog( Media media)
        {
            MediaListAdapter outerAdapter = MediaListAdapter.this;
            Dialog dialog = new Dialog(outerAdapter.context);
            int layoutId = R.layout.watch_to_unlock;
            WindowManager.LayoutParams lp = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, layoutId, false), 0);
            com.google.android.exoplayer2.q0_2.d(dialog, lp);

            // -2 is WRAP_CONTENT for both sides, and these params are set on the window after
            // show().
            lp.width = -2;
            lp.height = -2;

            View adBtn = dialog.findViewById(R.id.view_watch_ads_to_play);
            StreamAdClickListener adListener = new StreamAdClickListener(this, media, dialog);
            adBtn.setOnClickListener(adListener);

            View upgradeBtn = dialog.findViewById(R.id.text_view_go_pro);
            HistoryClickListener navListener = new HistoryClickListener(this, dialog, 1);
            upgradeBtn.setOnClickListener(navListener);

            View closeBtn = dialog.findViewById(R.id.bt_close);
            DialogDismissClickListener dismissListener = new DialogDismissClickListener(dialog, 0);
            closeBtn.setOnClickListener(dismissListener);

            dialog.show();
            Window window = dialog.getWindow();
            window.setAttributes(lp);
        }
    }
}
