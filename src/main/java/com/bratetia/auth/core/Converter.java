/*
 * Converter maps a value of one type to another and may throw; ConverterFactory hands out
 * converters keyed by a source object or a target type.
 */
package com.bratetia.auth.core;

import java.lang.reflect.Type;

import org.json.JSONObject;

public interface Converter<F, T> {
    // Convertor<IN, OUT>.convert(input) = output
    T convert(F value) throws Exception;

    class ConverterFactory {
        public Converter<Object, String> converterFor(Object obj) {
            // Only a null object gets a converter, and that converter ignores its input and yields
            // the text of an empty JSON object; a non-null object gets null.
            if (obj == null) {
                return jsonObject -> toJsonString(jsonObject);
            }
            return null;
        }

        /**
         * type 解析对应的类型
         */
        public Converter<String, ?> converterFor(Type type) {
            // Returns null for every type.
            return null;
        }

        private static String toJsonString(Object jsonObject) throws Exception {
            return new JSONObject().toString();
        }
    }
}
