/*
 * Kotlin no-argument callback that calls onVerify on the OtherInfosVerifyActivity given at
 * construction and then returns null.
 */
package app.login.verify;

import kotlin.jvm.functions.Function0;

import com.draravik.login.zalmefen.view.OtherInfosVerifyActivity;

public final class OtherInfosVerifyCallback implements Function0 {
    public final OtherInfosVerifyActivity activity;

    public OtherInfosVerifyCallback(OtherInfosVerifyActivity otherInfosVerifyActivity) {
        this.activity = otherInfosVerifyActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onVerify();
        return null;
    }
}
