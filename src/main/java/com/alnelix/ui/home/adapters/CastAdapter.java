/*
 * RecyclerView adapter that shows a list of Cast credits as grid cards. Each row gets the person's
 * name, a role label from the gender code, a profile image and a click listener. The caller sets
 * items and context directly before the list is shown; onCreateViewHolder inflates the card and
 * onBindViewHolder fills it.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.databinding.AbstractGridItemBinding;
import com.alnelix.ui.animes.TaggedClickListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter {
    /**
     * May stay null; getItemCount then reports 0, so RecyclerView never asks onBindViewHolder for
     * a row.
     */
    public List<Cast> items;
    /**
     * Passed to image loading on every bind, so it must be set before the first row is bound.
     */
    public Context context;

    @Override
    public final int getItemCount() {
        List<Cast> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CastViewHolder holder = (CastViewHolder) viewHolder;
        Cast current = items.get(i);
        holder.binding.title.setText(current.getName());
        // Only gender code 1 gets the actress label; 0, 2 or any other code shows actor.
        if (current.getGender() == 1) {
            holder.binding.subtitle.setText(R.string.actress);
        } else {
            holder.binding.subtitle.setText(R.string.actor);
        }
        AppUtils.loadImage(context, holder.binding.poster, current.getProfilePath());

        holder.binding.itemLayout.setOnClickListener(new TaggedClickListener(holder, current, 5));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = AbstractGridItemBinding.INIT_MARKER;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        AbstractGridItemBinding binding = (AbstractGridItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_popular_casters, parent, false, null);
        return new CastViewHolder(binding);
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastAdapter adapter = CastAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final AbstractGridItemBinding binding;

        public CastViewHolder(AbstractGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
