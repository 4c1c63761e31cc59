// Stand-in for the app's backend and the outside web APIs it calls (credits, external ids and
// languages by api_key, subtitle search): one small working server on the JDK's HTTP server. It
// answers every endpoint of com.alnelix.data.remote.MediaApi from sample-data.json beside this file
// and keeps in memory what clients change (accounts, tokens, favourites, comments, resume points,
// reports, avatars). Billing and social sign-in are not rebuilt: payments fail, social logins
// find no account, and no user is paid unless a test calls setPaid.
// The outside video hosts and the trailer converter are answered by the request's Host header.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    public static final int DEFAULT_PORT = 8089;

    /** Items per page of the paged lists; a setting (system property stubserver.pageSize). */
    static final int PAGE_SIZE = Integer.getInteger("stubserver.pageSize", 12);

    /**
     * The home rows in their order: the home content's key (none where only the "see all" list
     * asks), the "see all" query, the list (empty: all titles) and the key they are sorted by.
     */
    private static final String[][] ROWS = {{"top10", "topteen", "", "views"}, {"latest", "new", "movies", "created_at"},
        {"popular", "popularmovies", "movies", "views"}, {"recommended", "recommended", "", "vote_average"},
        {"choosed", "choosed", "", "vote_average"}, {"trending", "trending", "", "views"}, {"thisweek", "thisweek", "", "created_at"},
        {"popularSeries", "popularseries", "series", "views"}, {"recents", "latestseries", "series", "created_at"},
        {null, "latestanimes", "animes", "created_at"}};

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A comment's created_at, in UTC, as the comment list reads it. */
    private static final DateTimeFormatter COMMENT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final String[] LIST_KEYS = {"data", "results", "media", "media_list"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private HttpsServer https;
    private final Path dir;
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();

    // What clients change, kept in memory.
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, Set<String>> favorites = new HashMap<>();
    private final Map<String, JsonArray> comments = new HashMap<>();
    private final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final Map<String, String> converterKeys = new HashMap<>();
    private int nextId = 1000;

    private StubServer(String host, int port, Path dir) throws IOException {
        this.dir = dir;
        this.data = JsonParser.parseString(Files.readString(dir.resolve("sample-data.json"))).getAsJsonObject();
        this.server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        routes();
        // The screens read a title's and an episode's video list under several names, and the
        // home rows a title's type as media_type, its vote average as rating (the player's episodes
        // list an episode's too, and its number as number), and flags it lacks as 0.
        for (JsonElement m : merge(all(), list("streams"))) {
            alias(m.getAsJsonObject(), "streams", "stream_links", "downloads");
            m.getAsJsonObject().add("media_type", m.getAsJsonObject().get("type"));
            m.getAsJsonObject().add("rating", m.getAsJsonObject().get("vote_average"));
            for (String flag : List.of("dubbed", "watched", "badge", "new_release", "drm", "embed", "hls", "vip", "status", "has_recap")) {
                if (!m.getAsJsonObject().has(flag)) m.getAsJsonObject().addProperty(flag, 0);
            }
            JsonArray seasons = m.getAsJsonObject().getAsJsonArray("seasons");
            for (JsonElement s : seasons == null ? new JsonArray() : seasons) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    alias(e.getAsJsonObject(), "sources", "links", "downloads");
                    e.getAsJsonObject().add("rating", e.getAsJsonObject().get("vote_average"));
                    e.getAsJsonObject().add("number", e.getAsJsonObject().get("episode_number"));
                }
            }
        }
        // The live player takes a channel's title from genre (or category) and its poster from
        // poster, image or poster_url.
        for (JsonElement s : list("streams")) {
            JsonObject o = s.getAsJsonObject();
            for (String k : List.of("genre", "category")) o.add(k, o.get("genre_name"));
            for (String k : List.of("poster", "image", "poster_url")) o.add(k, o.get("poster_path"));
        }
        addHostVideos();
    }

    private static void alias(JsonObject o, String... names) {
        for (String n : names) o.add(n, o.get("videos"));
    }

    // ---- outside video hosts (the host names point at this server through the JVM's hosts file) ----

    /** Each entry of host_videos joins the videos of the episode that its episode_id names. */
    private void addHostVideos() {
        for (JsonElement v : list("host_videos")) {
            for (JsonElement m : list("series")) {
                for (JsonElement s : m.getAsJsonObject().getAsJsonArray("seasons")) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                        if (str(e.getAsJsonObject(), "id").equals(str(v.getAsJsonObject(), "episode_id"))) {
                            e.getAsJsonObject().getAsJsonArray("videos").add(v);
                        }
                    }
                }
            }
        }
    }

    /**
     * A host's video page, for a request whose Host header names a host of host_videos: the page
     * lists the entry's files in the form that host's player script has (vudeo: sources: [...],
     * vidmoly: file:"..."); an entry without files gives a page without a player.
     */
    private Reply hostPage(Req r, String rawPath) {
        String host = r.base.replaceAll("^https?://|:\\d+$", "");
        for (JsonElement e : list("host_videos")) {
            URI link = URI.create(str(e.getAsJsonObject(), "link").replaceAll("\\{(https_)?port}", "1"));
            if (!link.getHost().equals(host) || !link.getRawPath().equals(rawPath)) continue;
            List<String> files = new ArrayList<>();
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("files")) files.add("\"" + f.getAsString() + "\"");
            String player = files.isEmpty() ? "<p>File was deleted</p>"
                    : host.contains("vudeo") ? "<script>new Clappr.Player({sources: [" + String.join(",", files) + "], parentId: '#player'});</script>"
                    : "<script>jwplayer('player').setup({sources: [{file:" + files.get(0) + "}]});</script>";
            return new Reply(200, "text/html; charset=utf-8", ("<html><body><div id=\"player\"></div>" + player + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    // ---- the trailer converter (its host name points at this server through the JVM's hosts file) ----

    private static final String CONVERTER = "www.y2mate.com";
    /** The quality of the sample media, which the converter offers for each trailer. */
    private static final String SAMPLE_QUALITY = "480p";

    /**
     * The converter's analysis of a watch URL (form k_query): for the video id of a title's
     * youtube_url, {vid, links: {mp4: {quality: {q, k}}}}, where k asks convert for that quality's
     * link. An id that no title has is not found.
     */
    private JsonObject analyze(Req r) throws Refused {
        converterOnly(r);
        String vid = videoId(r.form.get("k_query"));
        for (JsonElement m : all()) {
            if (vid == null || !vid.equals(videoId(str(m.getAsJsonObject(), "youtube_url")))) continue;
            String key = UUID.randomUUID().toString();
            converterKeys.put(key, vid);
            JsonObject quality = new JsonObject();
            quality.addProperty("q", SAMPLE_QUALITY);
            quality.addProperty("k", key);
            JsonObject o = new JsonObject();
            o.addProperty("vid", vid);
            o.add("links", wrap("mp4", wrap(SAMPLE_QUALITY, quality)));
            return o;
        }
        throw new Refused(404, "Video not found");
    }

    /** The link of a quality that analyze gave for this video (form vid and k): {dlink}, the sample media. */
    private JsonObject convert(Req r) throws Refused {
        converterOnly(r);
        String vid = converterKeys.get(String.valueOf(r.form.get("k")));
        if (vid == null || !vid.equals(r.form.get("vid"))) throw new Refused(404, "Not found");
        JsonObject o = new JsonObject();
        o.addProperty("dlink", baseUrl() + "media/sample.wav");
        return o;
    }

    private static void converterOnly(Req r) throws Refused {
        if (!r.base.replaceAll("^https?://|:\\d+$", "").equals(CONVERTER)) throw new Refused(404, "No such endpoint");
    }

    /** The v parameter of a watch URL, or null. */
    private static String videoId(String watchUrl) {
        Matcher m = Pattern.compile("[?&]v=([^&#]+)").matcher(String.valueOf(watchUrl));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Also answers https on this port (0 takes a free one), with the key and certificate of the
     * PKCS12 keystore that the setting stubserver.keystore names (password stubserver.keystorePassword).
     */
    private void startHttps(int port) throws IOException {
        char[] password = System.getProperty("stubserver.keystorePassword", "changeit").toCharArray();
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("stubserver.keystore")))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress(server.getAddress().getAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        https.createContext("/", this::handle);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
    }

    /** Starts a server on the port (0 takes a free one), reading the data folder setting stubserver.dir. */
    public static StubServer start(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("stubserver.dir", "stubs/stubserver"));
        StubServer s = new StubServer(System.getProperty("stubserver.host", "127.0.0.1"), port, dir);
        s.server.start();
        if (System.getProperty("stubserver.httpsPort") != null) s.startHttps(Integer.getInteger("stubserver.httpsPort"));
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Makes the user with this email paid (a plan for 30 days) or unpaid; for tests. */
    public synchronized void setPaid(String email, boolean paid) {
        JsonObject u = userByEmail(email);
        u.addProperty("premuim", paid ? 1 : 0);
        u.addProperty("pack_name", paid ? "Monthly" : null);
        u.addProperty("pack_id", paid ? "1" : null);
        u.addProperty("start_at", paid ? now() : null);
        u.addProperty("expired_in", paid ? LocalDateTime.now().plusDays(30).format(TIME) : null);
    }

    /** Sets one of the settings that the app loads (e.g. mantenance_mode); for tests. */
    public synchronized void setSetting(String key, Object value) {
        data.getAsJsonObject("settings").add(key, gson.toJsonTree(value));
    }

    /** The reset token that password/email would mail to this address, or null. */
    public synchronized String resetToken(String email) {
        return resetTokens.get(email.toLowerCase(Locale.ROOT));
    }

    /** Reports and suggestions received so far. */
    public synchronized List<JsonObject> reports() {
        List<JsonObject> all = new ArrayList<>(reports);
        all.addAll(suggestions);
        return all;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", DEFAULT_PORT);
        StubServer s = start(port);
        System.out.println("Stub server listening on " + s.baseUrl());
    }

    // ---- routing ----

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    private record Reply(int status, String type, byte[] body) {
    }

    private static final class Req {
        String method;
        String base;
        List<String> args = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        List<String> auth = new ArrayList<>();
        String contentType;
        byte[] body;

        String arg(int i) {
            return args.get(i);
        }
    }

    private static final class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{[^}]+}", "([^/]+)")), h));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            List<String> auth = ex.getRequestHeaders().get("Authorization");
            if (auth != null) r.auth = auth;
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = ex.getRequestBody().readAllBytes();
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(r.body, StandardCharsets.UTF_8), r.form);
            }
            synchronized (this) {
                reply = dispatch(r, ex.getRequestURI().getRawPath());
            }
        } catch (Refused e) {
            reply = json(e.status, message(e.getMessage()), "");
        } catch (Exception e) {
            reply = json(500, message(String.valueOf(e)), "");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (ex.getRequestMethod().equals("HEAD")) {
            // HEAD is answered as GET is, without the body: only its length is sent.
            ex.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
            ex.sendResponseHeaders(reply.status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Matches the path, and then the path less one or two leading segments (a base URL's own path). */
    private Reply dispatch(Req r, String rawPath) throws Exception {
        Reply page = hostPage(r, rawPath);
        if (page != null) return page;
        String path = rawPath.replaceAll("^/+|/+$", "");
        for (int drop = 0; drop < 3; drop++) {
            for (Route route : routes) {
                if (!route.method.equals(r.method.equals("HEAD") ? "GET" : r.method)) continue;
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                for (int i = 1; i <= m.groupCount(); i++) {
                    r.args.add(URLDecoder.decode(m.group(i).replace("+", "%2B"), StandardCharsets.UTF_8));
                }
                Object out = route.handler.handle(r);
                return out instanceof Reply reply ? reply : json(200, (JsonElement) out, r.base);
            }
            int slash = path.indexOf('/');
            if (slash < 0) break;
            path = path.substring(slash + 1);
        }
        throw new Refused(404, "No such endpoint");
    }

    private Reply json(int status, JsonElement body, String base) {
        String text = gson.toJson(body).replace("{base}", base);
        text = text.replace("{port}", String.valueOf(port())).replace("{https_port}", String.valueOf(https == null ? 0 : https.getAddress().getPort()));
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void routes() {
        // settings, ads, home
        on("GET", "settings/{code}", r -> data.get("settings"));
        on("GET", "installs/store", r -> data.get("settings"));
        on("POST", "passwordcheck", r -> status(data.get("app_password").getAsString().equals(r.form.get("app_password")) ? "match" : "mismatch"));
        on("GET", "ads", r -> data.get("ads"));
        on("GET", "media/homecontent/{code}", this::home);
        on("GET", "media/suggestedcontent/{code}", r -> wrap("suggested", top(all(), "vote_average", 10)));
        on("GET", "media/randomMovie/{code}", r -> list("movies").get(random.nextInt(list("movies").size())));
        on("GET", "plans/plans/{code}", r -> wrap("plans", list("plans")));
        on("GET", "upcoming/latest/{code}", r -> wrap("upcoming", list("upcoming")));
        on("GET", "upcoming/show/{id}/{code}", r -> find(list("upcoming"), r.arg(0)));

        // comments (before the media/{type} and media/detail routes they would also match)
        String[][] commentPaths = {{"movie", "media/detail/comments", "media/addcomment"},
            {"serie", "media/series/detail/comments", "media/series/addcomment"},
            {"anime", "media/animes/detail/comments", "media/animes/addcomment"},
            {"episode", "media/episodes/comments", "media/episode/addcomment"},
            {"episodeAnime", "media/episodesanimes/comments", "media/episodeAnime/addcomment"}};
        for (String[] c : commentPaths) {
            on("GET", c[1] + "/{id}/{code}", r -> wrap("comments", comments.getOrDefault(c[0] + "/" + r.arg(0), new JsonArray())));
            on("POST", c[2], r -> addComment(r, c[0]));
        }
        on("DELETE", "media/delete/comments/{id}", this::deleteComment);

        // details
        // The player asks an anime's details here too (every type but a serie), and gets the anime.
        // A featured serie's page asks here as well (FeaturedItemClickListener asks every featured title).
        on("GET", "media/detail/{tmdb}/{code}", r -> find(merge(list("movies"), list("series"), list("animes")), r.arg(0)));
        on("GET", "series/show/{tmdb}/{code}", r -> find(list("series"), r.arg(0)));
        on("GET", "animes/show/{id}/{code}", r -> named(find(list("animes"), r.arg(0))));
        on("GET", "stream/show/{id}/{code}", r -> find(list("streams"), r.arg(0)));
        on("GET", "cast/detail/{id}/{code}", r -> find(list("casts"), r.arg(0)));
        on("GET", "series/season/{id}/{code}", r -> wrap("episodes", season("series", r.arg(0)).getAsJsonArray("episodes")));
        on("GET", "animes/season/{id}/{code}", r -> wrap("episodes", season("animes", r.arg(0)).getAsJsonArray("episodes")));
        on("GET", "animes/seasons/{id}/{code}", r -> paged(season("animes", r.arg(0)).getAsJsonArray("episodes"), r, "episodes"));
        on("GET", "media/relateds/{id}/{code}", r -> related("movies", r.arg(0)));
        on("GET", "series/relateds/{id}/{code}", r -> related("series", r.arg(0)));
        on("GET", "animes/relateds/{id}/{code}", r -> related("animes", r.arg(0)));
        on("GET", "streaming/relateds/{id}/{code}", r -> related("streams", r.arg(0)));

        // episodes
        for (String kind : new String[]{"series", "animes"}) {
            on("GET", kind + "/episode/{imdb}/{code}", r -> streamsOf(episode(kind, r.arg(0))));
            on("GET", kind + "/episodeshow/{tmdb}/{code}", r -> wrap("episodes", one(episode(kind, r.arg(0)))));
            on("GET", kind + "/substitle/{imdb}/{code}", r -> wrap("subtitles", episode(kind, r.arg(0)).get("subtitles")));
            on("GET", kind + "/showEpisodeNotif/{id}/{code}", r -> wrap("episodes", episodesOf(kind, r.arg(0))));
            on("GET", kind + "/stream/{id}/{code}", r -> streamsOf(newestEpisode(kind, r.arg(0))));
        }

        // lists
        on("GET", "search/{query}/{code}", this::search);
        on("GET", "media/{type}/{code}", r -> paged(byType(r.arg(0)), r, null));
        String[][] sorts = {{"byviews", "views"}, {"byrating", "vote_average"}, {"byyear", "release_date"}, {"latestadded", "created_at"}};
        String[][] kinds = {{"movies", "movies"}, {"series", "series"}, {"animes", "animes"}};
        for (String[] k : kinds) {
            for (String[] s : sorts) {
                on("GET", k[0] + "/" + s[0] + "/{code}", r -> paged(top(list(k[1]), s[1], Integer.MAX_VALUE), r, null));
            }
            on("GET", "genres/" + k[0] + "/show/{id}/{code}", r -> paged(having(list(k[1]), "genres", r.arg(0)), r, null));
            on("GET", "genres/" + k[0] + "/showPlayer/{id}/{code}", r -> paged(having(list(k[1]), "genres", r.arg(0)), r, null));
        }
        // The home rows' "see all" lists: every title of the query, in its row's order, and the casters.
        for (String[] q : ROWS) {
            on("GET", "genres/" + q[1] + "/all/{code}", r -> paged(titled(row(q, Integer.MAX_VALUE)), r, null));
        }
        on("GET", "genres/allCasters/all/{code}", r -> paged(list("casts"), r, null));
        on("GET", "genres/{type}/all/{code}", r -> paged(byType(r.arg(0)), r, null));
        on("GET", "series/all/{code}", r -> paged(list("series"), r, null));
        on("GET", "animes/all/{code}", r -> paged(list("animes"), r, null));
        // the Animes tab's "By rating" list
        on("GET", "animes/list/{code}", r -> paged(top(list("animes"), "vote_average", Integer.MAX_VALUE), r, null));
        on("GET", "genres/list/{code}", r -> wrap("genres", list("genres")));
        on("GET", "categories/list/{code}", r -> wrap("genres", list("categories")));
        // The live streams row's "see all" list asks them all as the category "streaming".
        on("GET", "categories/streaming/show/streaming/{code}", r -> paged(list("streams"), r, null));
        on("GET", "categories/streaming/show/{id}/{code}", r -> paged(having(list("streams"), "genres", r.arg(0)), r, null));
        on("GET", "networks/list/{code}", r -> wrap("networks", list("networks")));
        on("GET", "networks/lists/{code}", r -> wrap("networks", list("networks")));
        on("GET", "networks/media/show/{id}/{code}", r -> paged(having(all(), "networks", r.arg(0)), r, null));
        // The cast page's list shows each title's title, a serie's or anime's name too.
        on("GET", "filmographie/detail/{id}/{code}", r -> paged(titled(having(all(), "casts", r.arg(0))), r, null));

        // favourites: one list per collection and user
        String[][] favs = {{"movie", "movies"}, {"serie", "series"}, {"anime", "animes"}, {"streaming", "streams"}};
        for (String[] f : favs) {
            on("GET", f[0] + "/isMovieFavorite/{id}", r -> status(favs(r, f[0]).contains(r.arg(0)) ? 1 : 0));
            on("POST", f[0] + "/addtofav/{id}", r -> {
                find(list(f[1]), r.arg(0));
                favs(r, f[0]).add(r.arg(0));
                return status(1);
            });
            on("DELETE", f[0] + "/removefromfav/{id}", r -> status(favs(r, f[0]).remove(r.arg(0)) ? 1 : 0));
        }

        // resume points
        on("GET", "movies/resume/show/{id}/{code}", r -> {
            JsonObject saved = resumes.get(r.arg(0) + "/" + userKey(r));
            return saved != null ? saved : resume(r.arg(0), 0, 0, 0, null, r);
        });
        on("POST", "movies/sendResume/{code}", r -> {
            JsonObject res = resume(r.form.get("tmdb"), num(r.form.get("resumeWindow")), num(r.form.get("resumePosition")),
                    num(r.form.get("movieDuration")), r.form.get("deviceId"), r);
            resumes.remove(r.form.get("tmdb") + "/" + userKey(r));
            resumes.put(r.form.get("tmdb") + "/" + userKey(r), res);
            return res;
        });

        // account
        on("POST", "login", r -> {
            JsonObject u = userByEmailOrNull(r.form.get("username"));
            if (u == null || !u.get("password").getAsString().equals(r.form.get("password"))) {
                throw new Refused(401, "These credentials do not match our records.");
            }
            return issueToken(u);
        });
        on("POST", "register", this::register);
        on("POST", "social/loginGoogle", r -> { throw new Refused(401, "No account for this sign-in."); });
        on("POST", "social/loginFacebook", r -> { throw new Refused(401, "No account for this sign-in."); });
        on("GET", "user/logout", r -> {
            user(r);
            for (String h : r.auth) tokens.remove(h.replaceFirst("^Bearer ", "").trim());
            return message("Successfully logged out");
        });
        on("GET", "user", r -> profile(user(r)));
        on("PUT", "account/update", this::updateAccount);
        on("POST", "email/resend", r -> {
            user(r);
            return message("Verification link sent");
        });
        on("POST", "password/email", r -> {
            JsonObject u = userByEmailOrNull(r.form.get("email"));
            if (u == null) throw new Refused(422, "We can't find a user with that email address.");
            resetTokens.put(u.get("email").getAsString().toLowerCase(Locale.ROOT), UUID.randomUUID().toString());
            return message("We have emailed your password reset link!");
        });
        on("POST", "password/reset", r -> {
            String email = String.valueOf(r.form.get("email")).toLowerCase(Locale.ROOT);
            String token = resetTokens.get(email);
            String password = r.form.get("password");
            if (token == null || !token.equals(r.form.get("token"))) throw new Refused(422, "This password reset token is invalid.");
            if (password == null || password.isEmpty() || !password.equals(r.form.get("password_confirmation"))) {
                throw new Refused(422, "The password confirmation does not match.");
            }
            resetTokens.remove(email);
            JsonObject u = userByEmail(email);
            u.addProperty("password", password);
            return issueToken(u);
        });
        on("POST", "user/avatar", this::avatar);
        on("GET", "avatars/image/{name}", r -> {
            byte[] img = avatars.get(r.arg(0));
            if (img == null) throw new Refused(404, "Not found");
            return new Reply(200, "image/png", img);
        });

        // plans and subscription: payments go through billing, which is not rebuilt, so they fail
        on("GET", "account/isSubscribed", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("active", premium(user(r)));
            return o;
        });
        on("GET", "subscription/checkexpiration", r -> status(expire(user(r)) ? "expired" : "active"));
        on("POST", "addPlanToUser", r -> paymentRefused(r));
        on("POST", "updatePaypal", r -> paymentRefused(r));
        on("GET", "cancelSubscription", this::cancel);
        on("GET", "cancelSubscriptionPaypal", this::cancel);

        // reports and suggestions
        on("POST", "report/{code}", r -> keep(reports, r));
        on("POST", "suggest/{code}", r -> keep(suggestions, r));

        // the web APIs reached with an api_key
        // The cast page asks a person's links with the app's API code as its api_key.
        on("GET", "person/{id}/external_ids", r -> {
            JsonObject c = find(list("casts"), r.arg(0));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "facebook_id", "instagram_id", "twitter_id"}) o.add(k, c.get(k));
            return o;
        });
        on("GET", "configuration/languages", r -> {
            apiKey(r, -1);
            return list("languages");
        });
        // The player's list of a genre's titles asks a title's ids with the app's API code too.
        on("GET", "tv/{id}/external_ids", r -> {
            JsonObject m = find(merge(list("series"), list("animes")), r.arg(0));
            JsonObject o = new JsonObject();
            o.add("id", m.get("tmdb_id"));
            o.add("imdb_id", m.get("imdb_external_id"));
            return o;
        });
        on("GET", "tv/{id}/credits", r -> credits(find(merge(list("series"), list("animes")), apiKey(r, 0))));
        on("GET", "movie/{id}/credits", r -> credits(find(list("movies"), apiKey(r, 0))));

        // subtitle search
        on("GET", "search/imdbid-{imdb}", r -> subtitles(byImdb(r.arg(0)).get("subtitles"), byImdb(r.arg(0))));
        on("GET", "search/episode-{ep}/imdbid-{imdb}/season-{season}", r -> {
            JsonObject show = byImdb(r.arg(1));
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                if (!s.getAsJsonObject().get("season_number").getAsString().equals(r.arg(2))) continue;
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (e.getAsJsonObject().get("episode_number").getAsString().equals(r.arg(0))) {
                        return subtitles(e.getAsJsonObject().get("subtitles"), show);
                    }
                }
            }
            return new JsonArray();
        });

        // the trailer converter, for requests to its host
        on("POST", "mates/analyzeV2/ajax", this::analyze);
        on("POST", "mates/convertV2/index", this::convert);

        // files: the sample media, subtitle, placeholder images and the ad web page
        on("GET", "media/{file}", r -> file(r.arg(0)));
        on("GET", "images/{name}", r -> new Reply(200, "image/png", image(r.arg(0))));
        on("GET", "webview", r -> new Reply(200, "text/html; charset=utf-8",
                "<html><body><p>Sample page</p></body></html>".getBytes(StandardCharsets.UTF_8)));
    }

    // ---- data ----

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonArray all() {
        return merge(list("movies"), list("series"), list("animes"));
    }

    private static JsonArray merge(JsonArray... parts) {
        JsonArray out = new JsonArray();
        for (JsonArray p : parts) out.addAll(p);
        return out;
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject status(Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number n) o.addProperty("status", n); else o.addProperty("status", String.valueOf(value));
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A movie's title, or a serie's or anime's name (they carry no title). */
    private static JsonElement titleOf(JsonObject media) {
        return media.has("title") ? media.get("title") : media.get("name");
    }

    /** Copies of the items, each with its title (for lists whose rows show every kind's title). */
    private static JsonArray titled(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add("title", titleOf(o));
            out.add(o);
        }
        return out;
    }

    /** Copies of the items, each with its own value of one field under another name too. */
    private static JsonArray with(JsonArray items, String name, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add(name, o.get(field));
            out.add(o);
        }
        return out;
    }

    /** The item whose id or tmdb_id is this value. */
    private static JsonObject find(JsonArray items, String key) throws Refused {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (key.equals(str(o, "id")) || key.equals(str(o, "tmdb_id"))) return o;
        }
        throw new Refused(404, "Not found");
    }

    /** Items whose list under this key holds an entry with this id (genres, networks, casts). */
    private static JsonArray having(JsonArray items, String key, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonArray refs = e.getAsJsonObject().getAsJsonArray(key);
            if (refs == null) continue;
            for (JsonElement ref : refs) {
                if (id.equals(str(ref.getAsJsonObject(), "id"))) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    /** The first n items, highest value of this key first. */
    /** The first n titles of a home row (ROWS: its list, or all titles, by its key, highest first). */
    private JsonArray row(String[] q, int n) {
        return top(q[2].isEmpty() ? all() : list(q[2]), q[3], n);
    }

    private static JsonArray top(JsonArray items, String key, int n) {
        List<JsonElement> sorted = new ArrayList<>(items.asList());
        sorted.sort(Comparator.comparing((JsonElement e) -> sortKey(e.getAsJsonObject().get(key))).reversed());
        JsonArray out = new JsonArray();
        sorted.stream().limit(n).forEach(out::add);
        return out;
    }

    private static String sortKey(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.getAsJsonPrimitive().isNumber() ? String.format("%020.4f", e.getAsDouble()) : e.getAsString();
    }

    /** One page of the items, chosen by ?page= (1 when absent), with the paging fields. */
    private static JsonObject paged(JsonArray items, Req r, String extraKey) {
        int page = Math.max(1, num(r.query.getOrDefault("page", "1")));
        int last = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) slice.add(items.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", last);
        o.addProperty("total_pages", last);
        o.addProperty("per_page", PAGE_SIZE);
        o.addProperty("total", items.size());
        for (String k : LIST_KEYS) o.add(k, slice);
        if (extraKey != null) o.add(extraKey, slice);
        return o;
    }

    private JsonArray byType(String type) {
        String t = type.toLowerCase(Locale.ROOT);
        if (t.contains("episode")) return latestEpisodes(t.contains("anime") ? "animes" : "series");
        if (t.startsWith("movie")) return list("movies");
        if (t.startsWith("serie")) return list("series");
        if (t.startsWith("anime")) return list("animes");
        if (t.startsWith("stream")) return list("streams");
        return all();
    }

    private JsonObject related(String kind, String id) throws Refused {
        JsonObject self = find(list(kind), id);
        JsonArray out = new JsonArray();
        for (JsonElement g : self.getAsJsonArray("genres")) {
            for (JsonElement e : having(list(kind), "genres", str(g.getAsJsonObject(), "id"))) {
                if (e != self && !out.contains(e)) out.add(e);
            }
        }
        // A related row shows its poster, which the backend sends as image_url.
        return wrap("relateds", with(out, "image_url", "poster_path"));
    }

    private JsonObject season(String kind, String id) throws Refused {
        for (JsonElement m : list(kind)) {
            for (JsonElement s : m.getAsJsonObject().getAsJsonArray("seasons")) {
                if (id.equals(str(s.getAsJsonObject(), "id"))) return s.getAsJsonObject();
            }
        }
        throw new Refused(404, "Not found");
    }

    /** The episode with this id, tmdb_id or imdb_id, carrying its show's id and name. */
    private JsonObject episode(String kind, String key) throws Refused {
        for (JsonElement m : list(kind)) {
            for (JsonElement s : m.getAsJsonObject().getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject();
                    if (key.equals(str(ep, "id")) || key.equals(str(ep, "tmdb_id")) || key.equals(str(ep, "imdb_id"))) {
                        return withShow(ep, m.getAsJsonObject(), s.getAsJsonObject());
                    }
                }
            }
        }
        throw new Refused(404, "Not found");
    }

    /**
     * A copy of the show whose seasons carry their number as season_name ("S0" + it + "E" + the
     * episode's number) and whose episodes their name as episode_name, which the player's list of
     * a genre's titles reads of the title touched.
     */
    private static JsonObject named(JsonObject show) {
        JsonObject o = show.deepCopy();
        for (JsonElement s : o.getAsJsonArray("seasons")) {
            s.getAsJsonObject().add("season_name", s.getAsJsonObject().get("season_number"));
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) e.getAsJsonObject().add("episode_name", e.getAsJsonObject().get("name"));
        }
        return o;
    }

    private static JsonObject withShow(JsonObject ep, JsonObject show, JsonObject season) {
        JsonObject o = ep.deepCopy();
        o.add("episode_id", ep.get("id"));
        o.add("serie_id", show.get("id"));
        o.add("media_id", show.get("id"));
        o.add("serie_name", show.get("name"));
        o.add("episode_name", ep.get("name"));
        o.add("season_id", season.get("id"));
        o.add("season_name", season.get("name"));
        o.add("poster_path", show.get("poster_path"));
        o.add("backdrop_path", show.get("backdrop_path"));
        o.add("genres", show.get("genres"));
        o.add("type", show.get("type"));
        o.add("premium", show.get("premium"));
        JsonObject video = ep.getAsJsonArray("videos").get(0).getAsJsonObject();
        for (String k : new String[]{"server", "hls", "embed", "supported_hosts", "header", "user_agent"}) o.add(k, video.get(k));
        return o;
    }

    /**
     * The episodes of the show with this id in their order, season by season (the newest last); for
     * an episode's id, the episodes from its season's first on (the player's next and its end's
     * panel go on from its place there, into the next season).
     */
    private JsonArray episodesOf(String kind, String id) throws Refused {
        JsonObject show;
        String season = null;
        try {
            show = find(list(kind), id);
        } catch (Refused notAShow) {
            JsonObject ep = episode(kind, id);
            show = find(list(kind), str(ep, "serie_id"));
            season = str(ep, "season_id");
        }
        JsonArray out = new JsonArray();
        for (JsonElement s : show.getAsJsonArray("seasons")) {
            if (season != null && !season.equals(str(s.getAsJsonObject(), "id"))) continue;
            season = null;
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                out.add(withShow(e.getAsJsonObject(), show, s.getAsJsonObject()));
            }
        }
        return out;
    }

    /** The episode with this key, or else the newest episode of the show with this id. */
    private JsonObject newestEpisode(String kind, String key) throws Refused {
        try {
            return episode(kind, key);
        } catch (Refused e) {
            String show = str(find(list(kind), key), "id");
            for (JsonElement ep : latestEpisodes(kind)) {
                if (show.equals(str(ep.getAsJsonObject(), "serie_id"))) return ep.getAsJsonObject();
            }
            throw e;
        }
    }

    private JsonArray latestEpisodes(String kind) {
        List<JsonObject> eps = new ArrayList<>();
        for (JsonElement m : list(kind)) {
            for (JsonElement s : m.getAsJsonObject().getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    eps.add(withShow(e.getAsJsonObject(), m.getAsJsonObject(), s.getAsJsonObject()));
                }
            }
        }
        eps.sort(Comparator.comparingInt((JsonObject e) -> e.get("id").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        eps.forEach(out::add);
        return out;
    }

    /** A StreamLink: the episode's first video, with all its videos under streams, each named in stream_name. */
    private static JsonObject streamsOf(JsonObject ep) {
        JsonArray videos = ep.getAsJsonArray("videos").deepCopy();
        videos.forEach(v -> v.getAsJsonObject().add("stream_name", v.getAsJsonObject().get("name")));
        JsonObject o = videos.get(0).getAsJsonObject().deepCopy();
        o.add("streams", videos);
        o.add("stream_links", videos);
        o.add("videos", videos);
        return o;
    }

    private JsonObject byImdb(String imdb) throws Refused {
        String key = imdb.startsWith("tt") ? imdb : "tt" + imdb;
        for (JsonElement e : all()) {
            if (key.equals(str(e.getAsJsonObject(), "imdb_external_id"))) return e.getAsJsonObject();
        }
        throw new Refused(404, "Not found");
    }

    private static JsonArray subtitles(JsonElement subs, JsonObject media) {
        JsonArray out = new JsonArray();
        if (subs == null) return out;
        for (JsonElement e : subs.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("file_name", titleOf(media).getAsString() + "." + str(o, "lang") + ".srt");
            o.add("download_link", o.get("link"));
            o.add("file", o.get("link"));
            o.addProperty("zip_link", "{base}/media/sample.zip");
            o.addProperty("source", "stub");
            o.addProperty("status", 1);
            out.add(o);
        }
        return out;
    }

    private JsonObject search(Req r) {
        String q = r.arg(0).toLowerCase(Locale.ROOT).trim();
        JsonArray out = new JsonArray();
        for (JsonElement e : merge(all(), list("streams"))) {
            JsonObject m = e.getAsJsonObject();
            for (String k : new String[]{"title", "name", "original_name"}) {
                String v = str(m, k);
                if (!q.isEmpty() && v != null && v.toLowerCase(Locale.ROOT).contains(q)) {
                    // The search screen compares a result's type capitalised ("Movie", "Serie", ...).
                    JsonObject result = m.deepCopy();
                    String type = str(m, "type");
                    result.addProperty("type", type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1));
                    out.add(result);
                    break;
                }
            }
        }
        return wrap("results", out);
    }

    private JsonObject home(Req r) {
        JsonObject h = new JsonObject();
        JsonArray featured = new JsonArray();
        for (JsonElement e : merge(all(), list("streams"))) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("featured").getAsInt() != 1) continue;
            JsonObject f = m.deepCopy();
            f.add("featured_id", m.get("id"));
            f.add("media_id", m.get("id"));
            f.add("genre", m.get("genre_name"));
            // A featured page has a title of its own, a serie's or anime's name too.
            f.add("title", titleOf(m));
            featured.add(f);
        }
        h.add("featured", featured);
        for (String[] q : ROWS) {
            if (q[0] != null) h.add(q[0], row(q, 10));
        }
        h.add("anime", list("animes"));
        h.add("livetv", list("streams"));
        h.add("featured_streaming", list("streams"));
        h.add("categories", list("categories"));
        List<JsonElement> shuffled = new ArrayList<>(list("movies").asList());
        Collections.shuffle(shuffled, random);
        JsonArray randomMovies = new JsonArray();
        shuffled.forEach(randomMovies::add);
        h.add("random", randomMovies);
        JsonArray pinned = new JsonArray();
        for (JsonElement e : all()) if (e.getAsJsonObject().get("pinned").getAsInt() == 1) pinned.add(e);
        h.add("pinned", pinned);
        h.add("previews", new JsonArray());
        h.add("popular_casters", list("casts"));
        h.add("upcoming", list("upcoming"));
        h.add("latest_episodes", latestEpisodes("series"));
        h.add("latest_episodes_animes", latestEpisodes("animes"));
        // What the signed-in user has watched: the titles of their resume points, latest first.
        JsonArray watched = new JsonArray();
        List<String> keys = new ArrayList<>(resumes.keySet());
        for (int i = keys.size() - 1; i >= 0; i--) {
            String[] k = keys.get(i).split("/");
            if (!k[1].equals(userKey(r))) continue;
            for (JsonElement e : merge(all(), list("streams"))) {
                if (k[0].equals(str(e.getAsJsonObject(), "tmdb_id")) || k[0].equals(str(e.getAsJsonObject(), "id"))) {
                    watched.add(e);
                    break;
                }
            }
        }
        h.add("watched", watched);
        // The home rows show each entry's title, a serie's or anime's name too.
        for (String row : List.of("recommended", "choosed", "trending", "top10", "thisweek", "popularSeries", "anime", "pinned", "watched", "recents")) {
            h.add(row, titled(h.getAsJsonArray(row)));
        }
        return h;
    }

    private JsonObject credits(JsonObject media) {
        JsonObject o = new JsonObject();
        o.add("id", media.get("tmdb_id"));
        o.add("cast", media.get("casts"));
        o.add("crew", new JsonArray());
        return o;
    }

    /** The path value (index i) once the api_key query matches the settings' key. */
    private String apiKey(Req r, int i) throws Refused {
        if (!str(data.getAsJsonObject("settings"), "tmdb_api_key").equals(r.query.get("api_key"))) {
            throw new Refused(401, "Invalid API key: You must be granted a valid key.");
        }
        return i < 0 ? null : r.arg(i);
    }

    // ---- users ----

    private JsonObject userByEmailOrNull(String email) {
        if (email == null) return null;
        for (JsonElement e : list("users")) {
            if (email.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userByEmail(String email) {
        JsonObject u = userByEmailOrNull(email);
        if (u == null) throw new IllegalArgumentException("No user " + email);
        return u;
    }

    /** The user whose token one of the Authorization: Bearer headers carries. */
    private JsonObject userOrNull(Req r) {
        for (String h : r.auth) {
            Integer id = h.startsWith("Bearer ") ? tokens.get(h.substring(7).trim()) : null;
            if (id == null) continue;
            for (JsonElement e : list("users")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(Req r) throws Refused {
        JsonObject u = userOrNull(r);
        if (u == null) throw new Refused(401, "Unauthenticated.");
        return u;
    }

    private String userKey(Req r) {
        JsonObject u = userOrNull(r);
        return u == null ? "guest" : str(u, "id");
    }

    private JsonObject issueToken(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("access_token", token);
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        return o;
    }

    private JsonObject register(Req r) throws Refused {
        String name = r.form.get("name"), email = r.form.get("email"), password = r.form.get("password");
        if (name == null || name.isBlank() || email == null || !email.contains("@") || password == null || password.isEmpty()) {
            throw new Refused(422, "Name, email and password are required.");
        }
        if (userByEmailOrNull(email) != null) throw new Refused(422, "The email has already been taken.");
        JsonObject u = new JsonObject();
        u.addProperty("id", ++nextId);
        u.addProperty("name", name.trim());
        u.addProperty("email", email.trim());
        u.addProperty("password", password);
        u.addProperty("role", "user");
        u.addProperty("premuim", 0);
        u.addProperty("manual_premuim", 0);
        u.addProperty("created_at", now());
        list("users").add(u);
        return issueToken(u);
    }

    private Set<String> favs(Req r, String collection) throws Refused {
        return favorites.computeIfAbsent(str(user(r), "id") + "/" + collection, k -> new LinkedHashSet<>());
    }

    /** The account as the app reads it: no password, with the favourite lists filled in. */
    private JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("password");
        String[][] lists = {{"movie", "movies", "favoritesMovies"}, {"serie", "series", "favoritesSeries"},
            {"anime", "animes", "favoritesAnimes"}, {"streaming", "streams", "favoritesStreaming"}};
        for (String[] l : lists) {
            JsonArray items = new JsonArray();
            for (String id : favorites.getOrDefault(str(u, "id") + "/" + l[0], Set.of())) {
                try {
                    items.add(find(list(l[1]), id));
                } catch (Refused ignored) {
                    // an id that names no title stays out of the list
                }
            }
            // My list's rows show each entry's title, a serie's or anime's name too, and its backdrop.
            p.add(l[2], with(titled(items), "backdrop", "backdrop_path"));
        }
        return p;
    }

    private JsonObject updateAccount(Req r) throws Refused {
        JsonObject u = user(r);
        String email = r.form.get("email");
        JsonObject other = userByEmailOrNull(email);
        if (other != null && other != u) throw new Refused(422, "The email has already been taken.");
        if (r.form.get("name") != null && !r.form.get("name").isBlank()) u.addProperty("name", r.form.get("name").trim());
        if (email != null && email.contains("@")) u.addProperty("email", email.trim());
        if (r.form.get("password") != null && !r.form.get("password").isEmpty()) u.addProperty("password", r.form.get("password"));
        u.addProperty("updated_at", now());
        return profile(u);
    }

    /** Keeps the first file part of a multipart upload as the user's avatar. */
    private JsonObject avatar(Req r) throws Refused {
        JsonObject u = user(r);
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(r.contentType));
        if (!m.find()) throw new Refused(422, "The image field is required.");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(m.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = "avatar-" + str(u, "id") + "-" + (++nextId) + ".png";
            avatars.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            u.addProperty("avatar", name);
            return profile(u);
        }
        throw new Refused(422, "The image field is required.");
    }

    private int premium(JsonObject u) {
        expire(u);
        return u.get("premuim").getAsInt();
    }

    /** Ends a paid plan whose expired_in date has passed; true when it has. */
    private boolean expire(JsonObject u) {
        String until = str(u, "expired_in");
        if (u.get("premuim").getAsInt() == 1 && until != null && LocalDateTime.parse(until, TIME).isBefore(LocalDateTime.now())) {
            u.addProperty("premuim", 0);
            return true;
        }
        return false;
    }

    private Object paymentRefused(Req r) throws Refused {
        user(r);
        throw new Refused(402, "The payment was not confirmed.");
    }

    private JsonObject cancel(Req r) throws Refused {
        JsonObject u = user(r);
        u.addProperty("premuim", 0);
        u.add("pack_name", JsonNull.INSTANCE);
        u.add("pack_id", JsonNull.INSTANCE);
        u.add("expired_in", JsonNull.INSTANCE);
        return profile(u);
    }

    private JsonObject keep(List<JsonObject> into, Req r) throws Refused {
        // A serie's or anime's report comes without a title (the app sends getTitle, which they
        // do not carry), so only the message is required.
        if (r.form.get("message") == null) throw new Refused(422, "The message is required.");
        JsonObject o = new JsonObject();
        o.addProperty("id", ++nextId);
        o.addProperty("title", r.form.get("title"));
        o.addProperty("message", r.form.get("message"));
        JsonObject u = userOrNull(r);
        o.add("user_id", u == null ? JsonNull.INSTANCE : u.get("id"));
        o.addProperty("created_at", now());
        into.add(o);
        return o;
    }

    private JsonObject addComment(Req r, String kind) throws Refused {
        JsonObject u = user(r);
        String text = r.form.get("comments_message"), movieId = r.form.get("movie_id");
        if (text == null || text.isBlank() || movieId == null) throw new Refused(422, "The comment is required.");
        JsonObject c = new JsonObject();
        c.addProperty("id", ++nextId);
        c.add("user_id", u.get("id"));
        c.add("user_name", u.get("name"));
        c.add("user_image", u.get("avatar") == null ? JsonNull.INSTANCE : u.get("avatar"));
        c.addProperty("comment", text.trim());
        c.addProperty("created_at", LocalDateTime.now(ZoneOffset.UTC).format(COMMENT_TIME));
        comments.computeIfAbsent(kind + "/" + movieId, k -> new JsonArray()).add(c);
        return c;
    }

    private JsonObject deleteComment(Req r) throws Refused {
        JsonObject u = user(r);
        for (JsonArray list : comments.values()) {
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                if (r.arg(0).equals(str(c, "id")) && u.get("id").equals(c.get("user_id"))) {
                    list.remove(e);
                    return status(1);
                }
            }
        }
        throw new Refused(404, "No such comment of yours.");
    }

    private JsonObject resume(String tmdb, int window, int position, int duration, String deviceId, Req r) {
        JsonObject o = new JsonObject();
        JsonObject u = userOrNull(r);
        o.addProperty("tmdb", tmdb);
        o.add("user_id", u == null ? JsonNull.INSTANCE : u.get("id"));
        o.addProperty("resume_window", window);
        o.addProperty("resume_position", position);
        o.addProperty("movie_duration", duration);
        o.addProperty("device_id", deviceId);
        return o;
    }

    // ---- files ----

    private Reply file(String name) throws IOException, Refused {
        if (name.equals("sample.zip")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("sample.srt"));
                zip.write(Files.readAllBytes(dir.resolve("sample.srt")));
            }
            return new Reply(200, "application/zip", bytes.toByteArray());
        }
        if (!name.equals("sample.wav") && !name.equals("sample.srt")) throw new Refused(404, "Not found");
        return new Reply(200, name.endsWith(".wav") ? "audio/wav" : "application/x-subrip", Files.readAllBytes(dir.resolve(name)));
    }

    /** A plain placeholder: one solid colour picked from the name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.6f);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
