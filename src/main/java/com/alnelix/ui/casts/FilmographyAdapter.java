/*
 * Shows a person's filmography as a paged list of Media. Items are treated as the same when their
 * ids match and as unchanged when Media.equals says so. Each bound row shows the title and poster
 * and routes taps through a ClickDispatcher that receives the holder and the media.
 */
package com.alnelix.ui.casts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.SimpleItemBinding;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class FilmographyAdapter extends PagedListAdapter {
    /**
     * Shared by every instance and passed to the paged adapter, which uses it to diff successive
     * page lists.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            return ((Media) obj).equals((Media) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            // Identity is decided by the id alone, so a null id on the first item throws.
            return ((Media) obj).getId().equals(((Media) obj2).getId());
        }
    };
    public final Context context;

    public FilmographyAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilmographyViewHolder filmographyViewHolder = (FilmographyViewHolder) viewHolder;
        // If the page list uses placeholders, getItem returns null for positions that are not yet
        // loaded.
        Media media = (Media) getItem(i);
        filmographyViewHolder.binding.textView.setText(media.getTitle());
        filmographyViewHolder.binding.linearLayout.setOnClickListener(new ClickDispatcher(filmographyViewHolder, media, 0));
        // Loads the poster through the adapter's stored context rather than the view's context.
        AppUtils.loadImage(FilmographyAdapter.this.context, filmographyViewHolder.binding.imageView, media.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = SimpleItemBinding.NO_ID;
        // Inflates item_filmographie without attaching it to the parent, because the RecyclerView
        // adds item views itself.
        return new FilmographyViewHolder((SimpleItemBinding) DataBindingUtil.inflate(from, R.layout.item_filmographie, viewGroup, false, null));
    }

    /**
     * An inner class, so each holder can reach its adapter.
     */
    public final class FilmographyViewHolder extends RecyclerView.ViewHolder {
        public final SimpleItemBinding binding;
        // ClickDispatcher kind 0 opens the title from the adapter's context.
        public final FilmographyAdapter adapter = FilmographyAdapter.this;

        public FilmographyViewHolder(SimpleItemBinding simpleItemBinding) {
            super(simpleItemBinding.getRoot());
            this.binding = simpleItemBinding;
        }
    }
}
