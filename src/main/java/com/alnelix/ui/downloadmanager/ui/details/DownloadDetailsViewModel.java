/*
 * Holds one download's info and downloaded byte count for the details dialog, plus an MD5 and a
 * SHA-256 sum of its file, each with its own CalculationState. A calculate call marks its state
 * CALCULATION and notifies observers. A new thread then reads the whole file through hashFile,
 * stores the hex string, and marks the state CALCULATED with a second notification, so observers
 * read a hash field once its state says CALCULATED.
 */
package com.alnelix.ui.downloadmanager.ui.details;

import androidx.databinding.BaseObservable;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What the details dialog shows of one download, with the MD5 and SHA-256 sums of its file,
 * each worked out on request.
 */
public class DownloadDetailsViewModel extends BaseObservable {
    /**
     * UNKNOWN until a calculation is asked for; nothing in this class sets a state back to
     * UNKNOWN.
     */
    public enum CalculationState {
        UNKNOWN, CALCULATION, CALCULATED
    }

    public DownloadInfo info;
    public long downloadedBytes;
    public String md5Hash;
    public String sha256Hash;
    public CalculationState md5State = CalculationState.UNKNOWN;
    public CalculationState sha256State = CalculationState.UNKNOWN;

    public DownloadDetailsViewModel(DownloadInfo info, long downloadedBytes) {
        this.info = info;
        this.downloadedBytes = downloadedBytes;
    }

    /**
     * notifyChange signals every bound property, not only this state.
     */
    public void setMd5State(CalculationState state) {
        md5State = state;
        notifyChange();
    }

    public void setSha256State(CalculationState state) {
        sha256State = state;
        notifyChange();
    }

    /** Sums the file on its own thread; a sum that fails stays null, and the state CALCULATED. */
    public void calculateMd5() {
        setMd5State(CalculationState.CALCULATION);
        new Thread(() -> {
            // The hash is stored before the state turns CALCULATED, so the second notification
            // finds the field set.
            md5Hash = hashFile("MD5");
            setMd5State(CalculationState.CALCULATED);
        }).start();
    }

    public void calculateSha256() {
        setSha256State(CalculationState.CALCULATION);
        new Thread(() -> {
            sha256Hash = hashFile("SHA-256");
            setSha256State(CalculationState.CALCULATED);
        }).start();
    }

    String hashFile(String algorithm) {
        File file = new File(info.dirPath.getPath(), info.fileName);
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte, e.g. 10 becomes "0a", so MD5's 16 bytes give
                // 32 characters and SHA-256's 32 bytes give 64.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
