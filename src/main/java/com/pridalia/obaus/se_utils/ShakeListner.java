/*
 * Detects shakes from accelerometer readings: start registers this listener and stop unregisters
 * it. Each event's acceleration magnitude is measured in units of gravity. The callback fires when
 * that value exceeds the threshold and enough time has passed since the last reported shake. The
 * callback may be set or replaced at any time and is skipped while null.
 */
package com.pridalia.obaus.se_utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and reports a shake when the acceleration passes SHAKE_G times
 * gravity, at most once every MIN_INTERVAL_MS.
 */
public class ShakeListner implements SensorEventListener {
    private static final float SHAKE_G = 2.5f;
    private static final long MIN_INTERVAL_MS = 200;

    private final SensorManager sensorManager;
    private OnShakeListenerCallBack callBack;
    /**
     * Starts one interval in the past, so the first strong reading counts even when the event
     * clock is near zero.
     */
    private long lastShakeMs = -MIN_INTERVAL_MS;

    public ShakeListner(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListenerCallBack callBack) {
        this.callBack = callBack;
    }

    public void start() {
        // A device without an accelerometer gets no registration, so start then does nothing and
        // no shake is ever reported.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // The magnitude includes gravity itself, so a device at rest reads about 1.0. For example,
        // x=0, y=0, z=24.5 m/s² gives about 2.498, which does not pass because the test is
        // strictly greater than 2.5.
        double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        // Sensor timestamps are in nanoseconds; dividing by 1,000,000 gives milliseconds to
        // compare with MIN_INTERVAL_MS.
        long nowMs = event.timestamp / 1000000;
        // With strong readings at 1000 ms and 1150 ms only the first fires, while one at 1200 ms
        // would fire again because the gap test uses >=.
        if (g > SHAKE_G && nowMs - lastShakeMs >= MIN_INTERVAL_MS) {
            lastShakeMs = nowMs;
            if (callBack != null) callBack.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListenerCallBack {
        void onShake();
    }
}
