/*
 * Listens to the default light-type sensor and passes the first reading to a listener at most once
 * every 200 ms. Readings at or below 45 report true, readings at or above 100 report false, and
 * readings in between report only the raw value. start registers with SensorManager and stop
 * unregisters.
 */
package app.feedback;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private Sensor accelerometer;
    private Listener listener;
    private float lowThreshold = 45f;
    private float highThreshold = 100f;
    private long lastShakeTime;
    private SensorManager sensorManager;
    private boolean enabled;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // If the device has no TYPE_LIGHT sensor this is null, and start and stop then do nothing.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = (true);
    }

    public void start() {
        if (sensorManager != null && accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void stop() {
        if (sensorManager != null && accelerometer != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (!enabled) return;
        long now = System.currentTimeMillis();
        // lastShakeTime starts at 0, so the first event passes. Later events within 200 ms of the
        // last accepted one are dropped: accepted at 1000, dropped at 1150, accepted at 1200.
        if (now - lastShakeTime < 200) {
            return;
        }
        // This runs before the listener check, so events that arrive with no listener set still
        // restart the 200 ms window.
        lastShakeTime = now;
        if (listener != null) {
            float acceleration = sensorEvent.values[0];
            listener.onAcceleration(acceleration);

            // For example, 30 gives onAcceleration(30) then onThresholdCrossed(true, 30); 70 gives
            // only onAcceleration(70); 120 gives onAcceleration(120) then
            // onThresholdCrossed(false, 120).
            if (acceleration <= lowThreshold) {
                listener.onThresholdCrossed(true, acceleration);
            } else if (acceleration >= highThreshold) {
                listener.onThresholdCrossed(false, acceleration);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    public interface Listener {
        /**
         * Called when the reading is at or below the low threshold (true)
         * or at or above the high threshold (false).
         */
        void onThresholdCrossed(boolean decrease, float acceleration);

        void onAcceleration(float acceleration);
    }
}
