/*
 * Callback that opens LoginActivity from ProfileActivityV2 and then resets the shared LoginStat
 * instance. It returns null. ProfileActivityV2 itself is not finished here.
 */
package app.login.profile;

import kotlin.jvm.functions.Function0;

import com.draravik.login.signup.ProfileActivityV2;
import com.draravik.loginNew.LoginActivity;

import app.login.stat.LoginStat;

public final class ProfileLoginRedirectAction implements Function0 {
    public final ProfileActivityV2 activity;

    public ProfileLoginRedirectAction(ProfileActivityV2 profileActivityV2) {
        this.activity = profileActivityV2;
    }

    @Override
    public final Object invoke() {
        LoginActivity.startActivity(this.activity);
        LoginStat.instance.resetStat();
        return null;
    }
}
