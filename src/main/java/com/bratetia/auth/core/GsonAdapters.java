/*
 * Builds a Gson TypeAdapterFactory for org.json types. It claims JSONObject, JSONArray and their
 * subclasses and declines every other type. Writing emits each value's toString text as raw JSON.
 * Reading goes through Gson's JsonElement adapter and then rebuilds the org.json value from that
 * element's text.
 */
package com.bratetia.auth.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets Gson read and write org.json values (JSONObject, JSONArray) as the JSON they hold, so that
 * bridge results and params of those types pass through unchanged.
 */
final class GsonAdapters {

    private GsonAdapters() {
    }

    static TypeAdapterFactory factoryFor(final Gson gson) {
        // The JsonElement adapter comes from the Gson passed in and is fetched once, when the
        // factory is built.
        final TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
        return new TypeAdapterFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> TypeAdapter<T> create(Gson ignored, TypeToken<T> type) {
                Class<? super T> raw = type.getRawType();
                if (JSONObject.class.isAssignableFrom(raw) || JSONArray.class.isAssignableFrom(raw)) {
                    // The kind of value to rebuild is fixed per requested type when the adapter is
                    // created.
                    final boolean isObject = JSONObject.class.isAssignableFrom(raw);
                    return (TypeAdapter<T>) new TypeAdapter<Object>() {
                        @Override
                        public void write(JsonWriter out, Object value) throws IOException {
                            if (value == null) {
                                out.nullValue();
                            } else {
                                // jsonValue writes the text without quoting or escaping, so
                                // JSONObject {"a":1} is emitted as an object, not as a string.
                                out.jsonValue(value.toString());
                            }
                        }

                        @Override
                        public Object read(JsonReader in) throws IOException {
                            JsonElement element = elements.read(in);
                            // A JSON null, or nothing read, becomes a Java null.
                            if (element == null || element.isJsonNull()) {
                                return null;
                            }
                            try {
                                return isObject ? new JSONObject(element.toString()) : new JSONArray(element.toString());
                            } catch (JSONException e) {
                                // read may throw only IOException, so a parse error is wrapped in
                                // one.
                                throw new IOException(e);
                            }
                        }
                    };
                }
                // Returning null tells Gson to look for another factory for this type.
                return null;
            }
        };
    }
}
