package app.media.manager;

import a6.e0_2;

import androidx.lifecycle.q0_2;

import app.network.MediaApi;

import auth.AuthResult;

import io.reactivex.Observable;

/**
 * Holds the API services, the media manager and the paging configuration used for media lists.
 */
public final class ZalviMexHolder {
    public MediaApi remoteRepository;
    public final MediaApi localRepository;
    public MediaManager mediaManager;
    public final q0_2<String> errorLiveData = new q0_2<>();
    public final e0_2.b_2 pagedListConfig;

    /**
     * The paging config is built once here from the d flag and fixed values of 12. pagedListConfig
     * is final, so it cannot be swapped later.
     */
    public ZalviMexHolder(MediaApi remoteRepository, MediaApi localRepository, MediaManager mediaManager) {
        e0_2.b_2.a_2 builder = new e0_2.b_2.a_2();
        builder.d = true;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        pagedListConfig = builder.a();
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
        this.mediaManager = mediaManager;
    }

    /** Signs in: the server checks the password and answers with the session. */
    public Observable<AuthResult> login(String email, String password) {
        return remoteRepository.login(email, password);
    }

    /** Creates an account; the screen signs in afterwards. */
    public Observable<AuthResult> register(String email, String password, String name) {
        return remoteRepository.register(email, password, name);
    }
}
