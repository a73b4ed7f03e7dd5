/*
 * ViewModel holding the repository that RepositoryProvider returns for the application, plus a
 * page-state enum whose single value PAGE_FINISHED stands for a finished page load.
 */
package app.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import core.RepositoryProvider;

import downloads.DatabaseHolder;

public final class BrowserViewModel extends AndroidViewModel {
    /** A page load's state, as ActivityObserver's browser kind reads it. */
    public enum PageState { PAGE_FINISHED }

    public final DatabaseHolder repository;

    public BrowserViewModel(@NonNull Application application) {
        super(application);
        // The repository is looked up once per ViewModel instance, in the constructor.
        repository = RepositoryProvider.getRepository(application);
    }
}
