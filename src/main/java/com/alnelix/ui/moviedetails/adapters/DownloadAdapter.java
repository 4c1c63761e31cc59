/*
 * Lists a media item's stream links and drives downloading one of them. The adapter has no
 * constructor and its fields are public, so they are set from outside: streams may stay null (zero
 * rows), but media and a FragmentActivity context must be set before startDownload runs. Each row
 * shows a stream's label, and a tap hands the holder and stream to AnimeClickListener with code 6.
 * Through the holder, showDownloadOptions opens a bottom dialog of three download choices.
 * startDownload fills AddInitParams, shows AddDownloadDialog unless one is already attached,
 * builds a Download record, and runs ClearHistoryAction on the io scheduler, tracked in
 * disposables.
 */
package com.alnelix.ui.moviedetails.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.AbstractDownloadItemBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.animes.DialogButtonClickListener;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.settings.AppSettings;
import com.alnelix.ui.downloadmanager.core.settings.ClearHistoryAction;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BookmarkClickHandler;
import com.alnelix.ui.downloadmanager.ui.main.DialogClickListener;
import com.alnelix.ui.manager.SessionManager;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import java.util.List;

public final class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * Receives the subscription made at the end of startDownload; all holders of this adapter
     * share it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public List<StreamLink> streams;
    public Media media;
    public Context context;
    public MediaRepository repository;

    /**
     * Holds the dialog found by tag or newly created in startDownload; each call overwrites it.
     */
    public AddDownloadDialog addDownloadDialog;
    /**
     * Record built by the latest startDownload call; each call replaces it.
     */
    public com.alnelix.data.local.entity.Download download;


    public HostPicker hostsChecker;
    /**
     * Written by the genre loop in startDownload and then stored as the Download's category.
     */
    public String genre;
    public SessionManager manager;

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder, which indexes streams without a
        // check, is never reached before streams is set.
        if(streams!=null)
        return streams.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        // The cast holds because onCreateViewHolder only ever creates DownloadViewHolder.
        final StreamLink stream = streams.get(position);
        ((DownloadViewHolder) holder).binding.movieTitle.setText(stream.getLabel());
        ((DownloadViewHolder) holder).binding.downloadList.setOnClickListener(
                new AnimeClickListener((DownloadViewHolder) holder, stream, 6));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because the RecyclerView adds the row view itself.
        AbstractDownloadItemBinding itemSearchBinding = AbstractDownloadItemBinding
                .inflate(layoutInflater, parent, false);

        return new DownloadViewHolder(itemSearchBinding);
    }

    /**
     * Row holder whose methods read and write the enclosing adapter's fields (context, media,
     * genre, addDownloadDialog, download), so all holders of one adapter share that state.
     */
    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int typeIndex = 0;
        /**
         * Reference to the enclosing adapter, the same instance outerAdapter() returns.
         */
        public final DownloadAdapter adapter = DownloadAdapter.this;

        public final AbstractDownloadItemBinding binding;

        public DownloadViewHolder(AbstractDownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Opens a dialog offering three ways to download: the withAdm row (code 3) and the with1DM
         * row (code 2) get only the title, while the withApp row (code 4) also gets the stream.
         * The dialog is built on the adapter's context, so that must be set first.
         */
        public static void showDownloadOptions(DownloadViewHolder holder, StreamLink stream, String title) {
            final Dialog dialog = new Dialog(holder.outerAdapter().context);

            WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                            R.layout.dialog_download_options, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
            // Bottom gravity with MATCH_PARENT width and height makes the dialog fill the window;
            // lp is applied to the window by the setAttributes calls after show().
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // These ids must exist in dialog_download_options, or findViewById returns null and
            // setting the listeners throws.
            LinearLayout downloadWithAdm = dialog.findViewById(R.id.withAdm);
            LinearLayout downloadWithApp = dialog.findViewById(R.id.withApp);
            LinearLayout downloadWith1Dm = dialog.findViewById(R.id.with1DM);


            downloadWithAdm.setOnClickListener(new BookmarkClickHandler(holder, title, dialog, 3));

            downloadWith1Dm.setOnClickListener(new DialogButtonClickListener(holder, title, dialog, 2));


            downloadWithApp.setOnClickListener(new DialogClickListener(holder, stream, title, dialog, 4));

            dialog.show();
            dialog.getWindow().setAttributes(lp);


            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 7));

            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /**
         * Starts the add-download flow for one stream, with title used both as the dialog title
         * and, when the params carry none, as the url. If a dialog tagged add_download_dialog is
         * already attached, no params are built and nothing new is shown, yet the Download record
         * and background action below still run.
         */
        public void startDownload(StreamLink stream, String title) {
            // Leaves genre set to the last genre's name, e.g. [Action, Drama] gives Drama; an
            // empty list keeps whatever value genre already had.
            for (Genre genre : media.getGenres()) {
                DownloadAdapter.this.genre = genre.getName();
            }

            // The cast requires context to be a FragmentActivity, otherwise it throws
            // ClassCastException.
            FragmentManager fragmentManager = ((FragmentActivity) context)
                    .getSupportFragmentManager();
            addDownloadDialog = (AddDownloadDialog) fragmentManager
                    .findFragmentByTag("add_download_dialog");
            if (addDownloadDialog == null) {
                // Params passed in the activity's intent under init_params take priority; every
                // field below is filled only while still null, so intent values are never
                // overwritten.
                AddInitParams initParams = ((FragmentActivity) context).getIntent() != null
                        ? ((FragmentActivity) context).getIntent().getParcelableExtra("init_params")
                        : null;
                if (initParams == null) {
                    initParams = new AddInitParams();
                }

                AppSettings appSettings = DownloadInjector.getSettings(context);
                final SharedPreferences preferences =
                        PreferenceManager.getDefaultSharedPreferences(context);

                if(initParams.title == null ) initParams.title = title;
                // Every caller hands the stream's link as the second argument, as the episode
                // adapters hand their url.
                if (initParams.url == null) {
                    initParams.url = title;
                }
                // Referer and cookie are copied only when the stream has a non-empty value;
                // otherwise the params' field stays null.
                if ((stream.getReferer() != null && !stream.getReferer().isEmpty()) && initParams.referer == null)
                    initParams.referer = stream.getReferer();
                if ((stream.getCookie() != null && !stream.getCookie().isEmpty()) && initParams.cookie == null)
                    initParams.cookie = stream.getCookie();

                // Priority is held as a string, with "0" as the default.
                if (initParams.priority == null) {
                    initParams.priority = "0";
                }

                if (initParams.mediaId == null) {
                    initParams.mediaId = media.getId();
                }
                if (initParams.fileName == null) {
                    // Strips every character other than letters, digits, underscore and hyphen,
                    // e.g. "Star Wars: Part 2" becomes "StarWarsPart2"; a title of only symbols
                    // yields an empty name.
                    initParams.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }
                if (initParams.mediaName == null) {
                    initParams.mediaName = media.getTitle();
                }
                if (initParams.mediaBackdrop == null) {
                    initParams.mediaBackdrop = media.getPosterUrl();
                }
                if (initParams.dirPath == null) {
                    // The default folder comes from the download manager's settings, parsed as a
                    // Uri.
                    initParams.dirPath = Uri.parse(appSettings.getDownloadPath());
                }
                // Preference defaults when unset: retry true, replace file false, unmetered only
                // false, one piece.
                if (initParams.retry == null) {
                    initParams.retry = preferences.getBoolean(
                            context.getString(R.string.add_download_retry_flag), true);
                }
                if (initParams.replaceFile == null) {
                    initParams.replaceFile = preferences.getBoolean(
                            context.getString(R.string.add_download_replace_file_flag), false);
                }
                if (initParams.unmeteredConnectionsOnly == null) {
                    initParams.unmeteredConnectionsOnly = preferences.getBoolean(
                            context.getString(R.string.add_download_unmetered_only_flag), false);
                }
                if (initParams.numPieces == null) {
                    initParams.numPieces = preferences.getInt(
                            context.getString(R.string.add_download_num_pieces), 1);
                }

                addDownloadDialog = AddDownloadDialog.newInstance(initParams);
                // Showing under this tag is what lets the findFragmentByTag check above find the
                // dialog on the next call.
                addDownloadDialog.show(fragmentManager, "add_download_dialog");
            }


            // Both id arguments are the media id; state starts at "0", and category is the genre
            // left by the loop above, which may be null.
            download = new com.alnelix.data.local.entity.Download(media.getId(), media.getId(), media.getPosterUrl(), media.getTitle(), "");
            download.setState("0");
            download.setYear(media.getYear());
            download.setQuality(media.getQuality());
            download.setRating(media.getRating());
            download.setDescription(media.getDescription());
            download.setSize(stream.getSize());
            download.setCategory(genre);
            download.setDuration(media.getDuration());

            // Wraps ClearHistoryAction (given this holder and code 6) in a Completable and passes
            // it to subscribeTracked with the io scheduler and the adapter's disposables.
            androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ClearHistoryAction(this, 6)),
                    io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);

        }
        /**
         * Used by the static showDownloadOptions to reach the adapter's context through a holder.
         */
        private DownloadAdapter outerAdapter() {
            return DownloadAdapter.this;
        }

    }
}
