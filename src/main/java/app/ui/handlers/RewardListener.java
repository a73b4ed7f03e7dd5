/*
 * Handles an earned reward for a movie details screen. When play is true, the activity plays the
 * media; otherwise the activity shows its downloads dialog for that media. The RewardItem's type
 * and amount are never read, so any earned reward leads to the chosen action.
 */
package app.ui.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final Media media;

    public RewardListener(MovieDetailsActivity movieDetailsActivity, boolean play, Media media) {
        this.activity = movieDetailsActivity;
        this.play = play;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int flags = MovieDetailsActivity.DEFAULT_FLAGS;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        boolean play = this.play;
        Media media = this.media;
        if (play) {
            movieDetailsActivity.playMedia(media);
        } else {
            movieDetailsActivity.showDownloadsDialog(media);
        }
    }
}
