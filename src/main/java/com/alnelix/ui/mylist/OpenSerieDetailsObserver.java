package com.alnelix.ui.mylist;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series detail screen for the Media value passed to c. The other callbacks are empty,
 * so a failure shows nothing.
 */
public final class OpenSerieDetailsObserver implements io.reactivex.rxjava3.core.j { public final SeriesAdapter.SeriesViewHolder holder;
   @Override
   public void c(@NotNull Object value) {
      Media movie = (Media) value;

      Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
      intent.putExtra("movie", movie);
      holder.outer.context.startActivity(intent);
   }
   public void a(@NotNull Throwable throwable) {}
   public void b(@NotNull io.reactivex.rxjava3.disposables.b d){}

    public void onComplete() {

    }

   public OpenSerieDetailsObserver(SeriesAdapter.SeriesViewHolder holder) {
      this.holder = holder;
   }
}
