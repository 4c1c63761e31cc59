/*
 * Runs a WebView browser under an address bar and keeps the page's state in BrowserState. The
 * WebViewClient writes each page start and finish into BrowserState's url and pageState. The
 * pageState observer clears the bookmark flag and, when a page finishes, looks the address up in
 * the bookmarks off the main thread so the menu can hide "add bookmark". Files the WebView offers
 * for download open the add-download dialog through addDownload. The stop menu item and
 * onPageFinished share the loadingStopped flag, which keeps a stopped page from counting as
 * loaded.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.core.storage.BookmarkRepository;
import com.alnelix.ui.downloadmanager.core.utils.AppUtils;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.alnelix.ui.downloadmanager.ui.customview.NestedWebView;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The built-in browser: an address bar over a WebView. The page's state lives in BrowserState;
 * the current page can be bookmarked, and a long press on a link opens its context menu.
 * Started with a URL as the intent's data, or the "url" extra.
 */
public class BrowserActivity extends AppCompatActivity {
    /**
     * It is got from ViewModelProvider, so it outlives a rotation while the views are rebuilt.
     */
    public BrowserState browserState;
    public BookmarkRepository bookmarkRepository;
    public View rootView;
    public NestedWebView webView;
    public FixHintTextInputEditText urlView;
    public View clearButton;
    public ProgressBar progressBar;
    /** Whether the page shown is in the bookmarks; the menu offers to add it only when not. */
    public boolean bookmarked;
    /** The browser_hide_menu_icon setting: the options menu is left out while it is on. */
    public Boolean hideMenuIcon = false;
    /**
     * Holds the bookmark lookups and adds. onDestroy clears it, so a result that comes back after
     * the activity is gone is dropped.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Opens the bookmarks; what they hand back (a bookmark to open, edited, deleted) is taken by
     * DispatchingCallback kind 0.
     */
    public final ActivityResultLauncher<Intent> bookmarksLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchingCallback(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        browserState = new ViewModelProvider(this).get(BrowserState.class);
        bookmarkRepository = DownloadInjector.getBookmarkRepository(getApplicationContext());
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // This is read before the menu is built, because onCreateOptionsMenu decides from it
        // whether there is a menu at all.
        hideMenuIcon = pref.getBoolean(getString(R.string.pref_key_browser_hide_menu_icon), false);

        setContentView(R.layout.activity_browser);
        rootView = findViewById(R.id.coordinator_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        urlView = findViewById(R.id.url_input);
        clearButton = findViewById(R.id.url_clear_button);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);

        urlView.setOnKeyListener(new UrlEnterKeyListener(this));
        urlView.addTextChangedListener(new UrlTextWatcher(this));
        // The clear button shows only while the field has focus and holds some text.
        urlView.setOnFocusChangeListener((v, hasFocus) ->
                showClearButton(hasFocus && urlView.getText() != null && urlView.getText().length() > 0));
        clearButton.setOnClickListener(v -> urlView.setText(""));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load clears the stop flag, so a page opened after a stop can count as
                // finished again.
                browserState.loadingStopped = false;
                browserState.url.setValue(url);
                browserState.pageState.setValue(BrowserState.PageState.PAGE_STARTED);
                // The address bar is only overwritten while the user isn't typing in it.
                if (!urlView.hasFocus()) {
                    urlView.setText(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                browserState.url.setValue(url);
                // A page the user stopped is not taken as loaded.
                if (!browserState.loadingStopped) {
                    browserState.pageState.setValue(BrowserState.PageState.PAGE_FINISHED);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress goes to BrowserState, and the status observer below draws the bar from
                // it.
                browserState.setProgress(newProgress);
            }
        });
        webView.setOnLongClickListener(new ContextMenuLongClickListener(this));
        // The file name is guessed from the Content-Disposition header and the MIME type, then
        // passed on with the page's user agent.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                addDownload(url, URLUtil.guessFileName(url, contentDisposition, mimeType), userAgent));

        browserState.status.observe(this, status -> {
            boolean fetching = status == BrowserState.DownloadStatus.FETCHING;
            progressBar.setVisibility(fetching ? View.VISIBLE : View.GONE);
            // Progress is set back to 0 when hidden, so the bar starts empty the next time it
            // shows.
            progressBar.setProgress(fetching ? status.progress() : 0);
        });
        browserState.pageState.observe(this, pageState -> {
            // Each state change clears the flag; a finished page looks itself up again.
            bookmarked = false;
            invalidateOptionsMenu();
            if (pageState == BrowserState.PageState.PAGE_FINISHED) {
                onPageFinished();
            }
        });

        // On a re-creation the WebView restores its own history and page from the bundle, and the
        // intent's URL isn't loaded again. On a first start the intent's data wins over the "url"
        // extra.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            Intent intent = getIntent();
            String url = intent.getDataString();
            if (url == null) {
                url = intent.getStringExtra("url");
            }
            if (!TextUtils.isEmpty(url)) {
                loadUrl(url);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView's back and forward list into the bundle that onCreate restores.
        webView.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only at the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** Opens an address; one typed without a scheme gets http://. */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return;
        }
        String address = url.trim();
        if (!AppUtils.PATTERN.matcher(address).matches()) {
            address = "http://" + address;
        }
        urlView.setText(address);
        // The url is set before the WebView reports the start, so the menu and bookmark actions
        // see the new address at once.
        browserState.url.setValue(address);
        webView.loadUrl(address);
    }

