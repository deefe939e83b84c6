/*
 * Overrides CommonCompat hooks for one vendor ROM. It picks dialog texts, settings screens and
 * candidate activities from AppHelper.getOppoVersionCode and Build.VERSION.SDK_INT. The two guide
 * dialogs go through RennoRexUtils.showRationaleDialog, each given a reporter and a settings
 * action built from this instance. The notification-policy dialog builds its text in a
 * StringBuilder and shows a CommonDialogV3 on the given FragmentManager. Settings navigation
 * launches explicit components through startActivityIfExported and falls back to
 * openAppDetailSettings when that reports false. No fields are held, so every call reads the
 * version and SDK level afresh.
 */
package app.compat.guide;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

import app.util.CommonUtils;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.helper.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.apm.util.AppUtils2;

public class ColorOsCompat extends CommonCompat {

    @Override
    public void showPermissionGuideDialog(Context context, Function0<Unit> onComplete) {
        String message;
        // A code of -1 is kept apart from real low versions and gets the same text as versions 7
        // and up.
        int oppoVersionCode = AppHelper.getOppoVersionCode();
        Logger.info("Compat", "allowRunInBackground oppo colorOsVersion:" + oppoVersionCode);
        String hintTitle = AppUtils2.getString2(R.string.b7);
        String notNow = AppUtils2.getString2(R.string.b_p);
        // Picks the message by version: 5 or 6 gives b7_, 4 or lower gives b78, and -1 or 7 and
        // above gives b7a. For example, a code of 6 passes both tests and shows b7_.
        if (oppoVersionCode != -1 && oppoVersionCode < 7) {
            if (oppoVersionCode >= 5) {
                message = AppUtils2.getString2(R.string.b7_);
            } else {
                message = AppUtils2.getString2(R.string.b78);
            }
        } else {
            message = AppUtils2.getString2(R.string.b7a);
        }
        // onComplete reaches the dialog only through KeepInBackgroundSettingAction, which is also
        // given the version code and context; KeepInBackgroundCancelReporter.INSTANCE fills the
        // other Function0 slot.
        RennoRexUtils.showRationaleDialog(context, true, false, hintTitle, message, notNow, null, KeepInBackgroundCancelReporter.INSTANCE, new KeepInBackgroundSettingAction(this, oppoVersionCode, context, onComplete), null);
    }

    @Override
    public String getGuideText() {
        String appName = AppUtils2.getString2(R.string.ag0);
        // The ag0 string is substituted into the b75 format.
        return AppUtils2.getFormattedString(R.string.b75, appName);
    }

