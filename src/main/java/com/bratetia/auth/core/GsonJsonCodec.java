/*
 * Converter factory that serialises any object to JSON text and parses JSON text into a requested
 * Type, using one shared Gson.
 */
package com.bratetia.auth.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonJsonCodec extends Converter.ConverterFactory {

    private final Gson gson;

    public static GsonJsonCodec create() {
        GsonBuilder builder = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .serializeNulls();
        // A first Gson built from the same builder is handed to GsonAdapters.factoryFor, and the
        // returned factory is registered before the final instance is built.
        Gson gson = builder.registerTypeAdapterFactory(GsonAdapters.factoryFor(builder.create()))
                    .create();

        return new GsonJsonCodec(gson, false);
    }

    private GsonJsonCodec(Gson gson, boolean throwException) {
        this.gson = gson;
    }

    private Object fromJsonValue(final Type type, String value) throws Exception {
        return gson.fromJson(value, type);
    }

    @Override
    public Converter<Object, String> converterFor(final Object entity) {
        // The entity argument is ignored, so every object gets the same toJson converter.
        return gson::toJson;
    }

    @Override
    public Converter<String, ?> converterFor(final Type type) {
        return (jsonValue) -> fromJsonValue(type, jsonValue );
    }
}
