/*
 * Observes a HomeContent result as an RxJava observer and updates a movie details screen's reviews
 * section. A null or empty comment list, or an error, hides the reviews layout. Otherwise the
 * comment count is formatted into the review size label. Subscription and completion are ignored.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;

import com.torvalix.R;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import comments.Comment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ReviewObserver implements Observer {
    public final MovieDetailsActivity activity;

    public ReviewObserver(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object obj) {
        HomeContent homeContent = (HomeContent) obj;
        List<Comment> comments = homeContent.getComments();
        MovieDetailsActivity movieDetailsActivity = this.activity;
        if (comments == null || homeContent.getComments().isEmpty()) {
            movieDetailsActivity.binding.reviewsLayout.setVisibility(8);
            return;
        }
        // The count goes through formatCount into the comment_size_views string, so 3 comments
        // pass 3. The layout's visibility is not changed here.
        movieDetailsActivity.binding.reviewSize.setText(movieDetailsActivity.getString(R.string.comment_size_views, PlaybackLauncher.formatCount(Integer.valueOf(homeContent.getComments().size()))));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        this.activity.binding.reviewsLayout.setVisibility(8);
    }
}
