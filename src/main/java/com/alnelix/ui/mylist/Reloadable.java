/*
 * Single refresh callback; FavouriteMoviesFragment implements it by re-running observeFavourites.
 */
package com.alnelix.ui.mylist;

public interface Reloadable {
    void reload();
}
