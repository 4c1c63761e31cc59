package com.alnelix.ui.downloadmanager.ui.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The built-in browser's state: the page's loading state and progress, and the URL in the address
 * bar.
 */
public class BrowserState extends AndroidViewModel {
    public static final int DEFAULT_PAGE = 0;

    public enum PageState {
        UNKNOWN, PAGE_STARTED, PAGE_FINISHED
    }

    /** FETCHING while a page loads; its progress, 0 to 100, is the loaded share of the page. */
    public enum DownloadStatus {
        IDLE, FETCHING;

        private volatile int progress;

        public int progress() {
            return progress;
        }
    }

    /** A URL to open, sent by the address bar or a bookmark. */
    public static final class UrlEvent {
        public final String url;

        public UrlEvent(String url) {
            this.url = url;
        }
    }

    public final MutableLiveData<PageState> pageState = new MutableLiveData<>(PageState.UNKNOWN);
    public final MutableLiveData<DownloadStatus> status = new MutableLiveData<>(DownloadStatus.IDLE);
    public final MutableLiveData<String> url = new MutableLiveData<>();
    /** Set when the user stopped the page, so its end is not taken as finished. */
    public boolean loadingStopped;

    public BrowserState(@NonNull Application application) {
        super(application);
    }

    /** Called as the page loads; 100 ends the fetching. */
    public void setProgress(int progress) {
        if (progress >= 100) {
            status.postValue(DownloadStatus.IDLE);
        } else {
            DownloadStatus.FETCHING.progress = progress;
            status.postValue(DownloadStatus.FETCHING);
        }
    }
}
