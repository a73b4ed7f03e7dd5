package com.torvalix.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.media.manager.MediaManager;

import com.torvalix.data.local.entity.Animes;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Series;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import zh.ApiConfig;

/**
 * The user's local lists: the movie, series and anime watchlists that the favourites tabs show
 * when favourites are not kept online, and the clearing of history, resume points and watchlists
 * that the settings screen and sign-out ask for.
 */
public class MoviesListViewModel extends ViewModel {
    public final MediaManager mediaManager;
    public ApiConfig apiConfig;
    public SharedPreferences sharedPreferences;
    /** Work that callers start on the manager's behalf, disposed with the view model. */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The saved series: MoviesFavouritesListFragment lists them (MoviesAdapter holds Series). */
    public final LiveData<List<Series>> favouriteMovies;
    /** The saved movies: MainTabFragment lists them (MovieAdapter holds Media). */
    public final LiveData<List<Media>> favouriteSeries;
    public final LiveData<List<Animes>> favouriteAnimes;

    public MoviesListViewModel(MediaManager mediaManager, ApiConfig apiConfig, SharedPreferences sharedPreferences) {
        this.mediaManager = mediaManager;
        this.apiConfig = apiConfig;
        this.sharedPreferences = sharedPreferences;
        favouriteMovies = mediaManager.dbSeriesDao.getFavoriteSeries();
        favouriteSeries = mediaManager.localMediaDao.getFavoriteMovies();
        favouriteAnimes = mediaManager.userDao.getFavoriteAnimes();
    }

    /** Deletes the watch history. */
    public void clearHistory() {
        mediaManager.historyDao.deleteAll();
    }

    /** Deletes the local movie, series and anime watchlists. */
    public void clearData() {
        mediaManager.localMediaDao.deleteAll();
        mediaManager.dbSeriesDao.deleteAll();
        mediaManager.userDao.deleteAll();
    }

    /** Deletes the stored resume points. */
    public void clearCache() {
        mediaManager.genreDao.deleteAll();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
