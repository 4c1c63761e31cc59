/*
 * Opens the series detail screen for a Media emitted to an RxJava subscription made for a
 * SeriesWatchlistAdapter item, with the context taken from that adapter through the holder's outer
 * field. On error it shows a short toast with the not_found_series string resource instead of
 * navigating.
 */
package com.alnelix.ui.mylist;

import android.content.Intent;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsObserver implements io.reactivex.rxjava3.core.Observer { public final SeriesWatchlistAdapter.MediaViewHolder holder;

    @Override
    public void onNext(@NotNull Object value) {
        // A value of another type throws ClassCastException before any screen opens.
        Media movie = (Media) value;

        Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.outer.context.startActivity(intent);
    }
    public void onError(@NotNull Throwable throwable) {
        // The text is resolved from resources when the error arrives, so it follows the current
        // locale.
        Toast.makeText(holder.outer.context, holder.outer.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d){
    }

    public void onComplete() {

    }

    public SerieDetailsObserver(SeriesWatchlistAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }
}
