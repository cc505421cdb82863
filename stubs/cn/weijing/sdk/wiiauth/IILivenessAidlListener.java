// Stand-in for the WiiAuth face-identity SDK's liveness-detection result listener (AIDL in the SDK).
package cn.weijing.sdk.wiiauth;

import android.os.RemoteException;

import cn.weijing.sdk.wiiauth.entities.LvdtResultContent;

public interface IILivenessAidlListener {

    void onlvdtResult(LvdtResultContent result) throws RemoteException;

    abstract class Stub implements IILivenessAidlListener {
    }
}
