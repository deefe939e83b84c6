/*
 * Shows the reset-password failure screen, with a return button and a countdown timer that starts
 * on create and whose ResetPswCountdownListener holds this activity. Back opens LoginActivity, and
 * findCachedView saves each view lookup by id.
 */
package com.draravik.login.usernamelogin.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draravik.loginNew.LoginActivity;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.login.resetpsw.ResetPswCountdownListener;
import app.login.resetpsw.ResetPswBackClickListener;
import app.media.transfer.CountDownTimer2;

public final class UsernameResetPswFailedActivity extends Activity {
    public static final int STATE_DEFAULT = 0;
    public final CountDownTimer2 countDownTimer = new CountDownTimer2(7000L);
    public Map<Integer, View> viewCache = new LinkedHashMap();

    private final void countDownFinish() {
        this.countDownTimer.listener = new ResetPswCountdownListener(this);
        this.countDownTimer.start();
    }


    private final void initView() {
        ((TextView) findCachedView(R.id.tv_return_btn)).setOnClickListener(new ResetPswBackClickListener(this));
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Opens LoginActivity in place of the default back behaviour.
        LoginActivity.startActivity(this);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cn);
        countDownFinish();
        initView();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared before cancel, so no later callback reaches a destroyed
        // activity.
        this.countDownTimer.listener = null;
        this.countDownTimer.cancel();
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        // Ids that are not found are never cached, so a later call looks them up again.
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
