package com.alnelix.ui.moviedetails.adapters;

/**
 * Holds the view type of the movie rows, read by the dialog dismiss handler.
 */
public final class MoviesAdapter {

    public static final class MovieViewHolder {
        public static final int VIEW_TYPE = 0;
    }
}
