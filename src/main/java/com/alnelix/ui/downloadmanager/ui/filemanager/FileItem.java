package com.alnelix.ui.downloadmanager.ui.filemanager;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * One entry of the file manager's list: its name (".." stands for the parent folder) and its type,
 * TYPE_DIR for a folder or TYPE_FILE for a file.
 */
public class FileItem {
    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    public final int type;

    public FileItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /** The entry for file, a folder or a file. */
    public FileItem(File file) {
        this(file.getName(), file.isDirectory() ? TYPE_DIR : TYPE_FILE);
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
