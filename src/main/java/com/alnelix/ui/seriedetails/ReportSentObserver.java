/*
 * Handles the result of sending a report from an episode row's dialog: a delivered result closes
 * the dialog and confirms with a short toast, while a failure keeps the dialog open. Subscription
 * and completion need no handling.
 */
package com.alnelix.ui.seriedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.alnelix.R;

import org.jetbrains.annotations.NotNull;

public final class ReportSentObserver implements io.reactivex.rxjava3.core.Observer {
    public final EpisodeAdapter.AdActionHelper owner;
    public final Dialog dialog;

    public ReportSentObserver(EpisodeAdapter.AdActionHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onNext(@NotNull Object obj) {
        this.dialog.dismiss();
        Toast.makeText(this.owner.adapter.context, this.owner.adapter.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {}

    /**
     * On failure the dialog stays open and the error is shown in a short toast.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
        // Falls back to toString when the error has no localized message, so the toast always has
        // text, at least the exception class name.
        String message = th.getLocalizedMessage() != null ? th.getLocalizedMessage() : th.toString();
        Toast.makeText(this.owner.adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
