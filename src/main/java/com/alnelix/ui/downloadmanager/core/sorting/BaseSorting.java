package com.alnelix.ui.downloadmanager.core.sorting;

/**
 * A list order: the column sorted on, and which way.
 */
public class BaseSorting {
    public enum Direction {
        ASC, DESC
    }

    public final String columnName;
    public final Direction direction;

    public BaseSorting(String columnName, Direction direction) {
        this.columnName = columnName;
        this.direction = direction;
    }
}
