/*
 * Binds Media items into poster cells for the favourites grid, wiring each cell's poster and frame
 * to listeners that receive the holder and the item. Repositories, session managers, a
 * CompositeDisposable and the context are kept here for those listeners and observers to reach
 * through the holder's outer reference. A null items list counts as zero rows. The context must be
 * set before binding because images load with it.
 */
package com.alnelix.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.FavItemBinding;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class WatchlistAdapter extends RecyclerView.Adapter {
    /**
     * Not set by the constructor, so it must be assigned before binding and before cell listeners
     * run.
     */
    public Context context;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public List<Media> items;
    /**
     * Mutable and left null by the constructor, so it has to be assigned separately.
     */
    public Reloadable listener;
    public final FavoritesRepository movieRepository;
    public final SessionManager settingsManager;
    public final MediaRepository seriesRepository;
    public final SessionManager2 userSession;

    public final class WatchlistViewHolder extends RecyclerView.ViewHolder {
        public final FavItemBinding binding;
        public static final int viewType = 0;
        // Adapter that created this holder
        public final WatchlistAdapter outer = WatchlistAdapter.this;

        public WatchlistViewHolder(FavItemBinding favItemBinding) {
            super(favItemBinding.getRoot());
            this.binding = favItemBinding;
        }
    }

    /**
     * Field names differ from parameter types: the MediaRepository becomes seriesRepository, and
     * the FavoritesRepository becomes movieRepository, which DetailsClickListener uses for
     * removals.
     */
    public WatchlistAdapter(MediaRepository mediaRepository, SessionManager sessionManager, FavoritesRepository favoritesRepository, SessionManager2 sessionManager2) {
        this.seriesRepository = mediaRepository;
        this.settingsManager = sessionManager;
        this.movieRepository = favoritesRepository;
        this.userSession = sessionManager2;
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WatchlistViewHolder watchlistViewHolder = (WatchlistViewHolder) holder;
        // Requires a non-null list, which holds whenever getItemCount reports rows.
        Media media = this.items.get(position);
        // The poster uses ClickActionListener2 with code 5 and the frame uses ClickActionListener
        // with code 9. Each code chooses the action its listener runs.
        watchlistViewHolder.binding.posterImageView.setOnClickListener(new ClickActionListener2(watchlistViewHolder, media, 5));
        watchlistViewHolder.binding.favFrame.setOnClickListener(new ClickActionListener(watchlistViewHolder, media, 9));
        AppUtils.loadImage(this.context, watchlistViewHolder.binding.backdropImageView, media.getBackdrop());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view type is ignored because every row uses the same item layout.
        return new WatchlistViewHolder(FavItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
