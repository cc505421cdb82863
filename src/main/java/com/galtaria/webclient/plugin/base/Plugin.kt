/*
 * Contract each plugin implements: init with its container, plus fixed JSON key names in
 * PluginKeys.
 */
package com.galtaria.webclient.plugin.base

import com.galtaria.webclient.util.WebViewContainer

interface Plugin {

    fun init(controller: WebViewContainer)

    object PluginKeys {
        fun getAction(plugin: Plugin): String = "action"
        fun getArgs(plugin: Plugin): String = "args"
        fun getService(plugin: Plugin): String = "service"
    }
}
