package com.alnelix.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A change asked of a stored download and handed to DownloadService by intent (the "params"
 * extra); a null field leaves that part as it is.
 */
public class ChangeableParams implements Parcelable {
    /** The folder the file moves to. */
    public Uri dirPath;

    public ChangeableParams() {
    }

    public ChangeableParams(Parcel source) {
        dirPath = source.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dirPath, flags);
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel source) {
            return new ChangeableParams(source);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