    @Override
    public void onCompatHandled(Context context) {
        // Only API levels 21 and 22 open the floating-window list; on any other level this hook
        // does nothing.
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
            // Unlike gotoAppSettings, no fallback follows when this launch is not started.
            startActivityIfExported(context, intent);
        }
    }

    @Override
    public void showNotificationPolicyDialog(Context context, FragmentManager fragmentManager) {
        String liveHangingRoomManager;
        int i = Build.VERSION.SDK_INT;
        StringBuilder builder = new StringBuilder();
        // From API 29 the body is two version-dependent lines joined by a newline, plus a third
        // line when Do Not Disturb is on. Below 29 it is a single ame line.
        if (i >= 29) {
            String requestSendLiveHangingNotification = AppUtils2.getString2(R.string.ag0);
            // Codes of 11 and above take amh and amf; lower codes, including the unknown -1, take
            // ami and amg.
            int versionCode = AppHelper.getOppoVersionCode();
            String open;
            String close;
            if (versionCode >= 11) {
                close = AppUtils2.getFormattedString(R.string.amh, requestSendLiveHangingNotification);
                open = AppUtils2.getFormattedString(R.string.amf, requestSendLiveHangingNotification);
            } else {
                close = AppUtils2.getFormattedString(R.string.ami, requestSendLiveHangingNotification);
                open = AppUtils2.getFormattedString(R.string.amg, requestSendLiveHangingNotification);
            }
            CommonUtils.appendThreeStrings(builder, close, "\n", open);
            boolean isDndMode;
            // Do Not Disturb is on when zen_mode is not 0
            if (i >= 29) {
                try {
                    // A missing zen_mode entry throws SettingNotFoundException, which is logged
                    // and treated as Do Not Disturb being off.
                    isDndMode = Settings.Global.getInt(context.getContentResolver(), "zen_mode") != 0;
                } catch (Settings.SettingNotFoundException e) {
                    Logger.error("LockScreenManager", CommonUtils.newStringBuilder("isDndModeInAndroidQ exception:").append(e.getMessage()).toString());
                    isDndMode = false;
                }
            } else {
                isDndMode = false;
            }
            // Example: with zen_mode 1 on API 30 the builder holds three lines, the close text,
            // the open text, then am_.
            if (isDndMode) {
                String failedToOpenLiveHanging = AppUtils2.getString2(R.string.am_);
                builder.append("\n");
                builder.append(failedToOpenLiveHanging);
            }
        } else {
            liveHangingRoomManager = AppUtils2.getString2(R.string.ag0);
            String liveHanging = AppUtils2.getFormattedString(R.string.ame, liveHangingRoomManager);
            builder.append(liveHanging);
        }
        liveHangingRoomManager = AppUtils2.getString2(R.string.agg);
        String confirm = AppUtils2.getString2(R.string.b8e);
        LockScreenShowAction2 lockScreenAction = new LockScreenShowAction2(context);
        // The StringBuilder itself is passed as the message, so everything appended above reaches
        // the dialog; LockScreenShowAction2 is passed next to the b8e button text.
        CommonDialogV3.Companion.newInstance(liveHangingRoomManager, builder, 17, confirm, lockScreenAction, true, null, null, false, null, false, null, null, null, false, null, true, null, true, null, true).show(fragmentManager);
    }

    @Override
    public void gotoAppSettings(Context context) {
        Intent intent = new Intent();
        // The app's own package name is sent under the "package" extra.
        intent.putExtra("package", context.getPackageName());
        intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.singlepage.PermissionSinglePageActivity"));
        // When startActivityIfExported reports false, the generic app detail settings screen opens
        // instead.
        if (!startActivityIfExported(context, intent)) {
            openAppDetailSettings(context);
        }
    }

    @Override
    public boolean isPermissionGranted() {
        // Returns true unconditionally, as do isDialogShown and needsRestart below.
        return true;
    }

    @Override
    public boolean isDialogShown() {
        return true;
    }

    @Override
    public boolean isAutoStartEnabled() {
        int oppoVersionCode = AppHelper.getOppoVersionCode();
        // Both the 11-and-up and the 7-to-10 branches return true, so the result is whether the
        // code is at least 5. A code of 4 or the unknown -1 returns false.
        if (oppoVersionCode >= 11) {
            return true;
        } else if (oppoVersionCode >= 7) {
            return true;
        } else {
            return oppoVersionCode >= 5;
        }
    }

    @Override
    public void openAppSettingsWithCallback(Context context, Function0<Unit> callback) {
        String title = AppUtils2.getString2(R.string.afn);
        String neverShowAgain = AppUtils2.getString2(R.string.b_p);
        String guideMessage;
        int oppoVersionCode = AppHelper.getOppoVersionCode();
        // Guide text by version: 11 and up gives b76; 7 to 10 gives b79 unless the ROM property
        // names 7.2; anything below 7, including -1, gives b77.
        if (oppoVersionCode >= 11) {
            guideMessage = AppUtils2.getString2(R.string.b76);
        } else if (oppoVersionCode >= 7) {
            String content = AppUtils2.getString2(R.string.b79);
            String colorOsVersion = "";
            try {
                // The property value loses its first character before comparison, so a value such
                // as "V7.2" becomes "7.2". A missing property or a read exception leaves
                // colorOsVersion unset, and the b79 text is used.
                String version = AppHelper.getSystemProperty("ro.build.version.opporom");
                if (!TextUtils.isEmpty(version)) {
                    colorOsVersion = version.substring(1);
                }
            } catch (Exception e) {
                Logger.error("RomUtils", "getOppoColorOSVersion version code error");
            }
            // ColorOS 7.2 uses the same guide text as version 11 and above
            if ("7.2".equals(colorOsVersion)) {
                guideMessage = AppUtils2.getString2(R.string.b76);
            } else {
                guideMessage = content;
            }
        } else {
            guideMessage = AppUtils2.getString2(R.string.b77);
        }
        // Same dialog shape as showPermissionGuideDialog, but with the sleep-mode reporter and a
        // SleepModeSettingAction that carries the callback.
        RennoRexUtils.showRationaleDialog(context, true, false, title, guideMessage, neverShowAgain, null, SleepModeCancelReporter.INSTANCE, new SleepModeSettingAction(this, callback), null);
    }

    @Override
    public void collectCandidateActivities(LinkedHashMap<String, String> pairs) {
        // Exactly one entry is added per call, keyed by activity class with its package as the
        // value. API 24 and up adds the privacy permissions entry, API 23 the startup app list,
        // and older levels a startup list in a different package.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 24) {
            pairs.put("com.coloros.privacypermissionsentry.PermissionTopActivity", "com.coloros.safecenter");
        } else if (sdkVersion >= 23) {
            pairs.put("com.coloros.safecenter.startupapp.StartupAppListActivity", "com.coloros.safecenter");
        } else {
            pairs.put( "com.color.safecenter.permission.startup.StartupAppListActivity",  "com.color.safecenter");
        }
    }

    @Override
    public boolean needsRestart() {
        return true;
    }

    @Override
    public String getHelpUrl() {
        // The help page location is fixed for this vendor and does not depend on any version.
        return "https://h5.example/guide/index.html#/oppo";
    }
}
