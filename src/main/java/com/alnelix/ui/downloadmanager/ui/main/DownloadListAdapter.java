/*
 * Binds download rows in a ListAdapter that diffs each new list by download id, then by status,
 * bytes done and file name. Each ViewHolder keeps the item it last bound, and taps and popup menu
 * choices hand that item to the DownloadListCallbacks listener. For the selection library,
 * DownloadItemKeyProvider maps positions to items and back, and DownloadItemLookup finds the bound
 * item under a touch. Selection keys are therefore the items themselves, which match by download
 * id across reloads.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import java.util.Objects;

/**
 * The rows of a download list: the file name, the bytes done of the total, and a menu. A tap goes
 * to the listener's onItemClicked, a menu choice to its onItemMenuClicked.
 */
public class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.ViewHolder> {

    /** Hears a tapped row and a chosen row menu item. */
    public interface ClickListener {
        void onItemClicked(DownloadItem item);

        /**
         * menuId is the id of the item chosen from download_item_popup.
         */
        void onItemMenuClicked(int menuId, DownloadItem item);
    }

    /** The owner of a row's popup menu. */
    public interface Listener extends ClickListener {
    }

    /** What a list screen does with its rows. */
    public interface DownloadListCallbacks extends Listener {
    }

    /** A list whose rows can be taken off the list or deleted with their file. */
    public interface ItemActionListener {
        void onItemRemove(DownloadItem item);

        void onItemDelete(DownloadItem item);
    }

    public static final DiffUtil.ItemCallback<DownloadItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<DownloadItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            // Rows match by download id, so a reloaded list keeps each download's row in place
            // instead of removing it and adding it again.
            return Objects.equals(oldItem.info.id, newItem.info.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            // A matching row is rebound only when its status code, bytes done or file name
            // differs; other fields are not compared.
            return oldItem.info.statusCode == newItem.info.statusCode
                    && oldItem.downloadedBytes() == newItem.downloadedBytes()
                    && Objects.equals(oldItem.info.fileName, newItem.info.fileName);
        }
    };

    public final DownloadListCallbacks listener;
    public final MediaRepository repository;
    public final SessionManager sessionManager;
    /** The list's selection, set by the fragment once made. */
    public androidx.recyclerview.selection.d selectionTracker;

    public DownloadListAdapter(DownloadListCallbacks listener, MediaRepository repository, SessionManager sessionManager) {
        // ListAdapter computes the diff of each submitted list off the main thread and then
        // applies it to the rows.
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /** The row at position, for the selection. */
    public DownloadItem getItemAt(int position) {
        return getItem(position);
    }

    /** The position of the row of the download with item's id, or -1. */
    public int getItemPosition(DownloadItem item) {
        // A linear scan by id, one pass over the list per call; the selection reaches it through
        // DownloadItemKeyProvider.getPosition.
        for (int i = 0; i < getItemCount(); i++) {
            if (Objects.equals(getItem(i).info.id, item.info.id)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int INIT_MARKER = 0;
        public static final int ITEM_TYPE = 0;
        public final DownloadListAdapter outer;
        public final TextView name;
        public final TextView status;
        public final View menu;
        /**
         * Null until the first bind; DownloadItemLookup treats a null item as no row.
         */
        public DownloadItem item;

        public ViewHolder(DownloadListAdapter outer, View view) {
            super(view);
            this.outer = outer;
            this.name = view.findViewById(R.id.download_name);
            this.status = view.findViewById(R.id.download_status);
            this.menu = view.findViewById(R.id.download_menu);
        }

        /**
         * Each bind resets both listeners, so a recycled holder reports the item it now shows and
         * not the one it held before.
         */
        public void bind(DownloadItem item) {
            this.item = item;
            name.setText(item.info.fileName);
            String done = Formatter.formatFileSize(itemView.getContext(), item.downloadedBytes());
            // A known total shows both sizes, e.g. "1.5 MB / 10 MB"; a total of zero or less shows
            // only the bytes done.
            status.setText(item.info.totalBytes > 0
                    ? done + " / " + Formatter.formatFileSize(itemView.getContext(), item.info.totalBytes)
                    : done);
            itemView.setOnClickListener(v -> outer.listener.onItemClicked(item));
            menu.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                popupMenu.inflate(R.menu.download_item_popup);
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    // Returning true marks the menu choice as handled.
                    outer.listener.onItemMenuClicked(menuItem.getItemId(), item);
                    return true;
                });
                popupMenu.show();
            });
        }
    }

    /** A row that shows an item without its own menu. */
    public static class ItemViewHolder extends ViewHolder {
        public static final int ITEM_TYPE = 1;

        public ItemViewHolder(DownloadListAdapter outer, View view) {
            super(outer, view);
        }
    }

    /** Selection keys are the rows' items. */
    public static final class DownloadItemKeyProvider extends ItemKeyProvider<DownloadItem> {
        public final DownloadListAdapter adapter;

        public DownloadItemKeyProvider(DownloadListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public DownloadItem getKey(int position) {
            // A position out of range yields a null key instead of an index error.
            return position >= 0 && position < adapter.getItemCount() ? adapter.getItemAt(position) : null;
        }

        @Override
        public int getPosition(DownloadItem key) {
            // Returns -1 (RecyclerView.NO_POSITION) when the item is no longer in the list.
            return adapter.getItemPosition(key);
        }
    }

    /** Finds the row under a touch. */
    public static final class DownloadItemLookup extends ItemDetailsLookup<DownloadItem> {
        public final RecyclerView recyclerView;

        public DownloadItemLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public ItemDetails<DownloadItem> getItemDetails(MotionEvent event) {
            // Null when the touch falls outside every row, e.g. in the gap below the last one; a
            // null result tells the selection that no item is there.
            View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (view == null) {
                return null;
            }
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            // A holder of another type, or one not yet bound, gives no item details.
            if (!(holder instanceof ViewHolder) || ((ViewHolder) holder).item == null) {
                return null;
            }
            // Position and item are taken at touch time; the position can be -1 if the row is
            // being removed before the next layout.
            final int position = holder.getBindingAdapterPosition();
            final DownloadItem item = ((ViewHolder) holder).item;
            return new ItemDetails<DownloadItem>() {
                @Override
                public int getPosition() {
                    return position;
                }

                @Override
                public DownloadItem getSelectionKey() {
                    // The key is the item itself, whose equals and hashCode use only the download
                    // id, so a selected download stays selected after the list reloads.
                    return item;
                }
            };
        }
    }
}
