/*
 * One-argument callback that takes a Boolean. It shows a progress indicator on the host
 * BaseActivity when the value is true and hides it when false.
 */
package settings.ui;

import androidx.fragment.app.Fragment;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.settings.HuanjuSettingFragment;

public final class ProgressToggleAction implements kotlin.jvm.functions.Function1 {
    public final HuanjuSettingFragment fragment;

    public ProgressToggleAction(HuanjuSettingFragment huanjuSettingFragment) {
        this.fragment = huanjuSettingFragment;
    }

    @Override // b0.s.a.l_2
    public final Object invoke(Object value) {
        Fragment fragment = this.fragment;
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) value).booleanValue();
        // Throws ClassCastException if the host is not a BaseActivity, and IllegalStateException
        // if the fragment is detached.
        BaseActivity baseActivity = (BaseActivity) fragment.requireActivity();
        if (booleanValue) {
            baseActivity.showProgress(dora.voice.changer.R.string.aoy);
        } else {
            baseActivity.hideProgress();
        }
        return null;
    }
}
