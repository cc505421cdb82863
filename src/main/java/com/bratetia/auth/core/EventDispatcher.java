/*
 * Keeps the page's event registrations for one source and sends matching events back to it.
 * addListener turns "on" records into registrations and "off" records into removals. sendEvent
 * fires every registration whose name matches through the source's BridgeSourceEventSender, using
 * each registration's id as the fired name, and then drops the once registrations. With
 * sendToChildOnly set, it instead forwards the event to each child controller held by a
 * BaseBridgeFragment.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件分发器（每个插件的对应一个分发器）
 */
public class EventDispatcher implements EventController {
    /**
     * Copy-on-write, so the loops below iterate a snapshot. Removals are collected during the loop
     * and applied afterwards with removeAll.
     */
    private final List<EventRegistration> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(EventHandler.EventRecord<?> record) {
        String action = record.action;
        String targetName = record.eventId;
        String eventName = record.eventName;
        boolean once = record.once;
        // Any action other than "on" or "off" is ignored. "on" adds a registration even when an
        // equal one already exists.
        if ("on".equals(action)) {
            listeners.add(new EventRegistration(eventName, targetName, once));
        } else if ("off".equals(action)) {
            Iterator<EventRegistration> iterator = listeners.iterator();
            List<EventRegistration> toRemove = new ArrayList<>();
            while (iterator.hasNext()) {
                EventRegistration next = iterator.next();
                if (next == null) {
                    continue;
                }
                String which = next.eventName;
                String eventId = next.eventId;
                if (!TextUtils.equals(eventName, which)) {
                    continue;
                }
                // 双方都指定了id时，只删除id相同的
                if (!TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(targetName)) {
                    // 如果target不相同，则不删除
                    if (!TextUtils.equals(eventId, targetName)) {
                        continue;
                    }
                }
                // An "off" matches by name. When both the record and the registration carry ids,
                // the ids must also be equal. So off for "tap" with id "e_1" removes only e_1,
                // while off with no id removes every "tap" registration.
                toRemove.add(next);
            }
            listeners.removeAll(toRemove);
        }
    }

    @Override
    public void sendEvent(BridgeSource bridgeSource, String eventName, Object postdata) {
        this.sendEvent(bridgeSource, eventName, postdata, false);
    }

    @Override
    public void sendEvent(BridgeSource bridgeSource, String eventName, Object postdata, boolean sendToChildOnly) {
        if (!sendToChildOnly) {
            Iterator<EventRegistration> iterator = listeners.iterator();
            List<EventRegistration> toRemove = new ArrayList<>();
            while (iterator.hasNext()) {
                EventRegistration next = iterator.next();
                if (next == null) {
                    continue;
                }
                String which = next.eventName;
                if (!TextUtils.equals(eventName, which)) {
                    continue;
                }
                // 触发事件
                BridgeSourceEventSender sourceEventSender = (BridgeSourceEventSender) bridgeSource.eventSender();
                // The registration's id is what the page's __fire looks up in its event lists, so
                // each listener gets its own call. The cast fails if the source's sender is
                // another EventSender type.
                sourceEventSender.send(next.eventId, postdata);

                if (next.once) {
                    toRemove.add(next);
                }
            }
            listeners.removeAll(toRemove);
            return;
        }

        // 发送子节点
        if (!(bridgeSource instanceof BaseBridgeFragment)) {
            return;
        }
        BaseBridgeFragment fragment = (BaseBridgeFragment) bridgeSource;
        SparseArray mEventController = fragment.mEventController;
        // Each child controller gets the event with sendToChildOnly false, so it fires its own
        // listeners and the call goes no deeper.
        for (int i = 0; i < mEventController.size(); i++) {
            ((EventController) mEventController.get(mEventController.keyAt(i))).sendEvent(bridgeSource, eventName, postdata, false);
        }
    }
}
