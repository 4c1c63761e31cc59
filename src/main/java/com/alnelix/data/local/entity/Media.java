/*
 * Holds one title both as a row of the media table and as Gson JSON, with every field bound to a
 * column and key of the same snake_case name. List fields such as streams, seasons, casts and
 * subtitles are not column types Room can store alone; the class-level @TypeConverters points Room
 * at Converters for them. Room and Gson both create instances through the only constructor, which
 * calls ZeroDefaults.setWholeNumbers before any field is filled. For Android parcels the whole
 * object is turned into one JSON string by writeToParcel and rebuilt by CREATOR. A parcel round
 * trip thus behaves like a round trip through a default Gson.
 */
package com.alnelix.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.alnelix.data.local.Converters;
import com.alnelix.data.model.ZeroDefaults;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.model.substitles.Subtitle;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A movie, serie, anime or stream as the server sends it; saved titles (favorites) are kept in the media table.
 * It travels in intents as its JSON.
 */
@Entity(tableName = "media")
@TypeConverters(Converters.class)
public class Media implements Parcelable {

    /**
     * The first of six List<StreamLink> fields, with downloads, streamLinks, streamingVideos,
     * streams and videos below. Each is its own column and JSON key and nothing merges them. When
     * a key is absent, Gson leaves that list as the constructor left it.
     */
    @Expose
    @SerializedName("alternative_videos")
    @ColumnInfo(name = "alternative_videos")
    private List<StreamLink> alternativeVideos;

    /**
     * backdrop, backdropPath and backdropUrl are three independent image fields. No getter falls
     * back from one to another, so a screen that wants whichever backdrop exists must check each
     * in turn; the same holds for poster, posterPath, posterUrl, image and imageUrl.
     */
    @Expose
    @SerializedName("backdrop")
    @ColumnInfo(name = "backdrop")
    private String backdrop;

