// Stand-in for the WiiAuth face-identity SDK's service interface (an AIDL interface in the SDK).
// Only the members the app calls. The service runs in the app's own process, so Stub.asInterface
// hands back the local object and nothing is marshalled.
package cn.weijing.sdk.wiiauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;
import cn.weijing.sdk.wiiauth.entities.LvdtRequestContent;
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean;

public interface IWiiAuthAidlInterface extends IInterface {

    void setWiiAuthConfig(WiiAuthConfigBean config) throws RemoteException;

    void setIdAuthResultCallback(IIdAuthAidlListener listener) throws RemoteException;

    void setLivenessResultCallback(IILivenessAidlListener listener) throws RemoteException;

    void launchAuth(AuthRequestContent request) throws RemoteException;

    void launchLivenessDetect(LvdtRequestContent request) throws RemoteException;

    abstract class Stub extends Binder implements IWiiAuthAidlInterface {
        private static final String DESCRIPTOR = "cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local interface behind the binder, or null for a null or foreign binder. */
        public static IWiiAuthAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IWiiAuthAidlInterface ? (IWiiAuthAidlInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
