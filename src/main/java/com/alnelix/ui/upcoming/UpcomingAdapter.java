/*
 * Shows a list of Upcoming items as RecyclerView rows inflated from item_upcoming through data
 * binding. onCreateViewHolder wraps each inflated binding in an UpcomingViewHolder.
 * onBindViewHolder loads the poster with Glide, sets the title, turns the release date into the
 * subtitle and attaches a click listener to the row root. The items list and userManager are
 * public fields set from outside, and until items is assigned the adapter reports zero rows.
 */
package com.alnelix.ui.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.upcoming.Upcoming;
import com.alnelix.databinding.ItemUpcomingBinding;
import com.alnelix.ui.home.DialogActionListener;
import com.alnelix.ui.manager.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {

    /**
     * May be null, and getItemCount reports 0 in that case, so onBindViewHolder is only reached
     * once a list has been assigned.
     */
    public List<Upcoming> items;
    public SessionManager userManager;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        Upcoming item = this.items.get(position);
        Context context = holder.binding.imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(item.getPosterPath())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(holder.binding.imageView);
        holder.binding.titleView.setText(item.getTitle());
        // Every branch below writes the subtitle, so a recycled holder never keeps the date of the
        // item it showed before; a missing or blank date clears it instead of reaching parse.
        if (item.getReleaseDate() != null && !item.getReleaseDate().trim().isEmpty()) {
            // Reads the year-month-day value with dashes and writes the same year, month and day
            // with dots, after the word "Coming".
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy.MM.dd");
            Date date;
            try {
                date = simpleDateFormat.parse(item.getReleaseDate());
                holder.binding.subtitleView.setText("Coming " + simpleDateFormat2.format(date));
            } catch (ParseException e) {
                // An unparseable date also clears the subtitle, and the stack trace is logged at
                // debug level.
                holder.binding.subtitleView.setText("");
                Object[] objArr = {Arrays.toString(e.getStackTrace())};
                timber.log.Timber.d("%s", objArr);
            }
        } else {
            holder.binding.subtitleView.setText("");
        }
        // A new listener is set on every bind, so a click always acts on the item this holder
        // currently shows and not on an earlier item from before recycling.
        holder.binding.rootLayout.setOnClickListener(new DialogActionListener(holder, item, context, 4));
    }

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the returned view to the parent
        // itself.
        return new UpcomingViewHolder((ItemUpcomingBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upcoming, parent, false, null));
    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public final ItemUpcomingBinding binding;
        // DialogActionListener kind 4 reads the session manager through it.
        public final UpcomingAdapter adapter = UpcomingAdapter.this;

        public UpcomingViewHolder(ItemUpcomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
