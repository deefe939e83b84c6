/*
 * Daily sign-in guide popup. It finds the "mine" tab in the main fragment's bottom bar and places
 * a DailySignGuideDialog next to it through the key_x and key_y arguments. The dialog is shown
 * only when a new sign-in time is stored. A missing view or unmet condition cancels the
 * PopupLifecycle instead.
 */
package app.popup.newuser;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.PopupPriority;
import com.yy.huanju.mainpopup.view.DailySignGuideDialog;

import dora.voice.changer.R;

import app.core.AppState;
import app.core.DensityUtils;
import app.media.transfer.StatusBarUtils;
import app.pref.Preferences;
import app.pref.MusicLabelPref;
import app.prefs.store.ConfigEntry;
import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DailySignGuidePopup extends GatedMainPopup {
    public String name = "DailySignGuidePopup";
    public PopupPriority priority = PopupPriority.DAILY_SIGN_GUIDE;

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
        if (!baseActivity.isNotFinishedOrFinishing()) {
            popupLifecycle.cancel();
            return;
        }
        // Any step of this lookup can give null. A null anywhere leaves view null, and the popup
        // is then cancelled at the end.
        Fragment findFragmentByTag = baseActivity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        View view = null;
        View mainFragmentView = findFragmentByTag != null ? findFragmentByTag.getView() : null;
        View findViewById = mainFragmentView != null ? mainFragmentView.findViewById(R.id.drawer_layout) : null;
        View findViewById2 = findViewById != null ? findViewById.findViewById(R.id.newui_bottom) : null;
        if (findViewById2 != null) {
            view = findViewById2.findViewById(R.id.newui_mine);
        }
        int[] iArr = new int[2];
        if (view != null) {
            // getLocationInWindow fills iArr with the tab's left and top in window pixels.
            view.getLocationInWindow(iArr);
            // Place the guide relative to the "mine" tab of the bottom bar.
            int x = ((iArr[0] - DensityUtils.dp2px(196)) - DensityUtils.dp2px(7)) + (view.getWidth() / 2);
            // Worked example for x: a tab at left 900 with width 200, where dp2px gives 196 and 7,
            // yields 900 - 196 - 7 + 100 = 797. y is taken from the tab's top, minus a fixed
            // offset and the status bar height.
            int y = iArr[1] - DensityUtils.dp2px(81.5f) - StatusBarUtils.getStatusBarHeight(AppState.getContext());
            DailySignGuideDialog dialog = new DailySignGuideDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("key_x", x);
            bundle.putInt("key_y", y);
            dialog.setArguments(bundle);
            ConfigEntry configEntry = Preferences.deviceIdProvider;
            MusicLabelPref musicLabelPref = Preferences.UserPrefHolder.musicLabelPref;
            // With a stored newSignInTime of 0 the popup is cancelled. Otherwise newSignInGuide is
            // set to true before the dialog is bound and shown.
            if (musicLabelPref.newSignInTime.getValue() != 0L) {
                musicLabelPref.newSignInGuide.setValue(true);
                popupLifecycle.bindLifecycle(dialog);
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
                dialog.show(supportFragmentManager, "DailySignGuideDialog");
            } else {
                popupLifecycle.cancel();
            }
            return;
        }
        popupLifecycle.cancel();
    }
}
