package com.google.common.collect;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * An app lambda that R8 placed in this package: the completion listener of the home's Google
 * sign-out (utils.b_2's default kind). It logs how the sign-out ended; the rest of the sign-out
 * goes on without waiting for it.
 */
public final class a_2 implements OnCompleteListener<Void> {
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        Timber.d("Google sign-out %s", task.isSuccessful() ? "done" : "failed");
    }
}
