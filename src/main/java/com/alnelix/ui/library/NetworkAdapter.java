/*
 * Shows network logos in a RecyclerView. The networks list, once set, drives both the item count
 * and binding. Each bound row loads its network's logo through AppUtils and gets an
 * ActionClickListener of kind 6 that carries the holder and the network. A null list yields zero
 * rows, so binding never runs until a list is assigned.
 */
package com.alnelix.ui.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.networks.Network;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.PaymentCardBinding;
import com.alnelix.ui.casts.ActionClickListener;
import com.alnelix.ui.home.adapters.GenreAdapter;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.NetworkViewHolder> {

    public MediaRepository repository;
    public List<Network> networks;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public Context context;

    public int columns = 2;
    public GenreAdapter posterLoader;

    /**
     * Sets up paged loading of 12 items per page, prefetching 12 ahead, with an initial request
     * hint of 12. Placeholders are off, so a PagedList built from this config counts only loaded
     * items.
     */
    public PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();


    @Override
    public int getItemCount() {
        if (this.networks != null) {
            return this.networks.size();
        } else {
            return 0;
        }
    }

    public NetworkAdapter() {

    }

    @Override
    public final void onBindViewHolder(NetworkAdapter.NetworkViewHolder holder, int position) {

        final Network network = networks.get(position);
        // The constructor does not set context, so it has to be assigned before the first row is
        // bound.
        AppUtils.loadImage(this.context, holder.binding.networkLogo, network.getLogo());
        holder.binding.networkItem.setOnClickListener(new ActionClickListener(holder, network, 6));

    }

    @Override
    public final NetworkAdapter.NetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, and every row uses the item_network layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PaymentCardBinding binding = (PaymentCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_network, parent, false, null);
        return new NetworkAdapter.NetworkViewHolder(binding);

    }


    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final NetworkAdapter adapter = NetworkAdapter.this;
        public final PaymentCardBinding binding;


        public NetworkViewHolder(PaymentCardBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
