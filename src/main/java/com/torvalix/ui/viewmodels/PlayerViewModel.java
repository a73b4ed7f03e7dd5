package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;

import com.torvalix.data.local.entity.Media;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The player screen's view model: the details of the title playing (a movie or stream in
 * mediaDetail, a series or anime in serieDetail), loaded by the player's listeners through the
 * repository. Their requests are disposed of with the screen.
 */
public class PlayerViewModel extends ViewModel {
    public final MediaManager mediaRepository;
    public final MediaQueryProvider mediaQueryProvider;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Media> mediaDetail = new MutableLiveData<>();
    public final MutableLiveData<Media> serieDetail = new MutableLiveData<>();

    public PlayerViewModel(MediaManager mediaRepository, MediaQueryProvider mediaQueryProvider) {
        this.mediaRepository = mediaRepository;
        this.mediaQueryProvider = mediaQueryProvider;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
