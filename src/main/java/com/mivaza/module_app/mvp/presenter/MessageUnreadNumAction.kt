package com.mivaza.module_app.mvp.presenter

import io.reactivex.functions.Action

/**
 * No-op completion hook used by the unread message count request.
 */
object MessageUnreadNumAction : Action {
    /**
     * Has no effect when invoked, and request state stays untouched.
     */
    override fun run() {
    }
}
