/*
 * Decides whether the app runs in an emulator. readSysProperty runs five independent checks in
 * turn, passes a summary of the values it checked and the count to an optional callback, and
 * returns the verdict. Nothing is cached, so each call reads the build fields and the sensor
 * again.
 */
package com.galrabex.play.common.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

/**
 * Tells an emulator from a device by the build's hardware, product and fingerprint names and by
 * missing hardware (light sensor). Each sign found counts once; more than two signs mean an
 * emulator.
 */
public class EmulatorCheckUtil {
    public static final EmulatorCheckUtil INSTANCE = new EmulatorCheckUtil();

    public static EmulatorCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /**
     * The callback, when not null, always gets the summary, whether or not an emulator was found.
     */
    public boolean readSysProperty(Context context, EmulatorCheckCallback callback) {
        StringBuilder info = new StringBuilder();
        int suspectCount = 0;
        // String.valueOf turns a null build field into the text "null", so none of the checks
        // below throws. Lower-casing makes these matches case-insensitive.
        String hardware = String.valueOf(Build.HARDWARE).toLowerCase();
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")
                || hardware.contains("nox") || hardware.contains("ttvm")) {
            suspectCount++;
        }
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        // The fingerprint is not lower-cased, so its two tests are case-sensitive.
        if (fingerprint.startsWith("generic") || fingerprint.contains("test-keys")) {
            suspectCount++;
        }
        String model = String.valueOf(Build.MODEL).toLowerCase();
        if (model.contains("sdk") || model.contains("emulator") || model.contains("android sdk built for")) {
            suspectCount++;
        }
        String product = String.valueOf(Build.PRODUCT).toLowerCase();
        if (product.contains("sdk") || product.contains("vbox") || product.contains("nox")) {
            suspectCount++;
        }
        // With a null context the sensor check is skipped, so at most four signs can be found and
        // three of them are still needed.
        if (context != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager == null || sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
                suspectCount++;
            }
        }
        info.append("hardware=").append(hardware).append(" model=").append(model)
                .append(" product=").append(product).append(" suspectCount=").append(suspectCount);
        if (callback != null) {
            callback.findEmulator(info.toString());
        }
        // Example: hardware "ranchu", model "sdk_gphone" and no light sensor score at least 3, so
        // the result is true. A device whose only sign is a test-keys fingerprint scores 1, so the
        // result is false.
        return suspectCount > 2;
    }

    public interface EmulatorCheckCallback {
        void findEmulator(String emulatorInfo);
    }
}
