package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

/**
 * Stands in for Firebase Auth's PhoneAuthProvider (firebase-auth), which no registry here serves.
 * It sends no SMS: each verification fails on the main thread, as one does without the service.
 */
public class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential();
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onVerificationFailed(
                new FirebaseException("Phone verification is not available here")));
    }

    /** Lets a later verification of the same number resend the code. */
    public static class ForceResendingToken {
    }

    /** What a phone verification reports back. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
