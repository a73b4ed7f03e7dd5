package app.ui.handlers

import com.appodeal.ads.RewardedVideoCallbacks
import com.torvalix.data.local.entity.Media
import com.torvalix.ui.moviedetails.MovieDetailsActivity
import descriptors.Declaration
import descriptors.ParameterClassifier
import resolve.DeclarationPairEquivalence
import resolve.DescriptorEquivalence
import typecheck.TypeChecker
import types.TypeConstructor

/**
 * One class serves two unrelated roles, and the constructor used decides how first and second are
 * read. Calling areEqual on the ad-callback form, or onRewardedVideoFinished on the declaration
 * form, throws ClassCastException.
 */
class RewardedVideoListener private constructor(
    private val first: Any,
    private val second: Any,
    private val flag: Boolean,
) : RewardedVideoCallbacks, TypeChecker.TypeConstructorEquality {

    constructor(firstDeclaration: Declaration, secondDeclaration: Declaration, flag: Boolean) :
        this(firstDeclaration as Any, secondDeclaration as Any, flag)

    /**
     * Stores media as first and activity as second, and openPlayer becomes flag.
     */
    constructor(activity: MovieDetailsActivity, openPlayer: Boolean, media: Media) :
        this(media, activity, openPlayer)

    override fun areEqual(c1: TypeConstructor, c2: TypeConstructor): Boolean {
        // Identical constructors match at once. Otherwise both descriptors must be
        // ParameterClassifier before the deeper check runs.
        if (c1 == c2) return true
        val fields1 = c1.getDescriptor()
        val fields2 = c2.getDescriptor()
        return fields1 is ParameterClassifier && fields2 is ParameterClassifier &&
            DescriptorEquivalence.INSTANCE.areEquivalent(
                fields1,
                fields2,
                flag,
                DeclarationPairEquivalence(first as Declaration, second as Declaration)
            )
    }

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
