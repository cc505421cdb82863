// Stand-in for the WiiAuth face-identity SDK's HTTP request type (auth.core is the part of that SDK
// that ships in the tree). Only the type: the SDK's HTTP client hands it to StringCallback.onBefore.
package auth.core.base.common;

public class HttpRequest {
}
