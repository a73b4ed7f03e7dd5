package com.google.firebase.auth;

/**
 * Stands in for Firebase Auth's AuthResult (firebase-auth), which no registry here serves: the
 * result type of a sign-in task, which never succeeds here.
 */
public interface AuthResult {
}
