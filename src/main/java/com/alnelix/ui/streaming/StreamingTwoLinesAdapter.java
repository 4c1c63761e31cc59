/*
 * Paged adapter for two-line Media rows; StreamingFragment creates one. PagedListAdapter diffs
 * each new list with DIFF_CALLBACK and rebinds only the rows that changed. Each bind loads the
 * cover with Glide, puts the title in subtitleText and the joined genre names in titleText, and
 * sets a ClickActionListener on the row root.
 */
package com.alnelix.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.AppUtils;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.SimpleItemBinding2;
import com.alnelix.ui.animes.ClickActionListener;

public final class StreamingTwoLinesAdapter extends PagedListAdapter {

    /**
     * Fixed at construction and used for every Glide load.
     */
    public final Context context;

    /**
     * Identity is the Media id and sameness is Media.equals, so an edited item with an unchanged
     * id is redrawn in place rather than removed and reinserted.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {

            // Calls equals on the old item's id, so every item must carry a non-null id.
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }
    };


    public StreamingTwoLinesAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated unattached, so RecyclerView can add it to the parent itself.
        SimpleItemBinding2 binding = (SimpleItemBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_streaming_twolines, parent, false, null);
        return new TwoLinesViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TwoLinesViewHolder viewHolder = (TwoLinesViewHolder) holder;
        Media item = (Media) getItem(position);
        androidx.appcompat.LibraryHelpers.glideWith(context).asBitmap().load(item.getPoster()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).
                transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(viewHolder.binding.coverImage);
        // The title goes into subtitleText and the genres into titleText, the reverse of what the
        // view names suggest.
        viewHolder.binding.subtitleText.setText(item.getTitle());
        // All genre names are joined and shown together. An empty list leaves it
        // blank.
        String genreNames = AppUtils.genreNames(item.getGenres());
        viewHolder.binding.titleText.setText(genreNames);

        // Built on each bind, so the listener always holds the holder and item from this row's
        // latest bind.
        viewHolder.binding.rootLayout.setOnClickListener(new ClickActionListener(viewHolder, item, 13));
    }


    public final class TwoLinesViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingTwoLinesAdapter owner = StreamingTwoLinesAdapter.this;
        public final SimpleItemBinding2 binding;

        public TwoLinesViewHolder(SimpleItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
