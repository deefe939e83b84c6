/*
 * Classifies the launch as a new install, an upgrade or an ordinary start and passes 1, 2 or 0 to
 * UnexpectedFilesReporter.setCookie.
 */
package app.main.tasks;

import android.content.Context;

import app.core.AppState;
import app.core.AppVersion2;
import app.misc.AppUtils;
import app.UnexpectedFilesReporter;

public final class VersionCheckTask implements Runnable {

    public static final VersionCheckTask INSTANCE = new VersionCheckTask();

    @Override
    public final void run() {
        boolean newVersion = false;
        // A new install returns early and does not store a version code.
        if (AppUtils.isNewInstall()) {
            UnexpectedFilesReporter.setCookie((byte) 1);
            return;
        } else {
            // The result is cached in the static AppUtils.cachedFlag, so only the first run reads
            // and updates the stored code; later runs reuse the cached answer.
            if (AppUtils.cachedFlag == null) {
                Context context = AppState.getContext();
                // A missing key yields -1, so any real version code counts as newer. Example:
                // stored 100 and current 101 give true and store 101; a later start with a fresh
                // cache sees 101 against 101 and gives false.
                int savedVersionCode = app.AppUtils.getSharedPreferences(context, "userinfo", Context.MODE_PRIVATE).getInt("apk_version_code", -1);
                int newVersionCode = AppVersion2.getVersionCode();
                if (newVersionCode > savedVersionCode) {
                    newVersion = true;
                    app.AppUtils.getSharedPreferences(context, "userinfo", Context.MODE_PRIVATE).edit().putInt("apk_version_code", newVersionCode).apply();
                    AppUtils.cachedFlag = true;
                }
                else {
                    AppUtils.cachedFlag = false;
                }
            } else{
                newVersion = AppUtils.cachedFlag;
            }
        }

        if (newVersion) {
            UnexpectedFilesReporter.setCookie((byte) 2);
        } else {
            UnexpectedFilesReporter.setCookie((byte) 0);
        }
    }

}
