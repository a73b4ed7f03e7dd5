package com.google.firebase.auth;

/**
 * Stands in for Firebase Auth's PhoneAuthCredential (firebase-auth), which no registry here serves:
 * a verification id with the SMS code the user typed.
 */
public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
