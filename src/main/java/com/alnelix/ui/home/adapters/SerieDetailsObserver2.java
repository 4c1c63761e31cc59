/*
 * RxJava observer that opens SerieDetailsActivity for each Media it receives, using the context of
 * the MediaAdapter holder it was built with. Subscription, errors and completion are ignored, so a
 * failed source opens nothing.
 */
package com.alnelix.ui.home.adapters;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsObserver2 implements Observer {
    public final MediaAdapter.ViewHolder holder;

    public SerieDetailsObserver2(MediaAdapter.ViewHolder adConfig) {
        this.holder = adConfig;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onNext(@NotNull Object obj) {
        Intent intent = new Intent(this.holder.adapter.context, SerieDetailsActivity.class);
        // Emitted values must be Media, or the cast throws; each onNext starts another activity,
        // so several emissions open several screens.
        intent.putExtra("movie", (Media) obj);
        this.holder.adapter.context.startActivity(intent);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onError(@NotNull Throwable throwable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onComplete() {
    }
}
