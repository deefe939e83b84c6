/*
 * Launches another installed app by package name and reports the outcome to a JumpCallback, each
 * call posted through AppUtils2.runOnMainThread. run checks the context and the package name, then
 * asks the PackageManager for a launch intent. With useSub set, it falls back to the first
 * installed non-system app with an icon whose package name begins with the given one. A launch
 * intent that stays null is reported through onStart and a successful startActivity through
 * onSuccess. A missing PackageManager or an exception from startActivity goes to onError with a
 * reason string.
 */
package app.media.transfer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.logging.Logger;

public final class StartThirdPartAppTask implements Runnable {

    public final Context context;
    public final UrlJumper.JumpCallback jumpCallback;
    public final String packageName;
    public final boolean useSub;

    public StartThirdPartAppTask(Context context, UrlJumper.JumpCallback jumpCallback, String packageName, boolean useSub) {
        this.context = context;
        this.jumpCallback = jumpCallback;
        this.packageName = packageName;
        this.useSub = useSub;
    }

    @Override
    public final void run() {
        String failReason;
        Context context2 = this.context;
        UrlJumper.JumpCallback jumpCallback2 = this.jumpCallback;
        String packageName2 = this.packageName;
        boolean useSub2 = this.useSub;
        String text = null;
        // The checks run in this order, so a null context wins over an empty package name; each
        // case ends after posting its notifier.
        if (context2 == null) {
            AppUtils2.runOnMainThread(new ContextNullNotifier(jumpCallback2));
            return;
        }
        if (TextUtils.isEmpty(packageName2)) {
            AppUtils2.runOnMainThread(new PackageNullNotifier(jumpCallback2));
            return;
        }
        Logger.logInfo("StartThirdPartAppUtils", "start package : " + packageName2);
        PackageManager packageManager = context2.getPackageManager();
        if (packageManager != null) {
            Intent intent = AppUtils.getLaunchIntent(packageManager, packageName2);
            if (intent == null && useSub2) {
                if (!TextUtils.isEmpty(packageName2)) {
                    try {
                        // Any exception while scanning is only logged and leaves text null, so no
                        // fallback launch is tried.
                        List<PackageInfo> infoList = AppUtils.getInstalledPackages(packageManager, 0);
                        if (infoList != null) {
                            int i = 0;
                            int N = infoList.size();
                            while (true) {
                                if (i >= N) {
                                    break;
                                }
                                PackageInfo packageInfo = infoList.get(i);
                                ApplicationInfo appInfo = packageInfo.applicationInfo;
                                // skip system apps and apps without an icon
                                if ((appInfo.flags & 1) == 0 && appInfo.loadIcon(packageManager) != null && packageInfo.packageName.startsWith(packageName2)) {
                                    text = packageInfo.packageName;
                                    break;
                                }
                                i++;
                            }
                        }
                    } catch (Exception e) {
                        Logger.logDebug("StartThirdPartAppUtils", "get app info fail");
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    intent = AppUtils.getLaunchIntent(packageManager, text);
                }
            }
            if (intent == null) {
                // A missing launch intent calls onStart, not onError, and no failure reason
                // reaches the callback.
                AppUtils2.runOnMainThread(jumpCallback2::onStart);
                Logger.logDebug("StartThirdPartAppUtils", "start app failed, reason:intent is null");
                return;
            }
            try {
                context2.startActivity(intent);
                Logger.logInfo("StartThirdPartAppUtils", "start app  suc, start" + packageName2);
                AppUtils2.runOnMainThread(jumpCallback2::onSuccess);
                return;
            } catch (Exception e2) {
                failReason = "start app failed, reason:" + e2.getMessage();
                Logger.logDebug("StartThirdPartAppUtils", failReason);
            }
        } else {
            failReason = "start app failed, reason:pkg is null or param is empty";
            Logger.logDebug("StartThirdPartAppUtils", "start app failed, reason:pkg is null or param is empty");
        }
        // Copied into a local for the lambda. Only the PackageManager-null path and the
        // startActivity-exception path reach this point.
        String tempFailReason = failReason;
        AppUtils2.runOnMainThread(() -> jumpCallback2.onError(tempFailReason));
    }
}
