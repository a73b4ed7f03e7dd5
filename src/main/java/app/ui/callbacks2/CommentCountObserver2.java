package app.ui.callbacks2;

import androidx.annotation.NonNull;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ui.comments.CommentsAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import tf.HomeContent;

/**
 * Receives a serie's comments on its details screen and puts them in the screen's comments list,
 * so that the comments dialog opens with them. Errors leave the list as it was.
 */
public final class CommentCountObserver2 implements Observer<HomeContent> {
    public final SerieDetailsActivity activity;

    public CommentCountObserver2(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull HomeContent comments) {
        CommentsAdapter adapter = activity.cachedData;
        adapter.setComments(comments.data(), activity, activity.userSettings, activity.apiService);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
