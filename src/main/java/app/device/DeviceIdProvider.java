package app.device;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the device identifiers (hdid and arid) of the device record.
 * The record is loaded once and then kept in {@link DeviceIdStorage#cachedRecord}.
 */
public final class DeviceIdProvider {

    /**
     * Retrieves the arid identifier from the device record.
     *
     * @param context The context used to load the device record.
     * @return The arid identifier.
     */
    public static final String getArid(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "");
        DeviceIdStorage storage = DeviceIdStorage.INSTANCE;
        Intrinsics.checkParameterIsNotNull(context, "");
        DeviceRecord loadRecord = DeviceIdStorage.cachedRecord;
        if (loadRecord == null) {
            synchronized (storage) {
                loadRecord = DeviceIdStorage.cachedRecord;
                if (loadRecord == null) {
                    loadRecord = storage.loadRecord(context);
                    // Permission bit mask; the value is only checked, not kept
                    boolean writeSettings = PermissionChecker.hasPermission(context, "android.permission.WRITE_SETTINGS");
                    int writeExternal = PermissionChecker.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") ? 1 : 0;
                    Intrinsics.checkParameterIsNotNull(String.valueOf((writeSettings ? 4 : 0)
                            | (PermissionChecker.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE") ? 2 : 0)
                            | writeExternal), "<set-?>");
                    DeviceIdStorage.cachedRecord = loadRecord;
                }
            }
        }
        return loadRecord.arid;
    }

    /**
     * Retrieves the hardware device identifier (hdid) from the device record.
     *
     * @param context The context used to load the device record.
     * @return The hardware device identifier (hdid).
     */
    public static final String getHdid(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "");
        DeviceIdStorage storage = DeviceIdStorage.INSTANCE;
        Intrinsics.checkParameterIsNotNull(context, "");
        DeviceRecord loadRecord = DeviceIdStorage.cachedRecord;
        if (loadRecord == null) {
            synchronized (storage) {
                loadRecord = DeviceIdStorage.cachedRecord;
                if (loadRecord == null) {
                    loadRecord = storage.loadRecord(context);
                    // Permission bit mask; the value is only checked, not kept
                    boolean writeSettings = PermissionChecker.hasPermission(context, "android.permission.WRITE_SETTINGS");
                    int writeExternal = PermissionChecker.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") ? 1 : 0;
                    Intrinsics.checkParameterIsNotNull(String.valueOf((writeSettings ? 4 : 0)
                            | (PermissionChecker.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE") ? 2 : 0)
                            | writeExternal), "<set-?>");
                    DeviceIdStorage.cachedRecord = loadRecord;
                }
            }
        }
        return loadRecord.hdid;
    }
}
