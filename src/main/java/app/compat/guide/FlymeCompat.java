/*
 * Overrides CommonCompat for another vendor ROM. It provides a guide dialog whose action is
 * SmartBgPermissionAction, an app-security settings launch with a fallback, a fixed request code
 * and three candidate settings activities.
 */
package app.compat.guide;

import android.content.Context;
import android.content.Intent;

import com.yy.huanju.compat.CommonCompat;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

import app.callbacks.RennoRexUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.apm.util.AppUtils2;

public class FlymeCompat extends CommonCompat {

    @Override
    public void showPermissionGuideDialog(Context context, Function0<Unit> onNext) {
        String hintTitle = AppUtils2.getString2(R.string.b7);
        String keepLive = AppUtils2.getString2(R.string.ag0);
        // The ag0 string fills both placeholders of the fq format.
        String content = AppUtils2.getFormattedString(R.string.fq, keepLive, keepLive);
        String notNow = AppUtils2.getString2(R.string.b_p);

        // onNext is not passed on; SmartBgPermissionAction receives only this instance and the
        // context.
        RennoRexUtils.showRationaleDialog(context, true, true, hintTitle, content, notNow, null, null, new SmartBgPermissionAction(this, context), null);
    }

    @Override
    public void showBackgroundPopupGuide(Context context) {
        // Reuses the guide dialog with a null callback.
        showPermissionGuideDialog(context, null);
    }

    @Override
    public void gotoAppSettings(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        // The package name goes under the packageName extra; if the launch is not started, app
        // detail settings open instead.
        intent.putExtra("packageName", context.getPackageName());
        if (!startActivityIfExported(context, intent)) {
            openAppDetailSettings(context);
        }
    }

    @Override
    public int getRequestCode() {
        PhoneType type = PhoneType.FLYME;
        // Fixed code 2; each compat class shown here returns a different constant (1, 2, 3, 6, 7).
        return 2;
    }

    @Override
    public void collectCandidateActivities(LinkedHashMap<String, String> pairs) {
        // The LinkedHashMap keeps insertion order: smart background, security home, then
        // permission main, all in the same package.
        pairs.put("com.meizu.safe.permission.SmartBGActivity", "com.meizu.safe");
        pairs.put("com.meizu.safe.security.HomeActivity", "com.meizu.safe");
        pairs.put("com.meizu.safe.permission.PermissionMainActivity", "com.meizu.safe");
    }
}
