package com.google.android.gms.auth.api.signin;

/**
 * Stands in for Google Sign-In's GoogleSignInAccount (play-services-auth, not served); none is
 * ever handed out.
 */
public class GoogleSignInAccount {
}
