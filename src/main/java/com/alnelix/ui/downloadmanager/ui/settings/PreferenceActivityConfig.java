/*
 * Carries the section name and title that PreferenceActivity reads from its "config" intent extra,
 * written to a Parcel so the pair can travel inside an Intent.
 */
package com.alnelix.ui.downloadmanager.ui.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class PreferenceActivityConfig implements Parcelable {

    public String sectionName;
    public String title;


    public PreferenceActivityConfig(String sectionName, String title) {
        this.sectionName = sectionName;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, and the Parcel constructor reads them in the same
        // order; null strings come back as null.
        dest.writeString(sectionName);
        dest.writeString(this.title);
    }

    public PreferenceActivityConfig(Parcel in) {
        this.sectionName = in.readString();
        this.title = in.readString();
    }

    public static final Creator<PreferenceActivityConfig> CREATOR = new Creator<PreferenceActivityConfig>() {
        @Override
        public PreferenceActivityConfig createFromParcel(Parcel source) {
            return new PreferenceActivityConfig(source);
        }

        @Override
        public PreferenceActivityConfig[] newArray(int size) {
            return new PreferenceActivityConfig[size];
        }
    };
}
