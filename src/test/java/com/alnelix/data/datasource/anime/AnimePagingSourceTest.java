/*
 * Checks the app's page-keyed lists against a fake MediaApi made with a dynamic proxy that answers
 * with AnsweredCall, a Call that replies at once from the test's nextBody and failing fields. The
 * first tests follow AnimePagingSource and GenreMediaPageSource: which page numbers and endpoints
 * they ask for, and which keys they pass on. The failure tests put the fake into ApiClient's
 * static service field. They run each list once with no connection and once with status 500, and
 * require an empty page with no further key. eachFailure puts the original field value back
 * afterwards.
 */
package com.alnelix.data.datasource.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.paging.PageKeyedDataSource;

import androidx.lifecycle.MutableLiveData;

import com.alnelix.data.datasource.filmographie.CastPageKeyedSource;
import com.alnelix.data.datasource.filmographie.MediaPageKeyedSource;
import com.alnelix.data.datasource.genreslist.GenresListAltDataSource;
import com.alnelix.data.datasource.genreslist.MovieGenrePageSource;
import com.alnelix.data.datasource.movie.MovieByGenreDataSource;
import com.alnelix.data.datasource.movie.MovieDataSource;
import com.alnelix.data.datasource.movie.MovieListDataSource;
import com.alnelix.data.datasource.movie.SeriesDataSource;
import com.alnelix.data.datasource.networks.SearchDataSource;
import com.alnelix.data.datasource.series.AiringSeriesPageSource;
import com.alnelix.data.datasource.series.LatestSeriesPageSource;
import com.alnelix.data.datasource.series.PopularSeriesPageSource;
import com.alnelix.data.datasource.series.SeriesPageSource;
import com.alnelix.data.datasource.series.TopRatedSeriesPageSource;
import com.alnelix.data.datasource.stream.StreamDataSource;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AnimePagingSourceTest {

    /** What the fake server answers: the page's titles, or an HTTP error when null. */
    private String nextBody;
    /** Whether the call fails before any answer, as without a connection. */
    private boolean failing;
    /**
     * Holds the second argument of each getAnimes call, in call order, which is the page number
     * the source asked for.
     */
    private final List<Object> requestedPages = new ArrayList<>();
    private AnimePagingSource source;

    /**
     * Replies synchronously from both enqueue and execute, so every callback has already run when
     * a load method returns and the tests can assert right after it.
     */
    private final class AnsweredCall implements Call<GenreResponse> {
        @Override
        public Response<GenreResponse> execute() {
            // A null nextBody gives a 500 response with a JSON body. Otherwise the body is parsed
            // with Gson into a GenreResponse, so test bodies must use that class's field names, as
            // the media_list bodies do.
            return nextBody == null
                    ? Response.error(500, ResponseBody.create("{}", MediaType.get("application/json")))
                    : Response.success(new Gson().fromJson(nextBody, GenreResponse.class));
        }

        @Override
        public void enqueue(Callback<GenreResponse> callback) {
            // failing is checked before nextBody, so with both set the callback only ever sees
            // onFailure.
            if (failing) {
                callback.onFailure(this, new IOException("no connection"));
            } else {
                callback.onResponse(this, execute());
            }
        }

        @Override
        public boolean isExecuted() {
            return false;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<GenreResponse> clone() {
            // Returns the same object, so a retried or cloned call still reads the test's current
            // nextBody and failing.
            return this;
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://127.0.0.1:8089/").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }

    @Before
    public void setUp() {
        MediaApi api = (MediaApi) Proxy.newProxyInstance(MediaApi.class.getClassLoader(), new Class<?>[]{MediaApi.class},
                (proxy, method, args) -> {
                    // Every MediaApi method reaches this handler; the assertion stops the test if
                    // AnimePagingSource calls any endpoint other than getAnimes.
                    assertEquals("getAnimes", method.getName());
                    requestedPages.add(args[1]);
                    return new AnsweredCall();
                });
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0));
        source = new AnimePagingSource(api, session);
    }

    /**
     * Keeps the last onResult. The positional overload forwards to the key-only one, so either
     * form fills the same three fields.
     */
    private static final class Initial extends PageKeyedDataSource.LoadInitialCallback<Integer, Media> {
        List<Media> data;
        Integer previous;
        Integer next;

        @Override
        public void onResult(List<Media> data, int position, int totalCount, Integer previous, Integer next) {
            onResult(data, previous, next);
        }

        @Override
        public void onResult(List<Media> data, Integer previous, Integer next) {
            this.data = data;
            this.previous = previous;
            this.next = next;
        }
    }

    private static final class Adjacent extends PageKeyedDataSource.LoadCallback<Integer, Media> {
        /**
         * Counts onResult calls, so a test can tell an empty answer from no answer at all.
         */
        int calls;
        List<Media> data;
        Integer key;

        @Override
        public void onResult(List<Media> data, Integer key) {
            calls++;
            this.data = data;
            this.key = key;
        }
    }

    @Test
    public void pagesAreKeyedByPageNumberFromOne() {
        nextBody = "{\"media_list\":[{\"id\":\"1\",\"title\":\"First\"}]}";
        Initial initial = new Initial();
        // Size 20 with no placeholders; the size does not show in the page number asked for.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(20, false), initial);
        // The first page asked for is 1 and the next key is 2: pages count from one and step by
        // one.
        assertEquals(1, requestedPages.get(0));
        assertEquals("First", initial.data.get(0).getTitle());
        assertNull(initial.previous);
        assertEquals(Integer.valueOf(2), initial.next);

        nextBody = "{\"media_list\":[{\"id\":\"3\",\"title\":\"Third\"}]}";
        Adjacent after = new Adjacent();
        // LoadParams(3, 20) asks for the page keyed 3; the key handed on is 4, the page after it.
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(3, 20), after);
        assertEquals(3, requestedPages.get(1));
        assertEquals("Third", after.data.get(0).getTitle());
        assertEquals(Integer.valueOf(4), after.key);

        Adjacent before = new Adjacent();
        source.loadBefore(new PageKeyedDataSource.LoadParams<>(3, 20), before);
        // Going back from 3 hands on key 2; the fake repeats the last body, so only the key is
        // checked.
        assertEquals(Integer.valueOf(2), before.key);

        Adjacent beforeFirst = new Adjacent();
        // Before page 1 there is nothing: the callback is still called exactly once, with a null
        // key, which ends backward paging.
        source.loadBefore(new PageKeyedDataSource.LoadParams<>(1, 20), beforeFirst);
        assertEquals(1, beforeFirst.calls);
        assertNull(beforeFirst.key);
    }

    @Test
    public void theByViewsListAsksForEveryPageByViews() {
        List<String> asked = new ArrayList<>();
        // This handler accepts any method and records its name. nextBody is still null here, so
        // every answer is a 500 and only the endpoint names matter.
        MediaApi api = (MediaApi) Proxy.newProxyInstance(MediaApi.class.getClassLoader(), new Class<?>[]{MediaApi.class},
                (proxy, method, args) -> {
                    asked.add(method.getName());
                    return new AnsweredCall();
                });
        GenreMediaPageSource byViews = new GenreMediaPageSource(api,
                new SessionManager(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0)));
        byViews.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(12, false), new Initial());
        byViews.loadAfter(new PageKeyedDataSource.LoadParams<>(2, 12), new Adjacent());
        byViews.loadBefore(new PageKeyedDataSource.LoadParams<>(2, 12), new Adjacent());
        assertEquals(List.of("getAnimesByViews", "getAnimesByViews", "getAnimesByViews"), asked);
    }

    @Test
    public void aFailedPageReachesNoCallback() {
        // With a null body and failing left false, every call answers 500, so this case covers the
        // error status only.
        nextBody = null;
        Initial initial = new Initial();
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(20, false), initial);
        Adjacent after = new Adjacent();
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(2, 20), after);
        Adjacent before = new Adjacent();
        source.loadBefore(new PageKeyedDataSource.LoadParams<>(2, 20), before);

        // For AnimePagingSource a failed answer calls none of the callbacks: initial.data stays
        // null and both counters stay 0.
        assertNull(initial.data);
        assertEquals(0, after.calls);
        assertEquals(0, before.calls);
    }

    /**
     * The user opens a list while the first page cannot be had (no connection, or an error
     * status): the list gets an empty page and no next page, so it stops loading.
     */
    @Test
    public void aFailedFirstPageEndsTheListEmpty() throws Exception {
        eachFailure((api, session) -> {
            for (PageKeyedDataSource<Integer, ?> list : List.of(new MovieByGenreDataSource(api, session),
                    new MovieListDataSource(api, session), new SearchDataSource("1", session),
                    new AnimeListPagingSource(api, session), new EpisodePageDataSource("1", session),
                    new SeriesPageSource(api, session), new TopRatedSeriesPageSource(api, session),
                    new GenresListAltDataSource("1", session), new LatestSeriesPageSource(api, session),
                    new PopularSeriesPageSource(api, session), new AiringSeriesPageSource(api, session),
                    new com.alnelix.data.datasource.genreslist.GenreMediaPageSource("1", session),
                    new StreamDataSource("1", session))) {
                // eachFailure runs this lambda twice, so every list is built fresh for each
                // failure mode.
                assertEmptyFirstPage(list);
            }
        });
    }

    /**
     * The user scrolls a list to a page that cannot be had (no connection, or an error status):
     * the list gets an empty page and no further key, so it stops loading instead of waiting.
     */
    @Test
    public void aFailedLaterPageEndsTheList() throws Exception {
        eachFailure((api, session) -> {
            // Kept in a variable because the same instance is checked in both directions below.
            MovieDataSource movies = new MovieDataSource(api, session);
            for (PageKeyedDataSource<Integer, ?> list : List.of(new EpisodePageDataSource("1", session),
                    new AnimeGenrePagingSource(api, session), new CastPageKeyedSource("1", session),
                    new MediaPageKeyedSource("1", session, new MutableLiveData<>()),
                    new GenresListAltDataSource("1", session), movies, new MovieListDataSource(api, session),
                    new SeriesPageSource(api, session), new SearchDataSource("1", session),
                    new TopRatedSeriesPageSource(api, session), new AnimeListPagingSource(api, session),
                    new MovieByGenreDataSource(api, session), new PopularSeriesPageSource(api, session),
                    new LatestSeriesPageSource(api, session), new SeriesDataSource(api, session),
                    new StreamDataSource("1", session))) {
                // true selects loadAfter from key 2; each list must answer exactly once, with an
                // empty page and a null key.
                assertEmptyLaterPage(list, true);
            }
            // These lists page backwards through mended callbacks too.
            for (PageKeyedDataSource<Integer, ?> list : List.of(movies, new MovieByGenreDataSource(api, session),
                    new MovieGenrePageSource("1", session), new StreamDataSource("1", session))) {
                // false selects loadBefore from key 2, held to the same rule of one empty answer
                // with a null key.
                assertEmptyLaterPage(list, false);
            }
        });
    }

    /** Runs the check with no connection, then with an error status, from every list's service. */
    private void eachFailure(BiConsumer<MediaApi, SessionManager> check) throws Exception {
        // Answers every method with AnsweredCall, so any endpoint a list uses is covered by the
        // same fake.
        MediaApi api = (MediaApi) Proxy.newProxyInstance(MediaApi.class.getClassLoader(), new Class<?>[]{MediaApi.class},
                (proxy, method, args) -> new AnsweredCall());
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0));
        // The episode, search, cast, filmography, genres and stream lists ask through the shared service.
        Field shared = ApiClient.class.getDeclaredField("service");
        shared.setAccessible(true);
        // The old value is read before it is replaced and restored in finally, so the fake stays
        // out of other tests even when an assertion fails.
        Object sharedBefore = shared.get(null);
        shared.set(null, api);
        try {
            // A null body makes the round with failing false a 500; with failing true the call
            // fails with an IOException before any answer.
            nextBody = null;
            // No connection runs first, then status 500; assertion messages take the mode from
            // failing.
            for (boolean noConnection : new boolean[]{true, false}) {
                failing = noConnection;
                check.accept(api, session);
            }
        } finally {
            shared.set(null, sharedBefore);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void assertEmptyLaterPage(PageKeyedDataSource list, boolean after) {
        Adjacent page = new Adjacent();
        PageKeyedDataSource.LoadParams<Integer> params = new PageKeyedDataSource.LoadParams<>(2, 20);
        if (after) {
            list.loadAfter(params, page);
        } else {
            list.loadBefore(params, page);
        }
        // For example, "StreamDataSource after, no connection", so a failure names the one list,
        // direction and mode.
        String which = list.getClass().getSimpleName() + (after ? " after" : " before")
                + (failing ? ", no connection" : ", status 500");
        assertEquals(which, 1, page.calls);
        // List.of() equals any empty List, so an empty ArrayList from a source passes too.
        assertEquals(which, List.of(), page.data);
        assertNull(which, page.key);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assertEmptyFirstPage(PageKeyedDataSource list) {
        Initial initial = new Initial();
        list.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(20, false), initial);
        // Only data and next are checked; previous is not constrained.
        assertEquals(list.getClass().getSimpleName(), List.of(), initial.data);
        assertNull(initial.next);
    }
}
