/*
 * Turns a function call's string arguments into colour component lists keyed by the function name,
 * for the ArgsParser base built from the source. The int mapper constructor clamps every argument
 * into 0..255 and stores Integers. The float mapper constructor clamps the first three arguments
 * the same way and appends the fourth as a Float. The lists are cast unchecked to List<V>, so V
 * must accept Integer and Float values.
 */
package com.bratetia.auth.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class ColorArgsParser<V> extends ArgsParser<String, List<V>> {

    public interface IntColorMapper<V> {
    }

    public interface ColorFloatMapper<V> {
    }

    public ColorArgsParser(String source, IntColorMapper<V> mapper) {

        super(source, new Mapper<String, List<V>>() {
            @Override
            public Map<String, List<V>> map(String functionName, List<String> strings) {
                Map<String, List<V>> res = new HashMap<>();

                List<Integer> colorNums = new LinkedList<>();
                for (String string : strings) {
                    // Checked inside the loop, so a null mapper throws only when there is at least
                    // one argument.
                    Objects.requireNonNull(mapper);
                    // clamp each component to 0..255
                    int val = ColorUtil.parseComponent(string, 0xFF);
                    // A component parsed as 300 becomes 255, and one parsed as -5 becomes 0.
                    if (val < 0) {
                        val = 0;
                    } else if (val > 0xFF) {
                        val = 0xFF;
                    }
                    colorNums.add(val);
                }

                res.put(functionName, (List<V>) (List) colorNums);
                return res;
            }
        });
    }

    public ColorArgsParser(String source, ColorFloatMapper<V> mapper) {

        super(source, new Mapper<String, List<V>>() {
            @Override
            public Map<String, List<V>> map(String functionName, List<String> strings) {
                Map<String, List<V>> res = new HashMap<>();
                Objects.requireNonNull(mapper);

                List<Number> colorNums = new ArrayList<>(4);
                int i = 0;
                // Needs at least four arguments, or get throws IndexOutOfBoundsException;
                // arguments beyond the fourth are ignored.
                for (; i < 3; ++i) {
                    String string = strings.get(i);
                    // clamp each component to 0..255
                    int val = ColorUtil.parseComponent(string, 0xFF);
                    if (val < 0) {
                        val = 0;
                    } else if (val > 0xFF) {
                        val = 0xFF;
                    }
                    colorNums.add(val);
                }

                // i is 3 here, and a non-numeric fourth argument throws NumberFormatException.
                colorNums.add(Float.valueOf(strings.get(i)));

                res.put(functionName, (List<V>) (List) colorNums);
                return res;
            }
        });
    }
}
