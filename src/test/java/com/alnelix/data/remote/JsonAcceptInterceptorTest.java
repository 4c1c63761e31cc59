/*
 * Checks that JsonAcceptInterceptor.instance adds Accept: application/json to a POST and passes
 * everything else through unchanged. Unchanged means its other header, its method, the same body
 * object, the URL with its query, and its typed tag.
 */
package com.alnelix.data.remote;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

public class JsonAcceptInterceptorTest {

    @Test
    public void asksForJsonAndKeepsTheRestOfTheRequest() throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(JsonAcceptInterceptor.instance)
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
        RequestBody body = RequestBody.create("a=1", MediaType.get("application/x-www-form-urlencoded"));
        Request request = new Request.Builder().url("http://127.0.0.1:8089/login?x=1")
                .header("token", "abc").post(body).tag(String.class, "tagged").build();

        client.newCall(request).execute().close();

        Request out = sent.get();
        assertEquals("application/json", out.header("Accept"));
        assertEquals("abc", out.header("token"));
        assertEquals("POST", out.method());
        // RequestBody keeps Object's identity equals, so this passes only if the body object
        // itself is forwarded, not a copy.
        assertEquals(body, out.body());
        assertEquals("http://127.0.0.1:8089/login?x=1", out.url().toString());
        assertEquals("tagged", out.tag(String.class));
    }
}
