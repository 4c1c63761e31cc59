package com.alnelix.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download: where it comes from, where its file goes and how far it got. Its bytes are
 * counted in its DownloadPiece rows.
 */
@Entity
public class DownloadInfo {
    /** Status codes; a code from 400 to 599 is an error, an HTTP one keeps its own value. */
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_CANCELLED = 490;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_HTTP_DATA_ERROR = 495;

    @PrimaryKey
    @NonNull
    public UUID id;
    /** The folder, a file:// Uri. */
    @NonNull
    public Uri dirPath;
    @NonNull
    public String url;
    @NonNull
    public String fileName;
    public String description;
    public String mimeType = "application/octet-stream";
    /** -1 while the server has not told the size. */
    public long totalBytes = -1;
    public int numPieces = 1;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    public long dateAdded;
    public int visibility;
    public String checksum;
    public String userAgent;
    public String mediaId;

    public DownloadInfo(@NonNull Uri dirPath, @NonNull String url, @NonNull String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
        this.dateAdded = System.currentTimeMillis();
    }

    @Ignore
    public DownloadInfo(DownloadInfo other) {
        this(other.dirPath, other.url, other.fileName);
        id = other.id;
        description = other.description;
        mimeType = other.mimeType;
        totalBytes = other.totalBytes;
        numPieces = other.numPieces;
        statusCode = other.statusCode;
        statusMsg = other.statusMsg;
        dateAdded = other.dateAdded;
        visibility = other.visibility;
        checksum = other.checksum;
        userAgent = other.userAgent;
        mediaId = other.mediaId;
    }
}
