package com.alnelix.ui.mylist;

import android.content.Intent;
import android.widget.Toast;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series detail screen for the Media value passed to c. A failure shows a short
 * message; the other callbacks are empty.
 */
public final class OpenSerieDetailsObserver implements io.reactivex.rxjava3.core.Observer { public final SeriesAdapter.SeriesViewHolder holder;
   @Override
   public void onNext(@NotNull Object value) {
      Media movie = (Media) value;

      Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
      intent.putExtra("movie", movie);
      holder.outer.context.startActivity(intent);
   }
   public void onError(@NotNull Throwable throwable) {
      Toast.makeText(holder.outer.context, "Unable to load series details", Toast.LENGTH_SHORT).show();
   }
   public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d){}

    public void onComplete() {

    }

   public OpenSerieDetailsObserver(SeriesAdapter.SeriesViewHolder holder) {
      this.holder = holder;
   }
}
