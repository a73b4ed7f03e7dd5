package com.torvalix.ui.users;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * An app lambda group. Kind 3, the only kind that the app builds,
 * receives the phone sign-in's result in PhoneAuthActivity: a signed-in phone user goes on to
 * the account (proceed); a failure is shown as a toast and the screen stays.
 */
public final class PhoneSignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final Object target;
    public final int kind;

    public PhoneSignInCompleteListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        PhoneAuthActivity activity = (PhoneAuthActivity) target;
        if (task.isSuccessful()) {
            PhoneAuthActivity.proceed(activity);
        } else {
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
