/*
 * Callback that starts the Intent handed in at construction and then finishes ProfileActivityV2.
 * The profile screen is thus replaced by whatever that intent targets.
 */
package app.login.profile;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.draravik.login.signup.ProfileActivityV2;
import com.yy.huanju.commonView.BaseActivity;

public final class ProfileRestartAction implements Function0 {
    public final ProfileActivityV2 activity;
    public final Intent intent;

    public ProfileRestartAction(ProfileActivityV2 profileActivityV2, Intent intent) {
        this.activity = profileActivityV2;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        BaseActivity activity = this.activity;
        // The intent is used exactly as given; its target and flags come from the caller.
        activity.startActivity(this.intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
