/*
 * Adapts a privacy settings fragment to a no-argument Kotlin function whose invocation runs the
 * fragment's disable-nearby confirmation.
 */
package settings.ui;

import com.yy.huanju.settings.PrivacySettingFragment;

/**
 * Callback that confirms disabling nearby in the privacy fragment.
 */
public final class PrivacySettingAction implements kotlin.jvm.functions.Function0 {
    public final PrivacySettingFragment fragment;

    public PrivacySettingAction(PrivacySettingFragment privacySettingFragment) {
        this.fragment = privacySettingFragment;
    }

    @Override // b0.s.a.a
    public final Object invoke() {
        this.fragment.onConfirmDisableNearby();
        // Function0 must return an Object, and this callback yields no value.
        return null;
    }
}
