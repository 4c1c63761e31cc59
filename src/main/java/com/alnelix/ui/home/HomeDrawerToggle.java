/*
 * Drawer toggle that links the toolbar's navigation button to the drawer layout, passing the app's
 * open and close string resources that ActionBarDrawerToggle requires as descriptions.
 */
package com.alnelix.ui.home;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class HomeDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public HomeDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, com.alnelix.R.string.navigation_drawer_open, com.alnelix.R.string.navigation_drawer_close);
    }
}
