package com.alnelix.ui.animes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.alnelix.R;

import org.jetbrains.annotations.NotNull;

/**
 * On a successful report, c closes the dialog and confirms with a short toast. On error the
 * dialog stays open and the error is shown in a short toast.
 */
public final class ReportSubmitObserver implements io.reactivex.rxjava3.core.Observer {
    public final Dialog dialog;
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public ReportSubmitObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Dialog dialog) {
        this.dialog = dialog;
        this.viewHolder = episodeViewHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
        String message = th.getLocalizedMessage() != null ? th.getLocalizedMessage() : th.toString();
        Toast.makeText(this.viewHolder.outer.context, message, 0).show();
    }

    @Override
    public final void onNext(@NotNull Object result) {
        this.dialog.dismiss();
        Context context = this.viewHolder.outer.context;
        Toast.makeText(context, context.getString(R.string.report_sent), 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
