package com.geetest.onelogin.precache;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed version name of a context's own package. */
public final class PackageVersion {
    private PackageVersion() {
    }

    /** Null when the package manager does not know the package. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
