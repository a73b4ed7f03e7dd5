/*
 * Rx observer that receives the episode content fetched for one LatestEpisodes item and decides
 * how to play it. With no streams it shows the stream-unavailable dialog; when the server dialog
 * setting is 1 it lists each stream's server name and hands the choice to QualityClickListener2;
 * otherwise the episode's own flags pick between EmbedActivity with the stored url, host
 * extraction, or direct playback of the episode's link. A load error shows the same unavailable
 * dialog.
 */
package app.ads.ui;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EmbedActivity;
import app.common.DialogHelper;
import tf.HomeContent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class QualityPickObserver implements Observer {
    public final LatestEpisodes episode;
    public final RewardedAdHolder.RewardedAdActivityHolder holder;
    public final String url;

    public QualityPickObserver(RewardedAdHolder.RewardedAdActivityHolder holder, LatestEpisodes episode, String url) {
        this.holder = holder;
        this.episode = episode;
        this.url = url;
    }

    @Override // Observer
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // Observer
    public void onNext(@NotNull Object obj) {
        HomeContent content = (HomeContent) obj;
        // Only the first episode in the content is checked; a null and an empty stream list are
        // treated alike.
        if (content.getEpisodes().get(0).getStreams() == null || content.getEpisodes().get(0).getStreams().isEmpty()) {
            DialogHelper.showStreamUnavailable(this.holder.outer.context);
        } else if (this.holder.outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
            // Dialog rows follow stream order, so row index equals stream index, which
            // QualityClickListener2 relies on to read the tapped stream.
            String[] qualities = new String[content.getEpisodes().get(0).getStreams().size()];
            for (int i = 0; i < content.getEpisodes().get(0).getStreams().size(); i++) {
                qualities[i] = String.valueOf(content.getEpisodes().get(0).getStreams().get(i).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_qualities);
            builder.setCancelable(true);
            builder.setItems(qualities, new QualityClickListener2(this, this.episode, content));
            builder.show();
        } else if (this.episode.getEmbed().equals("1")) {
            Intent intent = new Intent(this.holder.outer.context, (Class<?>) EmbedActivity.class);
            intent.putExtra("link", this.url);
            this.holder.outer.context.startActivity(intent);
        } else if (this.episode.getSupportedHosts() == 1) {
            RewardedAdHolder.RewardedAdActivityHolder.extractAndPlay(this.holder, this.episode);
        } else {
            RewardedAdHolder.RewardedAdActivityHolder.playEpisode(this.holder, this.episode, this.episode.getLink());
        }
    }

    @Override // Observer
    public void onError(@NotNull Throwable throwable) {
        DialogHelper.showStreamUnavailable(this.holder.outer.context);
    }

    @Override // Observer
    public void onComplete() {
    }
}
