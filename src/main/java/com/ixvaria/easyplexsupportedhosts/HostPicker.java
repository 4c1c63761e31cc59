/*
 * Turns a video page URL into playable sources: resolve tests the URL against an ordered chain of
 * host patterns and starts one host-specific request, whose callback reports to the HostPickerItem
 * listener. Constructing a picker rebuilds a process-wide OkHttp client around one shared disk
 * cache. The Volley queue and the three Retrofit clients are built lazily and kept in static
 * fields that every instance shares. Callers assign callback, and apiBaseUrl or hxfileKey where a
 * branch reads them, before calling resolve. Each branch either builds a request inline, hands the
 * raw URL to a static helper in the Sites package, or calls onError itself when it cannot pull an
 * id from the URL or no pattern matches.
 */
package com.ixvaria.easyplexsupportedhosts;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import com.alnelix.ui.downloadmanager.core.settings.ClearHistoryAction;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.internal.c;
import com.androidnetworking.internal.d;
import com.ixvaria.easyplexsupportedhosts.Core.NormalLinkCallback;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Sites.AsianEmbedCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.BittubeResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.EasyPlayerCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.FourSharedResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.HostLinkResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.KanavidResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.LoggingRequestCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.RemoteFetcher;
import com.ixvaria.easyplexsupportedhosts.Sites.SbVideoCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.SourceExtractor;
import com.ixvaria.easyplexsupportedhosts.Sites.QuietChromeClient;
import com.ixvaria.easyplexsupportedhosts.Sites.SourcesCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.SrcAttributeCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.EvalPlayerCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.ConsoleLoggingChromeClient;
import com.ixvaria.easyplexsupportedhosts.Sites.PlayerSrcCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.PageLoggingWebViewClient;
import com.ixvaria.easyplexsupportedhosts.Sites.DailymotionFetcher;
import com.ixvaria.easyplexsupportedhosts.Sites.Mp4UploadUrlResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.SharedWebViewHolder;
import com.ixvaria.easyplexsupportedhosts.Sites.KCdnResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.MdCoreResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.YoutubeTaskParams;
import com.ixvaria.easyplexsupportedhosts.Sites.DutragApi;
import com.ixvaria.easyplexsupportedhosts.Sites.QualityMapCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.SharedValueHolder;
import com.ixvaria.easyplexsupportedhosts.Sites.EscapedUrlResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.FileUrlResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.CoreResponseCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.ZapUrlApi;
import com.ixvaria.easyplexsupportedhosts.Sites.DataArrayParser;
import com.ixvaria.easyplexsupportedhosts.Sites.MrdhanApi;
import com.ixvaria.easyplexsupportedhosts.Sites.UptoboxCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.M3u8ScriptParser;
import com.ixvaria.easyplexsupportedhosts.Sites.DownloadSourceResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.SrcM3u8Callback;
import com.ixvaria.easyplexsupportedhosts.Sites.JsonSourceCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.EvalSourceCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.ToastM3u8Callback;
import com.ixvaria.easyplexsupportedhosts.Sites.JsoupSourceCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.VueBindSourceCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.Mp4FileCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.HostSourceResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.OkRuCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.VidhdCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.FilerioResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.PandaFilesCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.VudeoResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.GavidResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.PandaFilesUrlExtractor;
import com.ixvaria.easyplexsupportedhosts.Sites.VidmolyCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.GovedCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.VidozaCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.GovidCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.JsonSourcesCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.VimeoExtractor;
import com.ixvaria.easyplexsupportedhosts.Sites.FileRegexCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.DataArrayCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.EvalSourceCallback2;
import com.ixvaria.easyplexsupportedhosts.Sites.RetrofitSourceCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.EmbedSourceExtractor;
import com.ixvaria.easyplexsupportedhosts.Sites.HxFileUrlExtractor;
import com.ixvaria.easyplexsupportedhosts.Sites.DownloadUrlCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.IplhdExtractor;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeRequest2;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A picker can be reused: each resolve call reads callback and context at call time and starts its
 * own request. The YouTube-pattern branch is the exception, because it writes
 * SharedValueHolder.sharedValue, a static that every instance shares. Creating pickers is the
 * heavier path, since every constructor replaces the shared client.
 */
public final class HostPicker {
    /**
     * Kept exactly as passed, not converted to the application context. The YouTube, vidhd-family,
     * Dailymotion and 4shared branches hand it on, so a picker built from an Activity keeps that
     * Activity alive for as long as the picker lives.
     */
    public final Context context;
    /**
     * Read afresh by every branch of resolve, so it must be assigned before the first call. If it
     * is null, delegating branches pass null to their helper, and the final else branch throws
     * NullPointerException when it calls onError.
     */
    public HostPickerItem callback;

    /**
     * Assigned once, in the static initializer below. It is used only as the base URL of
     * hxfileRetrofit, so whatever it decodes to must be a valid base URL whose path ends in a
     * slash, or that Retrofit build throws.
     */
    public static final String hxfileBaseUrl;

