/*
 * Zero-argument callback bound to a settings fragment and an item index. Invoking it calls
 * onUpdatePasswordRequested with that index and returns null.
 */
package settings.ui;

import com.yy.huanju.settings.HuanjuSettingFragment;

public final class HuanjuSettingIndexAction implements kotlin.jvm.functions.Function0 {
    public final HuanjuSettingFragment fragment;
    public final int index;

    public HuanjuSettingIndexAction(HuanjuSettingFragment huanjuSettingFragment, int itemIndex) {
        this.fragment = huanjuSettingFragment;
        this.index = itemIndex;
    }

    @Override // b0.s.a.a
    public final Object invoke() {
        this.fragment.onUpdatePasswordRequested(this.index);
        return null;
    }
}
