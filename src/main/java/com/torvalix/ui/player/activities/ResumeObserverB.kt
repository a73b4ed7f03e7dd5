/*
 * Rx observer that only casts each item to Resume; any other type throws ClassCastException, while
 * subscription, errors and completion are ignored.
 */
package com.torvalix.ui.player.activities

import android.annotation.SuppressLint
import com.torvalix.data.model.media.Resume
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

class ResumeObserverB() : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(resume: Any) {
        val result = (resume as Resume)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
