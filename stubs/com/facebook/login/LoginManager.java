// Stand-in for Facebook Login's LoginManager: sign-in, so no account is ever signed in and logging out has nothing to clear.
package com.facebook.login;

public class LoginManager {
    private static LoginManager instance;

    protected LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
