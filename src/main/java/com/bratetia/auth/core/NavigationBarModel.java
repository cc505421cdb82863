/*
 * Parcelable state for one page's navigation bar: the page info, the left and right menu item
 * lists and the last JS method name. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so a new field must be added at the same position in both.
 */
package com.bratetia.auth.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetia.auth.uikit.view.DGAuthNavigationBar.MenuItem;

import java.util.List;

public class NavigationBarModel implements Parcelable {
    private BridgePageInfo bridgePageInfo;
    private List<MenuItem> leftMenuItems;
    private List<MenuItem> rightMenuItems;
    private String lastJsMethodName;
    /**
     * Required by the Parcelable contract to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<NavigationBarModel> CREATOR = new Parcelable.Creator<NavigationBarModel>() {
        @Override
        public NavigationBarModel createFromParcel(Parcel in) {
            return new NavigationBarModel(in);
        }

        @Override
        public NavigationBarModel[] newArray(int size) {
            return new NavigationBarModel[size];
        }
    };

    public NavigationBarModel() {
        this(new BridgePageInfo());
    }

    protected NavigationBarModel(Parcel in) {
        bridgePageInfo = in.readParcelable(BridgePageInfo.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so the menu lists can be
        // null after restoring.
        leftMenuItems = in.createTypedArrayList(MenuItem.CREATOR);
        rightMenuItems = in.createTypedArrayList(MenuItem.CREATOR);
        lastJsMethodName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bridgePageInfo, flags);
        dest.writeTypedList(leftMenuItems);
        dest.writeTypedList(rightMenuItems);
        dest.writeString(lastJsMethodName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NavigationBarModel(BridgePageInfo bridgePageInfo) {
        this.bridgePageInfo = bridgePageInfo;
    }

    public BridgePageInfo getBridgePageInfo() {
        // Replaces a null page info lazily; a null can come from the constructor argument or from
        // a parcel that held none.
        if (null == bridgePageInfo) {
            bridgePageInfo = new BridgePageInfo();
        }
        return bridgePageInfo;
    }

    public void setLastJsMethodName(String methodName) {
        this.lastJsMethodName = methodName;
    }

    public void setLeftMenuItems(List<MenuItem> leftMenuItems) {
        this.leftMenuItems = leftMenuItems;
    }

    public String getLastJsMethodName() {
        return lastJsMethodName;
    }

    public void setRightMenuItems(List<MenuItem> rightMenuItems) {
        this.rightMenuItems = rightMenuItems;
    }

    public List<MenuItem> getLeftMenuItems() {
        return leftMenuItems;
    }

    public List<MenuItem> getRightMenuItems() {
        return rightMenuItems;
    }
}
