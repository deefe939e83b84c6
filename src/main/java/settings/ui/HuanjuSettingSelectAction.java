/*
 * One-argument callback that casts its argument to Integer and passes it to
 * updateVoiceChangerDelay. A non-Integer argument throws ClassCastException.
 */
package settings.ui;

import com.yy.huanju.settings.HuanjuSettingFragment;

public final class HuanjuSettingSelectAction implements kotlin.jvm.functions.Function1 {
    public final HuanjuSettingFragment fragment;

    public HuanjuSettingSelectAction(HuanjuSettingFragment huanjuSettingFragment) {
        this.fragment = huanjuSettingFragment;
    }

    @Override // b0.s.a.l_2
    public final Object invoke(Object value) {
        this.fragment.updateVoiceChangerDelay((Integer) value);
        return null;
    }
}
