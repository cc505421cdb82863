/*
 * Routes calls from a web page's script bridge to native actions registered for the page's host,
 * then returns each result as JSON. The constructor reads the method-name prefix and the script
 * namespace from the host's config. invokeSync strips the prefix, runs the action on the caller's
 * thread and returns the response string. invokeAsync picks a thread by the parser's mode (a
 * serial queue, a background executor or the main thread) and answers later through JsCallback.
 * JsCallback wraps each reply in a {"res","data"} object and hands a script that calls
 * window.<namespace>.__callback to TokenCallback.onToken; after a serial task replies, it advances
 * the serial queue.
 */
package com.bratetia.auth.core;

import android.os.Looper;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebBridge implements BridgeHandler {
  private final BridgeSource host;
  private final TokenCallback webView;
  /**
   * Created lazily on the first mode-1 async call and then shared by every later serial call on
   * this bridge.
   */
  private SerialTaskExecutor serialExecutor;
  private final ServiceRegistry registry;
  private final String namespace;
  /**
   * invokeSync only treats a method as a bridge call if its name starts with this prefix.
   */
  private final String functionPrefix;


  /**
   * Config values are copied once, so a later change to the host config does not affect this
   * instance's prefix or namespace.
   */
  public WebBridge(BridgeSource host, TokenCallback webView) {
    BridgeConfig config = BridgeHostManager.getInstance().getHostConfig(host);
    this.host = host;
    this.webView = webView;
    this.functionPrefix = config.callName;
    this.namespace = config.bridgeObjectName;
    this.registry = ServiceRegistry.getOrCreate(host);
    BridgeHostManager.getInstance().getHostConfigByHost(host.sourceHost());
  }

  /**
   * Walks to the innermost cause before printing. For a RuntimeException wrapping an IOException,
   * only the IOException's trace is returned.
   */
  private String stackTraceOf(Throwable tr) {
    while (tr.getCause() != null) {
      tr = tr.getCause();
    }
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw, true);
    tr.printStackTrace(pw);
    return sw.toString();
  }

  /**
   * Async path shared by every thread mode. A null parse result is reported as 10001 (empty or
   * unparsable param). An exception from parsing or the action is reported as 10005 with its
   * trace. Otherwise the action must reply through jsCallback itself.
   */
  private void invokeAndRespond(
    JsFunctionParser parser,
    String param,
    String actionName,
    JsCallback jsCallback,
    BridgeAction action
  ) {
    try {
      Object input = parser.invoke(param);
      if (input == null) {
        String errMessage = (TextUtils.isEmpty(param))
          ? "function [" + actionName + "] param is empty"
          : "function [" + actionName + "] parse param failed";
        jsCallback.onError(10001, errMessage);
        return;
      }

      // Success here produces no reply; the action must call jsCallback itself, or the page never
      // gets its callback.
      action.invoke(host, input, jsCallback);
    } catch (Exception e) {
      String errMessage = "function [" + actionName + "] invoke error:" + stackTraceOf(e);
      jsCallback.onError(10005, errMessage);
    }
  }

  public TokenCallback getWebView() {
    return webView;
  }


  /**
   * With prefix P, a method "Pfoo" runs action "foo". If param is a JSON object with a "param"
   * key, that inner value replaces it; otherwise the raw param is kept. Returns null when the
   * method lacks the prefix or nothing follows it.
   */
  public String invokeSync(String method, String param) {
    String actionName = null;
    String response = null;
    if (method.startsWith(functionPrefix)) {
      actionName = method.substring(functionPrefix.length());
      try {
        JSONObject json = new JSONObject(param);
        if (json.has("param")) {
          param = json.optString("param");
        }
      } catch (Exception ignore) {
      }
    }

    // Empty when the method is exactly the prefix or lacks it, and then the method skips all work
    // and returns null.
    if (!TextUtils.isEmpty(actionName)) {
      JsFunctionParser parser = registry.getProvider(actionName);
      BridgeAction action = parser == null ? null : parser.getTarget();
      Converter.ConverterFactory converterSource = parser == null ? null : parser.getFactory();
      // The callback id is null because the sync reply is returned directly; this JsCallback is
      // used only to format the response through toResponseJson.
      JsCallback jsCallback = new JsCallback(
        host.sourceHost(),
        null,
        this.namespace,
        this.webView,
        converterSource
      );
      ApiResult result;
      if (action == null) {
        String errMessage = "sync function [" + actionName + "] not found";
        result = ApiResult.failure(10004, errMessage);
      } else {
        try {
          Object input = parser.invoke(param);
          if (input == null) {
            String errMessage = (TextUtils.isEmpty(param))
              ? "function [" + actionName + "] param is empty"
              : "function [" + actionName + "] parse param failed";
            result = ApiResult.failure(10001, errMessage);
          } else {
            // The two-argument invoke may return null, which the next check reports as 10004,
            // unsupported sync invoke.
            result = action.invoke(host, input);
          }
        } catch (Exception e) {
          String errMessage = "sync function [" + method + "] invoke error:" + stackTraceOf(e);
          result = ApiResult.failure(10005, errMessage);
        }
      }
      if (result == null) {
        result = ApiResult.failure(10004, "function [" + actionName + "] unsupported sync invoke");
      }
      // For example, failure(10004, msg) becomes {"res":"0","data":{"msg":msg,"errCode":10004}}.
      response = jsCallback.toResponseJson(result);
    }
    return response;
  }

  /**
   * Here action is the raw parameter string handed to the parser, and callbackId identifies which
   * page-side callback receives the reply.
   */
  public void invokeAsync(String actionName, String callbackId, String action) {
    JsFunctionParser parser = registry.getProvider(actionName);
    BridgeAction bridgeAction = parser == null ? null : parser.getTarget();
    Converter.ConverterFactory converterSource = parser == null ? null : parser.getFactory();
    JsCallback jsCallback = new JsCallback(
      host.sourceHost(),
      callbackId,
      this.namespace,
      this.webView,
      converterSource
    );
    // An unknown action is answered at once on the calling thread, before any thread dispatch.
    if (bridgeAction == null) {
      String errMessage = "sync function [" + actionName + "] not found";
      jsCallback.onError(10004, errMessage);
      return;
    }

    Runnable runnable = () -> {
      invokeAndRespond(parser, action, actionName, jsCallback, bridgeAction);
    };

    // 1: serial queue, 2: background executor, otherwise main thread
    switch (parser.getThread()) {
      case 2: {
        GlobalThreadExecutor.getInstance().execute(runnable);
        break;
      }
      // setTask runs before enqueue so the reply, whenever it comes, can call scheduleNext on this
      // queue.
      case 1: {
        if (serialExecutor == null) {
          serialExecutor = new SerialTaskExecutor();
        }
        jsCallback.setTask(serialExecutor);
        serialExecutor.enqueue(runnable);
        break;
      }
      default: {
        // myLooper is null on a thread without a looper, which never equals the main looper, so
        // such calls are posted to the main thread.
        Looper threadMode = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (threadMode == mainLooper) {
          runnable.run();
        } else {
          MainThreadExecutor.getInstance().execute(runnable);
        }
      }
    }
  }

  //绑定一个WebView，用来执行回调
  private static class JsCallback implements ResultCallback {
    /**
     * Weak, and set only in serial mode. Stays null for sync and for other thread modes, so no
     * queue is advanced for those calls.
     */
    private WeakReference<SerialTaskExecutor> task;
    private final String host;
    private final String callbackId;
    /**
     * Weak so a pending callback does not keep the view alive. If the view is gone, the reply is
     * dropped but the serial queue still advances.
     */
    private final WeakReference<TokenCallback> webView;
    private final String namespace;
    private final Converter.ConverterFactory converterSource;

    private JsCallback(String originHost, String callbackId, String namespace, TokenCallback webView, Converter.ConverterFactory converterSource) {
      this.host = originHost;
      this.callbackId = callbackId;
      this.webView = new WeakReference<>(webView);
      this.namespace = namespace;
      this.converterSource = converterSource;
    }

    public void setTask(SerialTaskExecutor task) {
      this.task = new WeakReference<>(task);
    }

    private String buildResponse(boolean isSuccess, int errorCode, String errorDescription, Object originValue) {
      Object value;
      try {
        if (originValue == null) {
          value = new JSONObject();
        } else if (originValue instanceof JSONObject || originValue instanceof JSONArray) {
          value = originValue;
        } else if (originValue instanceof String ||
          originValue instanceof Number ||
          originValue instanceof Boolean ||
          originValue instanceof Character) {
          value = null;
        } else {
          Converter.ConverterFactory fromSource = converterSource != null ?
            converterSource : null;
          Converter<Object, String> dataConverter = fromSource != null ?
            fromSource.converterFor(originValue) : null;
          BridgeConfig hostConfig = (dataConverter == null ?
            BridgeHostManager.getInstance().getHostConfigByHost(host) : null);
          String valueString = (String) (dataConverter != null ? dataConverter : hostConfig.findJsonConverter(originValue)).convert(originValue);
          if (valueString != null && valueString.startsWith("{")) {
            value = new JSONObject(valueString);
          } else if (valueString != null && valueString.startsWith("[")) {
            value = new JSONArray(valueString);
          } else {
            value = null;
          }
        }
      } catch (Exception ex) {
        AuthHelper.logError("d", ex.getMessage());
        value = null;
      }

      JSONObject output = new JSONObject();
      try {
        // msg and errCode are only added when data is a JSON object and lacks them. errCode is
        // skipped when it is 0, so onSuccess(null) yields {"res":"1","data":{}}.
        if (value instanceof JSONObject) {
          JSONObject vNew = ((JSONObject) value);
          if (!vNew.has("msg") && !isSuccess) {
            vNew.put("msg", errorDescription);
          }
          if (!vNew.has("errCode") && errorCode != 0) {
            vNew.put("errCode", errorCode);
          }
        }
        output.put("res", isSuccess ? "1" : "0");
        output.put("data", value != null ? value : originValue);
        return output.toString();
      } catch (Exception ex) {
        AuthHelper.logError("d", ex.getMessage());
      }
      // Reached only if building the output JSON throws; the caller then passes null on as the
      // response.
      return null;
    }

    @Override
    public void onSuccess(Object data) {
      onCallback(true, 0, "success", data);
    }

    @Override
    public void onError(int error, String message) {
      onCallback(false, error, message, null);
    }

    @Override
    public void onErrorWithData(int error, String message, Object data) {
      onCallback(false, error, message, data);
    }

    @Override
    public void onResult(ApiResult result) {
      onCallback(result.isSuccess(), result.getCode(), result.getMessage(), result.getData());
    }

    @Override
    public void onCallback(boolean isSuccess, int errorCode, String errorDescription, Object originValue) {
      TokenCallback view = webView.get();
      if (view == null) {
        WeakReference<SerialTaskExecutor> taskWeak = task;
        SerialTaskExecutor taskRef = taskWeak != null ? taskWeak.get() : null;
        if (taskRef != null) {
          taskRef.scheduleNext();
        }
        return;
      }
      String response = buildResponse(isSuccess, errorCode, errorDescription, originValue);
      // JSONObject.quote escapes the id, and a null id becomes the string "null". The window check
      // makes the script do nothing when the namespace object is missing.
      String script = String.format(
        "if(window.%s) {window.%s.__callback(%s, %s);}",
        new Object[]{namespace, namespace, JSONObject.quote(String.valueOf(callbackId)), response});
      view.onToken(script);
      WeakReference<SerialTaskExecutor> taskWeak = task;
      SerialTaskExecutor taskRef = taskWeak != null ? taskWeak.get() : null;
      if (taskRef != null) {
        taskRef.scheduleNext();
      }
    }

    @Override
    public void onComplete() {
      // Reports as a success with null data, so the page receives {} as data.
      this.onSuccess(null);
    }

    public String toResponseJson(ApiResult result) {
      return buildResponse(result.isSuccess(), result.getCode(), result.getMessage(), result.getData());
    }
  }
}
