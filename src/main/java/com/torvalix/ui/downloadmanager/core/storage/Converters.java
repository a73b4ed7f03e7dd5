package com.torvalix.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

/**
 * Stores a download's folder Uri as its string form.
 */
public class Converters {

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String value) {
        return value == null ? null : Uri.parse(value);
    }
}
