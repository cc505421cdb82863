/*
 * Supplies converters between bridge parameter values and strings. The Object overload first lets
 * the parent factory answer, then picks a converter from the runtime class of a sample value and
 * turns values into text. The Type overload picks a parser by target type and turns text back into
 * a String, boxed number, Boolean, JSONObject or JSONArray. Each converter maps null to null, and
 * a type with no match yields a null converter.
 */
package com.bratetia.auth.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * convert for params
 */
public class ParamConverters extends Converter.ConverterFactory {
    @Nullable
    @Override
    public Converter<Object, String> converterFor(@NonNull Object type) {
        // A converter from the parent factory takes precedence over every built-in case below.
        Converter<Object, String> converter = super.converterFor(type);
        if (null != converter) {
            return converter;
        }
        // The sample's class decides: strings pass through with a cast, numbers and booleans use
        // String.valueOf (3.5 becomes "3.5"), and JSON values use toString.
        if (type instanceof String) {
            return input -> asStringValue(input);
        } else if (type instanceof Number || type instanceof Boolean) {
            return input -> toStringValue(input);
        } else if (type instanceof JSONObject || type instanceof JSONArray) {
            return input -> toStringOrNull(input);
        }
        return null;
    }

    @Nullable
    @Override
    public Converter<String, ?> converterFor(@NonNull Type type) {
        // Checks run in this order and the first match wins; parse errors such as
        // NumberFormatException or JSONException propagate out of the converter.
        if (AssetUtils.typeMatches(String.class, type)) {
            return input -> asString(input);
        } else if (AssetUtils.typeMatches(Boolean.class, type)) {
            return input -> asBoolean(input);
        } else if (AssetUtils.typeMatches(Integer.class, type)) {
            return input -> asInteger(input);
        } else if (AssetUtils.typeMatches(Double.class, type)) {
            return input -> asDouble(input);
        } else if (AssetUtils.typeMatches(Float.class, type)) {
            return input -> asFloat(input);
        } else if (AssetUtils.typeMatches(Long.class, type)) {
            return input -> asLong(input);
        } else if (AssetUtils.typeMatches(Byte.class, type)) {
            return input -> asByte(input);
        } else if (AssetUtils.typeMatches(Short.class, type)) {
            return input -> asShort(input);
        } else if (AssetUtils.typeMatches(JSONObject.class, type)) {
            return input -> asJsonObject(input);
        } else if (AssetUtils.typeMatches(JSONArray.class, type)) {
            return input -> asJsonArray(input);
        }
        return null;
    }

    @Nullable
    private static String toStringValue(@Nullable Object input) throws Exception {
        return null == input ? null : String.valueOf(input);
    }

    @Nullable
    private static Object asString(@Nullable String value) throws Exception {
        return value;
    }

    @Nullable
    private static Object asBoolean(@Nullable String value) throws Exception {
        // Boolean.valueOf does not throw: only "true" in any letter case gives true, so "yes" or
        // "1" give false.
        return value == null ? null : Boolean.valueOf(value);
    }

    @Nullable
    private static Object asInteger(@Nullable String value) throws Exception {
        return value == null ? null : Integer.valueOf(value);
    }

    @Nullable
    private static Object asDouble(@Nullable String value) throws Exception {
        return value == null ? null : Double.valueOf(value);
    }

    @Nullable
    private static Object asFloat(@Nullable String value) throws Exception {
        return value == null ? null : Float.valueOf(value);
    }

    @Nullable
    private static Object asLong(@Nullable String value) throws Exception {
        return value == null ? null : Long.valueOf(value);
    }

    @Nullable
    private static Object asByte(@Nullable String value) throws Exception {
        // Out-of-range text throws; "200" fails because a byte holds -128 to 127.
        return value == null ? null : Byte.valueOf(value);
    }

    @Nullable
    private static Object asShort(@Nullable String value) throws Exception {
        return value == null ? null : Short.valueOf(value);
    }

    @Nullable
    private static Object asJsonObject(@Nullable String value) throws Exception {
        return value == null ? null : new JSONObject(value);
    }

    @Nullable
    private static Object asJsonArray(@Nullable String value) throws Exception {
        return value == null ? null : new JSONArray(value);
    }

    @Nullable
    private static String asStringValue(@Nullable Object value) throws Exception {
        // A non-String input throws ClassCastException here; this converter is chosen when the
        // sample value was a String.
        return value == null ? null : (String) value;
    }

    @Nullable
    private static String toStringOrNull(@Nullable Object value) throws Exception {
        return value == null ? null : value.toString();
    }
}
