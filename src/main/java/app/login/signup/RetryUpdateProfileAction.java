/*
 * Wraps a retry of the profile update as a no-argument function: invoke logs the retry and calls
 * the fragment's updateProfile, returning null.
 */
package app.login.signup;

import app.logging.Logger;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.login.signup.ProfileFragmentV2;

import java.util.Objects;

public final class RetryUpdateProfileAction implements Function0 {
    public final ProfileFragmentV2 retryTask;

    public RetryUpdateProfileAction(ProfileFragmentV2 retryTask) {
        this.retryTask = retryTask;
    }

    @Override // b0.s.a.Function0
    public final Object invoke() {
        ProfileFragmentV2 retryTask = this.retryTask;
        // A null fragment fails here, before the log line is written.
        Objects.requireNonNull(retryTask);
        Logger.info("login-ProfileOldFragmentV2", "updateProfile click retry");
        retryTask.updateProfile();
        return null;
    }
}
