package com.google.firebase.auth;

/**
 * Stands in for Firebase Auth's PhoneAuthCredential (firebase-auth), which no registry here serves:
 * a verification id with the SMS code the user typed. Nothing here checks it.
 */
public class PhoneAuthCredential extends AuthCredential {
    PhoneAuthCredential() {
    }
}
