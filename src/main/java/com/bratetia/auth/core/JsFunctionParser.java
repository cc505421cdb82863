/*
 * Binds a bridge function name to its action and works out how the page's argument string is
 * converted and which thread the action runs on. getResultType reads the action's declared
 * parameter type from its generic arguments and caches it, and invoke and getThread both depend on
 * it. invoke uses the given ConverterFactory, or a host config when that factory is null, and
 * wraps event handler payloads in an EventRecord.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import com.bratetia.auth.core.Converter.ConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import org.json.JSONObject;

/**
 * JS函数解析器
 */
public final class JsFunctionParser {

    /**
     * 函数名
     */
    private final String functionName;

    /**
     * 具体执行函数
     */
    private final BridgeAction<?> target;
    /**
     * 转换工厂
     */
    private final ConverterFactory factory;

    /**
     * 结果类型
     */
    private Type resultType;
    /**
     * 执行线程类型
     */
    private Integer cachedThread;

    public JsFunctionParser(String functionName, BridgeAction<?> target, ConverterFactory converterFactory) {
        this.functionName = functionName;
        this.target = target;
        this.factory = converterFactory;
    }

    /**
     * 获取执行线程类型
     * @return 线程类型
     */
    public int getThread() {

        // Both a found annotation value and the default 0 are cached, so reflection runs only on
        // the first call.
        if (cachedThread != null) {
            return cachedThread;
        }

        try {

            Type type = getResultType();
            // A type such as List<String> is reduced to List; a type that is still not a Class
            // after this, such as a generic array type, falls back to Object.
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }

            Class<?> resultClass = Object.class;
            if (type instanceof Class) {
                resultClass = (Class<?>) type;
            }

            Method[] methodArr = target.getClass().getMethods();
            for (Method method : methodArr) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length != 3) {
                    continue;
                }
                // 解析方法上的ExecuteOn注解
                if (parameterTypes[0].isAssignableFrom(BridgeSource.class) &&
                        parameterTypes[1].isAssignableFrom(resultClass) &&
                        parameterTypes[2].isAssignableFrom(ResultCallback.class)) {
                    // A match needs parameters that accept a BridgeSource, the result class and a
                    // ResultCallback, in that order. A match without ExecuteOn leaves the cache
                    // null, and the scan goes on to the next method.
                    ExecuteOn executeOnAnnotation = method.getAnnotation(ExecuteOn.class);
                    AuthHelper.logDebug("JSFunctionParser", "obj [" + target + "] function[" + target.getName() + "] ExecuteThread:" + executeOnAnnotation);
                    if (executeOnAnnotation != null) {
                        this.cachedThread = executeOnAnnotation.thread();
                    }
                }

                if (this.cachedThread != null) {
                    return this.cachedThread;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AuthHelper.logError("JSFunctionParser", "获取线程注解异常:" + e.getMessage());
        }

        if (cachedThread == null) {
            cachedThread = 0;
        }

        return cachedThread;
    }

    /**
     * 解析字符串内容为对象
     * @param content 字符串内容
     * @return 解析成功的对象
     * @throws Exception 解析异常
     */
    public Object invoke(String content) throws Exception {

        Converter<String, ?> converter;

        // Without a factory, the host config is looked up by the function name and asked for a
        // converter for the same result type.
        if (factory != null) {
            converter = factory.converterFor(getResultType());
        } else {
            BridgeConfig hostConfig = BridgeHostManager.getInstance().getHostConfigByHost(functionName);
            converter = hostConfig.findParamConverter(getResultType());
        }

        if (target instanceof EventHandler) {
            JSONObject json;

            try {
                // Empty or malformed content yields an empty object, so once is false and id, name
                // and action are empty strings.
                if (TextUtils.isEmpty(content)) {
                    json = new JSONObject();
                } else {
                    json = new JSONObject(content);
                }
            } catch (Exception e) {
                json = new JSONObject();
            }

            boolean once = json.optInt("once") == 1;
            String id = json.optString("id");
            String name = json.optString("name");
            String action = json.optString("action");
            // A missing or JSON null param stays null and skips conversion. An object value
            // becomes its JSON text, so {"param":{"a":1}} hands the converter {"a":1}.
            String param = json.isNull("param") ? null : json.optString("param");

            // post is passed on unconverted, as whatever JSON value it holds, or null when the key
            // is absent.
            Object post = json.opt("post");

            Object data = null;
            if (converter != null && param != null) {
                data = converter.convert(param);
            }

            return new EventHandler.EventRecord<>(name, action, once, id, post, data);
        }

        Object result = null;
        if (converter != null) {
            // For plain actions the whole content is converted, and without a converter the result
            // is null.
            result = converter.convert(content);
        }
        return result;
    }

    public ConverterFactory getFactory() {
        return factory;
    }

    public BridgeAction<?> getTarget() {
        return target;
    }

    public Type getResultType() {
        if (resultType != null) {
            return resultType;
        }

        Type[] paramTypes;
        // Event handlers declare the type as their superclass argument, so
        // EventHandler<JSONObject> gives JSONObject; other actions declare it as the BridgeAction
        // interface argument.
        if (target instanceof EventHandler) {
            GenericTypeResolver resolver = new GenericTypeResolver(target);
            paramTypes = resolver.getSuperclassArguments(EventHandler.class);
        } else {
            GenericTypeResolver resolver = new GenericTypeResolver(target);
            paramTypes = resolver.getInterfaceArguments(BridgeAction.class);
        }

        resultType = Object.class;
        // Anything other than exactly one resolved argument leaves Object.
        if (paramTypes != null && paramTypes.length == 1) {
            resultType = paramTypes[0];
        }
        // An action that names no param type (a raw BaseBridgeAction) takes the page's JSON object.
        if (resultType instanceof TypeVariable) {
            resultType = JSONObject.class;
        }

        return resultType;
    }
}
