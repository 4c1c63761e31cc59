/*
 * Shows the saved user agents in a RecyclerView, one plain TextView row per entry holding its
 * userAgent text. setItems replaces the whole list and redraws every row. Each bind gives the row
 * a new click listener that carries this adapter and that row's entry, so the handler knows which
 * agent was tapped.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.ui.animes.ActionClickListener2;
import com.alnelix.ui.downloadmanager.core.model.data.entity.UserAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved user agents of the add-download dialog; a tap on a row deletes it
 * (ActionClickListener2 kind 1, which tells listener's dialog).
 */
public class SavedValueAdapter extends RecyclerView.Adapter<SavedValueAdapter.ViewHolder> {
    /** The add-download dialog's handler (an ActionDispatcher on the dialog). */
    public interface ClickListener {
    }

    public final ClickListener listener;
    public final List<UserAgent> items = new ArrayList<>();

    public SavedValueAdapter(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * The rows are copied into the adapter's own list, so later changes to newItems don't show
     * until setItems is called again. No diff is made, so every row is rebound.
     */
    public void setItems(List<UserAgent> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // These are raw pixels, 24 on each side, not dp.
        row.setPadding(24, 24, 24, 24);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserAgent agent = items.get(position);
        holder.text.setText(agent.userAgent);
        // The listener is set again on each bind because rows are recycled. A reused row would
        // otherwise still point at the entry it showed before.
        holder.text.setOnClickListener(new ActionClickListener2(this, agent, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
