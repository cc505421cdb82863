/*
 * Builds a HashMap from pairs, and prints a map with a check for null.
 */
package com.sy.commonsdk.util;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public final class MapUtils {

    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> newHashMap(Pair<K, V>... pairs) {
        HashMap<K, V> map = new HashMap<>();
        if (pairs != null) {
            for (Pair<K, V> pair : pairs) {
                if (pair != null) {
                    // Null pairs are skipped and a repeated key keeps the later value: ("a",1),
                    // ("a",2) gives {a=2}.
                    map.put(pair.first, pair.second);
                }
            }
        }
        return map;
    }

    public static String toString(Map<?, ?> map) {
        return map == null ? "null" : map.toString();
    }
}
