/*
 * Mutable message object carrying an int type code and, optionally, a list of ToiletDetailBean
 * items between parts of the nearby module.
 */
package com.sy.module_nearby.event;

import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;

import java.util.List;

public class NearbyEvent {
    private int type;

    private List<ToiletDetailBean> nearbyListBean;

    /**
     * This constructor leaves the list null, so a reader of getNearbyListBean must handle null for
     * type-only events.
     */
    public NearbyEvent(int type) {
        this.type = type;
    }

    /**
     * Stores the list reference as given; later changes to that list are visible through the
     * event.
     */
    public NearbyEvent(int type, List<ToiletDetailBean> nearbyListBean) {
        this.type = type;
        this.nearbyListBean = nearbyListBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ToiletDetailBean> getNearbyListBean() {
        return nearbyListBean;
    }

    public void setNearbyListBean(List<ToiletDetailBean> nearbyListBean) {
        this.nearbyListBean = nearbyListBean;
    }
}
