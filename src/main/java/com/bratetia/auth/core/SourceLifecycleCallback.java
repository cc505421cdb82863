/*
 * Lifecycle hooks registered through UiController.registerSourceLifecycleCallback for the bridge
 * source's activity, plus onCreateWithData for creation that carries a payload.
 */
package com.bratetia.auth.core;

public interface SourceLifecycleCallback {
    /**
     * Activity#onCreate 时调用
     */
    void onCreate(BridgeSource source);

    /**
     * 携带数据的回调
     */
    void onCreateWithData(BridgeSource source, Object data);

    /**
     * Activity#onStart 时调用
     */
    void onStart(BridgeSource source);

    /**
     * Activity#onPause 时调用
     */
    void onPause(BridgeSource source);

    /**
     * Activity#onStop 时调用
     */
    void onStop(BridgeSource source);

    /**
     * Activity#onDestroy 时调用
     */
    void onDestroy(BridgeSource source);

    /**
     * Empty implementation of every hook, so listeners such as the shake and page-pause actions
     * override only the events they need.
     */
    class LifecycleCallbackAdapter implements SourceLifecycleCallback {

        @Override
        public void onCreate(BridgeSource bridgeSource) {

        }

        @Override
        public void onCreateWithData(BridgeSource bridgeSource, Object o) {

        }

        @Override
        public void onStart(BridgeSource bridgeSource) {

        }

        @Override
        public void onPause(BridgeSource bridgeSource) {

        }

        @Override
        public void onStop(BridgeSource bridgeSource) {

        }

        @Override
        public void onDestroy(BridgeSource bridgeSource) {

        }
    }
}
