/*
 * Handles the reply after a scanned safety QR code is submitted for a ZalmeFenErrorPresenter.
 * Success shows a toast and hides the progress indicator five seconds later. A timeout or a
 * non-200 code goes to handleQRCodeError.
 */
package com.yy.huanju.login.zalmefen.presenter;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.logging.Logger;
import app.util.CommonUtils;
import app.login.pcs.ScanQrCodeRes;
import login.zalmefen.presenter.ZalmeFenErrorPresenter;

import sg.bigo.svcapi.RequestUICallback;

public class ScanSafeQRCodePresenter$2 extends RequestUICallback<ScanQrCodeRes> {
    public final ZalmeFenErrorPresenter this$0;

    public ScanSafeQRCodePresenter$2(ZalmeFenErrorPresenter scanSafeQRCodePresenter) {
        this.this$0 = scanSafeQRCodePresenter;
    }

    @Override
    public void onUITimeout() {
        Logger.error("login-ScanSafeQRCodePresenter", "verifyQRCode onUITimeout: ");
        // Timeouts are passed on as error code 13, the same code the other QR callbacks use for
        // timeouts.
        ZalmeFenErrorPresenter.handleQRCodeError(this.this$0, 13);
    }

    @Override
    public void onUIResponse(ScanQrCodeRes scanQrCodeRes) {
        if (scanQrCodeRes.resCode == 200) {
            HelloToast.showResToastAt(R.string.bam, 1);
            // hideProgressTask runs on the presenter's handler 5000 ms after success, so the
            // progress indicator stays up while the toast is shown.
            this.this$0.mainHandler.postDelayed(this.this$0.hideProgressTask, 5000L);
            return;
        }
        CommonUtils.logBuilderIntI(new StringBuilder().append("verifyQRCode onUIResponse: resCode="), scanQrCodeRes.resCode, "login-ScanSafeQRCodePresenter");
        ZalmeFenErrorPresenter.handleQRCodeError(this.this$0, scanQrCodeRes.resCode);
    }
}
