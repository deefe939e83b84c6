/*
 * Float-window permission popup shown at most once, and only on certain vendor models. Two values
 * drive it: a guide status read through SharePrefManager, where 0 cancels at once, and the
 * module_enable_search_game_tip flag in userinfo, set to true once the dialog has been shown. The
 * model check runs only while that flag is false. Any state where the guide is not needed or was
 * already shown cancels the PopupLifecycle.
 */
package app.popup.newuser;

import android.content.SharedPreferences;

import com.draravik.MyApplication;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.PopupPriority;
import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import app.AppUtils;
import app.compat.guide.BatteryWhitelistHelper;
import app.apm.util.AppUtils2;
import app.helper.AppHelper;
import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FloatApplyPermissionPopup extends GatedMainPopup {
    public String name = "FloatApplyPermissionPopup";
    public PopupPriority priority = PopupPriority.FLOAT_PERMISSION;

    @Override
    public PopupPriority getPriority() {
        return this.priority;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void showView(BaseActivity<?> baseActivity, PopupLifecycle popupLifecycle) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(popupLifecycle, "popupCallback");
        if (baseActivity.isNotFinishedOrFinishing()) {
            // A status of 0 cancels immediately, and any other value continues to the checks
            // below.
            if (SharePrefManager.getFloatWindowGuideStatus(baseActivity) == 0) {
                popupLifecycle.cancel();
            } else {
                if (!AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).getBoolean("module_enable_search_game_tip", false)) {
                    // The guide is only needed on certain device models.
                    boolean needsGuide = false;
                    // Oppo model codes 21 to 24 and Vivo FunTouch model codes 11 and 12 need the
                    // guide. The Vivo check runs only when the Oppo one did not match.
                    if (AppHelper.isOppoDevice()) {
                        int oppoModelCode = AppHelper.getOppoModelCode();
                        if (21 == oppoModelCode || 22 == oppoModelCode || 23 == oppoModelCode || 24 == oppoModelCode) {
                            needsGuide = true;
                        }
                    }
                    if (!needsGuide && AppHelper.isVivoFunTouchDevice()) {
                        int vivoModelCode = AppHelper.getVivoModelCode();
                        if (11 == vivoModelCode || 12 == vivoModelCode) {
                            needsGuide = true;
                        }
                    }
                    SharedPreferences.Editor edit = AppUtils.getSharedPreferences(baseActivity, "userinfo", 0).edit();
                    // Stores the decision as 1 or 0 under float_window_guide_status in userinfo.
                    edit.putInt("float_window_guide_status", needsGuide ? 1 : 0);
                    edit.apply();
                    // Without the guide the popup is cancelled, and the flag stays false.
                    if (!needsGuide) {
                        popupLifecycle.cancel();
                        return;
                    }
                }
                // The flag is read again here. The block above never sets it, so it is true only
                // if the dialog was shown on an earlier call.
                if (AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).getBoolean("module_enable_search_game_tip", false)) {
                    popupLifecycle.cancel();
                } else {
                    String title = AppUtils2.getString2(R.string.b8u);
                    String content = AppUtils2.getString2(R.string.b8t);
                    String confirmLabel = AppUtils2.getString2(R.string.b8s);
                    String cancelLabel = AppUtils2.getString2(R.string.bnm);
                    // Confirm opens the vendor's float window permission page (every compat is a CommonCompat).
                    Function0<Unit> listener = () -> { ((CommonCompat) BatteryWhitelistHelper.getInstance()).onCompatHandled(baseActivity); return Unit.INSTANCE; };
                    CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(title, content, 17, confirmLabel, listener, true, cancelLabel, null, false, null, false,
                            null, null, null, false, null, false, null, false, null, true);
                    popupLifecycle.bindLifecycle(dialog);
                    dialog.show(baseActivity.getSupportFragmentManager());
                    // Set right after showing, so later calls skip the model check and cancel at
                    // the second flag check.
                    SharedPreferences.Editor edit2 = AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).edit();
                    edit2.putBoolean("module_enable_search_game_tip", true);
                    edit2.apply();
                }
            }
        } else {
            popupLifecycle.cancel();
        }
    }
}
