/*
 * Each SortingColumns constant carries its own comparison. The base class keeps the constant's
 * name, and DownloadSortingComparator turns that name back into the constant.
 */
package com.alnelix.ui.downloadmanager.core.sorting;

import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * An order of the download lists, on one of SortingColumns.
 */
public class DownloadSorting extends BaseSorting {
    public enum SortingColumns {
        /** Keeps the order the list came in. */
        none {
            @Override
            public int compare(DownloadItem a, DownloadItem b) {
                return 0;
            }
        },
        name {
            @Override
            public int compare(DownloadItem a, DownloadItem b) {
                return a.info.fileName.compareToIgnoreCase(b.info.fileName);
            }
        },
        /**
         * Sorts on totalBytes, so downloads whose size is still unknown (-1) come first in
         * ascending order.
         */
        size {
            @Override
            public int compare(DownloadItem a, DownloadItem b) {
                return Long.compare(a.info.totalBytes, b.info.totalBytes);
            }
        },
        dateAdded {
            @Override
            public int compare(DownloadItem a, DownloadItem b) {
                return Long.compare(a.info.dateAdded, b.info.dateAdded);
            }
        };

        public abstract int compare(DownloadItem a, DownloadItem b);
    }

    public DownloadSorting(SortingColumns column, Direction direction) {
        // Stores the constant's name, which must stay equal to an existing constant for valueOf to
        // find it.
        super(column.name(), direction);
    }
}
