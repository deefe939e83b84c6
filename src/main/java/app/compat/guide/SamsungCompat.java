/*
 * Device-specific CommonCompat subclass that supplies a fixed request code, candidate manager
 * activities, an SDK-level support check and three dialogs. The permission and background-popup
 * guides show rationale dialogs whose confirm actions open the app detail settings. The
 * notification policy dialog appears only on API 29 and above. It builds its message from string
 * resources, appends a tip when Do Not Disturb is on, and its button opens the lock screen
 * settings.
 */
package app.compat.guide;

import static app.apm.util.AppUtils2.getFormattedString;
import static app.apm.util.AppUtils2.getString2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SamsungCompat extends CommonCompat {
    @Override
    public int getRequestCode() {
        // request code of PhoneType.SUMSUNG
        CommonCompat.PhoneType type = CommonCompat.PhoneType.SUMSUNG;
        return 4;
    }

    @Override
    public void collectCandidateActivities(LinkedHashMap<String, String> intentMap) {
        // Each entry maps an activity class name to the package hosting it; the LinkedHashMap
        // keeps this insertion order, and several classes share one package value.
        intentMap.put("com.samsung.android.sm.ui.dashboard.cstyle.SmartManagerDashBoardActivity", "com.samsung.android.sm");
        intentMap.put("com.samsung.android.sm.ui.dashboard.cstyleboard.SmartManagerDashBoardActivity", "com.samsung.android.sm_cn");
        intentMap.put("com.samsung.android.sm.ui.ram.AutoRunActivity", "com.samsung.android.sm_cn");
        intentMap.put("com.samsung.android.sm.ui.ram.RamActivity", "com.samsung.android.sm");
        intentMap.put("com.samsung.android.sm.ui.appmanagement.AppManagementActivity", "com.samsung.android.sm_cn");
    }

    @Override
    public boolean isCompatSupported() {
        // Support depends only on the SDK level: API 29 and newer gives true, anything older gives
        // false.
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public void showPermissionGuideDialog(Context context, Function0<Unit> function0) {
        // The message template receives the app name twice; the confirm action opens the app
        // detail settings through this helper, and null fills the slot where the other subclass
        // passes a cancel reporter.
        RennoRexUtils.showRationaleDialog(
          context, true, true,
          getString2(R.string.b7),
          getFormattedString(R.string.ft, getString2(R.string.ag0), getString2(R.string.ag0)),
          getString2(R.string.b_p),
          null, null, new SamsungGuideAction(this, context), null);
    }

    @Override
    public void showNotificationPolicyDialog(Context context, FragmentManager fragmentManager) {
        // Below API 29 the method returns without showing anything.
        if (Build.VERSION.SDK_INT >= 29) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getFormattedString(R.string.amj, getString2(R.string.ag0)));
            // Starts false, so a missing zen_mode setting adds no extra tip.
            boolean dndMode = false;
            try {
                // a non-zero zen_mode means Do Not Disturb is on
                dndMode = Settings.Global.getInt(context.getContentResolver(), "zen_mode") != 0;
            } catch (Settings.SettingNotFoundException e) {
                Logger.log("LockScreenManager", "isDndModeInAndroidQ exception:" + e.getMessage());
            }
            // When Do Not Disturb is on, its tip is appended on a new line after the main message.
            if (dndMode) {
                String doNotDisturbTips = getString2(R.string.amr);
                stringBuilder.append("\n");
                stringBuilder.append(doNotDisturbTips);
            }
            String title = getString2(R.string.agg);
            // The dialog button runs LockScreenDialogAction, which opens the lock screen settings
            // when the context is non-null.
            String btnText = getString2(R.string.b8e);

            // 实例化自定义对话框
            CommonDialogV3.Companion.create(
                    title,
                    stringBuilder,
                    17,
                    btnText,
                    new LockScreenDialogAction(context),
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
    }

    @Override
    public void showBackgroundPopupGuide(Context context) {
        // Same dialog shape as the permission guide, but the template takes the app name three
        // times and a separate settings action class handles confirm.
        RennoRexUtils.showRationaleDialog(
          context, true, true,
          getString2(R.string.b7),
          getFormattedString(R.string.fw, getString2(R.string.ag0), getString2(R.string.ag0), getString2(R.string.ag0)),
          getString2(R.string.b_p),
          null, null, new SamsungSettingAction(this, context), null);
    }
}
