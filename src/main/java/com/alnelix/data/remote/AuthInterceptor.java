package com.alnelix.data.remote;

import java.io.IOException;

import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.helpers.UserAgentHelper;
import com.alnelix.util.AppConstants;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * OkHttp {@link Interceptor} that adds the session's bearer token, the API token
 * and the User-Agent to each request when the session holds a token.
 */
public final class AuthInterceptor implements Interceptor {

    public final SessionManager2 session;

    public AuthInterceptor(SessionManager2 session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Assumes OkHttp's own chain type; any other Chain implementation fails here with
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        var original = realChain.request();
        var builder = new Request.Builder(original);

        // Get the current authentication state/token from the session manager
        var userState = session.getLogin();
        String token = userState.getAccessToken();


        // With no token the request goes through unchanged, so all three headers are added
        // together or none are.
        if (token != null) {
            builder.addHeader("Authorization","Bearer "+token);
            builder.addHeader("token", AppConstants.apiToken);
            builder.addHeader("User-Agent", UserAgentHelper.getUserAgent());

        }
        Request request = builder.build();

        return realChain.proceed(request);
    }
}
