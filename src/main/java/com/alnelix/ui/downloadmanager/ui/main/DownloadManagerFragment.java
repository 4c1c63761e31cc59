/*
 * Hosts the download manager screen. When the view is created it sets up the toolbar, a two-page
 * tab pager of download lists and the options menu, requests storage permission and restores saved
 * downloads. onCreateView must run before the other callbacks, since it fills the view model,
 * settings and repository fields that onStart, onPrepareOptionsMenu and onOptionsItemSelected
 * read. Subscriptions made in onStart share one CompositeDisposable, which onStop and onDetach
 * clear.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.R;
import com.alnelix.di.Injectable;
import com.alnelix.ui.animes.TaggedCallback;
import com.alnelix.ui.base.MultiRoleHandler;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.DownloadListener;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.settings.ClearHistoryAction;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;
import com.alnelix.ui.downloadmanager.ui.PermissionDeniedDialog;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alnelix.ui.downloadmanager.ui.settings.SettingsActivity;
import com.alnelix.util.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.regex.Pattern;

public class DownloadManagerFragment extends Fragment implements Injectable {

    public static final int initialTab = 0;
    public DownloadSettings settings;
    public DownloadListViewModel viewModel;
    public DownloadManager2 downloadRepository;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ImageView logoImage;
    public AboutDialog aboutDialog;
    public AboutDialog.AboutViewModel aboutViewModel;
    /**
     * Holds the onStart subscriptions. clear() rather than dispose() keeps the container usable,
     * so a later onStart can add to it again.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public PermissionDeniedDialog permissionDeniedDialog;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Context context = requireActivity();
        requireActivity();
        Pattern pattern = com.alnelix.ui.downloadmanager.core.utils.AppUtils.PATTERN;
        context.setTheme(R.style.AppTheme_Translucent_Dark);
        View view = inflater.inflate(R.layout.activity_main_download, container, false);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Passing the same value as flags and mask sets those bits and leaves every other window
        // flag unchanged.
        requireActivity().getWindow().setFlags(1024, 1024);
        AppUtils.hideSystemUi(requireActivity());

        StrictMode.VmPolicy.Builder newbuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(newbuilder.build());
        newbuilder.detectFileUriExposure();

        // Create ViewModels
        ViewModelProvider model = new ViewModelProvider(this);

        // Both ViewModels use this fragment as their owner, so they live as long as the fragment's
        // ViewModel store.
        viewModel = model.get(DownloadListViewModel.class);
        aboutViewModel = model.get(AboutDialog.AboutViewModel.class);

        // Attach any pre-existing dialogs.
        FragmentManager manager = getChildFragmentManager();

        // After the fragment is recreated, dialogs shown earlier are still held by the child
        // fragment manager. Looking them up by tag reattaches them and lets the permission check
        // below see a denied dialog that is already up.
        aboutDialog = (AboutDialog) manager.findFragmentByTag("about_dialog");
        permissionDeniedDialog = (PermissionDeniedDialog) manager.findFragmentByTag("perm_denied_dialog");

        // Request storage permission unless it is granted or the denied dialog is already shown.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED && permissionDeniedDialog == null) {
            // The user's answer goes to the ClearHistoryAction registered with permissionLauncher.
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // onStart and onPrepareOptionsMenu both read settings, so it has to be set here before
        // they run.
        settings = DownloadInjector.getSettings(requireActivity());
        downloadRepository = DownloadManager2.getInstance(requireActivity());

        // Bind views.
        toolbar = view.findViewById(R.id.toolbar);
        tabLayout = view.findViewById(R.id.download_list_tabs);
        viewPager = view.findViewById(R.id.download_list_viewpager);
        logoImage = view.findViewById(R.id.logo_image_top);
        // Set up toolbar and tabs.
        toolbar.setTitle(null);
        // Remove elevation on narrow screens.
        if (!requireActivity().getResources().getBoolean(R.bool.isTwoPane)) {
            // Elevation is removed only on the single-pane layout, where isTwoPane is false.
            toolbar.setElevation(0);
        }
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Reset search/filter on launch.
        viewModel.searchQuery = null;
        viewModel.filterSubject.onNext(Boolean.TRUE);
        DownloadPagerAdapter pagerAdapter = new DownloadPagerAdapter(requireActivity());

        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both pages' fragments alive while the other one
        // is on screen.
        viewPager.setOffscreenPageLimit(2);
        // TabLayoutMediator.attach needs the ViewPager2 to have an adapter already, so setAdapter
        // must stay above this line.
        new TabLayoutMediator(tabLayout, viewPager, MultiRoleHandler.KIND_5).attach();
        AppUtils.loadLogo(requireActivity(), logoImage);
        // Runs on every view creation, including each time the view is rebuilt after a
        // configuration change.
        downloadRepository.restoreDownloads();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem i) {

        // Returns true for every item, including ids not listed, which marks the click as handled.
        switch (i.getItemId()) {
            case R.id.pause_all_menu: {
                downloadRepository.pauseAllDownloads();
                break;
            }
            case R.id.resume_all_menu: {
                downloadRepository.resumeDownloads(false);
                break;
            }
            case R.id.browser_menu: {
                startActivity(new Intent(requireActivity(), BrowserActivity.class));
                break;
            }
            case R.id.settings_menu: {
                startActivity(new Intent(requireActivity(), SettingsActivity.class));
                break;
            }
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // With ON_ERROR_MISSING, an error on dialogEvents is rethrown as
        // OnErrorNotImplementedException instead of being handled.
        io.reactivex.disposables.Disposable disposable = aboutViewModel.dialogEvents
                .subscribe(
                        new TaggedCallback(this, 5),
                        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION
                );
        // Kept in disposables so onStop can release it.
        disposables.add(disposable);
        // Re-runs onPrepareOptionsMenu, which puts the download manager's items in the menu.
        requireActivity().invalidateOptionsMenu();
        // Settings changes are watched only between onStart and onStop.
        disposables.add(settings.observeChanges().subscribe(new DownloadListener(this, 4)));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The host's items give way to the download manager's own: pause all, resume all, the
        // browser (left out while the settings hide its icon; DownloadListener kind 4 prepares the
        // menu again when that changes) and the download settings.
        menu.clear();
        requireActivity().getMenuInflater().inflate(R.menu.main, menu);
        // A missing preference counts as false, so the browser icon shows until the preference is
        // set to true.
        menu.findItem(R.id.browser_menu).setVisible(!settings.getPreferences()
                .getBoolean(getString(R.string.pref_key_browser_hide_menu_icon), false));
    }

    /**
     * registerForActivityResult must be called before the fragment reaches the CREATED state. A
     * field initializer runs during construction, which meets that rule.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ClearHistoryAction(this, 1));

}