    static {
        String b64Equivalent = "aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=";
        // Base64.decode throws IllegalArgumentException on a malformed literal. Because this runs
        // during class initialisation, the failure would surface as ExceptionInInitializerError
        // the first time HostPicker is touched.
        byte[] bytes = Base64.decode(b64Equivalent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // new String(bytes) uses the platform default charset, which is UTF-8 on Android. That
        // charset matches the one used to turn the literal into bytes.
        hxfileBaseUrl = new String(bytes);
    }

    /**
     * Read only when buildDefaultRetrofit first builds its client. Set it before the first
     * streamtape-group or drive.google.com resolve, because Retrofit rejects an empty base URL,
     * and any change made after that build has no effect.
     */
    public static String apiBaseUrl = "";
    /**
     * Unlike apiBaseUrl, this is read on every hxfile-pattern resolve. A new value therefore
     * applies to the next call even after hxfileRetrofit exists.
     */
    public static String hxfileKey = "";
    /**
     * These three clients are created only when null, and no shown code sets them back to null.
     * The first configuration built is the one every later request uses.
     */
    public static Retrofit defaultRetrofit = null;
    public static Retrofit hxfileRetrofit = null;
    public static Retrofit streamsbRetrofit = null;
    /**
     * Disk cache under "cache_an", opened once per process and shared by every rebuilt client.
     */
    private static okhttp3.Cache anCache = null;
    /**
     * Volley queue of the hosts' requests, started once per process and shared by every resolve.
     */
    private static com.android.volley.RequestQueue requestQueue = null;

    /**
     * Synchronized, so two threads racing the first call cannot each create a queue. The
     * application context is used because the queue lives for the whole process and must not hold
     * the caller's Activity.
     */
    public static synchronized com.android.volley.RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }


    /**
     * Every construction rebuilds the shared network client, reusing the one disk cache. A new
     * HostPicker therefore replaces the client used by all earlier instances.
     */
    public HostPicker(Context context) {
        this.context = context;
        // The application context is passed so that the cache directory belongs to the app rather
        // than to whichever component built the picker.
        initAn(context.getApplicationContext());
    }


    private void initAn(Context context) {
        // The directory is computed on every construction, but it matters only the first time.
        // After that anCache already exists, and later contexts never change where the cache
        // lives.
        File cacheDir = new File(context.getCacheDir(), "cache_an");
        if (anCache == null) {
            // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes. OkHttp expects one Cache
            // instance per directory, and reusing this one keeps the rebuilt clients from opening
            // competing caches on the same files.
            anCache = new okhttp3.Cache(cacheDir, 10 * 1024 * 1024); // 10MB Cache
        }
        // Starting from a default client's builder and then setting 60-second connect, read and
        // write timeouts gives every rebuilt client the same limits.
        OkHttpClient.Builder b = new OkHttpClient().newBuilder();
        b.cache(anCache);
        b.connectTimeout(60, TimeUnit.SECONDS);
        b.readTimeout(60, TimeUnit.SECONDS);
        b.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = new OkHttpClient(b);
        // This replaces whatever client an earlier construction put in d.a. Requests started
        // afterwards use the new client, which shares anCache.
        d.a = client;

        c.b();
        com.androidnetworking.internal.b.b();

    }

    /**
     * The listener every branch reports through. Besides whatever the host callbacks call, this
     * class itself calls onError when a branch cannot extract an id and when no pattern matches
     * the URL.
     */
    public interface HostPickerItem extends com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem {
        void onResult(ArrayList<VideoSource> mVideoSources, boolean success);

        void onError();
    }

