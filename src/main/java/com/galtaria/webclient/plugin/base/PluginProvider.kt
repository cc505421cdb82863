/*
 * Supplies the table that maps plugin names to plugin classes.
 */
package com.galtaria.webclient.plugin.base

interface PluginProvider {
    fun getPluginClasses(): Map<String, Class<out Plugin>>
}
