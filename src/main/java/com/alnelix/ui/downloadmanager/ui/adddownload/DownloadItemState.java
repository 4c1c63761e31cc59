package com.alnelix.ui.downloadmanager.ui.adddownload;

import androidx.databinding.BaseObservable;

/**
 * The add-download form's values, bound both ways to its fields. The numbers passed to
 * notifyPropertyChanged are the ids that AddDownloadBinding listens for.
 */
public class DownloadItemState extends BaseObservable {
    public String url;
    /** The file name. */
    public String name;
    public String description;
    public String username;
    public String password;
    public String comment;
    /** The chosen folder's path as shown. */
    public String dirPath;
    public boolean autoStart = true;
    public boolean wifiOnly;
    public boolean encrypt;
    /** -1 while not known. */
    public long downloadSize = -1;
    public long freeSpace = -1;
    /** Number of connections chosen on the slider, from 1. */
    public int progress = 1;

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(17);
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(10);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(26);
    }
}
