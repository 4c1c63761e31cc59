/*
 * Feeds bookmark rows to a RecyclerView and to the selection library. Items are diffed by
 * DIFF_CALLBACK, sorted on each submission and used directly as selection keys. The key provider
 * maps keys and positions through the adapter's current list, while the details lookup finds the
 * row under a touch and reports its bound item and position. Binding copies the selection state
 * into each holder, which picks the row background and makes BookmarkClickHandler ignore clicks on
 * selected rows.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.g0;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.databinding.ItemBrowserBookmarksListBinding;
import com.alnelix.ui.animes.AnimeActionClickListener;
import com.alnelix.ui.downloadmanager.ui.SelectableAdapter;

import java.util.Collections;
import java.util.List;

public final class BrowserBookmarksAdapter extends ListAdapter<BrowserBookmarkItem, BrowserBookmarksAdapter.BookmarkViewHolder> implements SelectableAdapter<BrowserBookmarkItem> {
    /**
     * Identity uses equals on the whole item, while content equality compares class, dateAdded,
     * url and name. A non-null oldItem is assumed, and a null newItem that is a different
     * reference gives false.
     */
    public static final DiffUtil.ItemCallback<BrowserBookmarkItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BrowserBookmarkItem>() {
        // Same class, date, url and name
        @Override
        public final boolean areContentsTheSame(BrowserBookmarkItem oldItem, BrowserBookmarkItem newItem) {
            if (oldItem == newItem) return true;
            return newItem != null && oldItem.getClass() == newItem.getClass() && oldItem.dateAdded == newItem.dateAdded
                    && oldItem.url.equals(newItem.url) && oldItem.name.equals(newItem.name);
        }

        @Override
        public final boolean areItemsTheSame(BrowserBookmarkItem oldItem, BrowserBookmarkItem newItem) { return oldItem.equals(newItem); }

    };
    /**
     * Assigned from outside after construction; while it is null, binding leaves each holder's
     * selected flag unchanged.
     */
    public g0<BrowserBookmarkItem> selectionTracker;

    /**
     * Has no methods; the click handlers cast it to BrowserBookmarksActivity to reach that
     * activity's methods.
     */
    public interface BookmarkClickListener {}

    public BrowserBookmarksAdapter(BookmarkClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final int getItemPosition(BrowserBookmarkItem item) { return getCurrentList().indexOf(item); }

    @Override
    public final BrowserBookmarkItem getItemKey(int position) {
        // An out-of-range position yields a null key instead of throwing.
        if (position < 0 || position >= getCurrentList().size()) return null;
        return getItem(position);
    }

    @Override
    public final void submitList(List<BrowserBookmarkItem> list) {
        // Sorting happens in place in the items' natural order, so the caller's list must be
        // mutable and its items Comparable; a null list skips sorting and clears the adapter.
        if (list != null) Collections.sort(list);
        super.submitList(list);
    }

    @Override
    public final void onBindViewHolder(BookmarkViewHolder holder, int position) {
        final BrowserBookmarkItem downloadBookmark = getItem(position);
        if (selectionTracker != null) holder.selected = selectionTracker.h(downloadBookmark);
        final BookmarkClickListener clickListener = this.listener;
        holder.item = downloadBookmark;
        holder.binding.closeButton.setOnClickListener(new AnimeActionClickListener(this.listener, downloadBookmark, 2));
        // A new handler is created on every bind and captures the holder, so it reads the selected
        // flag when the click happens, not when the row was bound.
        holder.itemView.setOnClickListener(new BookmarkClickHandler(holder, clickListener, downloadBookmark, 0));
        holder.binding.titleText.setText(downloadBookmark.name);
        holder.binding.messageText.setText(downloadBookmark.url);

        // Both attributes are read into one TypedArray: index 0 is the selected background and
        // index 1 the ripple, and a missing drawable leaves the current background as it is.
        TypedArray typedArrays = holder.itemView.getContext().obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.selectableColor, R.attr.defaultRectRipple});
        Drawable backGroundDrawable = holder.selected ? typedArrays.getDrawable(0) : typedArrays.getDrawable(1);
        if (backGroundDrawable != null) holder.itemView.setBackground(backGroundDrawable);
        // The array is released after both reads and must not be used again.
        typedArrays.recycle();
    }

    @Override
    public final BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        ItemBrowserBookmarksListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_browser_bookmarks_list, parent, false, null);
        return new BookmarkViewHolder(binding);
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        /**
         * Copied from the selection tracker on bind and read by BookmarkClickHandler when the row
         * is clicked.
         */
        public boolean selected;
        /**
         * The last bound item, which the details lookup reports as the selection key for a touch
         * on this row.
         */
        public BrowserBookmarkItem item;
        public final ItemBrowserBookmarksListBinding binding;
        public BookmarkViewHolder(ItemBrowserBookmarksListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public final BookmarkClickListener listener;

    public static final class BookmarkKeyProvider extends ItemKeyProvider {
        public final SelectableAdapter<BrowserBookmarkItem> adapter;

        public BookmarkKeyProvider(SelectableAdapter<BrowserBookmarkItem> adapter) { this.adapter = adapter; }

        @Override
        public final int getPosition(Object key) { return adapter.getItemPosition((BrowserBookmarkItem) key); }

        @Override
        public final Object getKey(int position) { return adapter.getItemKey(position); }
    }

    public static final class BookmarkItemDetails extends ItemDetailsLookup.ItemDetails<BrowserBookmarkItem> {
        public final BrowserBookmarkItem item;
        public final int position;

        public BookmarkItemDetails(BrowserBookmarkItem item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public final int getPosition() { return position; }

        @Override
        public final BrowserBookmarkItem getSelectionKey() { return item; }
    }

    public static final class BookmarkItemDetailsLookup extends ItemDetailsLookup<BrowserBookmarkItem> {
        public final RecyclerView recyclerView;

        public BookmarkItemDetailsLookup(RecyclerView recyclerView) { this.recyclerView = recyclerView; }

        @Override
        public final ItemDetailsLookup.ItemDetails<BrowserBookmarkItem> getItemDetails(MotionEvent event) {
            // Returns null when the touch hits no row or a row whose holder is another type,
            // meaning there is no item under the touch.
            View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (view != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof BookmarkViewHolder) {
                    BookmarkViewHolder historyViewHolder = (BookmarkViewHolder) holder;
                    // getBindingAdapterPosition can be NO_POSITION (-1) while an adapter update is
                    // still pending.
                    return new BookmarkItemDetails(historyViewHolder.item, historyViewHolder.getBindingAdapterPosition());
                }
            }
            return null;
        }
    }
}
