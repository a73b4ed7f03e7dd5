package com.google.firebase.auth;

/**
 * Stands in for Firebase Auth's AuthCredential (firebase-auth), which no registry here serves: what
 * a sign-in is asked with.
 */
public abstract class AuthCredential {
}
