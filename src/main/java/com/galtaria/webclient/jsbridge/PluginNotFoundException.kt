/*
 * A Throwable, not an Exception; its message names the missing plugin and the config file to
 * check.
 */
package com.galtaria.webclient.jsbridge

class PluginNotFoundException(private val pluginName: String) : Throwable() {

    override val message: String
        get() = "Plugin " + pluginName + "未找到,请检查plugin_config.xml是否配置"

    companion object {

        private const val serialVersionUID = 1L
    }
}
