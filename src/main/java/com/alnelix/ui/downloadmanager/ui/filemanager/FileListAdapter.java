/*
 * Shows the file manager's entries in a RecyclerView, one item_filemanager row each. The owner
 * replaces the whole list through setItems. Each bind attaches a fresh ActionClickListener2 that
 * holds that row's FileItem, so a recycled row reports the entry it now shows.
 */
package com.alnelix.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.ui.animes.ActionClickListener2;

import java.util.ArrayList;
import java.util.List;

/** The file manager's rows; a tap goes to ActionClickListener2 kind 2 with the row's entry. */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {
    public final ViewHolder.ClickListener listener;
    public final List<FileItem> items = new ArrayList<>();

    public FileListAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<FileItem> newItems) {
        // Clearing and refilling keeps this adapter's own list; notifyDataSetChanged redraws every
        // row because no diff is made.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filemanager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FileItem item = items.get(position);
        // Folders get a trailing slash, e.g. "Music" shows as "Music/", while the ".." entry stays
        // as it is.
        holder.name.setText(item.type == FileItem.TYPE_DIR && !item.name.equals("..") ? item.name + "/" : item.name);
        holder.itemView.setOnClickListener(new ActionClickListener2(listener, item, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /** The screen that a tapped entry is handed to. */
        public interface ClickListener {}

        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            name = itemView.findViewById(R.id.file_name);
        }
    }
}
