/*
 * Displays a list of comments in a RecyclerView, each row showing the author's name, text, avatar
 * and a relative age such as minutes or days ago. setData supplies the list together with the
 * context and collaborators and redraws every row; onCreateViewHolder inflates each row through
 * data binding and onBindViewHolder fills it. The context and the optional delete listener held
 * here are also read by CommentDeleteObserver when a deletion finishes. Each row's more-options
 * button hands the holder and its comment to a TaggedClickListener.
 */
package com.alnelix.ui.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.CommentItemBaseBinding;
import com.alnelix.ui.animes.TaggedClickListener;
import com.alnelix.ui.manager.AppConfigManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    /**
     * Stays null until setData runs; getItemCount then reports zero, so no row is bound.
     */
    public List<Comment> comments;
    public OnCommentDeleteListener listener;
    public Context context;
    public AppConfigManager manager;
    public MediaRepository repository;

    @SuppressLint({"NotifyDataSetChanged"})
    public void setData(List<Comment> list, Context context2, AppConfigManager appConfigManager, MediaRepository mediaRepository) {
        comments = list;
        context = context2;
        manager = appConfigManager;
        repository = mediaRepository;
        // The whole list is replaced at once, so every row is rebound rather than animated
        // individually.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<Comment> list = comments;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder commentViewHolder, int i) {
        Comment comment = comments.get(i);
        commentViewHolder.binding.nameText.setText(comment.getUserName());
        commentViewHolder.binding.contentText.setText(comment.getComment());
        commentViewHolder.binding.timeText.setText(comment.getCreatedAt());
        // Avatars are loaded with Glide as center-cropped bitmaps, cached on disk in both original
        // and transformed form.
        androidx.appcompat.LibraryHelpers.glideWith(context).asBitmap().load(comment.getUserImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(commentViewHolder.binding.commentAvatar);
        TextView timeText = commentViewHolder.binding.timeText;
        String createdAt = comment.getCreatedAt();
        Date now = Calendar.getInstance().getTime();
        String timeAgo;
        try {
            // The trailing 'Z' is quoted, so it is matched as a literal and the time is read in
            // UTC. A null or unparsable createdAt lands in the catch and shows empty text.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = utcFormat.parse(createdAt);
            // Age in whole seconds; a createdAt in the future gives a negative value, which falls
            // into the just-now case below. Example: a comment posted 2 hours ago gives 7200, so
            // the hours branch yields 2 with the plural label.
            long elapsed = (now.getTime() - date.getTime()) / 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int month = calendar.get(Calendar.MONTH);
            calendar.setTime(now);
            int monthNumber = Integer.parseInt(new SimpleDateFormat("MM").format(date));
            // elapsed seconds
            long seconds = elapsed;
            // Thresholds run in ascending order, so the first matching range picks the unit: under
            // 15 s, under a minute, an hour (3600), a day (86400), a week (604800), four weeks
            // (2419200), 365 days (31536000).
            if (seconds < 15L) {
                timeAgo = context.getResources().getString(R.string.lbl_justnow);
            } else if (seconds < 60L) {
                timeAgo = seconds + " " + context.getResources().getString(R.string.lbl_seconds_ago);
            } else if (seconds < 3600L) {
                // Integer division truncates: 119 seconds gives 1 minute with the singular label,
                // and 120 gives 2 with the plural.
                long minutes = seconds / 60L;
                timeAgo = minutes == 1L ? minutes + " " + context.getResources().getString(R.string.lbl_min_ago)
                        : minutes + " " + context.getResources().getString(R.string.lbl_mins_ago);
            } else if (seconds < 86400L) {
                long hours = seconds / 3600L;
                System.out.println("hey temp3:" + hours);
                timeAgo = hours == 1L ? hours + " " + context.getResources().getString(R.string.lbl_hr_ago)
                        : hours + " " + context.getResources().getString(R.string.lbl_hrs_ago);
            } else if (seconds < 604800L) {
                long days = seconds / 86400L;
                timeAgo = days == 1L ? days + " " + context.getResources().getString(R.string.lbl_day_ago)
                        : days + " " + context.getResources().getString(R.string.lbl_days_ago);
            } else if (seconds < 2419200L) {
                // For example, 10 days is 864000 seconds, giving 1 week.
                long weeks = seconds / 604800L;
                if (weeks <= 4L) {
                    timeAgo = weeks < 1L ? context.getResources().getString(R.string.lbl_lstweek_ago)
                            : weeks + " " + context.getResources().getString(R.string.lbl_week_ago);
                } else {
                    int months = monthNumber - month;
                    timber.log.Timber.i(String.valueOf(months), new Object[0]);
                    timeAgo = months + " " + context.getResources().getString(R.string.lbl_month_ago);
                }
            } else if (seconds < 31536000L) {
                // Months are counted in 30-day blocks of 2592000 seconds and raised to at least 1;
                // 40 days is 3456000 seconds, giving 1 and the one-month label.
                long months = Math.max(1L, seconds / 2592000L);
                System.out.println("hey temp2:" + months);
                if (months <= 12L) {
                    timeAgo = months == 1L ? context.getResources().getString(R.string.lbl_onemonth_ago)
                            : months + " " + context.getResources().getString(R.string.lbl_month_ago);
                } else {
                    timeAgo = "";
                }
            } else if (seconds > 31536000L) {
                // Years are counted in 360-day blocks: 400 days is 34560000 seconds, giving 1
                // year, and 730 days gives 2.
                long years = seconds / 31104000L;
                System.out.println("hey temp8:" + years);
                timeAgo = years == 1L ? context.getResources().getString(R.string.lbl_oneyear_ago)
                        : years + " " + context.getResources().getString(R.string.lbl_year_ago);
            } else {
                timeAgo = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            timeAgo = "";
        }
        timeText.setText(timeAgo);
        // The listener is rebuilt on every bind, so a recycled row always acts on the comment it
        // currently shows.
        commentViewHolder.binding.moreOptions.setOnClickListener(new TaggedClickListener(commentViewHolder, comment, 2));
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CommentViewHolder((CommentItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_comment, viewGroup, false, null));
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBaseBinding binding;
        /**
         * Keeps the owning adapter reachable from a holder, so code given only the holder can
         * reach the adapter's context, repository and listener.
         */
        public final CommentsAdapter adapter = CommentsAdapter.this;
        public static final int TYPE_ITEM = 0;

        public CommentViewHolder(CommentItemBaseBinding commentItemBaseBinding) {
            super(commentItemBaseBinding.getRoot());
            binding = commentItemBaseBinding;
        }
    }

    /**
     * Called by CommentDeleteObserver after a deletion request returns a response, letting the
     * host react to the removal.
     */
    public interface OnCommentDeleteListener {
        void onDeleted();
    }
}
