/*
 * Handles the actions of an episode's popup menu and the completion of a subtitle zip download. A
 * menu click opens one of three full-width bottom dialogs: comments, which needs a logged-in user;
 * a mini player with resume progress; or a report form. Each dialog is built the same way: set up
 * the layout, copy the window attributes, set bottom gravity and match-parent size, then show it
 * and apply the attributes. When a download completes, the selected subtitle entry is extracted
 * from the zip into the player's external files directory under a fixed name.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.os.Environment;
import android.view.MenuItem;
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
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.player.activities.SubtitleSelectObserver;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.alnelix.util.SubtitleDownloadTask;
import com.google.android.exoplayer2.util.Log;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.List;

/**
 * Serves two unrelated callbacks through the same untyped fields. As a menu listener, owner is an
 * EpisodeViewHolder and payload an Episode; as a download callback, owner is a
 * SubtitleSelectObserver and payload a List of Subtitle2. An instance built for one use throws
 * ClassCastException if invoked as the other.
 */
public final class EpisodeMenuListener implements PopupMenu.OnMenuItemClickListener, SubtitleDownloadTask.DownloadCallback {
    /**
     * In the download role this picks the Subtitle2 to extract. In the menu role it is passed on
     * to the play and download listeners.
     */
    public final int index;
    public final Object owner;
    public final Object payload;

    public EpisodeMenuListener(Object object, Object object2, int n) {
        this.owner = object;
        this.payload = object2;
        this.index = n;
    }

