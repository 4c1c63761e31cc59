/*
 * Handles navigation drawer selections and swipe-to-refresh for the home fragment it wraps,
 * reading and changing that fragment's session managers, binding and adapters. Picking an item
 * builds the about, suggestions or privacy dialog from a layout, wires its buttons to small
 * listener classes with fixed kind codes, and then closes the drawer. Any other item only closes
 * the drawer. Refresh detaches the similar list's fling listener and the featured adapter's page
 * indicator observer, then asks the fragment to reload content.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnelix.R;
import com.alnelix.ui.animes.AnimeCloseDialogListener;
import com.alnelix.ui.animes.AnimeDeclineListener;
import com.alnelix.ui.animes.AnimeDialogClickListener;
import com.alnelix.ui.animes.DialogDismissListener;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.animes.StreamingDismissClickListener;
import static com.alnelix.ui.downloadmanager.core.utils.AppUtils.PATTERN;
import com.alnelix.util.AppUtils;
import com.google.android.material.navigation.NavigationView;

import java.util.regex.Pattern;

public final class HomeMenuListener implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every branch calls requireActivity on this fragment, which throws IllegalStateException if
     * it is not attached to an activity.
     */
    public final HomeFragment owner;

    public HomeMenuListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeFragment self = owner;
        int about_us = HomeFragment.INIT_FLAG;
        int id = item.getItemId();
        if (id == R.id.nav_aboutus) {
            Dialog dialog = new Dialog(self.requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_about);
            dialog.setCancelable(true);
            // The transparent window background lets the layout's own shape form the dialog's
            // visible edges.
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView logo = dialog.findViewById(R.id.logo_aboutus);
            TextView app_version = dialog.findViewById(R.id.app_version);

            // The latest version from settings takes precedence; the installed package's
            // versionName is used only when that setting is null or empty.
            if (self.sessionManager.getSettings().getLatestVersion() != null && !self.sessionManager.getSettings()
                    .getLatestVersion()
                    .isEmpty()) {
                app_version.setText(self.getString(R.string.app_versions) + self.sessionManager.getSettings()
                        .getLatestVersion());
            } else {
                Context context = self.requireActivity();
                Pattern pattern = PATTERN;
                String versionName = null;
                try {
                    versionName = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // The version is shown as null when the package can't be found
                }
                app_version.setText(self.getString(R.string.app_versions) + versionName);
            }

            AppUtils.loadLogo(self
                    .requireActivity(), logo);
            // The window's current attributes are copied and set to wrap content, and they are
            // applied only after show(), to the window that is on screen.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow()
                    .getAttributes());
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // The about dialog's three buttons use listener classes with kinds 1, 1 and 3; the
            // kind picks the action inside each class.
            dialog.findViewById(R.id.bt_getcode)
                    .setOnClickListener(new HomeClickListener2(self, 1));

            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissDialogClickListener(dialog, 1));
            dialog.findViewById(R.id.app_url)
                    .setOnClickListener(new HomeStreamingClickListener(self, 3));
            dialog.show();
            dialog.getWindow()
                    .setAttributes(lp);
        } else if (id == R.id.nav_suggestions) {
            // A login is required only when the suggest-auth setting equals 1; any other value
            // opens the form directly with a different submit listener.
            if (self.sessionManager.getSettings()
                    .getSuggestAuth() == 1) {
                // Login is judged only by a non-null access token, so an empty token string still
                // counts as logged in.
                if (self.sessionManager2.getLogin()
                        .getAccessToken() != null) {

                    Dialog dialog = new Dialog(self.requireActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_suggest);
                    // It is not cancelable, so back presses and outside taps don't dismiss it.
                    dialog.setCancelable(false);
                    dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow()
                            .getAttributes());
                    // The form fills the window and is anchored to the bottom.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    dialog.show();
                    dialog.getWindow()
                            .setAttributes(lp);
                    EditText feedback_text = dialog.findViewById(R.id.et_post);

                    // Submit goes through DialogClickListener kind 0, which sends the text and
                    // hands this dialog to the reply observer.
                    dialog.findViewById(R.id.view_report)
                            .setOnClickListener(new DialogClickListener(self, feedback_text, dialog, 0));

                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new AnimeCloseDialogListener(dialog, 2));

                    dialog.show();
                    dialog.getWindow()
                            .setAttributes(lp);


                } else {
                    // Without a token, a smaller warning dialog sized to its content is shown
                    // instead of the form.
                    FragmentActivity activity = self.requireActivity();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_suggest_warning);
                    dialog.setCancelable(false);
                    dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow()
                            .getAttributes());
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    // These buttons use kinds 22 and 15 of their listener classes.
                    dialog.findViewById(R.id.bt_getcode)
                            .setOnClickListener(new DismissDialogClickListener(dialog, 22));

                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogDismissListener3(dialog, 15));
                    dialog.show();
                    dialog.getWindow()
                            .setAttributes(lp);

                }
            } else {

                // Same form as the logged-in path, but submit is handled by
                // MultiActionClickListener kind 0 and close by DialogDismissListener kind 5.
                Dialog dialog = new Dialog(self.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_suggest);
                dialog.setCancelable(false);
                dialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow()
                        .getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                dialog.show();
                dialog.getWindow()
                        .setAttributes(lp);
                EditText feedback_text = dialog.findViewById(R.id.et_post);
                dialog.findViewById(R.id.view_report)
                        .setOnClickListener(new MultiActionClickListener(self, feedback_text, dialog, 0));
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow()
                        .setAttributes(lp);
            }
        } else if (id == R.id.nav_privacy) {
            // Unlike the other two dialogs, no transparent background is set; the window is full
            // width and as tall as its content.
            Dialog dialog = new Dialog(self.requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_gdpr_basic);
            dialog.setCancelable(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow()
                    .getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The body text is the privacy policy string from settings.
            TextView tv_content = dialog.findViewById(R.id.tv_content);
            tv_content.setText(self.sessionManager.getSettings()
                    .getPrivacyPolicy());

            dialog.findViewById(R.id.bt_accept)
                    .setOnClickListener(new StreamingDismissClickListener(dialog, 4));

            dialog.findViewById(R.id.bt_decline)
                    .setOnClickListener(new AnimeDeclineListener(dialog, 2));
            dialog.show();
            dialog.getWindow()
                    .setAttributes(lp);
        }

        // Runs for every selection, including items that opened no dialog.
        self.binding.drawerLayout.closeDrawers();
        // Returning true marks the item as selected, even for ids not handled above.
        return true;
    }

    @Override
    public final void onRefresh() {
        HomeFragment self = owner;
        // The progress bar is shown before reloading and is the only loading indicator left once
        // the swipe spinner stops below.
        self.binding.progressBar.setVisibility(View.VISIBLE);
        self.snapHelper = null;
        // A RecyclerView accepts only one fling listener, and SnapHelper.attachToRecyclerView
        // throws IllegalStateException if one is already set, so clearing it lets a new snap
        // helper be attached to similarList.
        self.binding.similarList.setOnFlingListener(null);
        // The page indicator's observer is removed from featuredAdapter before loadContent runs.
        self.featuredAdapter.unregisterAdapterDataObserver(self.binding.pageIndicator.getAdapterDataObserver());
        self.loadContent();

        // The swipe spinner stops as soon as loadContent returns.
        self.binding.swipeRefresh.setRefreshing(false);
    }


}
