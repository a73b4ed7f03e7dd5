/*
 * Binds the next-episode panel, passing its sixteen views to NextEpisodeBindingBase, and sets no
 * values from variables or observables. The static table records which resource ids sit at which
 * slots. The dirty flag only marks that invalidateAll asked for a rebind, until executeBindings
 * clears it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvalix.R;

public final class NextEpisodeBinding extends NextEpisodeBindingBase {
    /**
     * Maps the resource ids of fifteen views to slots 1 through 15, each slot number used once.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero when nothing is pending and 1 after invalidateAll; it is read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Forwards each view to NextEpisodeBindingBase in the order received. Several arguments share
     * a type, so a swapped order would compile yet bind the wrong view.
     */
    public NextEpisodeBinding(DataBindingComponent bindingComponent, View root, FrameLayout cancelTimer, ImageView closeMediaEnded, FrameLayout dataLoadingLayout, ImageView imageViewMovieNext, LinearLayout leftInfoLayout, ImageView miniPlay, ImageView nextPlayLayout, FrameLayout progress, ProgressBar progressBar, RatingBar ratingBar, TextView textOverviewLabel, TextView textViewVideoNextName, TextView textViewVideoNextReleaseDate, TextView textViewVideoRelease, TextView textViewVideoTimeRemaining, TextView viewMoveRating) {
        super(bindingComponent, root, (FrameLayout) cancelTimer, (ImageView) closeMediaEnded, (FrameLayout) dataLoadingLayout, (ImageView) imageViewMovieNext, (LinearLayout) leftInfoLayout, (ImageView) miniPlay, (ImageView) nextPlayLayout, (FrameLayout) progress, (ProgressBar) progressBar, (RatingBar) ratingBar, (TextView) textOverviewLabel, (TextView) textViewVideoNextName, (TextView) textViewVideoNextReleaseDate, (TextView) textViewVideoRelease, (TextView) textViewVideoTimeRemaining, (TextView) viewMoveRating);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.next_cover_media, 1);
        sparseIntArray.put(R.id.progress_bar, 2);
        sparseIntArray.put(R.id.left_info, 3);
        sparseIntArray.put(R.id.text_view_video_next_name, 4);
        sparseIntArray.put(R.id.rating_bar, 5);
        sparseIntArray.put(R.id.view_movie_rating, 6);
        sparseIntArray.put(R.id.textViewVideoRelease, 7);
        sparseIntArray.put(R.id.text_view_video_next_release_date, 8);
        sparseIntArray.put(R.id.text_overview_label, 9);
        sparseIntArray.put(R.id.close_media_ended, 10);
        sparseIntArray.put(R.id.nextPlayLayout, 11);
        sparseIntArray.put(R.id.text_view_video_time_remaining, 12);
        sparseIntArray.put(R.id.cardView, 13);
        sparseIntArray.put(R.id.image_view_movie_next, 14);
        sparseIntArray.put(R.id.miniPlay, 15);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
