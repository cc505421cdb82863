/*
 * Keeps per-page navigation bar models and free-form extras, both keyed by the current page index,
 * plus a BridgePageInfo that seeds new models. Reads and writes act on the slot for currentIndex
 * and create the model or the extras map on first use. Parcelling carries the index and the page
 * info.
 */
package com.bratetia.auth.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class PageModelStore implements Parcelable {
    private SparseArray<NavigationBarModel> pageModels = new SparseArray<>();
    private SparseArray<Map<String, Object>> extras = new SparseArray<>();
    private int currentIndex;
    private BridgePageInfo bridgePageInfo;
    public static final Parcelable.Creator<PageModelStore> CREATOR = new Parcelable.Creator<PageModelStore>() {
        @Override
        public PageModelStore createFromParcel(Parcel in) {
            return new PageModelStore(in);
        }

        @Override
        public PageModelStore[] newArray(int size) {
            return new PageModelStore[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the parcel constructor reads the int first, then the page info.
        dest.writeInt(currentIndex);
        dest.writeParcelable(bridgePageInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NavigationBarModel getCurrentPageModel() {
        // A missing model is built from a new BridgePageInfo that copies the first page URL,
        // status bar and nav bar flags, so later edits to it leave the shared info unchanged; with
        // currentIndex 2 and no entry, slot 2 receives the new model.
        NavigationBarModel model = pageModels.get(currentIndex);
        if (null == model) {
            BridgePageInfo bridgePageInfo = new BridgePageInfo();
            if (this.bridgePageInfo != null) {
                bridgePageInfo.setFirstPageUrl(this.bridgePageInfo.getFirstPageUrl());
                bridgePageInfo.setShowStatusBar(this.bridgePageInfo.isShowStatusBar());
                bridgePageInfo.setNavBarHidden(this.bridgePageInfo.isNavBarHidden());
            }
            model = new NavigationBarModel(bridgePageInfo);
            pageModels.put(currentIndex, model);
        }
        return model;
    }

    public PageModelStore() {
    }

    protected PageModelStore(Parcel in) {
        currentIndex = in.readInt();
        bridgePageInfo = in.readParcelable(BridgePageInfo.class.getClassLoader());
    }

    public Object getExtra(String key) {
        Map<String, Object> sub = extras.get(currentIndex);
        if (null == sub) {
            return null;
        }
        return sub.get(key);
    }

    public <T> T getExtraOfType(String key, Class<T> clazz) {
        Map<String, Object> sub = extras.get(currentIndex);
        if (null == sub) {
            return null;
        }
        Object model = sub.get(key);
        // Returns null when this page has no map, the key is absent, clazz is null or the stored
        // value is of another type.
        return (null != clazz && clazz.isInstance(model)) ? clazz.cast(model) : null;
    }

    public void setPageModels(SparseArray<NavigationBarModel> pageModels) {
        // A null or empty array is ignored and the current models are kept.
        if (null != pageModels && pageModels.size() != 0) {
            this.pageModels = pageModels;
        }
    }

    public void putPageModel(NavigationBarModel model) {
        pageModels.put(currentIndex, model);
    }

    public void putExtra(String key, Object model) {
        Map<String, Object> sub = extras.get(currentIndex);
        if (null == sub) {
            sub = new HashMap<>();
            extras.put(currentIndex, sub);
        }
        sub.put(key, model);
    }

    public SparseArray<NavigationBarModel> getPageModels() {
        return pageModels;
    }
}
