/*
 * Classifies the device as low-end once per process and caches the answer in a static Boolean.
 */
package app.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Class that allows device-related queries.
 */
public final class DeviceInfo {

    /**
     * Null until the first isLowEndDevice call, and afterwards holds the cached result that later
     * calls reuse.
     */
    public static Boolean isLowEnd;

    /**
     * Checks if the current device is low-end, based on CPU, available memory and active processors.
     *
     * @param appContext application context.
     */
    public static final boolean isLowEndDevice(Context appContext) {
        if (isLowEnd == null) {

            // Check CPU cores and RAM
            Runtime runtime = Runtime.getRuntime();
            // Before API 17 the core count is taken as 1, which on its own marks the device
            // low-end.
            int processors = isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)
                    ? runtime.availableProcessors()
                    : 1;

            boolean hasLowRam = false;
            boolean isLowMemory = false;
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(
                Context.ACTIVITY_SERVICE
            );
            if (activityManager != null) {
                hasLowRam = isSdkAtLeast(Build.VERSION_CODES.KITKAT)
                        ? activityManager.isLowRamDevice()
                        : false;
                // Both limits are in MiB: a 32 MiB max heap or a memory class of 32 counts as low,
                // while 64 and 48 do not.
                isLowMemory = runtime.maxMemory() / (1024 * 1024) <= 32
                        || activityManager.getMemoryClass() <= 32;
            }

            isLowEnd = processors == 1
                    || hasLowRam
                    || isLowMemory;
        }

        Boolean lowEnd = isLowEnd;
        return lowEnd != null ? lowEnd.booleanValue() : true;
    }

    /**
     * Compares the running SDK level with sdkInt inclusively, so on API 19 isSdkAtLeast(19) is
     * true.
     */
    public static final boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