    @Expose
    @SerializedName("backdrop_path")
    @ColumnInfo(name = "backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("backdrop_url")
    @ColumnInfo(name = "backdrop_url")
    private String backdropUrl;

    /**
     * The first of many boxed Integer fields, such as badge, drm, dubbed, embed, featured, hls,
     * premium and vip. Being boxed, each can hold null, so unboxing a getter result into an int
     * throws a NullPointerException when the field is null.
     */
    @Expose
    @SerializedName("badge")
    @ColumnInfo(name = "badge")
    private Integer badge;

    /**
     * cast is a single string, while casts holds Cast objects. They are separate columns, and
     * setting one leaves the other untouched.
     */
    @Expose
    @SerializedName("cast")
    @ColumnInfo(name = "cast")
    private String cast;

    @Expose
    @SerializedName("casts")
    @ColumnInfo(name = "casts")
    private List<Cast> casts;

    @Expose
    @SerializedName("category")
    @ColumnInfo(name = "category")
    private String category;

    @Expose
    @SerializedName("description")
    @ColumnInfo(name = "description")
    private String description;

    @Expose
    @SerializedName("downloads")
    @ColumnInfo(name = "downloads")
    private List<StreamLink> downloads;

    @Expose
    @SerializedName("drm")
    @ColumnInfo(name = "drm")
    private Integer drm;

    @Expose
    @SerializedName("dubbed")
    @ColumnInfo(name = "dubbed")
    private Integer dubbed;

    @Expose
    @SerializedName("duration")
    @ColumnInfo(name = "duration")
    private String duration;

    @Expose
    @SerializedName("external_id")
    @ColumnInfo(name = "external_id")
    private String externalId;

    @Expose
    @SerializedName("embed")
    @ColumnInfo(name = "embed")
    private Integer embed;

    @Expose
    @SerializedName("featured")
    @ColumnInfo(name = "featured")
    private Integer featured;

    /**
     * firstAirDate, releaseDate, releaseYear and year are kept as the server's strings. None of
     * them is parsed here, so a malformed date is stored as it came.
     */
    @Expose
    @SerializedName("first_air_date")
    @ColumnInfo(name = "first_air_date")
    private String firstAirDate;

    @Expose
    @SerializedName("genre")
    @ColumnInfo(name = "genre")
    private String genre;

    @Expose
    @SerializedName("genre_name")
    @ColumnInfo(name = "genre_name")
    private String genreName;

    /**
     * genres holds Genre objects, and genre and genreName are plain strings beside it. Nothing
     * derives either string from the list.
     */
    @Expose
    @SerializedName("genres")
    @ColumnInfo(name = "genres")
    private List<Genre> genres;

    @Expose
    @SerializedName("has_recap")
    @ColumnInfo(name = "has_recap")
    private Integer hasRecap;

    @Expose
    @SerializedName("hls")
    @ColumnInfo(name = "hls")
    private Integer hls;

    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    @ColumnInfo(name = "id")
    private String id;

    @Expose
    @SerializedName("image")
    @ColumnInfo(name = "image")
    private String image;

    @Expose
    @SerializedName("image_url")
    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * imdbExternalId, imdbId, externalId and tmdbId are four independent identifiers. Only id is
     * the table key, so looking a row up by any of the others needs a query on that column.
     */
    @Expose
    @SerializedName("imdb_external_id")
    @ColumnInfo(name = "imdb_external_id")
    private String imdbExternalId;

    @Expose
    @SerializedName("imdb_id")
    @ColumnInfo(name = "imdb_id")
    private String imdbId;

    @Expose
    @SerializedName("is_anime")
    @ColumnInfo(name = "is_anime")
    private Integer isAnime;

    @Expose
    @SerializedName("label")
    @ColumnInfo(name = "label")
    private String label;

    @Expose
    @SerializedName("link")
    @ColumnInfo(name = "link")
    private String link;

    @Expose
    @SerializedName("media_id")
    @ColumnInfo(name = "media_id")
    private String mediaId;

    /**
     * A String here, while History keeps mediaType as an Integer, so moving the value between the
     * two classes needs a conversion.
     */
    @Expose
    @SerializedName("media_type")
    @ColumnInfo(name = "media_type")
    private String mediaType;

    @Expose
    @SerializedName("movie_title")
    @ColumnInfo(name = "movie_title")
    private String movieTitle;

    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String name;

    @Expose
    @SerializedName("new_episodes")
    @ColumnInfo(name = "new_episodes")
    private Integer newEpisodes;

    @Expose
    @SerializedName("new_release")
    @ColumnInfo(name = "new_release")
    private Integer newRelease;

    @Expose
    @SerializedName("original_name")
    @ColumnInfo(name = "original_name")
    private String originalName;

    @Expose
    @SerializedName("overview")
    @ColumnInfo(name = "overview")
    private String overview;

    @Expose
    @SerializedName("play_option")
    @ColumnInfo(name = "play_option")
    private String playOption;

    @Expose
    @SerializedName("poster")
    @ColumnInfo(name = "poster")
    private String poster;

    @Expose
    @SerializedName("poster_path")
    @ColumnInfo(name = "poster_path")
    private String posterPath;

    @Expose
    @SerializedName("poster_url")
    @ColumnInfo(name = "poster_url")
    private String posterUrl;

    @Expose
    @SerializedName("premium")
    @ColumnInfo(name = "premium")
    private Integer premium;

    @Expose
    @SerializedName("preview_path")
    @ColumnInfo(name = "preview_path")
    private String previewPath;

    @Expose
    @SerializedName("quality")
    @ColumnInfo(name = "quality")
    private String quality;

    /**
     * A boxed Float that may be null, unlike the primitive voteAverage further down. The two are
     * separate columns and keys.
     */
    @Expose
    @SerializedName("rating")
    @ColumnInfo(name = "rating")
    private Float rating;

    @Expose
    @SerializedName("release_date")
    @ColumnInfo(name = "release_date")
    private String releaseDate;

    @Expose
    @SerializedName("release_year")
    @ColumnInfo(name = "release_year")
    private String releaseYear;

    @Expose
    @SerializedName("replace_string")
    @ColumnInfo(name = "replace_string")
    private String replaceString;

    @Expose
    @SerializedName("runtime")
    @ColumnInfo(name = "runtime")
    private String runtime;

    @Expose
    @SerializedName("season_label")
    @ColumnInfo(name = "season_label")
    private String seasonLabel;

    /**
     * Kept as text, so an SQL sort on it orders "10" before "2". seasons below holds the
     * SerieSeason objects themselves.
     */
    @Expose
    @SerializedName("season_number")
    @ColumnInfo(name = "season_number")
    private String seasonNumber;

    @Expose
    @SerializedName("seasons")
    @ColumnInfo(name = "seasons")
    private List<SerieSeason> seasons;

    @Expose
    @SerializedName("source")
    @ColumnInfo(name = "source")
    private String source;

    /**
     * Holds EpisodeSource elements, a different type from the StreamLink lists. Room needs its own
     * converter for this list type.
     */
    @Expose
    @SerializedName("sources")
    @ColumnInfo(name = "sources")
    private List<EpisodeSource> sources;

    @Expose
    @SerializedName("status")
    @ColumnInfo(name = "status")
    private Integer status;

    @Expose
    @SerializedName("stream_links")
    @ColumnInfo(name = "stream_links")
    private List<StreamLink> streamLinks;

    @Expose
    @SerializedName("stream_option")
    @ColumnInfo(name = "stream_option")
    private String streamOption;

    @Expose
    @SerializedName("streaming_premium")
    @ColumnInfo(name = "streaming_premium")
    private Integer streamingPremium;

    @Expose
    @SerializedName("streaming_videos")
    @ColumnInfo(name = "streaming_videos")
    private List<StreamLink> streamingVideos;

    @Expose
    @SerializedName("streams")
    @ColumnInfo(name = "streams")
    private List<StreamLink> streams;

    @Expose
    @SerializedName("subtitle")
    @ColumnInfo(name = "subtitle")
    private String subtitle;

    /**
     * subtitles holds Subtitle objects, and subtitle beside it is a separate single string.
     */
    @Expose
    @SerializedName("subtitles")
    @ColumnInfo(name = "subtitles")
    private List<Subtitle> subtitles;

    @Expose
    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String title;

    @Expose
    @SerializedName("tmdb_id")
    @ColumnInfo(name = "tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("trailer_link")
    @ColumnInfo(name = "trailer_link")
    private String trailerLink;

    @Expose
    @SerializedName("trailer_url")
    @ColumnInfo(name = "trailer_url")
    private String trailerUrl;

    @Expose
    @SerializedName("type")
    @ColumnInfo(name = "type")
    private String type;

    @Expose
    @SerializedName("videos")
    @ColumnInfo(name = "videos")
    private List<StreamLink> videos;

    @Expose
    @SerializedName("views")
    @ColumnInfo(name = "views")
    private String views;

    @Expose
    @SerializedName("vip")
    @ColumnInfo(name = "vip")
    private Integer vip;

    /**
     * A primitive float, so it is never null: it starts at 0.0f, Gson leaves it there when the key
     * is absent, and Room makes its column NOT NULL. A stored 0.0 therefore cannot be told apart
     * from a title that has no vote average, which rating, being boxed, can show by holding null.
     */
    @Expose
    @SerializedName("vote_average")
    @ColumnInfo(name = "vote_average")
    private float voteAverage;

    @Expose
    @SerializedName("votes")
    @ColumnInfo(name = "votes")
    private String votes;

    @Expose
    @SerializedName("watched")
    @ColumnInfo(name = "watched")
    private Integer watched;

    @Expose
    @SerializedName("year")
    @ColumnInfo(name = "year")
    private String year;

    @Expose
    @SerializedName("youtube_trailer_id")
    @ColumnInfo(name = "youtube_trailer_id")
    private String youtubeTrailerId;

    @Expose
    @SerializedName("youtube_url")
    @ColumnInfo(name = "youtube_url")
    private String youtubeUrl;

    /**
     * Like every list getter here, this returns the very list the field holds, not a copy. Adding
     * to or removing from the result changes this Media, and also what a later insert stores.
     */
    public List<StreamLink> getAlternativeVideos() {
        return alternativeVideos;
    }

    public void setAlternativeVideos(List<StreamLink> alternativeVideos) {
        this.alternativeVideos = alternativeVideos;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public void setBackdropUrl(String backdropUrl) {
        this.backdropUrl = backdropUrl;
    }

    public Integer getBadge() {
        return badge;
    }

    public void setBadge(Integer badge) {
        this.badge = badge;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public void setCasts(List<Cast> casts) {
        this.casts = casts;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<StreamLink> getDownloads() {
        return downloads;
    }

    public void setDownloads(List<StreamLink> downloads) {
        this.downloads = downloads;
    }

    public Integer getDrm() {
        return drm;
    }

    public void setDrm(Integer drm) {
        this.drm = drm;
    }

    public Integer getDubbed() {
        return dubbed;
    }

    public void setDubbed(Integer dubbed) {
        this.dubbed = dubbed;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Integer getFeatured() {
        return featured;
    }

    public void setFeatured(Integer featured) {
        this.featured = featured;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public void setFirstAirDate(String firstAirDate) {
        this.firstAirDate = firstAirDate;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public void setHasRecap(Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    public Integer getHls() {
        return hls;
    }

    public void setHls(Integer hls) {
        this.hls = hls;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public Integer getIsAnime() {
        return isAnime;
    }

    public void setIsAnime(Integer isAnime) {
        this.isAnime = isAnime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getEmbed() {
        return embed;
    }

    public void setEmbed(Integer embed) {
        this.embed = embed;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNewEpisodes() {
        return newEpisodes;
    }

    public void setNewEpisodes(Integer newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    public Integer getNewRelease() {
        return newRelease;
    }

    public void setNewRelease(Integer newRelease) {
        this.newRelease = newRelease;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPlayOption() {
        return playOption;
    }

    public void setPlayOption(String playOption) {
        this.playOption = playOption;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    /**
     * May return null, unlike getVoteAverage. Callers that need a float should test for null
     * before unboxing.
     */
    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public String getReplaceString() {
        return replaceString;
    }

    public void setReplaceString(String replaceString) {
        this.replaceString = replaceString;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getSeasonLabel() {
        return seasonLabel;
    }

    public void setSeasonLabel(String seasonLabel) {
        this.seasonLabel = seasonLabel;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public List<SerieSeason> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<SerieSeason> seasons) {
        this.seasons = seasons;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<EpisodeSource> getSources() {
        return sources;
    }

    public void setSources(List<EpisodeSource> sources) {
        this.sources = sources;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<StreamLink> getStreamLinks() {
        return streamLinks;
    }

    public void setStreamLinks(List<StreamLink> streamLinks) {
        this.streamLinks = streamLinks;
    }

    public String getStreamOption() {
        return streamOption;
    }

    public void setStreamOption(String streamOption) {
        this.streamOption = streamOption;
    }

    public Integer getStreamingPremium() {
        return streamingPremium;
    }

    public void setStreamingPremium(Integer streamingPremium) {
        this.streamingPremium = streamingPremium;
    }

    public List<StreamLink> getStreamingVideos() {
        return streamingVideos;
    }

    public void setStreamingVideos(List<StreamLink> streamingVideos) {
        this.streamingVideos = streamingVideos;
    }

    public List<StreamLink> getStreams() {
        return streams;
    }

    public void setStreams(List<StreamLink> streams) {
        this.streams = streams;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getTrailerLink() {
        return trailerLink;
    }

    public void setTrailerLink(String trailerLink) {
        this.trailerLink = trailerLink;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public void setVideos(List<StreamLink> videos) {
        this.videos = videos;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public Integer getVip() {
        return vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    /**
     * Returns the primitive directly, so 0.0f comes back both for a zero average and for one never
     * set.
     */
    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public Integer getWatched() {
        return watched;
    }

    public void setWatched(Integer watched) {
        this.watched = watched;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYoutubeTrailerId() {
        return youtubeTrailerId;
    }

    public void setYoutubeTrailerId(String youtubeTrailerId) {
        this.youtubeTrailerId = youtubeTrailerId;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    /**
     * A whole-number field that the server does not send reads as 0, as in SettingsConfig: Gson
     * keeps what this constructor sets for each key that its JSON lacks.
     */
    public Media() {
        // Runs before Gson or Room writes any field, so values from JSON or from the database
        // override whatever it sets. Room copies a NULL column in as null, so a row whose column
        // is NULL ends up null, not at the default.
        ZeroDefaults.setWholeNumbers(this);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only one string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object becomes one string, and flags is not used. A plain new Gson() ignores
        // @Expose and leaves out every field that is null. For example, a Media whose badge is
        // null is written without a badge key, so after createFromParcel its badge holds whatever
        // the constructor set. The parcel also grows with the full size of every list.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android finds a Parcelable's factory through this public static final field named CREATOR,
     * so the name and modifiers must stay. Gson skips static fields, so it never appears in the
     * JSON.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            // Reads exactly the one string that writeToParcel wrote, so the two must stay in step
            // if either side gains another value. Gson builds the result through the no-argument
            // constructor and then sets the fields present in the JSON.
            return new Gson().fromJson(in.readString(), Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which Android fills
            // when it reads a Media array.
            return new Media[size];
        }
    };
}
