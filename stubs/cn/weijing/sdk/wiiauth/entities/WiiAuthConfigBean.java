// Stand-in for the WiiAuth face-identity SDK's configuration bean (Parcelable in the SDK). The
// stand-in service has no camera or liveness engine, so it only carries the values.
package cn.weijing.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class WiiAuthConfigBean implements Parcelable {

    private boolean debugMode;
    private boolean notSafetyCheck;
    private boolean cameraFront;
    private boolean playSound;
    private int lvdtTimeout;
    private int lvdtCount;

    public WiiAuthConfigBean() {
    }

    protected WiiAuthConfigBean(Parcel in) {
        debugMode = in.readByte() != 0;
        notSafetyCheck = in.readByte() != 0;
        cameraFront = in.readByte() != 0;
        playSound = in.readByte() != 0;
        lvdtTimeout = in.readInt();
        lvdtCount = in.readInt();
    }

    public static final Creator<WiiAuthConfigBean> CREATOR = new Creator<WiiAuthConfigBean>() {
        @Override
        public WiiAuthConfigBean createFromParcel(Parcel in) {
            return new WiiAuthConfigBean(in);
        }

        @Override
        public WiiAuthConfigBean[] newArray(int size) {
            return new WiiAuthConfigBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (debugMode ? 1 : 0));
        dest.writeByte((byte) (notSafetyCheck ? 1 : 0));
        dest.writeByte((byte) (cameraFront ? 1 : 0));
        dest.writeByte((byte) (playSound ? 1 : 0));
        dest.writeInt(lvdtTimeout);
        dest.writeInt(lvdtCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public WiiAuthConfigBean setIsDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public WiiAuthConfigBean setIsNotSafetyCheck(boolean notSafetyCheck) {
        this.notSafetyCheck = notSafetyCheck;
        return this;
    }

    public WiiAuthConfigBean setCameraFront(boolean cameraFront) {
        this.cameraFront = cameraFront;
        return this;
    }

    public WiiAuthConfigBean setPlaySound(boolean playSound) {
        this.playSound = playSound;
        return this;
    }

    public WiiAuthConfigBean setLvdtTimeout(int lvdtTimeout) {
        this.lvdtTimeout = lvdtTimeout;
        return this;
    }

    public WiiAuthConfigBean setLvdtCount(int lvdtCount) {
        this.lvdtCount = lvdtCount;
        return this;
    }
}
