/*
 * Receives stream items and casts each one to Resume in onNext, so any other item type throws
 * ClassCastException there; subscription, errors and completion are ignored.
 */
package com.alnelix.ui.player.activities

import android.annotation.SuppressLint
import com.alnelix.data.model.media.Resume
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ResumeObserver2 : Observer<Any> {
    override fun onSubscribe(disposable: Disposable) {}

    override fun onNext(o: Any) {
        val resume = o as Resume
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {}

    override fun onComplete() {}

}
