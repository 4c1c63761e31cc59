/*
 * Declares the app's HTTP endpoints for Retrofit to build into a client. Each method ties one
 * relative path, a verb and its parameters to a request, and the registered converter reads the
 * reply into the declared model type. Most content paths end in a {code} segment that callers pass
 * through unchanged. Observable methods send their request only when subscribed, which needs an
 * RxJava 3 call adapter on the Retrofit instance. Call methods send nothing until execute or
 * enqueue, and each Call object runs once. Several paths are declared twice so one reply can be
 * read as different types or with different parameters.
 */
package com.alnelix.data.remote;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.ads.AdBanner;
import com.alnelix.data.model.auth.ActiveStatus;
import com.alnelix.data.model.auth.AuthToken;
import com.alnelix.data.model.auth.UserAuth;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.report.Report;
import com.alnelix.data.model.search.SearchResponse;
import com.alnelix.data.model.settings.SettingsConfig;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.model.episode.EpisodeStream;
import com.alnelix.data.model.substitles.ExternalIdsResponse;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.data.model.substitles.SubtitleLanguage;
import com.alnelix.data.model.suggestions.Suggest;
import com.alnelix.data.model.upcoming.Upcoming;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No path here has a leading slash, so each one resolves under the base URL of the Retrofit
 * instance that creates this interface. Retrofit rejects a base URL that does not end in a slash.
 */
public interface MediaApi {

    @GET("media/homecontent/{code}")
    Observable<HomeContent> getHomeContent(@Path("code") String code);

    /**
     * Unlike getRelatedMedia below, the id here is a String and is placed in the path as given.
     */
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * An int path value is written as decimal text, so id 550 gives media/relateds/550/ followed
     * by the code.
     */
    @GET("media/relateds/{id}/{code}")
    Observable<HomeContent> getRelatedMedia(@Path("id") int id, @Path("code") String code);

    /**
     * Shares its reply type with getInstallStore, so both fill the same SettingsConfig fields.
     */
    @GET("settings/{code}")
    Observable<SettingsConfig> getSettings(@Path("code") String code);

    @GET("installs/store")
    Observable<SettingsConfig> getInstallStore();

    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<MediaResponse> checkAppPassword(@Field("app_password") String appPassword);

    /**
     * The search text fills the {id} segment, not a query string. For example, "star wars" is sent
     * as star%20wars inside the path.
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> searchMedia(@Path("id") String query, @Path("code") String code);

    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamDetail(@Path("id") String tmdb, @Path("code") String code);

    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesDetail(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * The season id travels as text, so callers holding a number must convert it before calling.
     */
    @GET("series/season/{seasons_id}/{code}")
    Observable<HomeContent> getSeriesSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeDetail(@Path("id") String tmdb, @Path("code") String code);

    @GET("animes/season/{seasons_id}/{code}")
    Observable<HomeContent> getAnimeSeason(@Path("seasons_id") String seasonsId, @Path("code") String code);

    /**
     * With a nullable Integer page, null leaves the page parameter out of the URL and 2 adds
     * ?page=2. getAnimeSeasons at the end of the interface builds the identical request.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasonEpisodes(@Path("seasons_id") String seasonsId, @Path("code") String code, @Query("page") Integer page);

    /**
     * The type segment lets one method serve several lists, and the reply is read as EpisodePage
     * rather than GenreResponse.
     */
    @GET("media/{type}/{code}")
    Call<EpisodePage> getMediaByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    /**
     * Uses the same path as getStreamingCategoryShow, but takes an Integer id, sends no page
     * parameter and returns an Observable.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<GenreResponse> getStreamingCategoryItems(@Path("id") Integer id, @Path("code") String code);

    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoryList(@Path("code") String code);

    /**
     * Category and genre lists come from different paths but are parsed into the same GenresByID
     * type.
     */
    @GET("genres/list/{code}")
    Observable<GenresByID> getGenreList(@Path("code") String code);

    @GET("categories/streaming/show/{id}/{code}")
    Call<GenreResponse> getStreamingCategoryShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * Comment lists use one method per media kind because each kind has its own path prefix, and
     * all of them are read as HomeContent.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<HomeContent> getDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/series/detail/comments/{id}/{code}")
    Observable<HomeContent> getSeriesDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<HomeContent> getAnimeDetailComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodes/comments/{id}/{code}")
    Observable<HomeContent> getEpisodeComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<HomeContent> getEpisodeAnimesComments(@Path("id") int id, @Path("code") String code);

    /**
     * A primitive int page is always sent: page 1 gives ?page=1. It cannot be omitted the way a
     * null Integer page can. The views, rating, year and latest-added group repeats below for
     * series and animes.
     */
    @GET("movies/byviews/{code}")
    Call<GenreResponse> getMoviesByViews(@Path("code") String code, @Query("page") int page);

