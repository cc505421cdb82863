// Stand-in for the WiiAuth face-identity SDK's liveness-detection result listener (AIDL in the SDK).
package cn.weijing.sdk.wiiauth;

import cn.weijing.sdk.wiiauth.entities.LvdtResultContent;

public interface IILivenessAidlListener {

    void onlvdtResult(LvdtResultContent result);

    abstract class Stub implements IILivenessAidlListener {
    }
}
