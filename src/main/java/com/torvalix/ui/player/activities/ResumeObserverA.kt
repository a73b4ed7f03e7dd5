/*
 * Rx observer that casts each emitted item to Resume and does nothing else; a non-Resume item
 * throws ClassCastException, and errors and completion are ignored.
 */
package com.torvalix.ui.player.activities

import android.annotation.SuppressLint
import com.torvalix.data.model.media.Resume
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

class ResumeObserverA() : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(resume: Any) {
        val result = (resume as Resume)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
