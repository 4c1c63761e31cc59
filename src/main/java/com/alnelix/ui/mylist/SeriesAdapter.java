/*
 * Shows a list of Series as poster tiles, using one view holder type. onCreateViewHolder inflates
 * a tile binding and wraps it. onBindViewHolder takes the item at the position from the adapter's
 * list, attaches click listeners for the poster and the favourite frame that carry the holder and
 * the item, and loads the poster image. The holder exposes this adapter as outer, which
 * OpenSerieDetailsObserver reads for its context. series and context must be set before the first
 * bind.
 */
package com.alnelix.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Series;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.FavItemBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class SeriesAdapter extends RecyclerView.Adapter {
   public List<Series> series;
   public Context context;
   /**
    * Holds Rx subscriptions; disposing it disposes every subscription added to it at once.
    */
   public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
   public final MediaRepository mediaRepository;


   @Override
   public int getItemCount() {
      int count;
      // A null list counts as 0 items, so an adapter without data shows nothing.
      if (this.series != null) {
         count = this.series.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) viewHolder;
      Series series = holder.outer.series.get(position);
      holder.binding.posterImageView.setOnClickListener(new ClickActionListener(holder, series, 10));
      holder.binding.favFrame.setOnClickListener(new AnimeClickListener(holder, series, 8));
      // The poster path goes into backdropImageView, loaded with the adapter's context.
      AppUtils.loadImage(holder.outer.context, holder.binding.backdropImageView, series.getPosterPath());
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      FavItemBinding binding = FavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      SeriesViewHolder viewHolder = new SeriesViewHolder(binding);
      return viewHolder;
   }

   public SeriesAdapter(MediaRepository mediaRepository) {
      this.mediaRepository = mediaRepository;
   }

   public final class SeriesViewHolder extends RecyclerView.ViewHolder {
      /**
       * Matches RecyclerView's default view type 0, since this adapter does not override
       * getItemViewType.
       */
      public static final int VIEW_TYPE = 0;
      public final FavItemBinding binding;
      // Enclosing adapter, reached by the observers of this item
      public final SeriesAdapter outer = SeriesAdapter.this;

      public SeriesViewHolder(FavItemBinding binding){
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
