package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a screen hands to AddDownloadDialog.newInstance: the link and the first values of the
 * form. Every field may be null, and the dialog then uses its own default.
 */
public class AddInitParams implements Parcelable {
    public String url;
    public String fileName;
    public String title;
    public String userAgent;
    public String referer;
    public String cookie;
    public String header;
    /** The kind of title the file belongs to, e.g. "1" for a serie episode or "anime". */
    public String type;
    public String priority;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    /** The folder, a file:// Uri. */
    public Uri dirPath;
    public Integer numPieces;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;

    public AddInitParams() {
    }

    public AddInitParams(Parcel source) {
        url = source.readString();
        fileName = source.readString();
        title = source.readString();
        userAgent = source.readString();
        referer = source.readString();
        cookie = source.readString();
        header = source.readString();
        type = source.readString();
        priority = source.readString();
        mediaId = source.readString();
        mediaName = source.readString();
        mediaBackdrop = source.readString();
        dirPath = source.readParcelable(Uri.class.getClassLoader());
        numPieces = (Integer) source.readValue(Integer.class.getClassLoader());
        retry = (Boolean) source.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) source.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor reads them.
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(title);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(cookie);
        dest.writeString(header);
        dest.writeString(type);
        dest.writeString(priority);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaBackdrop);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(numPieces);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel source) {
            return new AddInitParams(source);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
