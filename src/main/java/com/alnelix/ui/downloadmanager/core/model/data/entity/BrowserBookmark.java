/*
 * Room stores each bookmark as one row, so saving a second bookmark with the same URL clashes on
 * the key. The class can also be passed between screens as a Parcelable.
 */
package com.alnelix.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A page saved from the built-in browser, keyed by its URL.
 */
@Entity
public class BrowserBookmark implements Parcelable {
    @PrimaryKey
    @NonNull
    public String url;
    @NonNull
    public String name;
    public long dateAdded;

    public BrowserBookmark(@NonNull String url, @NonNull String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    @Ignore
    public BrowserBookmark(BrowserBookmark other) {
        this(other.url, other.name, other.dateAdded);
    }

    @Ignore
    public BrowserBookmark(Parcel source) {
        // Reads in the order writeToParcel writes: url, name, then dateAdded. Changing one order
        // without the other mixes up the fields.
        this(source.readString(), source.readString(), source.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel source) {
            return new BrowserBookmark(source);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
