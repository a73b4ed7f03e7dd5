package app.ui.callbacks2;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the series' resume bar for its latest history entry: how far that episode was watched,
 * and a tap on the bar resumes it. A null entry hides the bar.
 */
public final class HistoryObserver implements Observer<History> {
    public final SerieDetailsActivity activity;
    public final Media media;
    private LiveData<?> resumeLiveData;
    private Disposable resumeDisposable;

    public HistoryObserver(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onChanged(History history) {
        SerieDetailsActivity activity = this.activity;
        if (resumeLiveData != null) {
            resumeLiveData.removeObservers(activity);
            resumeLiveData = null;
        }
        if (resumeDisposable != null) {
            resumeDisposable.dispose();
            resumeDisposable = null;
        }
        if (history == null) {
            activity.binding.resumeProgressLayout.setVisibility(View.GONE);
            return;
        }
        activity.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
        // The resume point comes from the server unless offline resume is 1 and the entry has an
        // episode id to look up locally.
        if (activity.settingsManager.getSettings().getResumeOffline() == 1 && history.episodeId != null) {
            observeResume(activity.apiService.genreDao.getResume(Integer.parseInt(history.episodeId)),
                    new ResumeObserver2(activity, history));
        } else {
            resumeDisposable = activity.apiService.apiRepository.fetchResume(history.episodeId, activity.settingsManager.getSettings().token)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resume -> activity.updateResumeProgress(history, resume),
                            error -> activity.updateResumeProgress(history, null));
        }
        activity.binding.resumeProgressLayout.setOnClickListener(new PlayButtonClickListener(history, media, activity));
    }

    private <T> void observeResume(LiveData<T> liveData, Observer<? super T> observer) {
        resumeLiveData = liveData;
        liveData.observe(activity, observer);
    }
}
