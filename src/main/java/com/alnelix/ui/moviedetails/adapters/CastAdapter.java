/*
 * Binds cast members into RecyclerView rows showing a photo and name. The compact flag, fixed at
 * construction, decides how each row binds. Compact rows load the profile path as given and react
 * to taps, while other rows prefix the image base URL from settings and get no click handler.
 * Until setCast is called the list is null and the adapter reports zero items.
 */
package com.alnelix.ui.moviedetails.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.credits.Cast;
import com.alnelix.databinding.ListItemCastBinding;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter {

    public final SettingsManager manager;
    public final Context context;
    public final boolean compact;


    /**
     * Null until setCast runs; getItemCount guards that, so onBindViewHolder is never called on a
     * null list.
     */
    public List<Cast> cast;

    public CastAdapter(SettingsManager manager, Context context, boolean compact) {
        this.manager = manager;
        this.context = context;
        this.compact = compact;

    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setCast(List<Cast> cast) {
        this.cast = cast;
        // A full refresh, so every visible row is rebound whatever changed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return cast != null ? cast.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates CastViewHolder.
        CastViewHolder casrviewHolder = (CastViewHolder) holder;
        Cast castItem = cast.get(position);
        if (compact) {
            // Compact rows pass the profile path to loadImage unchanged, without the base URL
            // prefix used in the other branch.
            AppUtils.loadImage(context, casrviewHolder.binding.castImage, castItem.getProfilePath());
            casrviewHolder.binding.castName.setText(castItem.getName());
            casrviewHolder.binding.castContainer.setOnClickListener(new ClickActionListener(casrviewHolder, castItem, 7));
        } else {
            // profile paths are relative here, so the configured image base URL is prepended
            AppUtils.loadImage(context, casrviewHolder.binding.castImage, manager.getSettings().getImageBaseUrl() + castItem.getProfilePath());
            casrviewHolder.binding.castName.setText(castItem.getName());
        }
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        ListItemCastBinding binding = ListItemCastBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CastViewHolder(binding);
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ListItemCastBinding binding;
        // The row's click handler reaches the adapter's context through this.
        public final CastAdapter owner = CastAdapter.this;

        public CastViewHolder(ListItemCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
