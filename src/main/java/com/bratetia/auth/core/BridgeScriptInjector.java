/*
 * Builds the JavaScript that sets up a page's native bridge and passes each script to the chain's
 * TokenCallback before letting the chain continue. On the first call it reads the host config for
 * the source host. It then takes the runtime script and the bridge script from assets, or falls
 * back to built-in templates when a read returns null. It also adds the asset script for the
 * source type, a script that publishes the registry's function names, and a script that calls the
 * bridge's init. The list lives in the scripts field, so later calls replay the same scripts in
 * the same order without reading assets or the registry again.
 */
package com.bratetia.auth.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class BridgeScriptInjector implements BridgeInterceptor {
    /**
     * Scripts in the order they run in the page. The list is filled only while it is empty, so it
     * serves as a cache for every later inject call on this instance, whatever host that call's
     * source has.
     */
    private final List<String> scripts = new ArrayList<>();

    /**
     * Expects a BridgeChain; any other InterceptorChain makes the cast below throw
     * ClassCastException. Returns whatever the next link's proceed returns.
     */
    @Override
    public boolean inject(InterceptorChain chain) {
        BridgeChain bridgeChain = (BridgeChain) chain;
        TokenCallback successCallback = bridgeChain.callback();
        Context context = bridgeChain.source().context();

        // Building happens only when nothing is cached yet, so the config, runtime name and bridge
        // name all come from the first source's host.
        if (scripts.isEmpty()) {
            BridgeConfig hostConfig = BridgeHostManager.getInstance().getHostConfigByHost(bridgeChain.source().sourceHost());
            String bridgeName = hostConfig.bridgeObjectName;
            String sdkName = hostConfig.runtimeName;

            // The runtime script is first requested from the assets. Only a null result selects
            // the built-in template below; any string returned is used as it is.
            String sdk = AssetUtils.readAssetText(context, null);
            // 运行时对象，默认将调用转交给 window.android
            if (sdk == null) {
                // The default runtime is an object stored on window under the runtime name, and an
                // object already there is kept. Its invoke, subscribeEvent and nativeEvent each
                // turn their argument into a JSON string and pass it to window.android; invoke
                // maps to bridgeInvoke and the other two keep their names. For runtime name "rt",
                // window.rt.invoke(data) calls window.android.bridgeInvoke(JSON.stringify(data)).
                sdk = String.format("window.%s = window.%s || function() {\n" +
                                "    return {\n" +
                                "        invoke: function(data) { window.android.bridgeInvoke(JSON.stringify(data)); },\n" +
                                "        subscribeEvent: function(data) { window.android.subscribeEvent(JSON.stringify(data)); },\n" +
                                "        nativeEvent: function(data) { window.android.nativeEvent(JSON.stringify(data));}\n" +
                                "    }\n" +
                                "}();",
                        sdkName, sdkName);
            }

            // The runtime goes first in the list because the bridge object defined later sends
            // every call through window[runtimeName].
            scripts.add(sdk);

            // 按来源类型读取的脚本
            String base = AssetUtils.readAssetText(context, hostConfig.sourceType);
            // The asset script is chosen by the host's source type and is added as returned,
            // between the runtime and the bridge object.
            scripts.add(base);

            // bridge 对象
            String miniapp = AssetUtils.readAssetText(context, null);
            // The same fallback rule applies as for the runtime: only a null asset result selects
            // the built-in bridge template, formatted with the bridge name and the runtime name.
            // The template does nothing if window[bridgeName] already exists. Otherwise it defines
            // the object and runs init at once when the document is complete, or on both
            // DOMContentLoaded and load. The loaded flag makes any second init a no-op, so the
            // "<bridgeName>Ready" event is dispatched once.
            if (miniapp == null) {
                // In the template, invoke sends {action, param} through the runtime. A callback,
                // passed second or third, is stored in callbackPool under 'cbk_' plus eight random
                // hex digits, a dash and a counter, and that key is sent as callbackKey. For
                // example, invoke('getX', {a:1}, fn) sends {action:'getX', param:{a:1},
                // callbackKey:'cbk_xxxxxxxx-1'}. invokeSync calls window.prompt with bridgeName +
                // 'Call' + action and the JSON {param}, then parses the reply, or '{}'. Event on
                // and once build 'e_' ids the same way, store the entry by id and notify the
                // runtime. off removes by id, or else removes every entry with that name.
                miniapp = String.format(";(function() {\n" +
                                "var bridgeName = '%s';\n" +
                                "var runtimeName = '%s';\n" +
                                "if (window[bridgeName]) return;\n" +
                                "window[bridgeName] = function() {\n" +
                                "  console.log(bridgeName + ' init......');\n" +
                                "  const _MSGHANDLER_PREFFIX_ = bridgeName + 'Call';\n" +
                                "  var loaded = false;\n" +
                                "  var callbackPool = {};\n" +
                                "  var ack_no = 1;\n" +
                                "  var reqs = {};\n" +
                                "  var eventIdCount = 1;\n" +
                                "  var nativeEventList = {};\n" +
                                "  var subscribeEventList = {};\n" +
                                "\n" +
                                "  var isEmpty = function (obj){\n" +
                                "    if(typeof obj == \"undefined\" || obj == null || obj === \"\"){\n" +
                                "      return true;\n" +
                                "    }else{\n" +
                                "      return false;\n" +
                                "    }\n" +
                                "  };\n" +
                                "\n" +
                                "  var S4 = function() {\n" +
                                "    return (((1+Math.random())*0x10000)|0).toString(16).substring(1);\n" +
                                "  };\n" +
                                "\n" +
                                "  var guid = function() {\n" +
                                "    return S4()+S4()+'-';\n" +
                                "  };\n" +
                                "\n" +
                                "  var createEventObj = function(eventName, _param, _callback, once) {\n" +
                                "    if (isEmpty(eventName)) { return; };\n" +
                                "    var func = null;\n" +
                                "    var eventObj = {\n" +
                                "      id: 'e_' + guid() + eventIdCount++,\n" +
                                "      name: eventName,\n" +
                                "      once: once,\n" +
                                "    };\n" +
                                "    if (typeof _param == \"function\") {\n" +
                                "      eventObj.callback = _param;\n" +
                                "    } else {\n" +
                                "      if (_param) {\n" +
                                "        eventObj.param = _param;\n" +
                                "      }\n" +
                                "      if (typeof _callback == \"function\") {\n" +
                                "        eventObj.callback = _callback;\n" +
                                "      }\n" +
                                "    }\n" +
                                "    if (typeof eventObj.callback != \"function\") { return; };\n" +
                                "    return eventObj;\n" +
                                "  };\n" +
                                "\n" +
                                "  var removeEvent = function(event, _callback, eventList) {\n" +
                                "    var postdata = {\n" +
                                "      'action': 'off',\n" +
                                "    };\n" +
                                "    var eventId = event + \"\";\n" +
                                "    var eventObj = eventList[eventId];\n" +
                                "    if (eventObj) {\n" +
                                "      postdata.id = eventId;\n" +
                                "      delete eventList[eventId];\n" +
                                "    } else {\n" +
                                "      postdata.name = eventId;\n" +
                                "      var keys = Object.keys(eventList);\n" +
                                "      keys.forEach(function (key, index) {\n" +
                                "        if (eventList[key].name === eventId) {\n" +
                                "          delete eventList[key];\n" +
                                "        }\n" +
                                "      });\n" +
                                "    }\n" +
                                "    if (typeof _callback == \"function\") {\n" +
                                "      _callback(postdata);\n" +
                                "    }\n" +
                                "    return postdata;\n" +
                                "  };\n" +
                                "\n" +
                                "  return {\n" +
                                "    version: \"1.1.0\",\n" +
                                "    info: { supportFunctions: [] },\n" +
                                "    init: function() {\n" +
                                "      if (loaded) return;\n" +
                                "      console.log(bridgeName + ' Ready.....');\n" +
                                "      var bridgeReadyEvent = new Event(bridgeName + \"Ready\");\n" +
                                "      document.dispatchEvent(bridgeReadyEvent);\n" +
                                "      loaded = true;\n" +
                                "    },\n" +
                                "    invokeSync: function(_action, _data) {\n" +
                                "      var param = {\n" +
                                "        param: _data === undefined ? null : _data\n" +
                                "      };\n" +
                                "      param = JSON.stringify(param);\n" +
                                "      var ret = window.prompt(_MSGHANDLER_PREFFIX_ + _action, param);\n" +
                                "      return JSON.parse(ret || '{}');\n" +
                                "    },\n" +
                                "    invoke: function(_action, _data, _callback) {\n" +
                                "      var fullParam = {\n" +
                                "        action: _action,\n" +
                                "        param: _data\n" +
                                "      };\n" +
                                "      var func = null;\n" +
                                "      if (typeof _data == \"function\") {\n" +
                                "        func = _data;\n" +
                                "        delete fullParam.param;\n" +
                                "      } else if (typeof _callback == \"function\") {\n" +
                                "        func = _callback;\n" +
                                "      }\n" +
                                "      if (func) { /* 如果有回调函数。 */\n" +
                                "        var rndKey = 'cbk_' + guid() + ack_no++;\n" +
                                "        fullParam.callbackKey = rndKey;\n" +
                                "        callbackPool[rndKey] = func;\n" +
                                "      }\n" +
                                "      window[runtimeName].invoke(fullParam);\n" +
                                "    },\n" +
                                "    nativeEvent: {\n" +
                                "      on: function(eventName, _param, _callback) {\n" +
                                "        var eventObj = createEventObj(eventName, _param, _callback);\n" +
                                "        if(typeof eventObj == \"undefined\" || eventObj == null || eventObj === \"\"){return;}\n" +
                                "        nativeEventList[eventObj.id] = eventObj;\n" +
                                "        window[runtimeName].nativeEvent({\n" +
                                "          'action': 'on',\n" +
                                "          'id': eventObj.id,\n" +
                                "          'name': eventObj.name,\n" +
                                "          'param': eventObj.param,\n" +
                                "        });\n" +
                                "        return eventObj.id;\n" +
                                "      },\n" +
                                "      once: function(eventName, _param, _callback) {\n" +
                                "        var eventObj = createEventObj(eventName, _param, _callback, '1');\n" +
                                "        if(typeof eventObj == \"undefined\" || eventObj == null || eventObj === \"\"){return;}\n" +
                                "        nativeEventList[eventObj.id] = eventObj;\n" +
                                "        window[runtimeName].nativeEvent({\n" +
                                "          'action': 'on',\n" +
                                "          'id': eventObj.id,\n" +
                                "          'name': eventObj.name,\n" +
                                "          'param': eventObj.param,\n" +
                                "          'once': eventObj.once,\n" +
                                "        });\n" +
                                "        return eventObj.id;\n" +
                                "      },\n" +
                                "      off: function(event, _callback) {\n" +
                                "        var postdata = removeEvent(event, _callback, nativeEventList);\n" +
                                "        window[runtimeName].nativeEvent(postdata);\n" +
                                "      },\n" +
                                "    },\n" +
                                "    subscribeEvent: {\n" +
                                "      on: function(eventName, _param, _callback) {\n" +
                                "        var eventObj = createEventObj(eventName, _param, _callback);\n" +
                                "        if(typeof eventObj == \"undefined\" || eventObj == null || eventObj === \"\"){return;}\n" +
                                "        subscribeEventList[eventObj.id] = eventObj;\n" +
                                "        window[runtimeName].subscribeEvent({\n" +
                                "          'action': 'on',\n" +
                                "          'id': eventObj.id,\n" +
                                "          'name': eventObj.name,\n" +
                                "          'param': eventObj.param,\n" +
                                "        });\n" +
                                "        return eventObj.id;\n" +
                                "      },\n" +
                                "      once: function(eventName, _param, _callback) {\n" +
                                "        var eventObj = createEventObj(eventName, _param, _callback, '1');\n" +
                                "        if(typeof eventObj == \"undefined\" || eventObj == null || eventObj === \"\"){return;}\n" +
                                "        subscribeEventList[eventObj.id] = eventObj;\n" +
                                "        window[runtimeName].subscribeEvent({\n" +
                                "          'action': 'on',\n" +
                                "          'id': eventObj.id,\n" +
                                "          'name': eventObj.name,\n" +
                                "          'param': eventObj.param,\n" +
                                "          'once': eventObj.once,\n" +
                                "        });\n" +
                                "        return eventObj.id;\n" +
                                "      },\n" +
                                "      off: function(event, _callback) {\n" +
                                "        var postdata = removeEvent(event, _callback, subscribeEventList);\n" +
                                "        window[runtimeName].subscribeEvent(postdata);\n" +
                                "      },\n" +
                                "      trigger: function(eventName, _postdata) {\n" +
                                "        if (isEmpty(eventName)) { return; };\n" +
                                "        window[runtimeName].subscribeEvent({\n" +
                                "          'action': 'trigger',\n" +
                                "          'name': eventName,\n" +
                                "          'post': _postdata,\n" +
                                "        });\n" +
                                "      },\n" +
                                "    },\n" +
                                "    on: function(_action, _callback) {\n" +
                                "      reqs[_action + \"\"] = _callback;\n" +
                                "    },\n" +
                                "    off: function(_action) {\n" +
                                "      var eventId = _action + \"\";\n" +
                                "      if (!(typeof eventId === 'string' || eventId instanceof String)) { return; }\n" +
                                "      if (reqs.hasOwnProperty(eventId)) {\n" +
                                "        delete reqs[eventId];\n" +
                                "      }\n" +
                                "    },\n" +
                                "    __fire: function(_action, _data) {\n" +
                                "      var eventId = _action + \"\";\n" +
                                "      var isN2JS = false;\n" +
                                "      var n2jsPrefix = eventId;\n" +
                                "      for (var key in reqs) {\n" +
                                "        if (!reqs.hasOwnProperty(key)) { continue; }\n" +
                                "        if (!(typeof key === 'string' || key instanceof String)) { continue; }\n" +
                                "        if (!key.startsWith(n2jsPrefix)) { continue; }\n" +
                                "        var func = reqs[key];\n" +
                                "        if (typeof func == 'function') {\n" +
                                "          isN2JS = true;\n" +
                                "          var respCallback = null;\n" +
                                "          var callBackId = _data['cbk'];\n" +
                                "          if (typeof callBackId != \"undefined\") {\n" +
                                "            respCallback = function(data) {\n" +
                                "              var fullParam = {\n" +
                                "                action: callBackId,\n" +
                                "                param: data\n" +
                                "              };\n" +
                                "              window[runtimeName].invoke(fullParam);\n" +
                                "            };\n" +
                                "          }\n" +
                                "          if (!respCallback) {\n" +
                                "            respCallback = function(data) {};\n" +
                                "          }\n" +
                                "          func(_data, respCallback);\n" +
                                "        }\n" +
                                "      }\n" +
                                "      if (isN2JS) {\n" +
                                "        return;\n" +
                                "      }\n" +
                                "      var eventObj = nativeEventList[eventId];\n" +
                                "      if (eventObj) {\n" +
                                "        if (eventObj.once === '1') {\n" +
                                "          delete nativeEventList[eventId];\n" +
                                "        }\n" +
                                "        eventObj.callback({\n" +
                                "          'id': eventObj.id,\n" +
                                "          'name': eventObj.name,\n" +
                                "          'once': eventObj.once,\n" +
                                "          'eventParam': eventObj.param,\n" +
                                "          'eventData': _data['eventData'],\n" +
                                "          'extraData': _data['eventData'],\n" +
                                "        });\n" +
                                "        return;\n" +
                                "      }\n" +
                                "      var eventObj = subscribeEventList[eventId];\n" +
                                "      if (eventObj) {\n" +
                                "        if (eventObj.once === '1') {\n" +
                                "          delete subscribeEventList[eventId];\n" +
                                "        }\n" +
                                "        eventObj.callback({\n" +
                                "          'id': eventObj.id,\n" +
                                "          'name': eventObj.name,\n" +
                                "          'once': eventObj.once,\n" +
                                "          'eventParam': eventObj.param,\n" +
                                "          'eventData': _data['eventData'],\n" +
                                "          'extraData': _data['eventData'],\n" +
                                "        });\n" +
                                "        return;\n" +
                                "      }\n" +
                                "    },\n" +
                                "    __callback: function(_callbackKey, _param) {\n" +
                                "      var func = callbackPool[_callbackKey];\n" +
                                "      if (typeof func == 'function') {\n" +
                                "        func(_param);\n" +
                                "        delete callbackPool[_callbackKey];\n" +
                                "      }\n" +
                                "    },\n" +
                                "  };\n" +
                                "}();\n" +
                                "if (document.readyState === 'complete') {\n" +
                                "  window[bridgeName].init();\n" +
                                "} else if (document.addEventListener) {\n" +
                                "  document.addEventListener( \"DOMContentLoaded\", window[bridgeName].init);\n" +
                                "  window.addEventListener( \"load\", window[bridgeName].init);\n" +
                                "}\n" +
                                "})();",
                        bridgeName, sdkName);
            }
            // Native code answers through the template's __fire and __callback. __fire first calls
            // every function in reqs whose key starts with the fired id. Each one gets a reply
            // function that invokes the runtime with the data's cbk as the action, or a no-op when
            // cbk is absent, and __fire stops if any handler ran. Otherwise it looks the id up in
            // the native event list, then in the subscribe list. It deletes entries whose once is
            // '1' before calling back with eventData. __callback runs the pooled callback once and
            // deletes its key.
            scripts.add(miniapp);

            // 写入 JS 端支持的方法列表
            String actions = null;
            // The registry is looked up for this source. A null registry, a null name set or any
            // exception while reading names all leave actions null.
            ServiceRegistry serviceRegistry = ServiceRegistry.getInstance(bridgeChain.source());
            try {
                Set<String> functionNames = serviceRegistry == null ? null : serviceRegistry.getFunctionNames(null);
                if (functionNames != null) {
                    // Function names become a JSON array string in the set's iteration order;
                    // names "a" and "b" may give ["a","b"].
                    actions = new JSONArray(functionNames).toString();
                }
            } catch (Exception e) {

            }
            // Falls back to "[]" so the script below always contains an array literal.
            if (actions == null) {
                actions = new JSONArray().toString();
            }
            // Runs in the page only if the bridge object exists. With bridge name "jb" and actions
            // ["a"] it becomes if(window.jb) {window.jb.info.supportFunctions = ["a"];}. It must
            // come after the bridge script because it writes into that object.
            String actionsFlag = String.format("if(window.%s) {window.%s.info.supportFunctions = %s;}", bridgeName, bridgeName, actions);
            scripts.add(actionsFlag);

            // 初始化 bridge 对象
            String initBridge = String.format("if(window.%s) {window.%s.init();}", bridgeName, bridgeName);
            // Placed last so that, with the built-in template on a page that is not yet complete,
            // this call can dispatch Ready after supportFunctions is set. Once init has run, its
            // loaded flag turns later calls into no-ops.
            scripts.add(initBridge);
        }

        // Every inject call sends the whole list, in order, to the same callback.
        for (String script : this.scripts) {
            successCallback.onToken(script);
        }

        // Control then passes to the next link with that callback, and its result becomes this
        // method's result.
        return bridgeChain.proceed(successCallback);
    }
}
