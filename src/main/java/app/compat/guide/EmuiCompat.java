/*
 * Background and lock-screen support for the ROM found through the ro.build.version.emui property.
 * It lists the system-manager activities that may hold startup settings for the running API level,
 * and shows a rationale dialog whose text and confirm path depend on the ROM's major version. On
 * API 29 and up it shows a lock-screen tip dialog that gains a do-not-disturb line when that mode
 * is on. It reads the OS brand by reflection. Confirming the background dialog hands off to
 * HuaweiKeepInBackgroundAction.
 */
package app.compat.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.helper.AppHelper;
import app.logging.Logger;
import app.util.CommonUtils;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class EmuiCompat extends CommonCompat {
    private static final String BUILD_EX_CLASS = "com.huawei.system.BuildEx";
    private static final String EMUI_SM_BG_START_ACTIVITY = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
    private static final String EMUI_SM_BG_START_ACTIVITY_O = "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity";
    private static final String EMUI_SM_BOOT_START_ACTIVITY = "com.huawei.systemmanager.optimize.bootstart.BootStartActivity";
    private static final String EMUI_SM_PACKAGE = "com.huawei.systemmanager";
    private static final String EMUI_SM_PERMI_ACTIVITY = "com.huawei.permissionmanager.ui.MainActivity";
    /**
     * This field is package-visible because HuaweiKeepInBackgroundAction targets this activity
     * directly for older ROM versions.
     */
    static final String PROTECT_ACTIVITY = "com.huawei.systemmanager.optimize.process.ProtectActivity";

    @Override // app.compat.guide.CompatSupport
    public int getPhoneType() {
        CommonCompat.PhoneType type = CommonCompat.PhoneType.EMUI;
        return 0;
    }

    @Override // app.compat.guide.CompatSupport
    public boolean isAutoStartSupported() {
        return false;
    }

    @Override // app.compat.guide.CompatSupport
    public String getHelpUrl() {
        return "https://static.voiceapp.example/guide/index.html#/huawei";
    }

    @Override // app.compat.guide.CompatSupport
    public boolean isQOrAbove() {
        // API 29 is Android 10 (Q).
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override // com.yy.huanju.compat.CommonCompat
    public void collectCandidateActivities(LinkedHashMap<String, String> linkedHashMap) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: API 27 fails the first test and passes >= 26, so it gets the O activity. API 24
        // falls to the >= 23 branch and gets the same activity as API 28. API 22 gets the
        // boot-start activity.
        if (sdkInt >= 28) {
            linkedHashMap.put(EMUI_SM_BG_START_ACTIVITY, EMUI_SM_PACKAGE);
        } else if (sdkInt >= 26) {
            linkedHashMap.put(EMUI_SM_BG_START_ACTIVITY_O, EMUI_SM_PACKAGE);
        } else if (sdkInt >= 23) {
            linkedHashMap.put(EMUI_SM_BG_START_ACTIVITY, EMUI_SM_PACKAGE);
        } else {
            linkedHashMap.put(EMUI_SM_BOOT_START_ACTIVITY, EMUI_SM_PACKAGE);
        }
        linkedHashMap.put(EMUI_SM_PERMI_ACTIVITY, EMUI_SM_PACKAGE);
    }

    @Override // app.compat.guide.CompatSupport
    @SuppressLint({"ImoProguard"})
    public String getOsBrand() {
        try {
            // getOsBrand is invoked as a static method, so reflection ignores the Class object
            // passed as receiver. Any failure, including the class being absent, is logged and
            // yields an empty string.
            return (String) Class.forName(BUILD_EX_CLASS).getMethod("getOsBrand", new Class[0]).invoke(Class.forName(BUILD_EX_CLASS), new Object[0]);
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr("getOsBrandName exception:"), "Compat");
            return "";
        }
    }

    @Override // app.compat.guide.CompatSupport
    public void showDndDialog(Context context, FragmentManager fragmentManager) {
        // Below API 29 no dialog is shown at all.
        if (Build.VERSION.SDK_INT >= 29) {
            // The message starts with two tips, each formatted with the app name and separated by
            // a newline.
            StringBuilder sb = new StringBuilder();
            String appName = AppUtils2.getString2(R.string.ag0);
            String firstTip = AppUtils2.getFormattedString(R.string.amd, appName);
            String secondTip = AppUtils2.getFormattedString(R.string.amc, appName);
            sb.append(firstTip);
            sb.append("\n");
            sb.append(secondTip);
            Intrinsics.checkNotNullParameter(context, "context");
            boolean dndOn = true;
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    // zen_mode 0 means do-not-disturb is off. Any other value keeps dndOn true and
                    // appends a third line. A missing setting is logged and treated as off.
                    if (Settings.Global.getInt(context.getContentResolver(), "zen_mode") == 0) {
                        dndOn = false;
                    }
                } catch (Settings.SettingNotFoundException e) {
                    Logger.logDebug("LockScreenManager", CommonUtils.newBuilderStr("isDndModeInAndroidQ exception:").append(e.getMessage()).toString());
                    dndOn = false;
                }
            } else {
                dndOn = false;
            }
            if (dndOn) {
                String dndTip = AppUtils2.getString2(R.string.am9);
                sb.append("\n");
                sb.append(dndTip);
            }
            String title = AppUtils2.getString2(R.string.agg);
            String okText = AppUtils2.getString2(R.string.b8e);
            // Confirming the dialog runs LockScreenDismissAction, which notifies LockScreenManager
            // with this context.
            LockScreenDismissAction lockScreenDismissAction = new LockScreenDismissAction(context);
            CommonDialogV3.Companion.newInstance(title, sb, 17, okText, lockScreenDismissAction, true, null, null, false, null, false, null, null, null, false, null, true, null, true, null, true).show(fragmentManager);
        }
    }

    @Override // app.compat.guide.CompatSupport
    public void openBackgroundSettings(Context context) {
        // On this ROM the background settings are the app's detail page.
        openAppDetailSettings(context);
    }

    @Override // app.compat.guide.CompatSupport
    public boolean isBackgroundSettingSupported() {
        return true;
    }

    @Override // app.compat.guide.CompatSupport
    public boolean isLockScreenSupported() {
        return true;
    }

    @Override // app.compat.guide.CompatSupport
    public void showBackgroundGuide(Context context, Function0<Unit> function0) {
        int emuiVersion;
        try {
            // The text after the first underscore is split on dots and its first part is parsed.
            // For example, "X_9.1.0" gives "9.1.0" and then 9. Without an underscore, indexOf
            // returns -1, so the whole string is used. A missing property, or a first part that is
            // not a number, yields -1.
            String systemProperty = AppHelper.getSystemProperty("ro.build.version.emui");
            if (systemProperty != null) {
                String[] split = systemProperty.substring(systemProperty.indexOf("_") + 1).split("\\.");
                if (split == null || split.length <= 0) {
                    emuiVersion = -1;
                } else {
                    emuiVersion = Integer.parseInt(split[0]);
                }
            } else {
                emuiVersion = -1;
            }
        } catch (Exception unused) {
            emuiVersion = -1;
            Logger.logDebug("RomUtils", "get emui version code error");
        }
        Logger.logInfo("Compat", "allowRunInBackground huawei emotionUIVersion:" + emuiVersion);
        String title = AppUtils2.getString2(R.string.b7);
        String buttonText = AppUtils2.getString2(R.string.b_p);
        // -1 and versions above 5 share one message, while 5 and below get the other. Cancel
        // reports through HangingRoomCancelAction. Confirm passes the same version to
        // HuaweiKeepInBackgroundAction, which applies the same threshold.
        RennoRexUtils.showRationaleDialog(context, true, false, title, (emuiVersion == -1 || emuiVersion > 5) ? AppUtils2.getString2(R.string.ahg) : AppUtils2.getString2(R.string.ahf), buttonText, null, HangingRoomCancelAction.INSTANCE, new HuaweiKeepInBackgroundAction(this, emuiVersion, context, function0), null);
    }
}
