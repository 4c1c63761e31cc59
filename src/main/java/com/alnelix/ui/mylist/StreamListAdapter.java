/*
 * Shows a list of Stream items as titled rows with a poster, using one view holder type.
 * onCreateViewHolder inflates a row binding and wraps it. onBindViewHolder sets the title from the
 * item at the position, attaches listeners on the first image and the row layout that carry the
 * holder and the item, and loads the poster into the second image. The holder exposes this adapter
 * as outer, which OpenStreamingDetailsObserver reads for the context it uses to start the detail
 * screen. streams and context must be set before binding.
 */
package com.alnelix.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.StreamingHomeItemBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.animes.ClickHandler;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class StreamListAdapter extends RecyclerView.Adapter {
   public List<Stream> streams;
   public Context context;
   /**
    * Container for Rx subscriptions; disposing it ends all of them together.
    */
   public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
   public final MediaRepository mediaRepository;
   public final SessionManager settingsManager;


   @Override
   public int getItemCount() {
      int count;
      // A null list counts as 0 items; a list of 12 streams gives 12 rows.
      if (this.streams != null) {
         count = this.streams.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      StreamListAdapter.StreamViewHolder holder = (StreamListAdapter.StreamViewHolder) viewHolder;
      // Reads this adapter's own list through outer; the position must lie below getItemCount.
      Stream stream = holder.outer.streams.get(position);
      holder.binding.titleText.setText(stream.getName());
      holder.binding.firstImage.setOnClickListener(new AnimeClickListener(holder, stream, 9));
      holder.binding.linearLayout.setOnClickListener(new ClickHandler(holder, stream, 6));
      AppUtils.loadImage(holder.outer.context, holder.binding.secondImage, stream.getPosterPath());
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
      StreamingHomeItemBinding binding = StreamingHomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      StreamViewHolder viewHolder = new StreamViewHolder(binding);

      return viewHolder;
   }

   public StreamListAdapter(MediaRepository mediaRepository, SessionManager settingsManager) {
      this.mediaRepository = mediaRepository;
      this.settingsManager = settingsManager;
   }

   public final class StreamViewHolder extends RecyclerView.ViewHolder {
      /**
       * Equals RecyclerView's default view type 0, as getItemViewType is not overridden, so every
       * row uses this holder.
       */
      public static final int VIEW_TYPE = 0;
      public final StreamingHomeItemBinding binding;
      // Enclosing adapter, reached by the observers of this item
      public final StreamListAdapter outer = StreamListAdapter.this;

      public StreamViewHolder(StreamingHomeItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
