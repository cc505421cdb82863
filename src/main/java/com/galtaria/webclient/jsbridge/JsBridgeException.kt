/*
 * A Throwable, not an Exception, that overrides message with a custom getter.
 */
package com.galtaria.webclient.jsbridge

class JsBridgeException : Throwable() {
    override val message: String?
        get() = throw NullPointerException()

    companion object {

        private const val serialVersionUID = 1L
    }
}