    @Override
    public final void onDownloadComplete(File file) throws net.lingala.zip4j.exception.ZipException {
        SubtitleSelectObserver subtitleHelper = (SubtitleSelectObserver)this.owner;
        List list = (List)this.payload;
        int position = this.index;
        Log.i("IxvaRiaMainPlayer", "file download completed");
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
        net.lingala.zip4j.model.FileHeader header = zipFile.getFileHeader(subtitleHelper.player.getExternalFilesDir(
                Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // A non-null result from getFileHeader goes to removeFile and the method returns early, so the downloaded file
        // is left untouched and the completion log never runs.
        if (header != null) {
            zipFile.removeFile(header);
            return;
        }
        // Extracts the entry named by the selected subtitle's file name and writes it as "1.srt",
        // so each extraction replaces the previous subtitle file in that directory.
        new net.lingala.zip4j.ZipFile(file).extractFile(((Subtitle2)list.get(position)).getFileName(),
                String.valueOf(subtitleHelper.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                "1.srt");
        Log.i("IxvaRiaMainPlayer", "file unzip completed");
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder)this.owner;
        Episode episode = (Episode)this.payload;
        int position = this.index;
        int itemId = item.getItemId();
        // The checks run in order: comments, then play, then report. Any other item id opens
        // nothing, but the method still returns true, so the click counts as consumed.
        if (itemId != R.id.episode_comments) {
            if (itemId != R.id.play_menu) {
                if (itemId == R.id.report_menu) {
                    Dialog dialog = new Dialog(episodeViewHolder.outer.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                            R.layout.dialog_report, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
                    // from the bottom edge.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    EditText editText = (EditText)dialog.findViewById(R.id.et_post);
                    TextView textView2 = (TextView)dialog.findViewById(R.id.movietitle);
                    ImageView imageView = (ImageView)dialog.findViewById(R.id.image_movie_poster);
                    StringBuilder builder = new StringBuilder();
                    // For a show titled "X" in season 1, with episode 3 named "Y", the title
                    // becomes "X : S01E3 : Y". The same string is displayed and handed to the
                    // report submit listener.
                    android.support.v4.media.EpisodeAndTextHelpers.appendAll(builder, episodeViewHolder.outer.showTitle, " : ", "S0");
                    String title = builder.append(episodeViewHolder.outer.seasonNumber).append("E")
                            .append(episode.getEpisodeNumber()).append(" : ").append(episode.getName()).toString();
                    textView2.setText(title);
                    AppUtils.loadImage(episodeViewHolder.outer.context, imageView, episode.getStillPath());
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog, 0));
                    // The submit listener receives the text field, the composed title and the
                    // dialog, so it can read the message and close the dialog itself.
                    dialog.findViewById(R.id.view_report).setOnClickListener(
                            new ActionClickListener(episodeViewHolder, editText, title, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // A view keeps only one click listener, so this replaces the close listener
                    // set earlier on the same button.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }
            } else {
                Dialog dialog = new Dialog(episodeViewHolder.outer.context);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_mini_play, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView textView3 = (TextView)dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView textView4 = (TextView)dialog.findViewById(R.id.text_overview_label);
                AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar)dialog.findViewById(R.id.rating_bar);
                TextView textView5 = (TextView)dialog.findViewById(R.id.view_movie_rating);
                ImageView imageView = (ImageView)dialog.findViewById(R.id.next_cover_media);
                ProgressBar progressBar = (ProgressBar)dialog.findViewById(R.id.resume_progress_bar);
                TextView textView6 = (TextView)dialog.findViewById(R.id.epResumeTitle);
                TextView textView7 = (TextView)dialog.findViewById(R.id.timeRemaning);
                LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.resumeLinear);
                Button button = (Button)dialog.findViewById(R.id.PlayButtonIcon);
                ((ImageView)dialog.findViewById(R.id.episodeDownload)).setOnClickListener(
                        new EpisodeClickListener(episodeViewHolder, episode, position));
                // The play button gets the dialog so that it can close it when playback starts.
                button.setOnClickListener(new DialogActionListener4(episodeViewHolder, episode, position, dialog, 0));
                // Observes this episode's saved resume position. The observer fills the progress
                // bar, the remaining-time text and the resume rows.
                final LiveData resumeData = episodeViewHolder.outer.repository.observeResume(episode.getId());
                final ResumeObserver resumeObserver = new ResumeObserver(episodeViewHolder, episode, progressBar, linearLayout, textView7, linearLayout2);
                resumeData.observe(
                        (AnimeDetailsActivity)episodeViewHolder.outer.context,
                        resumeObserver);
                // The observer is bound to the activity's lifecycle, not the dialog's. Without
                // this removal it would keep updating the views of a closed dialog until the
                // activity is destroyed.
                dialog.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));
                textView3.setText(episode.getName());
                // The vote average is a numeric string on a 10-point scale, halved for the star
                // bar: "8.4" shows 4.2 stars. A non-numeric value throws NumberFormatException.
                appCompatRatingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0f);
                textView5.setText(String.valueOf(episode.getVoteAverage()));
                textView6.setText(episode.getName());
                textView3.setText(episode.getName());
                textView4.setText(episode.getOverview());
                // DiskCacheStrategy.ALL caches both the original download and the center-cropped
                // result.
                androidx.appcompat.LibraryHelpers.glideWith(episodeViewHolder.outer.context).load(episode.getStillPath()).centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }
        } else if (episodeViewHolder.outer.castQueueManager.getUser().getId() != null) {
            Integer episodeId = episode.getId();
            // A new adapter replaces the one shared on the outer adapter each time, and its
            // listener is tied to this episode's id.
            episodeViewHolder.outer.commentsAdapter = new CommentsAdapter();
            Dialog dialog = new Dialog(episodeViewHolder.outer.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                    R.layout.dialog_comments, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
            layoutParams.width = -1;
            layoutParams.height = -1;
            layoutParams.gravity = 80;
            episodeViewHolder.outer.commentsAdapter.listener = new androidx.profileinstaller.MultiInterfaceCallback(episodeViewHolder, episodeId, 1);
            RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_comments);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Orientation 1 is VERTICAL, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(episodeViewHolder.outer.context, 1, false));
            // One column with 0 dp spacing.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                    AppUtils.dpToPx(episodeViewHolder.outer.context, 0)));
            TextView commentTotal = (TextView)dialog.findViewById(R.id.comment_total);
            FloatingActionButton addCommentButton = (FloatingActionButton)dialog.findViewById(R.id.add_comment_btn);
            EditText commentMessage = (EditText)dialog.findViewById(R.id.comment_message);
            LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.no_comment_found);
            // The comments request runs on the io scheduler and its result arrives on the main
            // thread. The observer then fills the list, the empty-state layout, the total and the
            // add-comment controls.
            episodeViewHolder.outer.repository.fetchByCategory(episodeId,
                    episodeViewHolder.outer.settingsManager.getSettings().apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentsObserver3(episodeViewHolder, recyclerView, linearLayout, commentTotal, addCommentButton,
                    commentMessage, episodeId));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            Toast.makeText(episodeViewHolder.outer.context, "You need to login to able to add a comment !", 0).show();
        }
        // Returns true whether or not a dialog or toast was shown.
        return true;
    }
}
