/*
 * One-argument callback that ignores its argument and starts MainActivity from the fragment's host
 * activity with a fixed set of intent flags. Unlike LogoutAction, it does not finish the current
 * activity.
 */
package settings.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.draravik.MainActivity;
import com.yy.huanju.settings.HuanjuSettingFragment;

public final class MainActivityNavAction implements kotlin.jvm.functions.Function1 {
    public final HuanjuSettingFragment fragment;

    public MainActivityNavAction(HuanjuSettingFragment huanjuSettingFragment) {
        this.fragment = huanjuSettingFragment;
    }

    @Override // b0.s.a.l_2
    public final Object invoke(Object value) {
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is detached, so the null
        // check that follows always passes.
        Activity activity = fragment.requireActivity();
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        return null;
    }
}
