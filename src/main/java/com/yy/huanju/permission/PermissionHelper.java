package com.yy.huanju.permission;

import android.content.Context;

import app.core.ToastUtil;
import app.permission.prompt.PermissionsManager;

/**
 * Permission checks by request code (the codes of PermissionsManager.permissionsByRequest).
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** True when a permission of the request is not granted yet; an unknown code needs nothing. */
    public static boolean needRequestPermission(Context context, int requestCode) {
        String[] permissions = PermissionsManager.permissionsByRequest.get(requestCode);
        return permissions != null && !ToastUtil.hasPermissions(context, permissions);
    }
}
