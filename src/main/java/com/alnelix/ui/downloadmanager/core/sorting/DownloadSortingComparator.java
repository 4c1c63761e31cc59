/*
 * Looks up the column's comparison on every compare call and flips its sign for a descending
 * order.
 */
package com.alnelix.ui.downloadmanager.core.sorting;

import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

/**
 * Sorts download rows by a DownloadSorting.
 */
public class DownloadSortingComparator implements Comparator<DownloadItem> {
    public final DownloadSorting sorting;

    public DownloadSortingComparator(DownloadSorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public int compare(DownloadItem a, DownloadItem b) {
        // valueOf throws IllegalArgumentException if columnName is not a SortingColumns constant.
        int order = DownloadSorting.SortingColumns.valueOf(sorting.columnName).compare(a, b);
        return sorting.direction == BaseSorting.Direction.ASC ? order : -order;
    }
}
