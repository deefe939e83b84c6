/*
 * Wraps a retry of the album update as a no-argument function: invoke logs the image list and
 * passes it unchanged to the fragment's updateAlbum, returning null.
 */
package app.login.signup;

import app.logging.Logger;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.login.signup.ProfileFragmentV2;

import java.util.Objects;

public final class RetryUpdateAlbumAction implements Function0 {
    public final ProfileFragmentV2 retryTask;
    public final String imgUrls;

    public RetryUpdateAlbumAction(ProfileFragmentV2 retryTask, String imgUrls) {
        this.retryTask = retryTask;
        this.imgUrls = imgUrls;
    }

    @Override // b0.s.a.Function0
    public final Object invoke() {
        ProfileFragmentV2 retryTask = this.retryTask;
        String imgUrls = this.imgUrls;
        // A null fragment throws NullPointerException here, before anything is logged.
        Objects.requireNonNull(retryTask);
        Logger.info("login-ProfileOldFragmentV2", "ProfileActivityV2 retry updateAlbum imgUrls : " + imgUrls);
        retryTask.updateAlbum(imgUrls);
        return null;
    }
}
