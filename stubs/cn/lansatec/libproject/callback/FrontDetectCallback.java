// Stand-in for the Lansatec liveness SDK's detection callback: the member the start page calls.
package cn.lansatec.libproject.callback;

public interface FrontDetectCallback {
    void onLivenessCancel(int code);
}
