// Stand-in for the China Mobile one-tap login SDK's GenTokenListener (the sign-in token callback). The code only
// declares a field of this type.
package com.cmic.gen.sdk.auth;

public interface GenTokenListener {
}
