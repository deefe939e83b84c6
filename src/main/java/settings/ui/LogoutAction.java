/*
 * One-argument callback that ignores its argument. It starts the login activity from the
 * fragment's host activity and then finishes that host.
 */
package settings.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.settings.HuanjuSettingFragment;

public final class LogoutAction implements kotlin.jvm.functions.Function1 {
    public final HuanjuSettingFragment fragment;

    public LogoutAction(HuanjuSettingFragment huanjuSettingFragment) {
        this.fragment = huanjuSettingFragment;
    }

    @Override // b0.s.a.l_2
    public final Object invoke(Object value) {
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while it is.
        Activity activity = fragment.requireActivity();
        LoginActivity.startActivity(activity);
        activity.finish();
        return null;
    }
}
