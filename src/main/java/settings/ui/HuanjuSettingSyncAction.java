/*
 * Zero-argument callback that calls onClearCacheFinished on the settings fragment it was built
 * with and returns null.
 */
package settings.ui;

import com.yy.huanju.settings.HuanjuSettingFragment;

public final class HuanjuSettingSyncAction implements kotlin.jvm.functions.Function0 {
    public final HuanjuSettingFragment fragment;

    public HuanjuSettingSyncAction(HuanjuSettingFragment huanjuSettingFragment) {
        this.fragment = huanjuSettingFragment;
    }

    @Override // b0.s.a.a
    public final Object invoke() {
        this.fragment.onClearCacheFinished();
        return null;
    }
}
