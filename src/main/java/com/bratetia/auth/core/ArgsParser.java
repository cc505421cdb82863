package com.bratetia.auth.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Parses a function-call text such as "rgba(0, 0, 0, 0.5)" into its name and arguments and hands
 * them to the mapper. Text that is not a call maps to an empty result.
 */
public class ArgsParser<S, R> {
    private final String source;
    private final Mapper<S, R> mapper;

    public ArgsParser(String source, Mapper<S, R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public Map<String, R> parse() {
        if (source == null) {
            return Collections.emptyMap();
        }
        String text = source.trim();
        int open = text.indexOf('(');
        if (open <= 0 || !text.endsWith(")")) {
            return Collections.emptyMap();
        }
        String name = text.substring(0, open).trim();
        List<String> args = new ArrayList<>();
        for (String arg : text.substring(open + 1, text.length() - 1).split(",")) {
            args.add(arg.trim());
        }
        return mapper.map(name, args);
    }
}
