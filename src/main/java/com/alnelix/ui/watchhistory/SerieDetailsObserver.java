package com.alnelix.ui.watchhistory;

import android.content.Intent;
import android.widget.Toast;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the series details screen for a Media value; on error a short message is shown.
 */
public final class SerieDetailsObserver implements io.reactivex.rxjava3.core.Observer {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public SerieDetailsObserver(WatchHistoryAdapter.WatchHistoryViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onNext(@NotNull Object media) {
        // A value that is not Media throws ClassCastException; the Media is passed under the
        // "movie" key.
        Media media1 = (Media) media;
        Intent intent1 = new Intent(outer.adapter.context, SerieDetailsActivity.class);
        intent1.putExtra("movie", media1);
        outer.adapter.context.startActivity(intent1);
    }

    @Override
    public void onComplete() {
        // When the upstream emits complete
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // When the upstream throws any error
        Toast.makeText(outer.adapter.context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
