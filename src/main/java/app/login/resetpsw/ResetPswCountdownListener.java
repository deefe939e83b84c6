/*
 * CountDownTimer2 listener for the reset-failed screen. Each tick shows the remaining count in
 * tv_return_countdown, and when the countdown finishes it opens LoginActivity.
 */
package app.login.resetpsw;

import android.widget.TextView;

import com.draravik.login.usernamelogin.view.UsernameResetPswFailedActivity;
import com.draravik.loginNew.LoginActivity;

import dora.voice.changer.R;

import app.media.transfer.CountDownTimer2;

public final class ResetPswCountdownListener implements CountDownTimer2.TickListener {
    public final UsernameResetPswFailedActivity activity;

    public ResetPswCountdownListener(UsernameResetPswFailedActivity usernameResetPswFailedActivity) {
        this.activity = usernameResetPswFailedActivity;
    }

    @Override
    public void onTick(int ticksLeft) {
        ((TextView) this.activity.findCachedView(R.id.tv_return_countdown)).setText(this.activity.getString(R.string.c53, new Object[]{String.valueOf(ticksLeft)}));
    }

    @Override
    public void onFinish() {
        LoginActivity.startActivity(this.activity);
    }
}
