package com.bratetia.auth.core;

import java.util.List;
import java.util.Map;

/**
 * Maps the arguments of a parsed function call, such as rgb(1, 2, 3), to values by name.
 */
public interface Mapper<S, R> {
    Map<String, R> map(String functionName, List<String> args);
}
