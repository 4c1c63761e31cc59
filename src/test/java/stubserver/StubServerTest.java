package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StubServerTest {

    private StubServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpRequest.Builder login(String password) {
        return HttpRequest.newBuilder(URI.create(server.baseUrl() + "login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=alice%40example.com&password=" + password));
    }

    @Test
    public void loginRefusesWrongPassword() throws Exception {
        assertEquals(401, send(login("wrong")).statusCode());
        HttpResponse<String> ok = send(login("alice-pass"));
        assertEquals(200, ok.statusCode());
        assertTrue(ok.body().contains("\"access_token\""));
    }

    @Test
    public void searchFiltersByQuery() throws Exception {
        String body = send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "search/harbor/code"))).body();
        assertTrue(body.contains("Silent Harbor"));
        assertFalse(body.contains("Laugh Track"));
    }
}
