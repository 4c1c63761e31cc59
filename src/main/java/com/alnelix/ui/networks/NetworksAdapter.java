/*
 * Shows one network logo per row and hands a touched row to an ActionClickListener of kind 9.
 * onCreateViewHolder inflates item_network and wraps it, with this adapter, in a
 * NetworksViewHolder. onBindViewHolder then fills that holder from items and sets its click
 * listener. The public fields are shared state set from outside: items and context must be set
 * before rows bind, while the paging fields are left for the listener's dialog.
 */
package com.alnelix.ui.networks;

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

/**
 * The networks row of the home screen: one logo per network. A touch opens the network's titles,
 * page after page, in a dialog (ActionClickListener kind 9): the network id goes to searchQuery,
 * whose paged list fills posterLoader.
 */
public final class NetworksAdapter extends RecyclerView.Adapter<NetworksAdapter.NetworksViewHolder> {
    public List<Network> items;
    public Context context;
    public MediaRepository repository;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public int columns = 2;
    public GenreAdapter posterLoader;
    /**
     * Every size is 12, so the first load brings 12 titles instead of the library's default
     * initial hint of three pages (36), and each later page of 12 is asked once 12 loaded titles
     * remain unseen.
     */
    public PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    @Override
    public int getItemCount() {
        // Null items count as zero rows, so the adapter can be attached before the list arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(NetworksViewHolder holder, int position) {
        Network network = items.get(position);
        AppUtils.loadImage(context, holder.binding.networkLogo, network.getLogo());
        holder.binding.networkItem.setOnClickListener(new ActionClickListener(holder, network, 9));
    }

    @Override
    public NetworksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here, because the RecyclerView adds the row itself.
        PaymentCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_network, parent, false, null);
        // The holder carries this adapter, and the holder is what the click listener receives, so
        // a touch can reach the adapter's shared fields.
        return new NetworksViewHolder(this, binding);
    }

    public static final class NetworksViewHolder extends RecyclerView.ViewHolder {
        public final NetworksAdapter adapter;
        public final PaymentCardBinding binding;

        public NetworksViewHolder(NetworksAdapter adapter, PaymentCardBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
