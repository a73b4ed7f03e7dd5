package app.devices;

import android.content.Context;

import app.common.NetworkUtils;

import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.devices.UserDevicesManagement;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import accounts.AccountVerifier;

/**
 * Observer que recibe la información del usuario, comprueba el límite
 * de dispositivos y actualiza el adaptador con la lista de dispositivos.
 */
public final class DevicesLoadObserver implements Observer {

    public final UserDevicesManagement devicesScreen;

    public DevicesLoadObserver(UserDevicesManagement devicesScreen) {
        this.devicesScreen = devicesScreen;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    /**
     * The value must be a UserAuthInfo; its device list becomes the adapter's items.
     */
    @Override
    public void onNext(@NotNull Object o) {
        UserAuthInfo info = (UserAuthInfo) o;
        // Only mode 1 runs the network check below; any other value goes straight to the limit
        // check.
        int deviceCheckMode = devicesScreen.settings.getSettings().getDeviceCheckMode();

        // Con la comprobación activada, se consulta la red antes de continuar
        if (deviceCheckMode == 1) {
            NetworkUtils.getNetworkName(devicesScreen);
            // When the name is the literal string "null", this returns before the limit state and
            // the adapter are touched, so the list keeps its old contents.
            if (NetworkUtils.getNetworkName(devicesScreen).equals("null")) return;

            Context appContext = devicesScreen.getApplicationContext();
            new AccountVerifier.Builder(appContext.getApplicationContext()).verify(new SignInCheckConsumer(this));
        }

        // Reaching the limit still counts as within it: 3 devices with a maximum of 3 gives true,
        // and 4 gives false. getDevices must not be null here.
        boolean withinLimit = info.getDevices().size() <= devicesScreen.settings.getSettings().getMaxDevices();
        devicesScreen.binding.limitState.set(withinLimit);

        // Actualizar el adaptador con la nueva lista
        DevicesAdapter adapter = devicesScreen.adapter;
        adapter.items = info.getDevices();
        // Context and session are set again on every load, so the rows use the current screen.
        adapter.context = devicesScreen;
        adapter.userSession = devicesScreen.userSession;
        // A full rebind is done because the list object itself was swapped.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