    /**
     * The logging builder and its five-minute timeouts are assembled on every call, but they take
     * effect only on the call that finds defaultRetrofit null. Later calls return the cached
     * client and ignore the new builder.
     */
    public static Retrofit buildDefaultRetrofit() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // At BODY level the interceptor logs full request and response bodies for every call made
        // through this client.
        builder.addInterceptor(loggingInterceptor);
        builder.connectTimeout(5, TimeUnit.MINUTES);
        builder.readTimeout(5, TimeUnit.MINUTES);
        builder.writeTimeout(5, TimeUnit.MINUTES);
        builder.retryOnConnectionFailure(true);
        builder.followSslRedirects(true);
        if (defaultRetrofit == null) {
            final Retrofit.Builder bld = new Retrofit.Builder();
            // Retrofit throws IllegalArgumentException here if apiBaseUrl is empty or not a valid
            // URL, and if its path does not end in "/". The exception reaches whichever resolve
            // branch triggered the first build.
            bld.baseUrl(apiBaseUrl);
            bld.client(new OkHttpClient(builder));
            bld.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            defaultRetrofit = bld.build();
        }
        return defaultRetrofit;
    }

    /**
     * No timeouts are set on this builder, so its client uses OkHttp's default 10-second timeouts.
     * That is much shorter than the default client's five minutes. The sbfast-pattern and
     * uptobox-pattern branches both reuse this single client.
     */
    public static Retrofit buildStreamsbRetrofit() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);
        if (streamsbRetrofit == null) {
            final Retrofit.Builder bld = new Retrofit.Builder();
            // Relative paths declared in HostApi are resolved against this fixed base for every
            // call made through this client.
            bld.baseUrl("https://api.streamsb.io/api/file/");
            bld.client(new OkHttpClient(builder));
            bld.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            streamsbRetrofit = bld.build();
        }
        return streamsbRetrofit;
    }


    public final boolean matchesPattern(String pattern, String url) {
        return java.util.regex.Pattern.compile(pattern, java.util.regex.Pattern.CASE_INSENSITIVE).matcher(url).find();
    }

    /**
     * Branches are tested from top to bottom and the first match wins. A host named in two
     * patterns is therefore handled by the earlier branch, and a new branch must be placed above
     * any broader pattern that would catch its URLs. The method returns once work is handed off,
     * and results arrive later through the listener.
     */
    public final void resolve(String url) {

        if (matchesPattern("https?:\\/\\/(www\\.)?(xvideosharing)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The listener is copied into a local at call time. The callback object holds this
            // reference, so assigning a new callback later does not redirect a request that is
            // already in flight.
            HostPickerItem callbackRef = callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            // The same desktop browser string is assigned to k in most of the inline branches. A
            // change to it has to be repeated in each copy.
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            SrcAttributeCallback request = new SrcAttributeCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(request);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(bostream|xkanga|easyplayer|vps.putmovies.com)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            SourceExtractor.routeByHost(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dooosub)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            SourceExtractor.routeByHost(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vupload|faselhd)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            SourceExtractor.routeByHost(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(upstream)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            SourceExtractor.routeByHost(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(playr.dramacool)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            timber.log.Timber.d(url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            // Unlike most neighbouring branches, no browser string is assigned to k before this
            // request goes to g with a KCdnResolver.
            new com.androidnetworking.common.a<>(mReq).g(new KCdnResolver(callbackRef));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbfast)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.ixvaria.easyplexsupportedhosts.HostApi request = buildStreamsbRetrofit().create(com.ixvaria.easyplexsupportedhosts.HostApi.class);
            // The id is taken from whatever follows the first "com/". Text after the last "/" is
            // cut off, then ".html" is removed. For a path "com/abc123.html" the group is
            // "abc123.html", no slash is present, and the id is "abc123". If "com/" is absent, url
            // keeps the full original string and that whole string is sent as the id.
            String text = url;
            String keyword = "com\\/([^']*)";
            final java.util.regex.Matcher matchs = java.util.regex.Pattern.compile(keyword).matcher(text);
            if (matchs.find()) {
                String str_2 = matchs.group(1);
                if (str_2.contains("/")) {
                    str_2 = str_2.substring(0, str_2.lastIndexOf("/"));
                }
                url = str_2.replace(".html", "");
            }
            // Goes out through the fixed-base client from buildStreamsbRetrofit, with the literal
            // "1132" as the first argument and the extracted id as the second.
            request.fetchDirect("1132", url).enqueue(new QualityMapCallback(callbackRef));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(youtube)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            Context contextRef = context;
            HostPickerItem callbackRef = callback;
            // The containment check is case-sensitive while the branch pattern is not. A URL
            // containing lower-case "youtube" is kept whole, and any other value is treated as a
            // bare id and appended to the watch URL prefix.
            if (url.contains("youtube")) {
                // sharedValue is a static that every resolve shares. It is read back on the next
                // statement, so a concurrent YouTube resolve on another thread could overwrite it
                // in between.
                SharedValueHolder.sharedValue = url;
            } else {
                SharedValueHolder.sharedValue = "https://www.youtube.com/watch?v=" + url;
            }
            String videoId = SharedValueHolder.sharedValue;
            // A fresh empty list, the context and the listener are bundled once. The same params
            // object is handed to both callbacks below, so both work against the same list and
            // listener.
            YoutubeTaskParams params = new YoutubeTaskParams(contextRef, new ArrayList<VideoSource>(), callbackRef);
            // Goes through the process-wide Volley queue rather than the OkHttp-based requests
            // used by most branches. The two callback objects receive the shared params along with
            // their literal integer arguments, which are passed unchanged.
            requestQueue(contextRef).add(new YoutubeRequest2(
                    new androidx.profileinstaller.MultiInterfaceCallback(new ArrayList<>(), params, 9),
                    new ClearHistoryAction(params, 15),
                    videoId
            ));

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidmoly)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            timber.log.Timber.d(url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            VidmolyCallback request = new VidmolyCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(request);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vudeo|arteenz|xvideosharing)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Both this branch and the vidlox branch further down hand their URL to the same
            // VudeoResolver.resolve helper.
            VudeoResolver.resolve(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidoza)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String formattedUrl = url;
            // URLs that already contain "embed-" are requested as they are. Others are rebuilt
            // from the id after "net/", with the tail after the last "/" dropped. For
            // "net/abc123/clip.html" the id is "abc123", and the request goes to the scheme and
            // host returned by VideoSources.schemeAndHost, followed by "/embed-abc123".
            if (!formattedUrl.contains("embed-")) {
                String text = formattedUrl;
                String keyword = "net\\/([^']*)";
                final java.util.regex.Matcher matchs = java.util.regex.Pattern.compile(keyword).matcher(text);
                if (matchs.find()) {
                    String str_2 = matchs.group(1);
                    if (str_2.contains("/")) {
                        str_2 = str_2.substring(0, str_2.lastIndexOf("/"));
                    }
                    formattedUrl = com.nimbusds.jose.shaded.asm.VideoSources.schemeAndHost(url) + "/embed-" + str_2;
                } else {
                    // null marks that no "net/" segment was found. The check below then reports
                    // onError straight away instead of sending a request.
                    formattedUrl = null;
                }
            }
            if (formattedUrl != null) {
                com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(formattedUrl);
                // The Gson-backed parser factory is created lazily in a static on Helpers, so
                // later calls, and any other code reading that field, reuse one instance.
                if (androidx.versionedparcelable.Helpers.gsonParserFactory == null) {
                    androidx.versionedparcelable.Helpers.gsonParserFactory = new com.androidnetworking.gsonparserfactory.b(new Gson());
                }
                com.androidnetworking.gsonparserfactory.b factory = androidx.versionedparcelable.Helpers.gsonParserFactory;
                Objects.requireNonNull(factory);
                Map<String, String> headersMap;
                try {
                    Type type = new com.androidnetworking.gsonparserfactory.a().getType();
                    // Headers are obtained by parsing this literal string with the factory's Gson
                    // into the map type from a().getType(). A parse failure is printed and
                    // replaced by an empty map, and a null result also skips the loop. In either
                    // case no extra pair is added to the request.
                    headersMap = factory.b.fromJson(factory.b.newJsonReader(new java.io.StringReader("Accept : application/json")), type);
                } catch (Exception e) {
                    e.printStackTrace();
                    headersMap = new HashMap<>();
                }
                if (headersMap != null) {
                    // Each parsed entry is passed to a() as a name and value pair before the
                    // browser string is assigned.
                    for (Map.Entry<String, String> entry : headersMap.entrySet()) {
                        mReq.a(entry.getKey(), entry.getValue());
                    }
                }
                mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                VidozaCallback request = new VidozaCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(request);
            } else {
                callbackRef.onError();
            }


        } else if (matchesPattern("https?:\\/\\/(v2\\.)?(zplayer)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            com.ixvaria.easyplexsupportedhosts.Sites.M3u8ScriptParser callback = new com.ixvaria.easyplexsupportedhosts.Sites.M3u8ScriptParser(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(hxfile)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            // The key is read at call time, so updating hxfileKey affects the next resolve without
            // rebuilding the client.
            String keyRef = hxfileKey;
            timber.log.Timber.d(HxFileUrlExtractor.getFileCode(url));
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(loggingInterceptor);
            // A logging client is configured on every call, but it is used only when
            // hxfileRetrofit is still null. After that the first client is reused and the new
            // builder is discarded.
            if (hxfileRetrofit == null) {
                final Retrofit.Builder bld = new Retrofit.Builder();
                bld.baseUrl(hxfileBaseUrl);
                bld.client(new OkHttpClient(builder));
                bld.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
                hxfileRetrofit = bld.build();
            }
            com.ixvaria.easyplexsupportedhosts.HostApi apiInterface = hxfileRetrofit.create(com.ixvaria.easyplexsupportedhosts.HostApi.class);
            RetrofitSourceCallback callback = new RetrofitSourceCallback(callbackRef);
            // getFileCode is called a second time on the same URL, once for the log and once here.
            // Both calls must return the same code for the logged value to match the requested
            // one.
            apiInterface.fetchDirectLink(keyRef, HxFileUrlExtractor.getFileCode(url)).enqueue(callback);


        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbvideo)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            // As in the KCdnResolver branch, no browser string is assigned before this request is
            // handed to g.
            SbVideoCallback callback = new SbVideoCallback(callbackRef);
            new com.androidnetworking.common.a<>(mReq).g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbfast)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            RemoteFetcher.fetchSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbfast)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            Context contextRef = this.context;
            SharedWebViewHolder.webView = new WebView(contextRef);
            SharedWebViewHolder.webView.getSettings().setJavaScriptEnabled(true);
            SharedWebViewHolder.webView.getSettings().setDomStorageEnabled(true);
            SharedWebViewHolder.webView.setWebChromeClient(new QuietChromeClient());

            WebView.setWebContentsDebuggingEnabled(true);

            SharedWebViewHolder.webView.setWebChromeClient(new ConsoleLoggingChromeClient());

            SharedWebViewHolder.webView.setWebViewClient(new PageLoggingWebViewClient());

            SharedWebViewHolder.webView.loadUrl(url);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(ninjastream)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            VueBindSourceCallback request = new VueBindSourceCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(request);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(myviid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String modifiedUrl = url;
            String keyWords = "com\\/([^']*)";

            if (!modifiedUrl.contains("embed-")) {
                final java.util.regex.Matcher matchs = java.util.regex.Pattern.compile(keyWords).matcher(modifiedUrl);
                if (matchs.find()) {
                    String str_2 = matchs.group(1);
                    if (str_2.contains("/")) {
                        str_2 = str_2.substring(0, str_2.lastIndexOf("/"));
                    }
                    modifiedUrl = "https://www.myviid.com/embed-" + str_2 + ".html";
                }
            }

            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(modifiedUrl);
            EvalSourceCallback request = new EvalSourceCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(request);


        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidhd|vedbom|vedshare)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            Context contextRef = this.context;
            String modifiedUrl = url;
            String keyWords = "com\\/([^']*)";

            // One pattern covers three hosts. The order of these checks decides which one applies:
            // "vedshare", then "vedbom", and everything else is treated as vidhd. Each case
            // rewrites non-embed URLs into its own host's "embed-<id>.html" form and uses a
            // different callback.
            if (modifiedUrl.contains("vedshare")) {
                if (!modifiedUrl.contains("embed-")) {
                    final java.util.regex.Matcher matchs = java.util.regex.Pattern.compile(keyWords).matcher(modifiedUrl);
                    if (matchs.find()) {
                        String str_2 = matchs.group(1);
                        if (str_2.contains("/")) {
                            str_2 = str_2.substring(0, str_2.lastIndexOf("/"));
                        }
                        modifiedUrl = "https://www.vedshare.com/embed-" + str_2 + ".html";
                    }
                }
                com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(modifiedUrl);
                mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                // This callback is the only one in the family that also receives the context. The
                // vidhd callback below receives it too, but with the context first.
                ToastM3u8Callback request = new ToastM3u8Callback(callbackRef, contextRef);
                com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
                httpModel.g(request);

            } else if (modifiedUrl.contains("vedbom")) {
                if (!modifiedUrl.contains("embed-")) {
                    final java.util.regex.Matcher matchs = java.util.regex.Pattern.compile(keyWords).matcher(modifiedUrl);
                    if (matchs.find()) {
                        String str_2 = matchs.group(1);
                        if (str_2.contains("/")) {
                            str_2 = str_2.substring(0, str_2.lastIndexOf("/"));
                        }
                        modifiedUrl = "https://www.vedbom.org/embed-" + str_2 + ".html";
                    }
                }
                com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(modifiedUrl);
                mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                Mp4FileCallback request = new Mp4FileCallback(callbackRef);
                com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
                httpModel.g(request);
            } else {
                if (!modifiedUrl.contains("embed-")) {
                    final java.util.regex.Matcher matchs = java.util.regex.Pattern.compile(keyWords).matcher(modifiedUrl);
                    if (matchs.find()) {
                        String str_2 = matchs.group(1);
                        if (str_2.contains("/")) {
                            str_2 = str_2.substring(0, str_2.lastIndexOf("/"));
                        }
                        modifiedUrl = "https://www.vidhd.com/embed-" + str_2 + ".html";
                    }
                }
                // No browser string is assigned in the vidhd case, unlike the vedshare and vedbom
                // cases above.
                com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(modifiedUrl);
                VidhdCallback request = new VidhdCallback(contextRef, callbackRef);
                com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
                httpModel.g(request);
            }


        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidlox)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            VudeoResolver.resolve(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mixdrop)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // MdCoreResolver receives only the listener. Any further requests or parsing happen
            // inside it, after g is handed the page request.
            MdCoreResolver callback = new MdCoreResolver(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);


        } else if (matchesPattern("https?:\\/\\/(www\\.)?(pandafiles)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            // buildEmbedUrl is called twice on the same input, once for the log and once for the
            // request, so the logged URL is the requested one only if the helper returns the same
            // result each time.
            String baseUrl = PandaFilesUrlExtractor.buildEmbedUrl(url);
            timber.log.Timber.d(baseUrl);
            String embedUrl = PandaFilesUrlExtractor.buildEmbedUrl(url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(embedUrl);

            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            PandaFilesCallback callback = new PandaFilesCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mp4upload)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            // Same double call as the pandafiles branch. Here the embed page goes to
            // PlayerSrcCallback without any browser string.
            String baseUrl = Mp4UploadUrlResolver.buildEmbedUrl(url);
            timber.log.Timber.d(baseUrl);
            String embedUrl = Mp4UploadUrlResolver.buildEmbedUrl(url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(embedUrl);
            PlayerSrcCallback callback = new PlayerSrcCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vedsharr)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Only hosts spelled exactly "vedsharr" match here. "vedshare" URLs fail this pattern
            // because the letter after "vedshar" must be "r", and they were already taken by the
            // vidhd-family branch above.
            HostPickerItem callbackRef = this.callback;
            timber.log.Timber.d(url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            SrcM3u8Callback callback = new SrcM3u8Callback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mwdy|miravd|vidroba)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            timber.log.Timber.d(url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            EvalPlayerCallback callback = new EvalPlayerCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(asianembed|gogoplay)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String urlLower = url;
            if (!urlLower.contains("gogoplay")) {
                timber.log.Timber.d(url);
                com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
                mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                AsianEmbedCallback request = new AsianEmbedCallback(callbackRef);
                com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
                httpModel.g(request);

            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidspeeds|anavidz|anafasts|vidbam|vadbom|voe|vidshar)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            timber.log.Timber.d(url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // HostLinkResolver is the only inline callback given the original URL as well as the
            // listener, because it is constructed with both.
            HostLinkResolver request = new HostLinkResolver(url, callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(request);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(moshahda)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            timber.log.Timber.d(url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // Besides the browser string on k, a Referer name and the site root are passed to a()
            // before the request is handed to g.
            mReq.a("Referer", "https://moshahda.net");
            EscapedUrlResolver request = new EscapedUrlResolver(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(request);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The raw URL goes to EmbedSourceExtractor.loadEmbedSource together with the listener.
            EmbedSourceExtractor.loadEmbedSource(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(strcloud|strtapeadblock|streamtape)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            // Uses the lazily built default client, so apiBaseUrl must already hold a valid base
            // URL. The whole page URL is passed to fetchStreamtape without any id extraction.
            com.ixvaria.easyplexsupportedhosts.HostApi request = buildDefaultRetrofit().create(com.ixvaria.easyplexsupportedhosts.HostApi.class);
            request.fetchStreamtape(url).enqueue(new CoreResponseCallback(callbackRef));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(uqload)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;

            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            SourcesCallback callback = new SourcesCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(kobatube)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d("Base Url : " + url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.a("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            LoggingRequestCallback callback = new LoggingRequestCallback();
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            mReq.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // FileRegexCallback gets only the listener. The page request carries the usual desktop
            // browser string.
            FileRegexCallback callback = new FileRegexCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The raw URL goes to RemoteFetcher.fetchSources.
            RemoteFetcher.fetchSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(govid|goved)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            timber.log.Timber.d("Urls is :%s", url);
            if (url.contains("goved")) {
                com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
                GovedCallback callback = new GovedCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);
            } else {
                String modifiedUrl = url;
                String keyWord = "com\\/([^']*)";
                if (!modifiedUrl.contains("embed-")) {
                    final java.util.regex.Matcher matchs = java.util.regex.Pattern.compile(keyWord).matcher(modifiedUrl);
                    if (matchs.find()) {
                        String str_2 = matchs.group(1);
                        if (str_2.contains("/")) {
                            str_2 = str_2.substring(0, str_2.lastIndexOf("/"));
                        }
                        modifiedUrl = "https://www.govid.cyou/embed-" + str_2 + ".html";
                    }
                }
                com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(modifiedUrl);
                GovidCallback callback = new GovidCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);

            }

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            RemoteFetcher.fetchSources(url, callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(arabseed)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            timber.log.Timber.d("Base Url : " + url);
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            // HtmlSourceCallback is referenced by its full name rather than through an import.
            com.ixvaria.easyplexsupportedhosts.Sites.HtmlSourceCallback callback = new com.ixvaria.easyplexsupportedhosts.Sites.HtmlSourceCallback(callbackRef);
            new com.androidnetworking.common.a<>(mReq).g(callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            EmbedSourceExtractor.loadEmbedSource(url, callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            JsoupSourceCallback callback = new JsoupSourceCallback(callbackRef);
            new com.androidnetworking.common.a<>(mReq).g(callback);

        } else if (url.contains("drive.google.com")) {
            HostPickerItem callbackRef = this.callback;
            com.ixvaria.easyplexsupportedhosts.HostApi request = buildDefaultRetrofit().create(com.ixvaria.easyplexsupportedhosts.HostApi.class);
            request.fetchGoogleDrive(url).enqueue(new NormalLinkCallback(callbackRef));

        } else if (url.matches("-?\\d+(\\.\\d+)?")) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.e mReq = new com.androidnetworking.common.a.e<>("https://fbdown.net/download.php");
            mReq.e_3.put("URLz", "https://www.facebook.com/video.php?v=" + url);
            // The values under "User-agent" in map d are kept as a list. The list is created when
            // absent, and the contains check stops the browser string from being added twice to
            // the same request.
            List<String> itemsToAdd = (List<String>) mReq.d.get("User-agent");
            if (itemsToAdd == null) {
                itemsToAdd = new ArrayList<>();
                mReq.d.put("User-agent", itemsToAdd);
            }
            String newItem = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            if (!itemsToAdd.contains(newItem)) {
                itemsToAdd.add(newItem);
            }
            DownloadSourceResolver callback = new DownloadSourceResolver(callbackRef);
            new com.androidnetworking.common.a<>(mReq).g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mediafire)\\.[^\\/,^\\.]{2,}\\/(file)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String str = url;
            if (!str.startsWith("https")) {
                str = str.replace("http", "https");
            }
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(str);
            mReq.a("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            DataArrayParser request = new DataArrayParser(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(request);

        } else if (matchesPattern("https?:\\/\\/(www.|m.)?(ok)\\.[^\\/,^\\.]{2,}\\/(video|videoembed)\\/.+", url)) {

            HostPickerItem callbackRef = this.callback;
            String str = url;

            if (!str.startsWith("https")) str = str.replace("http", "https");
            if (str.contains("m.")) str = str.replace("m.", "");
            if (str.contains("/video/")) str = str.replace("/video/", "/videoembed/");

            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(str);
            // This branch passes a mobile browser string through a() instead of the desktop one
            // used elsewhere.
            mReq.a("User-agent", "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");

            OkRuCallback request = new OkRuCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(request);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(solidfiles)\\.[^\\/,^\\.]{2,}\\/(v)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            // The header name here is spelled "User-Agent", while the kobatube and mediafire
            // branches pass "User-agent".
            mReq.a("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            DownloadUrlCallback callback = new DownloadUrlCallback(callbackRef);
            new com.androidnetworking.common.a<>(mReq).g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(uptostream|uptobox)\\.[^\\/,^\\.]{2,}.+", url)) {
            // Reuses the fixed-base client from buildStreamsbRetrofit. Its pattern needs no slash
            // after the domain, so URLs with only a query or port after it also match.
            HostPickerItem callbackRef = this.callback;
            com.ixvaria.easyplexsupportedhosts.HostApi request = buildStreamsbRetrofit().create(com.ixvaria.easyplexsupportedhosts.HostApi.class);
            String text = url;
            String keyWord = "com\\/([^']*)";
            // The id is the text after the first "com/", cut at its last slash: "com/abc123/clip"
            // gives "abc123". Without a "com/" segment the full URL is passed to fetchUptoboxLink
            // together with the literal second argument.
            final java.util.regex.Matcher matchs = java.util.regex.Pattern.compile(keyWord).matcher(text);
            if (matchs.find()) {
                String str_2 = matchs.group(1);
                if (str_2.contains("/")) {
                    str_2 = str_2.substring(0, str_2.lastIndexOf("/"));
                }
                url = str_2;
            }
            request.fetchUptoboxLink(url, "YOUR_UPTOBOX_TOKEN").enqueue(new UptoboxCallback(callbackRef));

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
            JsoupSourceCallback callback = new JsoupSourceCallback(callbackRef);
            com.androidnetworking.common.a httpModel = new com.androidnetworking.common.a<>(mReq);
            httpModel.g(callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fembed|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;

            String resolvedId = null;
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);
            if (matcher.find()) {
                String mediaId = matcher.group(3);
                resolvedId = mediaId.replaceAll("&|/", "");
            }

            if (resolvedId != null) {
                // The cleaned id is appended to this endpoint and sent as an a.e request. When no
                // id can be found, the else branch reports onError without any network call.
                String requestEndpoint = "https://www.fembed.com/api/source/" + resolvedId;
                com.androidnetworking.common.a.e mReq = new com.androidnetworking.common.a.e<>(requestEndpoint);
                JsonSourceCallback callback = new JsonSourceCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);
            } else {
                callbackRef.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(saruch)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;

            String resolvedId = null;
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("co\\/videos\\/([^']*)", java.util.regex.Pattern.MULTILINE).matcher(url);
            if (matcher.find()) {
                resolvedId = matcher.group(1);
            }

            timber.log.Timber.d("URLS : " + resolvedId);
            if (resolvedId != null) {
                String requestEndpoint = "https://api.saruch.co/videos/" + resolvedId + "stream";
                com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(requestEndpoint);
                JsonSourcesCallback callback = new JsonSourcesCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);
            } else {
                callbackRef.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(diasfem|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // This branch and the long host list below both pass the raw URL to
            // HostSourceResolver.resolveSources. Any id extraction for these hosts happens inside
            // that helper.
            HostSourceResolver.resolveSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(femax20|kawaiifansub|otcplay|mifilm|ff-dns|pp-dns|ll-dns|psadns|suzihaza|manasx|kotakajair|mycineplay|diampokusy|oracleclouds|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            HostSourceResolver.resolveSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(pocketnow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String resolvedId = null;
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);

            if (matcher.find()) {
                String mediaId = matcher.group(3);
                resolvedId = mediaId.replaceAll("&|/", "");
            }

            if (resolvedId != null) {
                // Uses the same id extraction as the fembed branch. The differences between these
                // api/source branches are the endpoint host and the callback: DataArrayCallback
                // for this one, gdstream, playto1 and sbplay, EvalSourceCallback2 for
                // multiquality, and FileUrlResolver for videohost.
                String requestEndpoint = "https://pocketnow.xyz/api/source/" + resolvedId;
                com.androidnetworking.common.a.e mReq = new com.androidnetworking.common.a.e<>(requestEndpoint);
                DataArrayCallback callback = new DataArrayCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);
            } else {
                callbackRef.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gdstream|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String resolvedId = null;
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);

            if (matcher.find()) {
                String mediaId = matcher.group(3);
                resolvedId = mediaId.replaceAll("&|/", "");
            }

            if (resolvedId != null) {
                String requestEndpoint = "https://gdstream.net/api/source/" + resolvedId;
                com.androidnetworking.common.a.e mReq = new com.androidnetworking.common.a.e<>(requestEndpoint);
                DataArrayCallback callback = new DataArrayCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);
            } else {
                callbackRef.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(multiquality|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String resolvedId = null;
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);

            if (matcher.find()) {
                String mediaId = matcher.group(3);
                resolvedId = mediaId.replaceAll("&|/", "");
            }

            if (resolvedId != null) {
                String requestEndpoint = "https://multiquality.host/api/source/" + resolvedId;
                com.androidnetworking.common.a.e mReq = new com.androidnetworking.common.a.e<>(requestEndpoint);
                EvalSourceCallback2 callback = new EvalSourceCallback2(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);
            } else {
                callbackRef.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(videohost|easyplayer)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String resolvedId = null;
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);

            if (matcher.find()) {
                String mediaId = matcher.group(3);
                resolvedId = mediaId.replaceAll("&|/", "");
            }

            if (resolvedId != null) {
                if (url.contains("easyplayer")) {
                    timber.log.Timber.d(url);
                    com.androidnetworking.common.a.d mReq = new com.androidnetworking.common.a.d<>(url);
                    new com.androidnetworking.common.a<>(mReq).g(new EasyPlayerCallback(callbackRef));
                } else {
                    // For videohost URLs, the extracted id is appended to this endpoint and the
                    // a.e request goes to FileUrlResolver.
                    String requestEndpoint = "https://videohost.example/api/source/" + resolvedId;
                    com.androidnetworking.common.a.e mReq = new com.androidnetworking.common.a.e<>(requestEndpoint);
                    new com.androidnetworking.common.a<>(mReq).g(new FileUrlResolver(callbackRef));
                }
            } else {
                callbackRef.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(playto1|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String resolvedId = null;
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);

            if (matcher.find()) {
                String mediaId = matcher.group(3);
                resolvedId = mediaId.replaceAll("&|/", "");
            }

            if (resolvedId != null) {
                String requestEndpoint = "https://playto1.com/api/source/" + resolvedId;
                com.androidnetworking.common.a.e mReq = new com.androidnetworking.common.a.e<>(requestEndpoint);
                DataArrayCallback callback = new DataArrayCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);
            } else {
                callbackRef.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbplay|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            HostPickerItem callbackRef = this.callback;
            String resolvedId = null;
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);

            if (matcher.find()) {
                String mediaId = matcher.group(3);
                resolvedId = mediaId.replaceAll("&|/", "");
            }

            if (resolvedId != null) {
                String requestEndpoint = "https://sbplay.xyz/api/source/" + resolvedId;
                com.androidnetworking.common.a.e mReq = new com.androidnetworking.common.a.e<>(requestEndpoint);
                DataArrayCallback callback = new DataArrayCallback(callbackRef);
                new com.androidnetworking.common.a<>(mReq).g(callback);
            } else {
                callbackRef.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mrdhan|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // From here on, each remaining host hands the raw URL and the listener to its own
            // static helper. Unlike the inline api/source branches above, this class performs no
            // id extraction and no onError check for them.
            MrdhanApi.resolveSource(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            GavidResolver.resolve(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(kanavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            KanavidResolver.resolve(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(iplhd|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            IplhdExtractor.loadIplhdSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(zapurl|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ZapUrlApi.resolveSource(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dutrag|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            DutragApi.resolveSource(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(filerio)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            FilerioResolver.resolve(url, callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dailymotion)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The Dailymotion helper also receives the picker's stored context, the one passed to
            // the constructor.
            DailymotionFetcher.fetchDailymotion(url, callback, context);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vimeo)\\.[^\\/,^\\.]{2,}.+", url)) {
            // This pattern needs no slash after the domain, so any URL whose host contains the
            // vimeo group matches here.
            VimeoExtractor.loadVimeoConfig(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(bittube\\.video\\/videos)\\/(watch|embed)\\/.+", url)) {
            BittubeResolver.resolve(url, callback);

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(4shared\\.com)\\/(video|web\\/embed)\\/.+", url)) {
            // The 4shared helper takes the context as its first argument, ahead of the URL and the
            // listener.
            FourSharedResolver.resolve(context, url, callback);
        } else {
            // Reached when nothing above matched. onError runs on the calling thread before
            // resolve returns, and it throws NullPointerException if callback was never assigned.
            callback.onError();
        }
    }

}
