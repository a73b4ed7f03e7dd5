package com.renlarix.sdk;

import com.google.android.gms.cast.framework.CastStateListener;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda group that R8 placed in this package. Kind 1 is StreamingetailsActivity's cast
 * state listener: once a cast device is around, the cast button's overlay is shown again. Kind 2
 * is the error consumer of a view model's request, which logs the error. Kind 4 (BrowseFragment's
 * tab titles) is not written yet.
 */
public final class z_2 implements CastStateListener, Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public z_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCastStateChanged(int state) {
        // 1 is CastState.NO_DEVICES_AVAILABLE.
        if (state != 1) {
            ((StreamingetailsActivity) target).resetCastOverlay();
        }
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
