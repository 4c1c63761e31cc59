/*
 * Lets Room store list fields as single text columns: each list type has a pair of static
 * converters that write the list as JSON and parse it back through one shared Gson. A null list is
 * stored as null and a null column reads back as null, while an empty list round-trips as the JSON
 * array "[]".
 */
package com.alnelix.data.local;

import androidx.room.TypeConverter;

import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.model.substitles.Subtitle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters: the list columns of a saved Media are stored as their JSON.
 */
public class Converters {

    private static final Gson GSON = new Gson();

    private static String toJson(List<?> list) {
        return list == null ? null : GSON.toJson(list);
    }

    /**
     * The element type comes from the caller's Type, not from T; text that is not valid JSON makes
     * Gson throw, so a corrupt column fails the read.
     */
    private static <T> List<T> fromJson(String json, Type type) {
        return json == null ? null : GSON.fromJson(json, type);
    }

    @TypeConverter
    public static String fromGenres(List<Genre> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Genre> toGenres(String json) {
        // The anonymous TypeToken subclass keeps the full List<Genre> type that erasure would
        // drop, so Gson builds Genre objects instead of maps.
        return fromJson(json, new TypeToken<List<Genre>>() { }.getType());
    }

    @TypeConverter
    public static String fromSeasons(List<SerieSeason> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<SerieSeason> toSeasons(String json) {
        return fromJson(json, new TypeToken<List<SerieSeason>>() { }.getType());
    }

    @TypeConverter
    public static String fromSources(List<EpisodeSource> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<EpisodeSource> toSources(String json) {
        return fromJson(json, new TypeToken<List<EpisodeSource>>() { }.getType());
    }

    @TypeConverter
    public static String fromStreamLinks(List<StreamLink> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<StreamLink> toStreamLinks(String json) {
        return fromJson(json, new TypeToken<List<StreamLink>>() { }.getType());
    }

    @TypeConverter
    public static String fromSubtitles(List<Subtitle> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Subtitle> toSubtitles(String json) {
        return fromJson(json, new TypeToken<List<Subtitle>>() { }.getType());
    }

    @TypeConverter
    public static String fromCasts(List<Cast> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Cast> toCasts(String json) {
        return fromJson(json, new TypeToken<List<Cast>>() { }.getType());
    }
}
