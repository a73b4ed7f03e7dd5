/*
 * View model that creates the download details and parameter holders, initialises three app
 * services from the application, and listens for parameter property changes. The listener is
 * registered at the end of the constructor and removed in onCleared, so it is attached for as long
 * as the view model is in use. The disposables are released at the same point.
 */
package app.download;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import app.storage.ServiceLocator;
import reactive.DisposableSet;
import repository.RepositoryProvider3;
import services.ServiceInitializer;

public final class DownloadViewModel extends AndroidViewModel {

    /**
     * Subscriptions tied to this view model, released in onCleared.
     */
    public final DisposableSet disposables;

    public final DownloadDetailsInfo downloadDetails;
    public final DownloadDetailsParams downloadParams;

    /**
     * Starts false, and no code here changes it.
     */
    public final ObservableBoolean processing = new ObservableBoolean(false);

    public final Observable.OnPropertyChangedCallback propertyListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void e(int propertyId, Observable sender) {
            // Only property id 7 reaches the body, which merely reads downloadParams; every other
            // id is ignored.
            if (propertyId == 7) {
                DownloadViewModel.this.downloadParams.getClass();
            }
        }
    };

    public DownloadViewModel(@NonNull Application application) {
        super(application);

        disposables = new DisposableSet();
        downloadDetails = new DownloadDetailsInfo();
        downloadParams = new DownloadDetailsParams();

        // All three take the application, and they run before the listener is registered.
        RepositoryProvider3.init(application);
        ServiceLocator.getDocumentStorage(application);
        ServiceInitializer.init(application);

        downloadParams.addOnPropertyChangedCallback(propertyListener);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();

        // Removing the same listener instance added in the constructor stops the parameters object
        // from keeping a reference back to this cleared view model.
        downloadParams.removeOnPropertyChangedCallback(propertyListener);
    }
}
