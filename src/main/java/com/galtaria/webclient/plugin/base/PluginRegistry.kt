/*
 * Maps each plugin name to its implementing class, building a new HashMap on every call.
 */
package com.galtaria.webclient.plugin.base

import com.galtaria.webclient.plugin.APP
import com.galtaria.webclient.plugin.Device
import com.galtaria.webclient.plugin.LBS
import com.galtaria.webclient.plugin.Other
import com.galtaria.webclient.plugin.Storage
import com.galtaria.webclient.plugin.SystemPlugin
import com.galtaria.webclient.plugin.User

class PluginRegistry : PluginProvider {
    override fun getPluginClasses(): Map<String, Class<out Plugin>> {
        val map = HashMap<String, Class<out Plugin>>()
        map["APP"] = APP::class.java
        map["Device"] = Device::class.java
        map["LBS"] = LBS::class.java
        map["Other"] = Other::class.java
        map["Storage"] = Storage::class.java
        // The name System maps to SystemPlugin, the only key that differs from its class's simple
        // name.
        map["System"] = SystemPlugin::class.java
        map["User"] = User::class.java
        return map
    }
}
