/*
 * Runs one download on the manager's executor. run() loads the DownloadInfo row and its first
 * piece, and fetch() sends a GET, with a Range header when part of the file is already on disk,
 * then copies the body into the file. pause() and stop() are called from other threads and cancel
 * the live call, so the blocking transfer throws and run() records the pause. finish() writes each
 * ending to both rows, and run() always reports back through onTaskEnded.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.os.SystemClock;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.alnelix.ui.downloadmanager.core.storage.DownloadDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one download over HTTP into its file, going on from the bytes already there, and keeps
 * its progress and status in AppDatabase. pause() and stop() end it early.
 */
public final class DownloadTask implements Runnable {
    /**
     * Progress rows are written at most once per this many milliseconds; the in-memory count moves
     * on every read.
     */
    private static final long SAVE_INTERVAL_MS = 500;

    public final UUID id;
    private final DownloadManager2 manager;
    private volatile boolean paused;
    /** The status a pause leaves: paused by the user, or waiting until the settings let it run. */
    private volatile int pausedStatus = DownloadInfo.STATUS_PAUSED;
    private volatile boolean stopped;
    private volatile Call call;
    /**
     * Kept in a field so the catch block in run() can record the failure on it; it is still null
     * if the failure came before the pieces were read.
     */
    private DownloadPiece piece;

    public DownloadTask(DownloadManager2 manager, UUID id) {
        this.manager = manager;
        this.id = id;
    }

    /** Runs the task again on the engine's threads, going on from the bytes already there. */
    public void start() {
        // stopped is not reset here, so a stopped task that is started again returns early in
        // run().
        paused = false;
        pausedStatus = DownloadInfo.STATUS_PAUSED;
        manager.executor.execute(this);
    }

    /** Ends the transfer; the download keeps its bytes and can be resumed. */
    public void pause() {
        paused = true;
        cancelCall();
    }

    /** Ends the transfer until the settings let downloads run again (refreshDownloads resumes it). */
    public void waitForRunConditions() {
        // Set before pause() so the status is in place when the worker sees the cancelled call.
        pausedStatus = DownloadInfo.STATUS_WAITING_FOR_NETWORK;
        pause();
    }

    /** Ends the transfer and leaves the entry alone (it is being deleted). */
    public void stop() {
        stopped = true;
        cancelCall();
    }

