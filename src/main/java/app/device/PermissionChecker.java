package app.device;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * PermissionChecker is a utility class for checking if the application has specific permissions.
 * It provides a static method to check for a permission and logs any errors encountered.
 */
public final class PermissionChecker {
    public static String $environment = "";

    /**
     * Checks if the application has been granted a specific permission.
     * If the device is running on Android 6.0 (Marshmallow) or later, it uses the checkSelfPermission method;
     * otherwise, it uses the checkPermission method from the PackageManager.
     *
     * @param context    The context in which to check the permission.
     * @param permission The permission to check for.
     * @return True if the permission has been granted, false otherwise.
     */
    public static final boolean hasPermission(Context context, String permission) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (context.checkSelfPermission(permission) != 0) {
                    return false;
                }
            } else if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != 0) {
                return false;
            }
            return true;
        } catch (Throwable $throwable) {
            String msg = "checkPermissions Throwable: " + $throwable;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            Log.w("DeviceLogger", msg);
            return false;
        }
    }
}
