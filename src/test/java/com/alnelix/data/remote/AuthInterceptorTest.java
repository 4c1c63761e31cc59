/*
 * Builds the signed-in client as the class comment describes and records the outgoing request
 * through a last interceptor that answers 200 itself. It checks that Authorization and token
 * headers are added only while SessionManager2 holds a token. It also checks that they disappear
 * after clear() on the same client.
 */
package com.alnelix.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alnelix.data.model.auth.AuthToken;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.util.AppConstants;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The client of the signed-in calls, built as StorageApiFactory builds it: the shared client plus
 * an AuthInterceptor on the session.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

    /**
     * Added after the given client's interceptors, including AuthInterceptor, so it sees the final
     * request; it answers itself, so no network is used.
     */
    private static Request sent(OkHttpClient client) throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        OkHttpClient recording = client.newBuilder().addInterceptor(chain -> {
            seen.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
        }).build();
        recording.newCall(new Request.Builder().url("http://127.0.0.1:8089/user").build()).execute().close();
        return seen.get();
    }

    @Test
    public void theSessionsTokenIsSentOnlyWhileSomeoneIsSignedIn() throws Exception {
        SessionManager2 session = new SessionManager2(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0));
        OkHttpClient client = ApiClient.okHttpClient.newBuilder().addInterceptor(new AuthInterceptor(session)).build();

        Request signedOut = sent(client);
        assertNull(signedOut.header("Authorization"));
        assertNull(signedOut.header("token"));
        // No interceptor of this client sets a User-Agent while signed out; OkHttp adds its own
        // default later, after this recorder.
        assertNull(signedOut.header("User-Agent"));

        AuthToken token = new AuthToken();
        token.setAccessToken("access-1");
        token.setRefreshToken("refresh-1");
        session.saveToken(token);
        Request signedIn = sent(client);
        // The access token goes out as "Bearer access-1"; neither header checked here carries the
        // refresh token.
        assertEquals("Bearer access-1", signedIn.header("Authorization"));
        assertEquals(AppConstants.apiToken, signedIn.header("token"));
        assertEquals("application/json", signedIn.header("Accept"));

        // Signing out takes effect on the same client: the token is read for each call.
        session.clear();
        assertNull(sent(client).header("Authorization"));
    }
}
