package dialogs;

import android.content.DialogInterface;
import android.content.Intent;

import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;

import casting.MediaObserver;

import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksCallback;
import com.torvalix.ui.player.activities.EmbedActivity;

import tf.HomeContent;

/**
 * A pick in an anime episode's quality dialog: position i is the i-th video of the response's
 * first episode. An embedded video opens the web player, a hosted link goes to the link resolver,
 * a connected Cast session casts it, and anything else plays in the app's player.
 */
public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final MediaObserver owner;
    public final HomeContent content;
    public final History history;
    public final Media media;

    public QualitySelectListener(MediaObserver owner, HomeContent content, History history, Media media) {
        this.owner = owner;
        this.content = content;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        AnimeDetailsActivity activity = owner.outer;
        StreamItem video = content.getEpisodes().get(0).getStreams().get(i);
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            activity.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            ChoiceDialogBuilder builder = new ChoiceDialogBuilder(activity);
            builder.listener = new AnimeLinksCallback(owner, content);
            builder.load(video.getLink());
        } else {
            CastSession session = activity.castSession;
            if (session != null && session.isConnected()) {
                owner.castEpisode(content, video.getLink());
            } else {
                AnimeDetailsActivity.launchPlayerWithQuality(activity, video.getLink(), history, content, media);
            }
        }
    }
}
