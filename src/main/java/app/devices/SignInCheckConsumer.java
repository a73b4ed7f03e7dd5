package app.devices;

import io.reactivex.functions.Consumer;

/**
 * An app consumer: the devices screen's sign-in check
 * (AccountVerifier). A failed check goes to the list's observer as an error, as the settings
 * screen's check does (z0_2, kind 2).
 */
public final class SignInCheckConsumer implements Consumer<Boolean> {
    public final DevicesLoadObserver observer;

    public SignInCheckConsumer(DevicesLoadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Boolean verified) {
        if (!verified) {
            observer.onError(new IllegalStateException("sign-in check failed"));
        }
    }
}
