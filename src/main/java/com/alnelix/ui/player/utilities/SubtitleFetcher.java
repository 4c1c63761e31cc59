package com.alnelix.ui.player.utilities;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Brings a subtitle to a local file the player can read: downloads it, and when it is a zip
 * unpacks its first srt, vtt or ass entry as 1.srt, 1.vtt or 1.ass (the names the unzip consumers
 * use), in dir.
 */
public final class SubtitleFetcher {

    private SubtitleFetcher() {
    }

    /**
     * Runs on a worker thread. Returns the subtitle file.
     */
    public static File fetch(String url, boolean zip, String type, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("No directory " + dir);
        }
        File download = new File(dir, zip ? "subs.zip" : "1." + extension(type, url));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(download)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            connection.disconnect();
        }
        return zip ? unzip(download, dir) : download;
    }

    /**
     * Unpacks the first subtitle entry of the zip as 1.<its type> in dir.
     */
    public static File unzip(File zipFile, File dir) throws IOException {
        try (ZipFile zip = new ZipFile(zipFile)) {
            for (FileHeader header : zip.getFileHeaders()) {
                String name = header.getFileName();
                if (header.isDirectory()) {
                    continue;
                }
                String lower = name.toLowerCase();
                if (lower.endsWith(".srt") || lower.endsWith(".vtt") || lower.endsWith(".ass") || lower.endsWith(".ssa")) {
                    String target = "1." + SubtitleParser.typeOf(name);
                    zip.extractFile(header, dir.getAbsolutePath(), target);
                    return new File(dir, target);
                }
            }
        }
        throw new IOException("No subtitle in " + zipFile.getName());
    }

    static String extension(String type, String url) {
        if (type != null) {
            String lower = type.toLowerCase();
            if (lower.contains("vtt")) return "vtt";
            if (lower.contains("ass") || lower.contains("ssa")) return "ass";
            if (lower.contains("srt")) return "srt";
        }
        return SubtitleParser.typeOf(url == null ? "" : url.split("\\?")[0]);
    }
}
