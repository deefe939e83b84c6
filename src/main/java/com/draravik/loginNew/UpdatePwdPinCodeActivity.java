/*
 * Shows the pin-code step of a password reset by building on PinCodeActivity and changing its
 * views after the parent's onCreate. A boolean "username_login" extra picks the flow. In the
 * username flow the presenter gets login type 17 on each resume, and the code text comes from the
 * presenter's display phone. In the phone flow it gets type 2, a stat is reported and the parent's
 * showTelNumber is used.
 */
package com.draravik.loginNew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yy.huanju.login.newlogin.presenter.PinCodePresenter;

import dora.voice.changer.R;

import solrilin.AppUtils;
import app.login.stat.LoginStat;

public class UpdatePwdPinCodeActivity extends PinCodeActivity {

    private static final String TAG = "UpdatePwdPinCodeActivity";

    private boolean isUserNameResetPsw = false;

    /**
     * Adds no extra, so the phone flow is used.
     */
    public static void gotoUpdataPwdPinCodeActivity(Context context) {
        Intent intent = new Intent(context, UpdatePwdPinCodeActivity.class);
        context.startActivity(intent);
    }

    public static void gotoUpdatePwdPinCodeActivity(Context context, boolean isUserNameLogin) {
        Intent intent = new Intent(context, UpdatePwdPinCodeActivity.class);
        intent.putExtra("username_login", isUserNameLogin);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.mLoginTopBar != null) {
            mLoginTopBar.setTitleVisible(View.GONE);
        }
        // Must run before the flag check below; after super.onCreate the inherited views exist and
        // can be changed.
        handleIntent();
        mModifyAccountIv.setVisibility(View.GONE);
        if(isUserNameResetPsw){
            mSendPincodeText.setText(R.string.anz);
        }
    }

    private void handleIntent(){
        Intent intent = getIntent();
        if(intent != null){
            isUserNameResetPsw = intent.getBooleanExtra("username_login", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mPresenter != null){
            // Type 17 (username flow) or 2 (phone flow) is set again on every resume, and only the
            // phone flow reports the stat.
            if(isUserNameResetPsw){
                ((PinCodePresenter)mPresenter).setLoginType(17);
            }else{
                ((PinCodePresenter)mPresenter).setLoginType(2);
                LoginStat stat = LoginStat.instance;
                if (!stat.isUnsupportedType()) {
                    stat.reporter.loginType = "6";
                    stat.reporter.report("5", null);
                }
            }
        }
    }

    @Override
    public void showTelNumber() {
        if(!isUserNameResetPsw){
            super.showTelNumber();
        }else{
            String showTel = "";
            if(mPresenter != null){
                showTel = ((PinCodePresenter)mPresenter).getShowTel();
            }
            // An empty or null display phone falls back to the fixed string. Otherwise "%s%s"
            // joins the prefix string and the phone number with no separator.
            if(TextUtils.isEmpty(showTel)){
                mSendPincodeText.setText(R.string.anz);
            }else {
                mSendPincodeText.setText(AppUtils.formatString("%s%s", getString(R.string.aoi), showTel));
            }
        }
    }
}
