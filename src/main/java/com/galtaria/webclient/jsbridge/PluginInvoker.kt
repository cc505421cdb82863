/*
 * Maps a service name to a plugin instance and runs the method whose JsAction value matches the
 * action. Plugins are created lazily from the PluginRegistry class map, initialised with the
 * controller, and cached, so later calls reuse the same instance. Invocation errors go to the page
 * through callJsHandler as an ERROR JsResult keyed by requestId.
 */
package com.galtaria.webclient.jsbridge

import com.galtaria.webclient.plugin.base.Plugin
import com.galtaria.webclient.plugin.base.PluginProvider
import com.galtaria.webclient.plugin.base.PluginRegistry
import com.galtaria.webclient.util.WebViewContainer
import java.lang.reflect.InvocationTargetException
import org.json.JSONObject

/**
 * 插件执行
 *
 */
class PluginInvoker(private val controller: WebViewContainer?) {
    private val plugins: MutableMap<String, Plugin>
    private val registry: PluginProvider?

    init {
        plugins = HashMap()
        registry = PluginRegistry()
    }

    /**
     * @param pluginName 插件名
     * @return 插件对象
     */
    fun getPlugin(pluginName: String): Plugin? {
        if (plugins.containsKey(pluginName)) {
            return plugins[pluginName]
        }
        val pluginClazz = registry!!.getPluginClasses()[pluginName] ?: throw PluginNotFoundException(pluginName)
        // The plugin class needs a no-arg constructor. getPlugin runs before the try in execute,
        // so this failure or a PluginNotFoundException propagates to the caller.
        val plugin = pluginClazz!!.newInstance() as Plugin
        plugin.init(controller!!)
        plugins.put(pluginName, plugin)

        return plugin
    }

    @Throws(JsBridgeException::class)
    fun execute(service: String, action: String, args: JSONObject, requestId: String) {
        val plugin = getPlugin(service)
        try {
            invokeAction(plugin, action, args, requestId)
        } catch (e: Exception) {
            controller?.callJsHandler(JsResult(e.message, JsResult.Status.ERROR), requestId)
        }
        catch (e: JsBridgeException) {
            controller?.callJsHandler(JsResult(e.message, JsResult.Status.ERROR), requestId)
        }
    }

    @Throws(JsBridgeException::class)
    fun invokeAction(plugin: Plugin?, action: String?, args: JSONObject?, requestId: String?) {
        plugin!!.javaClass.simpleName
        // Scans the public methods. Every method whose JsAction value equals action is invoked,
        // and if none matches, nothing is reported back.
        plugin.javaClass.methods.forEach { method ->
            if (!method.isAccessible) {
                method.isAccessible = true
            }
            if (method.isAnnotationPresent(JsAction::class.java)) {
                val jsAction: JsAction = method.getAnnotation(JsAction::class.java)
                if (jsAction.value == action) {
                    // 查找到相应的符合action
                    try {
                        // Arguments are chosen by parameter count: none, requestId alone, or args
                        // then requestId. A method with three parameters gets only two values, so
                        // invoke throws IllegalArgumentException and execute reports it as an
                        // error.
                        if (method.parameterTypes.size == 0) {
                            method.invoke(plugin)
                        } else if (method.parameterTypes.size == 1) {
                            method.invoke(plugin, requestId)
                        } else {
                            method.invoke(plugin, args, requestId)
                        }
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        controller?.callJsHandler(JsResult(e.message, JsResult.Status.ERROR), requestId)
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                        controller?.callJsHandler(JsResult(e.message, JsResult.Status.ERROR), requestId)
                    }
                }
            }
        }

    }
}