    private void cancelCall() {
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    @Override
    public void run() {
        DownloadDao dao = manager.repository.database.downloadDao();
        DownloadInfo info = dao.getInfoById(id);
        try {
            if (info == null || stopped) {
                return;
            }
            List<DownloadPiece> pieces = dao.getPiecesById(id);
            // A download with no piece rows gets them through the repository and is read again;
            // index 0 is then taken, so at least one row must exist by now.
            if (pieces.isEmpty()) {
                manager.repository.updateInfo(info, false, true);
                pieces = dao.getPiecesById(id);
            }
            piece = pieces.get(0);
            fetch(dao, info, piece);
        } catch (IOException | IllegalArgumentException e) {
            // A link that is no URL (okhttp's IllegalArgumentException) fails like a broken
            // transfer.
            if (info != null && !stopped) {
                // A pause cancels the call, so OkHttp throws an IOException; that is written as
                // the pause status with no message and no error notice, while any other failure
                // becomes STATUS_HTTP_DATA_ERROR with the exception's message.
                finish(dao, info, piece, paused ? pausedStatus : DownloadInfo.STATUS_HTTP_DATA_ERROR,
                        paused ? null : e.getMessage());
                if (!paused) {
                    manager.notifyError(id, info.fileName, e);
                }
            }
        } finally {
            // Runs on every path, the early return included.
            manager.onTaskEnded(this);
        }
    }

    private void fetch(DownloadDao dao, DownloadInfo info, DownloadPiece piece) throws IOException {
        File file = new File(info.dirPath.getPath(), info.fileName);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            finish(dao, info, piece, DownloadInfo.STATUS_FILE_ERROR, "Cannot create " + dir);
            return;
        }
        // With totalBytes 1000 and a 1000-byte file, the download is marked done without a
        // request.
        long offset = file.isFile() ? file.length() : 0;
        if (info.totalBytes >= 0 && offset == info.totalBytes && offset > 0) {
            piece.curBytes = offset;
            finish(dao, info, piece, DownloadInfo.STATUS_SUCCESS, null);
            return;
        }
        Request.Builder request = new Request.Builder().url(info.url);
        if (info.userAgent != null) {
            request.header("User-Agent", info.userAgent);
        }
        if (offset > 0) {
            request.header("Range", "bytes=" + offset + "-");
        }
        info.statusCode = DownloadInfo.STATUS_RUNNING;
        info.statusMsg = null;
        dao.updateInfo(info);
        manager.notifyUpdate();

        call = manager.client.newCall(request.build());
        // pause() or stop() may have run before call was set, when cancelCall() saw null;
        // cancelling here makes execute() throw at once.
        if (paused || stopped) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            // Any success other than 206 sends the whole file, so offset drops to 0 and the file
            // is overwritten, not appended to.
            boolean append = response.code() == 206;
            if (!response.isSuccessful()) {
                // A code from 400 to 599 is kept as the status; any other unsuccessful code, such
                // as a 3xx, becomes STATUS_HTTP_DATA_ERROR.
                int code = response.code() >= 400 && response.code() < 600 ? response.code() : DownloadInfo.STATUS_HTTP_DATA_ERROR;
                finish(dao, info, piece, code, "HTTP " + response.code() + " " + response.message());
                manager.notifyError(id, info.fileName, new IOException("HTTP " + response.code()));
                return;
            }
            ResponseBody body = response.body();
            if (!append) {
                offset = 0;
            }
            long length = body.contentLength();
            // With offset 400 and a Content-Length of 600 the total is 1000; an unknown length
            // stays -1.
            info.totalBytes = length < 0 ? -1 : offset + length;
            if (body.contentType() != null) {
                info.mimeType = body.contentType().toString();
            }
            piece.size = info.totalBytes;
            piece.curBytes = offset;
            piece.statusCode = DownloadInfo.STATUS_RUNNING;
            dao.updateInfo(info);
            dao.updatePiece(piece);

            long lastSave = SystemClock.elapsedRealtime();
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                int n;
                // The flags are tested before every read, so the loop ends even if a read returns
                // after the call was cancelled.
                while (!paused && !stopped && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    piece.curBytes += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastSave >= SAVE_INTERVAL_MS) {
                        lastSave = now;
                        dao.updatePiece(piece);
                    }
                }
            }
            if (stopped) {
                return;
            }
            if (paused) {
                finish(dao, info, piece, pausedStatus, null);
            } else if (info.totalBytes >= 0 && piece.curBytes < info.totalBytes) {
                // A known total that was not reached means the stream ended early, for example 700
                // of 1000 bytes.
                finish(dao, info, piece, DownloadInfo.STATUS_HTTP_DATA_ERROR, "Connection closed early");
            } else {
                // When the size was unknown, the bytes received become the size.
                info.totalBytes = piece.curBytes;
                piece.size = piece.curBytes;
                finish(dao, info, piece, DownloadInfo.STATUS_SUCCESS, null);
            }
        }
    }

    private void finish(DownloadDao dao, DownloadInfo info, DownloadPiece piece, int status, String message) {
        info.statusCode = status;
        info.statusMsg = message;
        if (piece != null) {
            piece.statusCode = status;
            piece.statusMsg = message;
            dao.updatePiece(piece);
        }
        dao.updateInfo(info);
        // Every status but STATUS_PAUSED updates the notification, so waiting for the network
        // still shows one.
        if (status != DownloadInfo.STATUS_PAUSED) {
            DownloadNotifier.showNotification(manager.context, info);
        }
    }
}
