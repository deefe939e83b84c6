/*
 * Click listener for UsernameResetPswFailedActivity. Any click opens LoginActivity; the clicked
 * view is ignored, and the failed-reset activity is not finished here.
 */
package app.login.resetpsw;

import android.view.View;

import com.draravik.login.usernamelogin.view.UsernameResetPswFailedActivity;
import com.draravik.loginNew.LoginActivity;

public final class ResetPswBackClickListener implements View.OnClickListener {
    public final UsernameResetPswFailedActivity activity;

    public ResetPswBackClickListener(UsernameResetPswFailedActivity usernameResetPswFailedActivity) {
        this.activity = usernameResetPswFailedActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity.startActivity(this.activity);
    }
}
