// Stand-in for a Google account: sign-in, so none is ever returned here.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }
}
