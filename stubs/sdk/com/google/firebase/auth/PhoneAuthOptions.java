package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for Firebase Auth's PhoneAuthOptions (firebase-auth), which no registry here serves:
 * what a phone verification is asked with.
 */
public class PhoneAuthOptions {
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder builder) {
        callbacks = builder.callbacks;
    }

    /** Builds the options of one phone verification. */
    public static class Builder {
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        public Builder(FirebaseAuth auth) {
        }

        public Builder setPhoneNumber(String phoneNumber) {
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            return this;
        }

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            return this;
        }

        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(this);
        }
    }
}
