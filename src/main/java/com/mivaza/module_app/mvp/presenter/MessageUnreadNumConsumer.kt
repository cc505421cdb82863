package com.mivaza.module_app.mvp.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * No-op subscribe hook used by the unread message count request.
 */
object MessageUnreadNumConsumer : Consumer<Disposable> {
    /**
     * Ignores the disposable, so nothing is kept or disposed here.
     */
    override fun accept(disposable: Disposable) {
    }
}
