/*
 * Handles the popup menu of an episode row on the series details screen, and in a second role
 * forwards an analytics event. As a menu listener it reads the episode and the row's shared
 * adapter state, then builds one of three dialogs anchored to the bottom and filling the screen.
 * These are a comments list loaded from the API, a report form, and a mini player with rating,
 * overview and a resume-progress bar that follows the stored progress. The three fields are typed
 * Object so one class can hold either a row helper and an Episode or an event time and a media
 * item. Each interface method casts them to the types its role needs, so an instance works only in
 * the role it was built for.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.animes.AnimeCloseDialogListener;
import com.alnelix.ui.animes.DialogDismissListener;
import com.alnelix.ui.animes.DialogDismissListener5;
import com.alnelix.ui.animes.DialogDismissOnClickListener;
import com.alnelix.ui.animes.DialogOptionClickListener;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.animes.DispatchingListener;
import com.alnelix.ui.library.LibraryClickListener;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DetailsMenuClickListener implements PopupMenu.OnMenuItemClickListener, ListenerSet.Event {

    /**
     * Row helper in the menu role (cast to EpisodeAdapter.AdActionHelper) or event time in the
     * analytics role; its real type must match whichever interface method runs, or the cast throws
     * ClassCastException.
     */
    public final Object holder;

    /**
     * Episode in the menu role, MediaItem in the analytics role; cast the same way as holder.
     */
    public final Object episode;

    /**
     * In the menu role this value goes to the play button's DialogButtonClickListener; in the
     * analytics role it is passed on unchanged.
     */
    public final int eventIndex;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final EpisodeAdapter.AdActionHelper finalHolder = (EpisodeAdapter.AdActionHelper) holder;
        final Episode finalEpisodeDetail = (Episode) episode;
        int id = item.getItemId();

        switch (id) {
            case R.id.episode_comments: {
                // Only a user with a stored id may open comments; otherwise a toast is shown and
                // neither the dialog nor the request is made.
                if (finalHolder.adapter.tokenManager.getUser().getId() != null) {
                    Integer episodeId = finalEpisodeDetail.getId();
                    // A fresh CommentsAdapter replaces whatever the shared adapter held, so the
                    // listener set below and the subscriber both work on this dialog's instance.
                    finalHolder.adapter.commentsAdapter = new CommentsAdapter();
                    final Dialog dialog = new Dialog(finalHolder.adapter.context);
                    // The returned params are changed below but reach the window only through
                    // setAttributes after show(); full width and height with bottom gravity make
                    // the dialog cover the screen from the bottom edge.
                    WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(
                            0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(
                                    dialog, 1, R.layout.dialog_comments, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;

                    TextView commentTotal = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentBtn = dialog.findViewById(R.id.add_comment_btn);
                    EditText editTextComment = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentFound = dialog.findViewById(R.id.no_comment_found);
                    RecyclerView rvComments = dialog.findViewById(R.id.rv_comments);
                    rvComments.setHasFixedSize(true);
                    rvComments.setNestedScrollingEnabled(false);
                    rvComments.setLayoutManager(new LinearLayoutManager(finalHolder.adapter.context, LinearLayoutManager.VERTICAL, false));
                    rvComments.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(finalHolder.adapter.context, 0)));
                    finalHolder.adapter.commentsAdapter.listener = new DispatchingListener(finalHolder.adapter, episodeId, 4);

                    // load the comments off the main thread and show them on it
                    finalHolder.adapter.mediaRepository.apiService.getEpisodeComments(episodeId, finalHolder.adapter.settingsManager.getSettings().apiKey)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentsLoadSubscriber(finalHolder.adapter, rvComments, noCommentFound, commentTotal, addCommentBtn, editTextComment, episodeId));

                    // show() does not wait for the comments request, whose result reaches
                    // CommentsLoadSubscriber on the main thread later, possibly after the dialog
                    // is already visible.
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    Toast.makeText(finalHolder.adapter.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Report dialog: shows the episode's still image and a composed title, and hands the
            // text box, the title and the dialog to the send handler.
            case R.id.report_menu: {

                final Dialog dialog = new Dialog(finalHolder.adapter.context);
                WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(
                        0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(
                                dialog, 1, R.layout.dialog_report, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                EditText mAddPostView = dialog.findViewById(R.id.et_post);
                TextView mAdPostTitle = dialog.findViewById(R.id.movietitle);
                ImageView mAdPostImage = dialog.findViewById(R.id.image_movie_poster);
                // Set dialog title
                final String ad_post_full_title = finalHolder.adapter.title + " : " + "S" + 0 + finalHolder.adapter.season + "E" + finalEpisodeDetail.getEpisodeNumber() + " : " + finalEpisodeDetail.getName();
                // Example: title "Show", season 2, episode 5 named "Pilot" gives "Show : S02E5 :
                // Pilot"; a literal 0 is always put before the season and the episode number gets
                // no padding.
                mAdPostTitle.setText(ad_post_full_title);
                AppUtils.loadImage(finalHolder.adapter.context, mAdPostImage, finalEpisodeDetail.getStillPath());


                dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog, 10));
                // The handler gets the EditText itself rather than its text, so it reads whatever
                // the user has typed when the button is pressed.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogOptionClickListener(finalHolder, mAddPostView, ad_post_full_title, dialog, 7));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            // Mini player dialog: episode name, overview, rating and still image, plus play and
            // download buttons and a resume bar kept in step with stored progress.
            case R.id.play_menu: {
                final Dialog dialog = new Dialog(finalHolder.adapter.context);
                WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(
                        0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(
                                dialog, 1, R.layout.dialog_mini_play, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView mNextReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView videoNextOverview = dialog.findViewById(R.id.text_overview_label);
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
                TextView mVoteTv = dialog.findViewById(R.id.view_movie_rating);
                ImageView backgroundDialog = dialog.findViewById(R.id.next_cover_media);
                ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
                TextView epResumeTitle = dialog.findViewById(R.id.epResumeTitle);
                TextView mseason = dialog.findViewById(R.id.mseason);
                TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
                LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);

                Button playBtn = dialog.findViewById(R.id.PlayButtonIcon);
                ImageView download = dialog.findViewById(R.id.episodeDownload);
                download.setOnClickListener(new LibraryClickListener(finalHolder, 7));

                // eventIndex, given at construction, is passed to the play handler as its
                // position, together with the dialog itself.
                playBtn.setOnClickListener(new DialogButtonClickListener(finalHolder, finalEpisodeDetail, eventIndex, dialog, 1));
                // The resume observer is tied to the SerieDetailsActivity lifecycle and removed when
                // the dialog is dismissed. It updates the progress views whenever the stored resume changes.
                final LiveData resumeData = finalHolder.adapter.mediaRepository.observeResume(finalEpisodeDetail.getId());
                final ResumeObserver resumeObserver = new ResumeObserver(finalHolder, finalEpisodeDetail, progressBar, resumePlayProgress, timeRemaning, resumeLinear);
                // observe() needs a LifecycleOwner, so the adapter's context must be a
                // SerieDetailsActivity or this cast throws ClassCastException.
                resumeData.observe(((SerieDetailsActivity) finalHolder.adapter.context), resumeObserver);
                // Because the observer otherwise lives as long as the activity, leaving out this
                // removal would keep one extra observer per opened dialog, each updating views
                // that are no longer on screen.
                dialog.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));
                // Set dialog title
                mNextReleaseDate.setText(finalEpisodeDetail.getName());
                // The vote average is a string halved for the star bar: "8.4" becomes 4.2; a
                // non-numeric value throws NumberFormatException and null throws
                // NullPointerException, both before the dialog is shown.
                ratingBar.setRating(Float.parseFloat(finalEpisodeDetail.getVoteAverage()) / 2.0F);
                mVoteTv.setText(String.valueOf(finalEpisodeDetail.getVoteAverage()));
                epResumeTitle.setText(finalEpisodeDetail.getName());
                mseason.setText("Seasons: " + finalHolder.adapter.season);
                mNextReleaseDate.setText(finalEpisodeDetail.getName());
                videoNextOverview.setText(finalEpisodeDetail.getOverview());

                // DiskCacheStrategy.ALL keeps both the downloaded image and its center-cropped
                // result on disk, so reopening the dialog for the same episode can skip the
                // network.
                androidx.appcompat.LibraryHelpers.glideWith(finalHolder.adapter.context).load(finalEpisodeDetail.getStillPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(backgroundDialog);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener5(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }

        }
        // Returning true marks the click as handled for every item, including ids not matched
        // above.
        return true;

    }

    /**
     * Callers pass a row helper and an Episode for menu use, or an event time and a MediaItem for
     * analytics use; nothing checks this here, so a wrong pairing fails only when the matching
     * method runs.
     */
    public DetailsMenuClickListener(Object holder, Object episode, int eventIndex) {
        this.holder = holder;
        this.episode = episode;
        this.eventIndex = eventIndex;
    }


    @Override
    public void invoke(Object o) {
        // Each stored value is cast to its analytics type and passed along with the notified
        // listener; for an instance built for the menu role these casts throw.
        DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) holder, (MediaItem) episode, eventIndex, (AnalyticsListener) o);
    }
}
