// Stand-in for the JAnalytics SDK's Event: an analytics event with its key-value pairs.
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Event {
    private final String eventId;
    private final Map<String, String> values = new LinkedHashMap<>();

    protected Event(String eventId) {
        this.eventId = eventId;
    }

    public Event addKeyValue(String key, String value) {
        values.put(key, value);
        return this;
    }
}
