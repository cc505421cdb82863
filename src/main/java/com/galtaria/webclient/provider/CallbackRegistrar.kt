/*
 * Accepts a listener that receives a Boolean outcome.
 */
package com.galtaria.webclient.provider

interface CallbackRegistrar {
    fun register(callback: (Boolean) -> Unit)
}
