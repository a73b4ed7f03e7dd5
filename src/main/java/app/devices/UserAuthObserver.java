package app.devices;

import com.torvalix.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Observer sin acciones para la información de autenticación del usuario.
 */
public final class UserAuthObserver implements Observer {

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // No se requiere lógica especial al suscribirse
    }

    /**
     * Any value other than a UserAuthInfo makes the cast throw. A valid value is cast and then
     * discarded.
     */
    @Override
    public void onNext(@NotNull Object o) {
        // Interpretar la respuesta como información del usuario autenticado
        UserAuthInfo info = (UserAuthInfo) o;
    }

    /**
     * Errors are swallowed, so the subscriber gets no signal when the load fails.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        // Sin manejo de errores
    }

    @Override
    public void onComplete() {
        // Sin acción al completar
    }
}
