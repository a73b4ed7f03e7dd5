package app.ui.handlers

import com.appodeal.ads.RewardedVideoCallbacks
import com.torvalix.data.local.entity.Media
import com.torvalix.ui.moviedetails.MovieDetailsActivity

/**
 * Appodeal's rewarded-video callbacks for the movie details screen: a finished video plays the
 * media or opens its downloads. (The type-checker part R8 merged in here is a compiler library's.)
 */
class RewardedVideoListener private constructor(
    private val first: Any,
    private val second: Any,
    private val flag: Boolean,
) : RewardedVideoCallbacks {

    /**
     * Stores media as first and activity as second, and openPlayer becomes flag.
     */
    constructor(activity: MovieDetailsActivity, openPlayer: Boolean, media: Media) :
        this(media, activity, openPlayer)

    override fun onRewardedVideoFinished(amount: Double, name: String?) {
        val media = first as Media
        val activity = second as MovieDetailsActivity
        // When flag is true the media plays after the reward; when false the downloads dialog
        // opens.
        if (flag) {
            activity.playMedia(media)
        } else {
            activity.showDownloadsDialog(media)
        }
    }

    // Remaining RewardedVideo callbacks are no-ops.
    override fun onRewardedVideoLoaded(b: Boolean) {}

    override fun onRewardedVideoFailedToLoad() {}

    override fun onRewardedVideoShown() {}

    override fun onRewardedVideoShowFailed() {}

    override fun onRewardedVideoClicked() {}

    override fun onRewardedVideoClosed(b: Boolean) {}

    override fun onRewardedVideoExpired() {}
}
