package com.galtaria.webclient.jsbridge

/**
 * js标记
 *
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsAction(val value: String)
