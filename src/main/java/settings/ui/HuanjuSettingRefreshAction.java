/*
 * Zero-argument callback that calls switchToLogin on the settings fragment it was built with and
 * returns null.
 */
package settings.ui;

import com.yy.huanju.settings.HuanjuSettingFragment;

public final class HuanjuSettingRefreshAction implements kotlin.jvm.functions.Function0 {
    public final HuanjuSettingFragment fragment;

    public HuanjuSettingRefreshAction(HuanjuSettingFragment huanjuSettingFragment) {
        this.fragment = huanjuSettingFragment;
    }

    @Override // b0.s.a.a
    public final Object invoke() {
        this.fragment.switchToLogin();
        return null;
    }
}
