/*
 * ViewModel whose only state is the repository that RepositoryProvider returns for the application
 * when the model is built.
 */
package app.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import core.RepositoryProvider;

import downloads.DatabaseHolder;

public final class BookmarkViewModel extends AndroidViewModel {
    public final DatabaseHolder repository;

    public BookmarkViewModel(@NonNull Application application) {
        super(application);
        repository = RepositoryProvider.getRepository(application);
    }
}
