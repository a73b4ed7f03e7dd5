package app.ui.dialogs;

import io.reactivex.functions.Consumer;

/**
 * The home screen's subscription-ended {@code ToastDialog} callback on Android 7.1: the toast's
 * BadTokenException is dropped, as the other screens' callbacks of that toast do.
 */
public final class DialogCallback implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        // The toast is lost with its window; nothing else to do.
    }
}
