package com.alnelix.ui.player.activities

import android.annotation.SuppressLint
import com.alnelix.data.model.media.Resume
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ResumeObserver : Observer<Any> {


    /**
     * The cast throws ClassCastException for any value that is not a Resume.
     */
    override fun onNext(resume: Any) {
        // the result is only cast, nothing else is done with it
        val mResume = resume as Resume
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(ex: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
