/*
 * Lets pages subscribe to named events ("on"), drop them ("off") and fire them ("trigger") through
 * handle. Subscriptions are kept per bridge source, then per event name, as a list of records.
 * trigger walks every source, sends each matching record's eventId with the data wrapped under
 * eventData through that source's sender, and prunes once-records, empty names and empty sources
 * as it goes. Because the source map is weak, a source that nothing else references can drop out
 * without an "off".
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 标准事件总线
 */
public final class EventBus extends EventHandler<JSONObject> {

    /**
     * The holder class is initialized on first access, so the single instance is created lazily
     * and only once.
     */
    static class InstanceHolder {
        static final EventBus INSTANCE = new EventBus();
    }

    @Override
    public String getName() {
        return "eventBus";
    }

    /**
     * Each source maps event name to records; the lists are CopyOnWriteArrayList, so iteration
     * sees a snapshot while records are added.
     */
    private final WeakHashMap<BridgeSource, ConcurrentHashMap<String, List<EventRecord<JSONObject>>>> subscriptions = new WeakHashMap<>();

    private EventBus() {
    }

    /**
     * 事件触发
     *
     * @param name 事件名称
     * @param obj  描述事件的数据
     */
    public void trigger(String name, Object obj) {
        Set<BridgeSource> keySet = subscriptions.keySet();
        if (keySet.isEmpty()) return;
        Iterator<BridgeSource> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            BridgeSource source = iterator.next();
            ConcurrentHashMap<String, List<EventRecord<JSONObject>>> eventRecords = subscriptions.get(source);
            // Sources with no subscriber for this name are skipped and left untouched.
            if (eventRecords == null || !eventRecords.containsKey(name)) continue;
            List<EventRecord<JSONObject>> lists = eventRecords.get(name);
            if (lists == null || lists.isEmpty()) continue;
            Iterator<EventRecord<JSONObject>> recordIterator = lists.iterator();
            ArrayList<EventRecord<JSONObject>> onceList = new ArrayList<>();
            while (recordIterator.hasNext()) {
                EventRecord<JSONObject> record = recordIterator.next();
                EventSender eventSender = source.eventSender();
                // The page gets each record's own eventId, not the event name. Two "on" calls for
                // one name therefore get one delivery each.
                String key = record.eventId;
                JSONObject result = new JSONObject();
                try {
                    // If put throws, it is ignored and the event is sent without eventData.
                    result.put("eventData", obj);
                } catch (Exception ignore) {
                }
                ((BridgeSourceEventSender) eventSender).send(key, result);
                // Once-records are only collected here and removed after the loop, so each of them
                // still gets this delivery.
                if (record.once) onceList.add(record);
            }
            //删除once的
            lists.removeAll(onceList);
            //删除key记录
            if (lists.isEmpty()) eventRecords.remove(name);
            //删除url记录
            if (eventRecords.isEmpty()) {
                // Removing through the iterator keeps the key-set walk valid.
                iterator.remove();
                subscriptions.remove(source);
            }
        }
    }

    @Override
    public ApiResult handle(BridgeSource bridgeSource, EventRecord<JSONObject> eventRecord) {
        String name = eventRecord.eventName;
        if (TextUtils.isEmpty(name)) return ApiResult.failure(10001, "name不可为空");
        if (TextUtils.isEmpty(eventRecord.action)) {
            return ApiResult.failure(10001, "action不可为空");
        }
        switch (eventRecord.action) {
            case "on":
                if (TextUtils.isEmpty(name)) break;
                ConcurrentHashMap<String, List<EventRecord<JSONObject>>> eventRecords = subscriptions.get(bridgeSource);
                // The maps are created lazily, and putting them back below registers them for a
                // source the first time it subscribes.
                if (eventRecords == null) eventRecords = new ConcurrentHashMap<>();
                List<EventRecord<JSONObject>> list = eventRecords.get(name);
                if (list == null) list = new CopyOnWriteArrayList<>();
                list.add(eventRecord);
                eventRecords.put(name, list);
                subscriptions.put(bridgeSource, eventRecords);
                break;
            case "off":
                ConcurrentHashMap<String, List<EventRecord<JSONObject>>> eventRecords1 = subscriptions.get(bridgeSource);
                if (eventRecords1 == null) break;
                // "off" drops every record under the name for this source, not one listener.
                eventRecords1.remove(name);
                if (eventRecords1.isEmpty()) subscriptions.remove(bridgeSource);
                break;
            case "trigger":
                trigger(eventRecord.eventName, eventRecord.post);
                break;
            default:
                // Unknown actions fail with 10004. Every accepted action returns success carrying
                // eventRecord.param.
                return ApiResult.failure(10004, "不支持action:" + eventRecord.action);
        }
        return ApiResult.success(eventRecord.param);
    }
}
