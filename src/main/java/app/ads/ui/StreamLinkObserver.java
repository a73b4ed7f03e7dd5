/*
 * Rx observer that receives the fetched content for a latest-episode entry and routes playback
 * through a chain of checks on the first episode and the app settings. Streaming disabled stops
 * early; the vidsrc setting opens an embed url built from the IMDb id, season and episode number;
 * the server dialog setting lists stream servers for StreamChoiceListener; otherwise the episode's
 * embed and host flags, an active cast session and the player chooser setting decide between
 * EmbedActivity, link extraction, casting, a bottom player picker and direct playback. Load errors
 * are logged and shown as a toast.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.applovin.adview.c_2;
import com.applovin.impl.iy_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EmbedActivity;
import app.common.AppConfig;
import tf.HomeContent;
import app.resolver.ChoiceDialogBuilder;
import timber.log.Timber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.callbacks2.EpisodeDialogClickListener;
import app.ui.callbacks2.EpisodeDialogDismissListener;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;

import org.jetbrains.annotations.NotNull;

public final class StreamLinkObserver extends ResumeFragment implements Observer {
    public final LatestEpisodes episode;
    public final EpisodeAdapter.LatestEpisodesActions host;

    public StreamLinkObserver(EpisodeAdapter.LatestEpisodesActions host, LatestEpisodes episode) {
        super(host);
        this.host = host;
        this.episode = episode;
    }

    @Override // Observer
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // Observer
    public void onNext(@NotNull Object obj) {
        final HomeContent content = (HomeContent) obj;
        // Any value other than 1, such as 0 or 2, counts as disabled and ends handling here.
        if (content.getEpisodes().get(0).getEnableStream() != 1) {
            FragmentActivity activity = this.host.outer.context;
            iy_2.d(activity, R.string.stream_is_currently_not_available_for_this_media, activity, 0);
        } else if (this.host.outer.settingsManager.getSettings().getVidsrc() == 1) {
            // The episode number comes from the fetched content while the IMDb id and season come
            // from the list entry; id tt123, season 2 and number 5 give the query
            // imdb=tt123&season=2&episode=5.
            String link = "https://vidsrc.xyz/embed/tv?imdb=" + this.episode.getImdbId() + "&season=" + this.episode.getSeasonNumber() + "&episode=" + content.getEpisodes().get(0).getNumber();
            Timber.d(link, new Object[0]);
            Intent intent = new Intent(this.host.outer.context, (Class<?>) EmbedActivity.class);
            intent.putExtra("link", link);
            this.host.outer.context.startActivity(intent);
        } else if (this.host.outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
            // Row position equals stream index; the listener is built with this content and the
            // episode so the tapped position can be matched to a stream.
            String[] qualities = new String[content.getEpisodes().get(0).getStreams().size()];
            for (int i = 0; i < content.getEpisodes().get(0).getStreams().size(); i++) {
                qualities[i] = String.valueOf(content.getEpisodes().get(0).getStreams().get(i).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.host.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_qualities);
            builder.setCancelable(true);
            builder.setItems(qualities, new StreamChoiceListener(this, content, this.episode, 0));
            builder.show();
        } else {
            // The token and app name are copied into static AppConfig only when non-empty, so an
            // empty value keeps whatever an earlier episode stored there.
            if (this.episode.getUserToken() != null && !this.episode.getUserToken().isEmpty()) {
                AppConfig.userToken = this.episode.getUserToken();
            }
            if (this.episode.getAppName() != null && !this.episode.getAppName().isEmpty()) {
                AppConfig.appName = this.episode.getAppName();
            }
            final String link2 = this.episode.getLink();
            // Set before the branches below so the name is on the shared outer object whichever
            // player path runs.
            this.host.outer.episodeName = this.episode.getEpisodeName();
            if (this.episode.getEmbed().equals("1")) {
                Intent intent2 = new Intent(this.host.outer.context, (Class<?>) EmbedActivity.class);
                intent2.putExtra("link", link2);
                this.host.outer.context.startActivity(intent2);
            } else if (this.episode.getSupportedHosts() == 1) {
                // The resolver loads the first stream's link, not the episode's own link, and
                // QualitySelectionCallback2 receives its result.
                String qualityLabel = content.getEpisodes().get(0).getStreams().get(0).getLink();
                ChoiceDialogBuilder dialogBuilder = new ChoiceDialogBuilder(this.host.outer.context);
                dialogBuilder.listener = new QualitySelectionCallback2(this.host, this.episode);
                dialogBuilder.load(qualityLabel);
            } else {
                Session session = CastSessionHelper.getCurrentSession(this.host.outer.context);
                // A connected cast session wins over the player chooser, sending the episode link
                // to the cast path.
                if (session != null && session.isConnected()) {
                    EpisodeAdapter.LatestEpisodesActions.castEpisode(this.host, this.episode, this.episode.getLink());
                } else if (this.host.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    final Dialog dialog = new Dialog(this.host.outer.context);
                    WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    q0_2.d(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the picker fills the
                    // window from the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout mVlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mMxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout mEasyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player row gets its own listener holding this observer, the episode and
                    // the dialog.
                    mVlc.setOnClickListener(new EpisodeOptionClickListener2(this, this.episode, dialog));
                    mMxPlayer.setOnClickListener(new LatestEpisodeDialogClickListener(this, this.episode, dialog));
                    webCast.setOnClickListener(new LatestEpisodeAltClickListener(this, this.episode, dialog));
                    mEasyplexPlayer.setOnClickListener(new EpisodeDialogClickListener(this, this.episode, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDialogDismissListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // Returning here keeps the direct playEpisode call below from also running
                    // when the picker is shown.
                    return;
                }
                // Reached only when no cast session is connected and the player chooser setting is
                // not 1.
                EpisodeAdapter.LatestEpisodesActions.playEpisode(this.host, this.episode, this.episode.getLink());
            }
        }
    }

    @Override // Observer
    public void onError(@NotNull Throwable throwable) {
        // Unlike the stream-disabled case, errors use a fixed English message rather than a string
        // resource.
        Timber.e(throwable, "Failed to load episode content");
        Toast.makeText(this.host.outer.context, "Failed to load episode content", Toast.LENGTH_SHORT).show();
    }

    @Override // Observer
    public void onComplete() {
    }
}
