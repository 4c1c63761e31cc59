/*
 * Opens the streaming detail screen for a Media emitted to an RxJava subscription made for a
 * StreamListAdapter item. The context comes from that adapter through the holder's outer field,
 * and errors and completion do nothing.
 */
package com.alnelix.ui.mylist;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class OpenStreamingDetailsObserver implements io.reactivex.rxjava3.core.Observer { public final StreamListAdapter.StreamViewHolder holder;
   @Override
   public void onNext(@NotNull Object value) {
      // A value that is not a Media throws ClassCastException here.
      Media movie = (Media) value;

      Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
      // The receiving activity has to read the item under the same "movie" key.
      intent.putExtra("movie", movie);
      holder.outer.context.startActivity(intent);
   }
   public void onError(@NotNull Throwable throwable) {}
   public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d){}

    public void onComplete() {

    }

   public OpenStreamingDetailsObserver(StreamListAdapter.StreamViewHolder holder) {
      this.holder = holder;
   }
}
