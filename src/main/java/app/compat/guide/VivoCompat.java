/*
 * Device-specific CommonCompat subclass that steers the user to permission, background-running,
 * notification and power settings. Dialog methods build text from string resources, picking
 * templates by the system UI version from AppHelper or by SDK level, and hand confirm and cancel
 * callbacks to shared dialog helpers. Screen-opening methods try a vendor activity first and then
 * fall back: openPowerSaving to gotoAppSettings to the app detail settings, and onCompatHandled to
 * a probed list of intents.
 */
package app.compat.guide;

import static app.apm.util.AppUtils2.getFormattedString;
import static app.apm.util.AppUtils2.getString2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import app.callbacks.RennoRexUtils;
import app.helper.AppHelper;
import app.logging.Logger;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VivoCompat extends CommonCompat {

    @Override
    public int getRequestCode() {
        // request code of PhoneType.VIVO
        CommonCompat.PhoneType type = CommonCompat.PhoneType.VIVO;
        return 5;
    }

    @Override
    public void showPermissionGuideDialog(Context context, Function0<Unit> function0) {
        // The version is read once; it feeds the log line and the message choice, and it is passed
        // on to the confirm action.
        int vivoFunTouchVersion = AppHelper.getVivoFunTouchVersion();
        Logger.e("Compat", "allowRunInBackground vivo funTouchVersion:" + vivoFunTouchVersion);
        String title = getString2(R.string.b7);
        String cancel = getString2(R.string.b_p);
        // Versions above 3 get the newer message; for example, 4 picks c81 and 3 picks c80.
        String content = vivoFunTouchVersion > 3 ? getString2(R.string.c81) : getString2(R.string.c80);

        // Cancel clicks go to the shared keep-in-background cancel reporter; the confirm action
        // gets this helper, the version, the context and the caller's callback.
        RennoRexUtils.showRationaleDialog(
          context, true, false,
          title,
          content,
          cancel,
          null,
                KeepInBackgroundCancelReporter.INSTANCE,
                new VivoKeepInBackgroundAction(this, vivoFunTouchVersion, context, function0),
                null);
    }

    @Override
    public boolean isDialogShown() {
        // Returns true unconditionally; no dialog state is tracked here.
        return true;
    }

    @Override
    public boolean isPermissionGranted() {
        // Returns true without performing any permission check.
        return true;
    }

    @Override
    public String getGuideText() {
        // The app name fills both slots of whichever template is chosen.
        String appName = getString2(R.string.ag0);
        String guideTips;
        // API 21–22 and API 23–25 each get their own template; any other level, for example 26,
        // returns the empty string.
        switch (Build.VERSION.SDK_INT) {
            case 21:
            case 22:
                guideTips = getFormattedString(R.string.c7y, appName, appName);
                break;
            case 23:
            case 24:
            case 25:
                guideTips = getFormattedString(R.string.c7z, appName, appName);
                break;
            default:
                guideTips = "";
        }
        return guideTips;
    }

    @Override
    public void onCompatHandled(Context context) {
        // Runs only on API 25 and below; newer levels do nothing.
        if (Build.VERSION.SDK_INT <= 25) {
            try {
                String deviceModel = Build.MODEL;
                // A few device models, matched by substring of Build.MODEL with one longer variant
                // excluded, open the permission tab page with tab id "1"; every other model opens
                // the per-app permission detail page.
                if((deviceModel.contains("Y85") && !deviceModel.contains("Y85A")) || deviceModel.contains("vivo Y53L") || deviceModel.contains("vivo Y67A")) {
                    Intent intent = new Intent();
                    intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                    intent.putExtra("packagename", context.getPackageName());
                    intent.putExtra("tabId", "1");
                    context.startActivity(intent, null);
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                    intent2.setAction("secure.intent.action.softPermissionDetail");
                    intent2.putExtra("packagename", context.getPackageName());
                    context.startActivity(intent2, null);
                }
            } catch (Exception e1) {
                Logger.e("Compat", "vivoFloatRequest unused" + e1.getMessage());
                try {
                    Intent findIntent = findPermissionIntent(context);
                    if (findIntent != null) {
                        context.startActivity(findIntent, null);
                    }
                } catch (Exception e2) {
                    Logger.e("Compat", "vivoFloatRequest unused2" + e2.getMessage());
                }
            }
        }
    }

    @Override
    public boolean needsRestart() {
        return true;
    }

    @Override
    public void collectCandidateActivities(LinkedHashMap<String, String> intentMap) {
        // 添加vivo特定的Activity信息
        if (Build.VERSION.SDK_INT >= 24) {
            intentMap.put("com.vivo.permissionmanager.activity.PurviewTabActivity", "com.vivo.permissionmanager");
        } else {
            intentMap.put("com.iqoo.secure.MainActivity", "com.iqoo.secure");
        }
    }

    @Override
    public void showNotificationPolicyDialog(Context context, FragmentManager fragmentManager) {
        // Unlike the other compat subclass, this dialog is shown on every API level. API 29 and
        // above get two tips plus an optional Do Not Disturb tip, and lower levels get a single
        // tip.
        StringBuilder stringBuilder = new StringBuilder();
        String appName = getString2(R.string.ag0);
        if (Build.VERSION.SDK_INT >= 29) {
            String motionTips = getFormattedString(R.string.amm, appName);
            String notificationTips = getFormattedString(R.string.amk, appName);
            stringBuilder.append(motionTips);
            stringBuilder.append("\n");
            stringBuilder.append(notificationTips);
            // Starts false, so a missing zen_mode setting adds no tip.
            boolean dndMode = false;
            try {
                // a non-zero zen_mode means Do Not Disturb is on
                dndMode = Settings.Global.getInt(context.getContentResolver(), "zen_mode") != 0;
            } catch (Settings.SettingNotFoundException e) {
                Logger.log("LockScreenManager", "isDndModeInAndroidQ exception:" + e.getMessage());
            }
            if (dndMode) {
                String doNotDisturbTips = getString2(R.string.ams);
                stringBuilder.append("\n");
                stringBuilder.append(doNotDisturbTips);
            }
        } else {
            stringBuilder.append(getFormattedString(R.string.aml, appName));
        }
        String title = getString2(R.string.agg);
        // The dialog button runs LockScreenNoticeAction, which opens the lock screen settings.
        String btnText = getString2(R.string.b8e);

        // 实例化自定义对话框
        CommonDialogV3.Companion.create(
                title,
                stringBuilder,
                17,
                btnText,
                new LockScreenNoticeAction(context),
                true,
                null,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                true,
                null,
                true,
                null,
                true
        ).show(fragmentManager);
    }

    @Override
    public void gotoAppSettings(Context context) {
        // The vendor main activity is tried first; when startActivityIfExported returns false, the
        // generic app detail settings page opens instead.
        Intent intent = new Intent("com.iqoo.secure");
        intent.setClassName("com.iqoo.secure", "com.iqoo.secure.MainActivity");
        if (!startActivityIfExported(context, intent)) {
            openAppDetailSettings(context);
        }
    }

    /**
     * Probes five fixed candidates in order and returns the first one that resolves to at least
     * one activity, or null if none do. For example, if only the third and fifth resolve, the
     * third is returned.
     */
    public final Intent findPermissionIntent(Context context) {
        ArrayList<Intent> mIntentList = new ArrayList<>();
        Intent intent = new Intent();
        // Only the first two candidates carry the package name extra; the last three name their
        // component with no extras.
        intent.putExtra("packagename", context.getPackageName());
        intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
        mIntentList.add(intent);
        Intent intent2 = new Intent();
        intent2.putExtra("packagename", context.getPackageName());
        intent2.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.FloatWindowManager"));
        mIntentList.add(intent2);
        Intent intent3 = new Intent();
        intent3.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity"));
        mIntentList.add(intent3);
        Intent intent4 = new Intent();
        intent4.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainActivity"));
        mIntentList.add(intent4);
        Intent intent5 = new Intent();
        intent5.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainGuideActivity"));
        mIntentList.add(intent5);
        if (mIntentList.isEmpty()) {
            return null;
        }
        for (Intent item : mIntentList) {
            if (context.getPackageManager().queryIntentActivities(item, 4096).size() > 0) {
                return item;
            }
        }
        return null;
    }

    public final void openPowerSaving(Context context) {
        Intent intent = new Intent();
        // The package name goes under the "package" key here, unlike the "packagename" key used by
        // the permission intents.
        intent.putExtra("package", context.getPackageName());
        intent.setComponent(new ComponentName("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity"));
        // Falls back to gotoAppSettings, which can itself fall back to the app detail settings,
        // giving a three-step chain.
        if (!startActivityIfExported(context, intent)) {
            gotoAppSettings(context);
        }
    }

    @Override
    public void openAppSettingsWithCallback(Context context, Function0<Unit> function0) {
        // Cancel clicks go to SleepModeCancelReporter2, and confirm runs a sleep mode action built
        // with this helper, the context and the callback.
        RennoRexUtils.showRationaleDialog(
          context,
          true,
          false,
          getString2(R.string.afn),
          getString2(R.string.c7x),
          getString2(R.string.b_p),
          null,
          SleepModeCancelReporter2.INSTANCE,
          new HangingRoomSleepModeAction(this, context, function0),
          null);
    }

    @Override
    public boolean isAutoStartEnabled() {
        // Enabled only for version 9 and up; for example, version 8 returns false.
        return AppHelper.getVivoFunTouchVersion() >= 9;
    }

    @Override
    public String getHelpUrl() {
        // Returns a fixed help page address for this device type.
        return "https://h5-static.voiceapp.example/live/hello/app-34043/index.html#/app/vivo";
    }

    @Override
    public boolean hasSettingsIntent(Context context) {
        // Requires the base check to pass and the release string not to equal "5.1" exactly; for
        // example, "5.1.1" still passes if the base check does.
        return super.hasSettingsIntent(context) && (!"5.1".equals(Build.VERSION.RELEASE));
    }
}