    /** Opens the add-download form for a link met in the browser. */
    public void addDownload(String url, String fileName, String userAgent) {
        // Only one add-download form may be open at a time. A second download offered while it is
        // open is ignored.
        if (getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null) {
            return;
        }
        AddInitParams params = new AddInitParams();
        params.url = url;
        params.fileName = fileName;
        params.userAgent = userAgent;
        AddDownloadDialog.newInstance(params).show(getSupportFragmentManager(), AddDownloadDialog.TAG);
    }

    public void openBookmark(BrowserBookmark bookmark) {
        loadUrl(bookmark.url);
    }

    public void showClearButton(boolean show) {
        clearButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Looks the loaded page up in the bookmarks, so the menu shows whether it is one. */
    public void onPageFinished() {
        String url = browserState.url.getValue();
        // There is no page yet, so there is nothing to look up.
        if (url == null) {
            return;
        }
        // The query runs on the io scheduler, and its result and error come back on the main
        // thread to BookmarkResultConsumer kinds 0 and 1.
        disposables.add(bookmarkRepository.getBookmarkByUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookmarkResultConsumer(this, 0), new BookmarkResultConsumer(this, 1)));
    }

    public void onBookmarkLoaded(BrowserBookmark bookmark) {
        // A null bookmark means the page is not bookmarked, so the menu offers to add it.
        bookmarked = bookmark != null;
        invalidateOptionsMenu();
    }

    /** Bookmarks the page shown, named by its title (or its address when it has none). */
    public void addBookmark() {
        String url = browserState.url.getValue();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = webView.getTitle();
        // The bookmark is stamped with the current time in milliseconds.
        BrowserBookmark bookmark = new BrowserBookmark(url, TextUtils.isEmpty(title) ? url : title, System.currentTimeMillis());
        disposables.add(bookmarkRepository.addBookmark(bookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {
                    // The page may change while the insert runs, so the flag is set only if the
                    // same address is still shown.
                    bookmarked = bookmark.url.equals(browserState.url.getValue());
                    invalidateOptionsMenu();
                    Snackbar.make(rootView, R.string.browser_bookmark_added, Snackbar.LENGTH_SHORT).show();
                }, error -> Snackbar.make(rootView, R.string.browser_bookmark_change_failed, Snackbar.LENGTH_SHORT).show()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The setting is a Boolean. Boolean.TRUE.equals treats null as "show the menu" and never
        // unboxes a null.
        if (Boolean.TRUE.equals(hideMenuIcon)) {
            return false;
        }
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem add = menu.findItem(R.id.add_bookmark_menu);
        // This guards against a menu that lacks the item.
        if (add != null) {
            add.setVisible(!bookmarked);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_bookmark_menu) {
            addBookmark();
        } else if (id == R.id.bookmarks_menu) {
            bookmarksLauncher.launch(new Intent(this, BrowserBookmarksActivity.class));
        } else if (id == R.id.refresh_menu) {
            webView.reload();
        } else if (id == R.id.stop_menu) {
            // The flag is set before stopLoading, so the onPageFinished call that the stop may
            // bring doesn't mark the page as finished.
            browserState.loadingStopped = true;
            webView.stopLoading();
        } else if (id == R.id.share_url_menu) {
            String url = browserState.url.getValue();
            // Sharing is skipped while no address is known.
            if (url != null) {
                startActivity(Intent.createChooser(AppUtils.makeShareUrlIntent(url), getString(R.string.share_via)));
            }
        } else {
            // Ids not handled here go to the framework, and only these return its answer. Every
            // handled item reports true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
