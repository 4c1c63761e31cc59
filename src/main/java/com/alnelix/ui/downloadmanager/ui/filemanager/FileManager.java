package com.alnelix.ui.downloadmanager.ui.filemanager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The file manager's position in the file system: the folder shown (currentDir), its entries, and
 * the last error met while moving, which the error report sends.
 */
public class FileManager {
    /** The folder shown; path stays null until a folder is opened. */
    public static class Directory {
        public String path;
    }

    /** Mode 0 picks a file, 1 a folder, 2 a new file name in a folder (FileManagerDialog). */
    public static class Config {
        public final int showMode;
        public final String startDir;

        public Config(String startDir, int showMode) {
            this.startDir = startDir;
            this.showMode = showMode;
        }
    }

    public final Config config;
    public final Directory currentDir = new Directory();
    public Exception lastError;
    /** Told after each move, with the new folder's entries. */
    public Runnable onChanged;

    public FileManager(Config config) {
        this.config = config;
    }

    /** Opens the folder name inside the current one. */
    public void openDirectory(String name) throws IOException {
        File dir = new File(currentDir.path, name);
        if (!dir.isDirectory()) {
            throw new IOException("Not a folder: " + dir.getPath());
        }
        jumpToDirectory(dir.getPath());
    }

    /** Shows the folder at path; an unreadable folder raises SecurityException. */
    public void jumpToDirectory(String path) {
        File dir = new File(path);
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        currentDir.path = dir.getAbsolutePath();
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** The current folder's entries, ".." first (unless at the root), folders before files. */
    public List<FileItem> getItems() {
        List<FileItem> items = new ArrayList<>();
        if (currentDir.path == null) {
            return items;
        }
        File dir = new File(currentDir.path);
        File[] files = dir.listFiles();
        List<FileItem> dirs = new ArrayList<>();
        List<FileItem> plain = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(new FileItem(file));
                } else if (config.showMode != 1) {
                    plain.add(new FileItem(file));
                }
            }
        }
        Collections.sort(dirs, (a, b) -> a.name.compareToIgnoreCase(b.name));
        Collections.sort(plain, (a, b) -> a.name.compareToIgnoreCase(b.name));
        if (dir.getParentFile() != null) {
            items.add(new FileItem("..", FileItem.TYPE_DIR));
        }
        items.addAll(dirs);
        items.addAll(plain);
        return items;
    }
}
