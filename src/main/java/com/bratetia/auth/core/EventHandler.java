/*
 * Base for event-subscription bridge actions: handle registers the incoming EventRecord with the
 * page's event controller and reports success with no data, and wrapEventData builds the payload
 * map that subclasses send when the event fires.
 */
package com.bratetia.auth.core;

import java.util.HashMap;
import java.util.Map;

public abstract class EventHandler<T> extends BaseHandler<EventHandler.EventRecord<T>> {
    public static final class EventRecord<T> {
        public final String eventName;
        public final String action;
        public final T param;
        public final boolean once;
        public final String eventId;
        public final Object post;

        /**
         * The id argument is stored in action.
         */
        public EventRecord(String eventName, String id, boolean once, String eventId, Object post, T param) {
            this.eventName = eventName;
            this.action = id;
            this.param = param;
            this.once = once;
            this.eventId = eventId;
            this.post = post;
        }
    }

    @Override
    public ApiResult handle(BridgeSource pageHost, EventRecord<T> eventRecord) {
        pageHost.eventController().addListener(eventRecord);
        return ApiResult.success(null);
    }


    /**
     * Puts data under the single key eventData; null data gives a map holding a null value.
     */
    public static Map<String, Object> wrapEventData(Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventData", data);
        return map;
    }
}
