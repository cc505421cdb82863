// Stand-in for the Lansatec liveness SDK's result-page callback (type 720 retry, 721/722 leave).
package cn.lansatec.libproject.callback;

public interface ResultPageCallback {
    void onResultPageFinish(int type, int resultCode);
}
