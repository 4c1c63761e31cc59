package com.alnelix.ui.player.activities

import android.annotation.SuppressLint
import com.alnelix.data.model.media.Resume
import io.reactivex.rxjava3.core.j
import io.reactivex.rxjava3.disposables.Disposable

class ResumeObserver2 : j<Any> {
    override fun b(disposable: Disposable) {}

    override fun c(o: Any) {
        // Any value that is not a Resume throws ClassCastException here.
        val resume = o as Resume
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun a(e: Throwable) {}

    override fun onComplete() {}

}
