/*
 * Detects a shake from accelerometer readings, runs onShake and can vibrate. Each event takes the
 * magnitude minus gravity, adds its change to a running total, and counts a step when that total
 * lies between 15 and 40; three steps with no gap over 500 ms make a shake. register needs onShake
 * set first, and after a shake events are ignored for two seconds in every instance, because
 * lastShakeTime is static.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShakeDetector implements SensorEventListener {
    public final Context context;
    /**
     * Starts at standard gravity, so the first event's change is measured against that value.
     */
    public float currentAcceleration = 9.80665f;
    public SensorManager sensorManager;
    public int shakeCount;
    /**
     * The increments telescope, so this equals the latest currentAcceleration apart from float
     * rounding: starting at 9.80665, adding c1 minus 9.80665 gives c1, then c2 minus c1 gives c2.
     */
    public float accumulatedDelta = 9.80665f;
    public float previousAcceleration = 9.80665f;

    public Function0<Unit> onShake;
    public boolean vibrateEnabled = false;
    public long lastStepTime = 0;

    /**
     * Static, so the two-second pause after a shake applies to every ShakeDetector in the process.
     */
    public static long lastShakeTime = 0;

    public ShakeDetector(Activity activity) {
        this.context = activity;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // We do not care about this event.
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        long now = System.currentTimeMillis();
        // Pause detection for two seconds after a shake.
        if (now - lastShakeTime < 2_000L) {
            return;
        }

        if (sensorEvent != null && sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            final float x = sensorEvent.values[0];
            final float y = sensorEvent.values[1];
            final float z = sensorEvent.values[2];

            previousAcceleration = currentAcceleration;
            // Length of the x, y, z vector minus gravity, so a device at rest reads close to zero.
            currentAcceleration = (float) Math.sqrt((x * x) + (y * y) + (z * z)) - SensorManager.GRAVITY_EARTH;
            currentAcceleration = kotlin.ranges.d.b(currentAcceleration, 0f);

            accumulatedDelta += currentAcceleration - previousAcceleration;

            // A gap over 500 ms since the last counted step drops the count and discards this
            // event, even if it would qualify.
            if (shakeCount != 0 && now - lastStepTime > 500L) {
                // Reset the count if more than half a second has passed since the last shake.
                shakeCount = 0;
                return;
            }

            // Both bounds are exclusive, so totals of exactly 15 or 40 are not counted.
            if (accumulatedDelta > 15f && accumulatedDelta < 40f) {
                lastStepTime = now;
                shakeCount++;

                // Steps at 0, 300 and 700 ms fire on the third; two steps followed by an event at
                // 1,300 ms reset the count instead.
                if (shakeCount >= 3) {
                    if (onShake != null) {
                        onShake.invoke();
                        if (vibrateEnabled) {
                            // API 31 and above go through VibratorManager; older versions use the
                            // Vibrator service with a 250 ms pulse.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                VibratorManager vibratorManager =
                                        (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                                if (vibratorManager != null) {
                                    Vibrator vibrator = vibratorManager.getDefaultVibrator();
                                    if (vibrator != null) {
                                        vibrator.vibrate(VibrationEffects.defaultEffect());
                                    }
                                }
                            } else {
                                Vibrator vibrator =
                                        (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                if (vibrator != null) {
                                    vibrator.vibrate(250);
                                }
                            }
                        }
                    }
                    // Set even when onShake is null, which starts the two-second pause.
                    lastShakeTime = now;
                    shakeCount = 0;
                }
            }
        }
    }

    public void register() {
        // Without onShake nothing is registered, so no sensor events arrive.
        if (onShake == null) return;

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Unregistering first means a repeated register call does not add a second listener.
            sensorManager.unregisterListener(this);
            sensorManager.registerListener(
                    this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 1 /*SENSOR_DELAY_GAME*/);
        }
    }
}
