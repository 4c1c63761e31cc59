/*
 * A LiveData observer that does one of two jobs, chosen by the type code given at construction.
 * Type 0 refills the comments list after a comment is posted; any other type draws an episode
 * row's watch progress from a Resume. The target and item fields are untyped and cast per case. So
 * type 0 needs a MovieCommentCallback and a RecyclerView, and the other types need an
 * EpisodeAdapter.EpisodeViewHolder and an Episode. A mismatch throws ClassCastException on the
 * first change.
 */
package com.alnelix.ui.moviedetails;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.Resume;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class MediaObserver implements Observer {
    /**
     * 0 selects the comments branch; 1 and every other value select the resume-progress branch.
     */
    public final int type;
    public final Object target;
    public final Object item;

    public MediaObserver(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MovieCommentCallback callback = (MovieCommentCallback) this.target;
                RecyclerView recyclerView = (RecyclerView) this.item;
                // The emitted HomeContent supplies the new comment list. The adapter also receives
                // the activity's ad manager and stream repository.
                HomeContent content = (HomeContent) obj;
                CommentsAdapter commentsAdapter = callback.activity.commentsController;
                List<Comment> comments = content.getComments();
                MovieDetailsActivity activity = callback.activity;
                commentsAdapter.setData(comments, activity, activity.adManager, activity.streamRepository);
                // This scrolls to the last index of whatever adapter the list holds now, before
                // setAdapter below; with 5 items that is position 4.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(callback.activity.commentsController);
                callback.activity.commentsController.notifyDataSetChanged();
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.item;
                Resume resume = (Resume) obj;
                // A row shows progress only when all of these hold: a record exists, it has a
                // media id and a position, the media id equals this episode's id as a string, and
                // it was saved on this device.
                if (resume != null) {
                    if (resume.getMediaId() != null && resume.getResumePosition() != null
                            && resume.getMediaId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
                        // Percent watched: 1800 of 3600 gives 50.0, shown as 50. The int cast
                        // truncates, so 49.9 shows as 49. A zero duration yields infinity or NaN
                        // instead of throwing, which the cast turns into Integer.MAX_VALUE or 0.
                        double progress = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                        holder.binding.progress.setVisibility(View.VISIBLE);
                        holder.binding.duration.setVisibility(View.VISIBLE);
                        holder.binding.progress.setProgress((int) progress);
                        holder.binding.duration.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume,
                                resume.getMovieDuration().intValue()), true));
                    } else {
                        // Progress is reset to 0 as well as hidden because view holders are
                        // reused, and a reused row would otherwise keep another episode's bar.
                        holder.binding.progress.setProgress(0);
                        holder.binding.progress.setVisibility(View.GONE);
                        holder.binding.duration.setVisibility(View.GONE);
                    }
                } else {
                    // A null Resume takes the same reset path.
                    holder.binding.progress.setProgress(0);
                    holder.binding.progress.setVisibility(View.GONE);
                    holder.binding.duration.setVisibility(View.GONE);
                }
                return;
            }
            // Same code as case 1.
            default: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.item;
                Resume resume = (Resume) obj;
                if (resume != null) {
                    if (resume.getMediaId() != null && resume.getResumePosition() != null
                            && resume.getMediaId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
                        double progress = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                        holder.binding.progress.setVisibility(View.VISIBLE);
                        holder.binding.duration.setVisibility(View.VISIBLE);
                        holder.binding.progress.setProgress((int) progress);
                        holder.binding.duration.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume,
                                resume.getMovieDuration().intValue()), true));
                    } else {
                        holder.binding.progress.setProgress(0);
                        holder.binding.progress.setVisibility(View.GONE);
                        holder.binding.duration.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.progress.setProgress(0);
                    holder.binding.progress.setVisibility(View.GONE);
                    holder.binding.duration.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
