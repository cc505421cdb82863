// Stand-in for the WiiAuth face-identity SDK's repackaged OkHttp Call: only the type, which the
// SDK's response callbacks receive.
package cn.weijing.framework.okhttp3;

public interface Call {
}
