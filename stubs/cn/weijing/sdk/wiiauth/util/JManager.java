// Stand-in for the WiiAuth face-identity SDK's util.JManager, whose e(data, signature) checks the
// vendor server's signature over a response (1 = valid). The vendor's public key is not here, so
// no signature can be verified: every check fails and the caller treats the response as forged.
package cn.weijing.sdk.wiiauth.util;

public class JManager {

    private static final JManager INSTANCE = new JManager();

    public static JManager getInstance() {
        return INSTANCE;
    }

    public int e(byte[] data, byte[] signature) {
        return 0;
    }
}
