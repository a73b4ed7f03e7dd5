package app.devices;

import android.content.Context;

import app.ui.callbacks2.BrowserCookieListener;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.ui.devices.UserDevicesManagement;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import responses.DeleteDeviceResponse;

import io.reactivex.schedulers.Schedulers;

/**
 * Observer que reacciona a la eliminación de un dispositivo:
 * muestra un toast y recarga la lista de la pantalla de gestión de dispositivos.
 */
public final class DeleteDeviceObserver implements Observer {

    /**
     * The holder's adapter supplies the context and the devices screen. They are read when the
     * callback runs, not when the observer is built.
     */
    public final DevicesAdapter.DeviceViewHolder viewHolder;

    public DeleteDeviceObserver(DevicesAdapter.DeviceViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    /**
     * Any emission counts as success: the value must be a DeleteDeviceResponse or the cast throws,
     * and its fields are never read.
     */
    @Override
    public void onNext(@NotNull Object o) {
        // Interpretar la respuesta como el resultado de eliminación del dispositivo
        DeleteDeviceResponse response = (DeleteDeviceResponse) o;

        // Mostrar mensaje de acción completada
        Context context = viewHolder.parent.context;
        // This toast uses the adapter's context, so that context must still be usable when the
        // response arrives.
        ru_2.g(context, R.string.device_deleted, context, 0);

        // Si hay referencia a la pantalla de gestión de dispositivos, refrescar lista
        BrowserCookieListener listener = viewHolder.parent.devicesScreen;
        // With no devicesScreen set, only the toast appears and the list is not reloaded.
        if (listener != null) {
            // listener.target must be a UserDevicesManagement, or this cast throws
            // ClassCastException.
            UserDevicesManagement devicesScreen = (UserDevicesManagement) listener.target;

            // Observer para recargar la información del usuario (refrescar dispositivos)
            Observer observer = new DevicesLoadObserver(devicesScreen);

            // Recargar datos de autenticación del usuario de forma asíncrona
            devicesScreen.userSession.repository.fetchUserAuth()
                    .subscribeOn(Schedulers.io())                 // ejecutar en hilo IO
                    .observeOn(AndroidSchedulers.mainThread())   // observar en hilo principal
                    .subscribe(observer);                        // lanzar recarga
        }
    }

    /**
     * Every failure shows the same generic error string, and the list stays as it was.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        // Mostrar mensaje de error si la eliminación falla
        Context context = viewHolder.parent.context;
        ru_2.g(context, R.string.error, context, 0);
    }

    @Override
    public void onComplete() {}
}
