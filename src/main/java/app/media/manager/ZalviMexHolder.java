package app.media.manager;

import androidx.paging.PagedList;

import androidx.lifecycle.MutableLiveData;

import app.network.MediaApi;

import auth.AuthResult;

import io.reactivex.Observable;

/**
 * Holds the API services, the media manager and the paging configuration used for media lists.
 */
public final class ZalviMexHolder {
    public MediaApi remoteRepository;
    /** The remote API again, under the names the account screens read: api, repository. */
    public MediaApi api;
    public MediaApi repository;
    /** The same remote API, as the subscription-cancel buttons read it. */
    public MediaApi remoteApi;
    /** The same remote API, as the settings and details screens read it. */
    public MediaApi settingsApi;
    public MediaApi apiService;
    /** The same remote API, as the profiles screen reads it. */
    public MediaApi userApi;
    /** The signed-in user's id, that the collection paging reads (userIdData and userId alike). */
    public final MutableLiveData<String> userIdData = new MutableLiveData<>();
    public final MutableLiveData<String> userId = userIdData;
    public final MediaApi localRepository;
    public MediaManager mediaManager;
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public final PagedList.Config pagedListConfig;

    /**
     * The paging config is built once here from the d flag and fixed values of 12. pagedListConfig
     * is final, so it cannot be swapped later.
     */
    public ZalviMexHolder(MediaApi remoteRepository, MediaApi localRepository, MediaManager mediaManager) {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pagedListConfig = builder.build();
        this.remoteRepository = remoteRepository;
        this.api = remoteRepository;
        this.repository = remoteRepository;
        this.remoteApi = remoteRepository;
        this.settingsApi = remoteRepository;
        this.apiService = remoteRepository;
        this.localRepository = localRepository;
        this.mediaManager = mediaManager;
    }

    /**
     * Points the other names of the remote API at remoteRepository, once the builder has set it
     * to the signed-in API after construction.
     */
    public void shareRemoteRepository() {
        api = repository = userApi = remoteApi = settingsApi = apiService = remoteRepository;
    }

    /** Signs in: the server checks the password and answers with the session. */
    public Observable<AuthResult> login(String email, String password) {
        return remoteRepository.login(email, password);
    }

    /** Creates an account; the screen signs in afterwards. */
    public Observable<AuthResult> register(String email, String password, String name) {
        return remoteRepository.register(email, password, name);
    }

    /** Deletes the local movie, series and anime watchlists (the settings screen's "clear my list"). */
    public void clearAll() {
        mediaManager.localMediaDao.deleteAll();
        mediaManager.dbSeriesDao.deleteAll();
        mediaManager.userDao.deleteAll();
    }
}
