// Stand-in for the WiiAuth face-identity SDK's identity-auth result listener (AIDL in the SDK).
package cn.weijing.sdk.wiiauth;

import android.os.RemoteException;

import cn.weijing.sdk.wiiauth.entities.AuthResultContent;

public interface IIdAuthAidlListener {

    void onAuthResult(AuthResultContent result) throws RemoteException;

    abstract class Stub implements IIdAuthAidlListener {
    }
}
