/*
 * Room calls these to store UUID and Uri columns as text and to read them back; null passes
 * through both ways.
 */
package com.alnelix.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.util.UUID;

/**
 * How AppDatabase stores ids and folder Uris: as their text.
 */
public final class Converters {
    @TypeConverter
    public static String fromUuid(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    @TypeConverter
    public static UUID toUuid(String text) {
        // Text that is not a UUID makes fromString throw IllegalArgumentException.
        return text == null ? null : UUID.fromString(text);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String text) {
        return text == null ? null : Uri.parse(text);
    }
}
