/*
 * Opens MovieDetailsActivity for each Media the stream emits, passing it under the "movie" extra
 * and starting the activity from the featured adapter's context. If the stream fails, the app's
 * error dialog is shown through DialogUtils.
 */
package com.alnelix.ui.home.adapters;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements io.reactivex.rxjava3.core.Observer {

    public final FeaturedAdapter.AdapterContext holder;

    public MovieDetailsObserver(FeaturedAdapter.AdapterContext holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object object) {
        // The unchecked cast requires the stream to emit Media objects.
        Media media = (Media) object;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.showError(holder.adapter.context);
    }

    @Override
    public void onComplete() {
    }
}