    @GET("movies/byrating/{code}")
    Call<GenreResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);

    @GET("movies/byyear/{code}")
    Call<GenreResponse> getMoviesByYear(@Path("code") String code, @Query("page") int page);

    @GET("movies/latestadded/{code}")
    Call<GenreResponse> getLatestMovies(@Path("code") String code, @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<GenreResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    @GET("series/byrating/{code}")
    Call<GenreResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<GenreResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);

    @GET("series/latestadded/{code}")
    Call<GenreResponse> getLatestSeries(@Path("code") String code, @Query("page") int page);

    @GET("animes/byviews/{code}")
    Call<GenreResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);

    @GET("animes/latestadded/{code}")
    Call<GenreResponse> getLatestAnimes(@Path("code") String code, @Query("page") int page);

    @GET("animes/byrating/{code}")
    Call<GenreResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    @GET("animes/byyear/{code}")
    Call<GenreResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * Each media kind has the same favorite trio: GET checks, POST adds and DELETE removes. All
     * three carry only the id in the path and no body.
     */
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<MediaResponse> isMovieFavorite(@Path("movieid") String id);

    @POST("movie/addtofav/{movieid}")
    Observable<MediaResponse> addMovieToFavorites(@Path("movieid") String id);

    @DELETE("movie/removefromfav/{movieid}")
    Observable<MediaResponse> removeMovieFromFavorites(@Path("movieid") String id);

    /**
     * The series, anime and streaming prefixes reuse the isMovieFavorite segment and the movieid
     * variable name unchanged.
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<MediaResponse> isSeriesFavorite(@Path("movieid") String id);

    @POST("serie/addtofav/{movieid}")
    Observable<MediaResponse> addSeriesToFavorites(@Path("movieid") String id);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<MediaResponse> removeSeriesFromFavorites(@Path("movieid") String id);

    @GET("anime/isMovieFavorite/{movieid}")
    Observable<MediaResponse> checkAnimeFavorite(@Path("movieid") String id);

    @POST("anime/addtofav/{movieid}")
    Observable<MediaResponse> addAnimeToFavorites(@Path("movieid") String id);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<MediaResponse> removeAnimeFromFavorites(@Path("movieid") String id);

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<MediaResponse> isStreamingFavorite(@Path("movieid") String id);

    @POST("streaming/addtofav/{movieid}")
    Observable<MediaResponse> addStreamingToFavorites(@Path("movieid") String id);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<MediaResponse> removeStreamingFromFavorites(@Path("movieid") String id);

    /**
     * Takes no code segment, unlike most content requests.
     */
    @GET("ads")
    Observable<AdBanner> getAds();

    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingShow(@Path("id") int id, @Path("code") String code);

    @GET("upcoming/latest/{code}")
    Observable<HomeContent> getLatestUpcoming(@Path("code") String code);

    /**
     * Logout is a GET with no parameters and is read as UserProfile.
     */
    @GET("user/logout")
    Observable<UserProfile> logout();

    @GET("networks/list/{code}")
    Observable<GenresByID> getNetworkList(@Path("code") String code);

    /**
     * networks/lists differs from networks/list above by one letter, and both are read as
     * GenresByID.
     */
    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworkLists(@Path("code") String code);

    @GET("networks/media/show/{id}/{code}")
    Call<GenreResponse> getNetworkMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @GET("media/randomMovie/{code}")
    Observable<Media> getRandomMovie(@Path("code") String code);

    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(@Path("id") String id, @Path("code") String code);

    /**
     * getGenreAllCredits requests this same path and reads it as Cast. The caller's choice of
     * method decides which model fields get filled.
     */
    @GET("genres/{type}/all/{code}")
    Call<GenreResponse> getGenreAll(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/{type}/all/{code}")
    Call<Cast> getGenreAllCredits(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/movies/show/{id}/{code}")
    Call<GenreResponse> getMovieGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * Repeats the path of getMovieGenreShow as an Observable. It has an int page that is always
     * sent and an Integer id.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<GenreResponse> getMovieGenreItems(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<GenreResponse> getSeriesGenrePlayerItems(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<GenreResponse> getAnimeGenrePlayerItems(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @GET("genres/animes/show/{id}/{code}")
    Call<GenreResponse> getAnimeGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @GET("genres/series/show/{id}/{code}")
    Call<GenreResponse> getSeriesGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * These fixed paths equal getGenreAll with type set to movies, series or animes.
     */
    @GET("genres/movies/all/{code}")
    Call<GenreResponse> getMoviesGenreAll(@Path("code") String code, @Query("page") Integer page);

    @GET("genres/series/all/{code}")
    Call<GenreResponse> getSeriesGenreAll(@Path("code") String code, @Query("page") Integer page);

    @GET("genres/animes/all/{code}")
    Call<GenreResponse> getAnimeGenreAll(@Path("code") String code, @Query("page") Integer page);

    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResume(@Path("id") String id, @Path("code") String code);

    /**
     * Sends six form fields plus the code path segment. The int values go out as decimal text, so
     * resumePosition 90000 is sent as resumePosition=90000.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendMovieResume(@Path("code") String code, @Field("user_resume_id") int id, @Field("tmdb") String tmdb, @Field("resumeWindow") int resumeWindow, @Field("resumePosition") int resumePosition, @Field("movieDuration") int movieDuration, @Field("deviceId") String deviceId);

    @GET("series/relateds/{id}/{code}")
    Observable<HomeContent> getRelatedSeries(@Path("id") int id, @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Observable<HomeContent> getRelatedAnimes(@Path("id") int id, @Path("code") String code);

    @GET("streaming/relateds/{id}/{code}")
    Observable<HomeContent> getRelatedStreaming(@Path("id") int id, @Path("code") String code);

    /**
     * A lookup by episode_imdb returns a StreamLink, while the episodeshow lookup below takes
     * episode_tmdb and returns HomeContent.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<StreamLink> getSeriesEpisodeByImdb(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeContent> getSeriesEpisodeByTmdb(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    /**
     * The same episode request as getSeriesEpisodeByImdb, read as the episode's list of links.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<EpisodeStream> getSerieEpisodeStream(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    /**
     * Anime counterpart of getSerieEpisodeStream. getAnimeEpisodeByImdb requests the same path but
     * reads the reply as a StreamLink.
     */
    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<EpisodeStream> getAnimeEpisodeStream(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    /**
     * The stream of a series (its newest episode's first link) for the player's source chooser.
     */
    @GET("series/stream/{id}/{code}")
    Observable<StreamLink> getSerieStream(@Path("id") String id, @Path("code") String code);

    @GET("animes/stream/{id}/{code}")
    Observable<StreamLink> getAnimeStream(@Path("id") String id, @Path("code") String code);

    /**
     * Subtitle sources for an episode are read as EpisodeSource, keyed by the same episode_imdb
     * value as the stream lookup.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<EpisodeSource> getSeriesSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<EpisodeSource> getAnimeSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<StreamLink> getAnimeEpisodeByImdb(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeContent> getAnimeEpisodeByTmdb(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

    /**
     * The id travels only in the path, and the DELETE carries no body.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<MediaResponse> deleteMediaComments(@Path("movie_id") String movieId);

    @GET("plans/plans/{code}")
    Observable<HomeContent> getPlans(@Path("code") String code);

    @GET("media/suggestedcontent/{code}")
    Observable<HomeContent> getSuggestedContent(@Path("code") String code);

    /**
     * Subscription state comes from two calls: this one returns ActiveStatus, and isExpired
     * returns a MediaResponse.
     */
    @GET("account/isSubscribed")
    Observable<ActiveStatus> getSubscriptionStatus();

    @GET("subscription/checkexpiration")
    Observable<MediaResponse> isExpired();

    @GET("user")
    Observable<UserAuth> getUser();

    /**
     * Both this method and updateAccount issue PUT account/update. Only this one includes a
     * password field. The other sends just name and email.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserProfile> updateAccountWithPassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @PUT("account/update")
    Call<UserProfile> updateAccount(@Field("name") String name, @Field("email") String email);

    /**
     * Returns an AuthToken even though it only sends an email address.
     */
    @FormUrlEncoded
    @POST("password/email")
    Call<AuthToken> requestPasswordReset(@Field("email") String email);

    /**
     * Plain POST with no body parameters, so it carries no form encoding.
     */
    @POST("email/resend")
    Call<UserProfile> resendEmail();

    /**
     * Every add-comment method sends the same two fields, comments_message and movie_id, and each
     * media kind posts to its own path.
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<Comment> addMediaComment(@Field("comments_message") String comments, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<Comment> addEpisodeComment(@Field("comments_message") String comments, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<Comment> addAnimeEpisodeComment(@Field("comments_message") String comments, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<Comment> addSeriesComment(@Field("comments_message") String comments, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<Comment> addAnimeMediaComment(@Field("comments_message") String comments, @Field("movie_id") String movieId);

    /**
     * Returns the episodes as HomeContent. The JsonObject variant below reads the same reply.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<HomeContent> getSeriesNotification(@Path("id") String id, @Path("code") String code);

    /** The same answer as getSeriesNotification as it comes: its episodes, as the episode screen reads them. */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<com.google.gson.JsonObject> getSeriesNotificationEpisodes(@Path("id") String id, @Path("code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<HomeContent> getAnimeNotification(@Path("id") String id, @Path("code") String code);

    @Multipart
    @POST("user/avatar")
    Call<UserProfile> uploadAvatar(@Part MultipartBody.Part image);

    /**
     * Suggestions and reports send the same title and message fields to different paths and are
     * parsed into different types.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> submitSuggestion(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> submitReport(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    /**
     * Every field here is a String, including the price and duration, so callers must format
     * numbers before passing them.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserProfile> addPlanToUser(@Field("stripe_token") String stripeToken, @Field("stripe_plan_id") String stripePlanId, @Field("stripe_plan_price") String stripePlanPrice, @Field("pack_name") String packName, @Field("pack_duration") String packDuration);

    /**
     * Both cancellation requests are GETs with no parameters and are read as UserProfile.
     */
    @GET("cancelSubscription")
    Observable<UserProfile> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<UserProfile> cancelPaypalSubscription();

    /**
     * Form fields for a pack change, ending with a free-text type value.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserProfile> updatePaypalSubscription(@Field("pack_id") String packId, @Field("transaction_id") String transactionId, @Field("pack_name") String packName, @Field("pack_duration") String packDuration, @Field("type") String type);

    /**
     * Login sends its identifier under the username field, while register sends it as email.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<AuthToken> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("register")
    Observable<AuthToken> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * Social sign-in returns a Call, unlike login and register, which return Observables. It posts
     * the provider token as the token field.
     */
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<AuthToken> loginWithGoogle(@Field("token") String idToken);

    /**
     * All four fields are sent as given. Any check that password and password_confirmation match
     * happens outside this interface.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthToken> resetPassword(@Field("token") String token, @Field("email") String email, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<AuthToken> loginWithFacebook(@Field("token") String token);

    /**
     * These lookups pass api_key as a query parameter. Person external ids and TV and movie
     * credits are all read into Credits, except TV external ids, which use ExternalIdsResponse.
     */
    @GET("person/{id}/external_ids")
    Observable<Credits> getPersonExternalIds(@Path("id") int id, @Query("api_key") String apiKey);

    /**
     * The reply is expected to be a top-level JSON array, parsed directly into a list.
     */
    @GET("configuration/languages")
    Observable<List<SubtitleLanguage>> getSubtitleLanguages(@Query("api_key") String apiKey);

    @GET("tv/{id}/external_ids")
    Observable<ExternalIdsResponse> getTvExternalIds(@Path("id") String tvId, @Query("api_key") String apiKey);

    /**
     * TV and movie credits take an int id, while getTvExternalIds takes its TV id as a String.
     */
    @GET("tv/{id}/credits")
    Observable<Credits> getTvCredits(@Path("id") int tvId, @Query("api_key") String apiKey);

    @GET("movie/{id}/credits")
    Observable<Credits> getMovieCredits(@Path("id") int movieId, @Query("api_key") String apiKey);

    @GET("filmographie/detail/{id}/{code}")
    Call<GenreResponse> getFilmographyDetail(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * The annotation adds the fixed User-Agent header to this request. The imdb value joins the
     * literal prefix inside one segment, so tt0123 gives search/imdbid-tt0123.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    Observable<List<Subtitle2>> searchSubtitlesByImdb(@Path("imdb") String imdbId);

    /**
     * The parameters follow the URL order. Episode "3", imdb "tt0123" and season "2" give
     * search/episode-3/imdbid-tt0123/season-2.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    Observable<List<Subtitle2>> searchEpisodeSubtitles(@Path("epnumber") String episodeNumber, @Path("imdb") String imdbId, @Path("seasonnumber") String seasonNumber);

    /**
     * Whole series and anime catalogues are paged with a nullable Integer, so a null page leaves
     * the parameter off.
     */
    @GET("series/all/{code}")
    Call<GenreResponse> getSeries(@Path("code") String code, @Query("page") Integer page);

    @GET("animes/all/{code}")
    Call<GenreResponse> getAnimes(@Path("code") String code, @Query("page") Integer page);

    @GET("animes/list/{code}")
    Call<GenreResponse> getAnimeListPage(@Path("code") String code, @Query("page") Integer page);

    /**
     * This method, getAnimeGenreInitialPage and getLatestAnimes all request animes/latestadded.
     * getLatestAnimes always sends its int page, while these two skip a null page.
     */
    @GET("animes/latestadded/{code}")
    Call<GenreResponse> getAnimeGenrePage(@Path("code") String code, @Query("page") Integer page);

    @GET("animes/latestadded/{code}")
    Call<GenreResponse> getAnimeGenreInitialPage(@Path("code") String code, @Query("page") Integer page);

    /**
     * Identical request to getAnimeSeasonEpisodes: the same path, parameters and Episode reply
     * type.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasons(@Path("seasons_id") String seasonsId, @Path("code") String code, @Query("page") Integer page);
}
