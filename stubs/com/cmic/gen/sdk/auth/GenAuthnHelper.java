// Stand-in for the China Mobile one-tap login SDK's GenAuthnHelper (sign-in through the carrier network). The code
// only declares a field of this type.
package com.cmic.gen.sdk.auth;

public class GenAuthnHelper {
    private GenAuthnHelper() {
    }
}
