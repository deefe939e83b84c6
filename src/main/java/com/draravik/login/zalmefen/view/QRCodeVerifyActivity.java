/*
 * Shows a QR code for login verification in a screen started for result. A QRCodeVerifyPresenter
 * supplies the bitmap, reports login success or failure, and on timeout or network error ends the
 * screen with one of the result codes below. Back navigation is ignored once the presenter has
 * started a login. Leaving also records a statistics event, and destroying the screen cancels the
 * presenter's tasks.
 */
package com.draravik.login.zalmefen.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.yy.huanju.login.zalmefen.presenter.QRCodeVerifyPresenter;
import com.yy.huanju.login.zalmefen.view.BaseZalmeFenActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import app.zalmefen.stats.VerifyStatistics;
import app.zalmefen.view.QRCodeView;

public class QRCodeVerifyActivity extends BaseZalmeFenActivity implements QRCodeView {

    public static final int  REQ_CODE                  = 0x01;
    /**
     * Both codes derive from REQ_CODE: 1 + 12 = 13 for timeout and 1 + 13 = 14 for network error,
     * so the caller can tell them apart in onActivityResult.
     */
    public static final int  RESULT_CODE_TIMEOUT       = REQ_CODE + 12;
    public static final int  RESULT_CODE_NETWORK_ERROR = REQ_CODE + 13;

    private             ImageView           mQRCodeView;
    private             QRCodeVerifyPresenter mQRCodePresenter;

    private void initViews() {
        initTopBar(R.string.c5i);
        mQRCodeView = (ImageView) findViewById(R.id.iv_qr_code);
    }

    /**
     * Caution!!!
     * will call @{android.app.Activity#onActivityResult()}
     */
    public static void startActivity(Activity activity) {
        // When offline, only a toast is shown and nothing is launched, so the caller gets no
        // onActivityResult for that attempt.
        boolean isNetWorkOK = NetWorkStateCache.InstanceHolder.INSTANCE.isConnected();
        if (!isNetWorkOK) {
            HelloToast.showResToastAt(R.string.c5g, 0);
            return;
        }
        Intent intent = new Intent(activity, QRCodeVerifyActivity.class);
        activity.startActivityForResult(intent, REQ_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks QR code as the chosen verify type before the screen is built, so later statistics
        // reports belong to it.
        VerifyStatistics.getInstance().selectVerifyType((byte)1);
        setContentView(R.layout.bv);
        mQRCodePresenter = new QRCodeVerifyPresenter(this, this, this);
        initViews();
    }

    @Override
    public boolean isResuming() {
        // The presenter asks whether the screen is active, and this answers with the base class's
        // running state.
        return isRunning();
    }

    @Override
    public void showQRBitmap(Bitmap bitmap) {
        mQRCodeView.setImageBitmap(bitmap);
    }

    /**
     * timeOut or net work error will call {Activity#finish()}
     * and @{Activity#onActivityResult} will be called
     * @param resultCode  RESULT_CODE_TIMEOUT or RESULT_CODE_NETWORK_ERROR to provide root cause
     */
    @Override
    public void onQRTimeOut(int resultCode) {
        // The result must be set before finish so that it reaches the caller's onActivityResult.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending work once the screen is gone.
        mQRCodePresenter.cancelAllTasks();
    }

    @Override
    public void onLoginSuccess() {
        doLoginSuccess();
    }

    @Override
    public void onLoginFail() {
        doLoginFail();
    }

    @Override
    public void onClickTitleBackIcon() {
        // The title-bar back reports the same operate event as the system back button below.
        super.onClickTitleBackIcon();
        VerifyStatistics.getInstance().reportOperate((byte)4, 0);
    }

    @Override
    public void onBackPressed() {
        // Once the presenter has started a login, back is swallowed, so the screen cannot close
        // mid-login and no statistics event is recorded.
        if (mQRCodePresenter.isLoginStarted) {
            return;
        }
        super.onBackPressed();
        VerifyStatistics.getInstance().reportOperate((byte)4, 0);
    }
}
