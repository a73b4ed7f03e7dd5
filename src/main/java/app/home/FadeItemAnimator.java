/*
 * RecyclerView item animator that adds an alpha fade to change animations, fading the old item
 * view out and the new one in over the change duration. DefaultItemAnimator's own change handling
 * then runs as well. obtainHolderInfo makes every holder info a FadeChangeInfo, which is the type
 * both fades test for.
 */
package app.home;

import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;


public final class FadeItemAnimator extends DefaultItemAnimator {

    @Override
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder,
            @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        long duration = getChangeDuration();
        // Holder infos come from obtainHolderInfo, so they pass this test; a null info skips the
        // fade-out.
        if (preInfo != null && preInfo instanceof FadeItemAnimator.FadeChangeInfo) {
            ViewPropertyAnimator fadeOut = oldHolder.itemView.animate();
            fadeOut.alpha(0.0F);
            fadeOut.setDuration(duration);
            fadeOut.withEndAction(
                    new FadeOutEndAction(3, this, oldHolder)
            );
        }

        if (postInfo != null && postInfo instanceof FadeItemAnimator.FadeChangeInfo) {
            // The new view starts from fully transparent, so the fade-in runs from 0 to 1 rather
            // than from its current alpha.
            newHolder.itemView.setAlpha(0.0F);
            ViewPropertyAnimator fadeIn = newHolder.itemView.animate();
            fadeIn.alpha(1.0F);
            fadeIn.setDuration(duration);
            fadeIn.withEndAction(
                    new FadeInEndAction(
                            11, this, newHolder
                    )
            );
        }

        // The fades are set up before this call, and the returned flag is whatever the superclass
        // reports.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    @NonNull
    public final RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        return new FadeItemAnimator.FadeChangeInfo();
    }

    public static final class FadeChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }
}
