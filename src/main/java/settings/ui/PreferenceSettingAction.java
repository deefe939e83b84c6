/*
 * Zero-argument callback that calls onHangingRoomSettingDone on the preference settings fragment
 * it was built with and returns null.
 */
package settings.ui;

import com.yy.huanju.settings.PreferenceSettingFragment;

public final class PreferenceSettingAction implements kotlin.jvm.functions.Function0 {
    public final PreferenceSettingFragment fragment;

    public PreferenceSettingAction(PreferenceSettingFragment preferenceSettingFragment) {
        this.fragment = preferenceSettingFragment;
    }

    @Override // b0.s.a.a
    public final Object invoke() {
        this.fragment.onHangingRoomSettingDone();
        return null;
    }
}
