/*
 * Bridge event onDeviceShake adds the front-end listener, hooks a lifecycle callback once, and
 * lazily creates an accelerometer ShakeDetector that sends onDeviceShake to the page. The detector
 * feeds each sensor reading into a ShakeWindow, a linked list of timestamped samples whose nodes
 * are reused through a SamplePool, and fires its listener when the window shows sustained strong
 * acceleration. The lifecycle callback stops the detector on pause, restarts it on
 * onCreateWithData and releases it on onCreate.
 */
package com.bratetia.auth.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.json.JSONObject;

public class DeviceShakeAction extends EventHandler<JSONObject> {

    /**
     * Set on the first handle call, so later registrations do not add a second lifecycle callback.
     */
    private SourceLifecycleCallback lifecycleCallback;
    private ShakeDetector shakeDetector;

    @Override
    public String getName() {
        return "onDeviceShake";
    }

    @Override
    public ApiResult handle(BridgeSource source, EventRecord<JSONObject> eventRecord) {
        source.eventController().addListener(eventRecord);

        if (lifecycleCallback == null) {
            lifecycleCallback = new SourceLifecycleCallback.LifecycleCallbackAdapter() {
                @Override
                public void onCreate(BridgeSource bridgeSource) {
                    if (shakeDetector != null) {
                        shakeDetector.release();
                    }
                }

                @Override
                public void onCreateWithData(BridgeSource bridgeSource, Object o) {
                    if (shakeDetector != null) {
                        shakeDetector.start();
                    }
                }

                @Override
                public void onPause(BridgeSource bridgeSource) {
                    if (shakeDetector != null) {
                        shakeDetector.stop();
                    }
                }
            };
            source.uiController().registerSourceLifecycleCallback(lifecycleCallback);
        }

        // Built only once; later handle calls just add the listener record and return success.
        if (shakeDetector == null) {
            shakeDetector = new ShakeDetector(source.context());
            // The lambda captures the source of the first handle call, so shake events go through
            // that source's event controller.
            shakeDetector.setListener(() -> triggerShake(source));
            shakeDetector.start();
        }

        return ApiResult.success(null);
    }

    private void triggerShake(BridgeSource source) {
        source.eventController().sendEvent(source, "onDeviceShake", null);
    }

    public static class ShakeDetector implements SensorEventListener {

        public interface ShakeListener {
            void onShake();
        }

        /**
         * Singly linked node; next points to the next newer sample.
         */
        static class ShakeSample {
            long timestamp;
            boolean accelerating;
            ShakeSample next;
        }

        /**
         * Free list of spent samples: obtain pops the head or allocates when empty, and recycle
         * pushes a node back, so steady sensor traffic reuses nodes.
         */
        static class SamplePool {
            private ShakeSample head;

            ShakeSample obtain() {
                ShakeSample s = head;
                if (s == null) {
                    return new ShakeSample();
                }
                head = s.next;
                return s;
            }

            void recycle(ShakeSample s) {
                s.next = head;
                head = s;
            }
        }

        static class ShakeWindow {
            private ShakeSample oldest;
            private ShakeSample newest;
            private int count;
            private int acceleratingCount;
            private final SamplePool pool = new SamplePool();

            void add(long timestamp, boolean accelerating) {
                // Sensor timestamps are nanoseconds, so the window covers the last 0.5 s.
                long windowStart = timestamp - 500_000_000L;

                // 淘汰过期样本
                while (count >= 4 && oldest != null && windowStart - oldest.timestamp > 0) {
                    ShakeSample removed = oldest;
                    if (removed.accelerating) acceleratingCount--;
                    count--;
                    oldest = removed.next;
                    if (oldest == null) {
                        newest = null;
                    }
                    pool.recycle(removed);
                }

                ShakeSample s = pool.obtain();
                s.timestamp = timestamp;
                s.accelerating = accelerating;
                s.next = null;

                // Appends at the newest end; the first sample becomes both ends.
                if (newest != null) {
                    newest.next = s;
                }
                newest = s;
                if (oldest == null) {
                    oldest = s;
                }
                count++;
                if (accelerating) acceleratingCount++;
            }

            void clear() {
                while (oldest != null) {
                    ShakeSample next = oldest.next;
                    pool.recycle(oldest);
                    oldest = next;
                }
                newest = null;
                count = 0;
                acceleratingCount = 0;
            }

            boolean isShaking() {
                if (newest == null || oldest == null) return false;
                // With 8 samples the test needs at least 4 + 2 = 6 accelerating; with 5 samples, 2
                // + 1 = 3.
                long elapsed = newest.timestamp - oldest.timestamp;
                // 至少持续 250ms 且高加速度率达到 75%
                return elapsed >= 250_000_000L && acceleratingCount >= (count >> 1) + (count >> 2);
            }
        }

        private SensorManager sensorManager;
        private Sensor sensor;
        private final ShakeWindow window = new ShakeWindow();
        private ShakeListener listener;

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Squared magnitude against 13 squared avoids a square root; gravity alone, about 9.8,
            // stays below the threshold.
            boolean accelerating = x * x + y * y + z * z > 13 * 13;
            long now = event.timestamp;
            window.add(now, accelerating);
            if (window.isShaking()) {
                // Emptying the window before notifying makes one shake fire once and makes the
                // next need a fresh 250 ms of samples.
                window.clear();
                listener.onShake();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public ShakeDetector(Context context) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }

        public void release() {
            sensorManager = null;
            sensor = null;
        }

        public void setListener(ShakeListener shakeListener) {
            listener = shakeListener;
        }

        public void stop() {
            // Acts only once a sensor was found; clearing the window keeps samples from before a
            // pause from mixing with later ones.
            if (sensor != null) {
                window.clear();
                sensorManager.unregisterListener(this, sensor);
            }
        }

        /**
         * Looks up the default accelerometer once and caches it; returns false and registers
         * nothing when the device has none.
         */
        public boolean start() {
            if (sensor == null) {
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }

            if (sensor != null) {
                // The fastest rate gives the window as many samples per 0.5 s as the device
                // provides.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
            }

            return sensor != null;
        }
    }
}
