/*
 * Handles a server pick from the dialog built by QualityPickObserver: the tapped position indexes
 * the streams of the first episode in the fetched content, and that stream's flags decide how it
 * plays. Embedded streams open in EmbedActivity, supported-host streams go to extraction, and the
 * rest play the stream's own link directly.
 */
package app.ads.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EmbedActivity;
import tf.HomeContent;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
    public final LatestEpisodes episode;
    public final QualityPickObserver parent;
    public final HomeContent result;

    public QualityClickListener2(QualityPickObserver parent, LatestEpisodes episode, HomeContent result) {
        this.parent = parent;
        this.episode = episode;
        this.result = result;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        RewardedAdHolder.RewardedAdActivityHolder holder = this.parent.holder;
        // The episode name is stored on the shared outer object before any branch, so it is set
        // whichever path runs.
        holder.outer.episodeName = this.episode.getEpisodeName();
        if (this.result.getEpisodes().get(0).getStreams().get(which).getEmbed() == 1) {
            holder = this.parent.holder;
            Intent intent = new Intent(holder.outer.context, (Class<?>) EmbedActivity.class);
            intent.putExtra("link", this.result.getEpisodes().get(0).getStreams().get(which).getLink());
            holder.outer.context.startActivity(intent);
        } else if (this.result.getEpisodes().get(0).getStreams().get(which).getSupportedHosts() == 1) {
            // This path passes the episode itself rather than the picked stream's link.
            RewardedAdHolder.RewardedAdActivityHolder.extractAndPlay(this.parent.holder, this.episode);
        } else {
            RewardedAdHolder.RewardedAdActivityHolder.playEpisode(this.parent.holder, this.episode, this.result.getEpisodes().get(0).getStreams().get(which).getLink());
        }
    }
}
