package com.criteo.publisher;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda that R8 placed in this package: the error consumer of a view model's request (the
 * related titles and the report of the streaming screen), which logs the error and leaves the
 * LiveData as it was. Kind 4 is this consumer; kind 8 is the action of the home notifications'
 * "clear all" button (streaming ActionClickListener), run on the IO scheduler: it removes the app's
 * posted notifications.
 */
public final class a1_2 implements Consumer<Throwable>, Action {
    public final Object target;
    public final int kind;

    public a1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }

    @Override
    public void run() {
        NotificationManagerCompat.from(((Fragment) target).requireActivity().getApplicationContext()).cancelAll();
    }
}
