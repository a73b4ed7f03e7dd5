package com.facebook.login;

/**
 * Stands in for Facebook Login's LoginManager (facebook-login). The real one needs the Facebook SDK
 * set up with an app id and its servers, neither of which is here; this one signs no one in, so
 * logging out has nothing to do.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
