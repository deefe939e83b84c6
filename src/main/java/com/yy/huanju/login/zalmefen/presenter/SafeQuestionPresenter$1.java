/*
 * Handles the reply to a security-question request made for a VerifyInfoPresenter. On resCode 200
 * it decodes the little-endian question pack into a LoginQuestionList and shows it. Any other
 * outcome reports operation 5 and, unless handleInvalidResCode handles it, shows the load-failure
 * exit. The fail count is stored in VerifyManager state slot 2, where the answer callback reads
 * it.
 */
package com.yy.huanju.login.zalmefen.presenter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.apm.util.AppUtils2;

import app.zalmefen.stats.VerifyStatistics;
import app.zalmefen.state.VerifyManager;
import app.tracking.LoginTracker;
import app.login.pcs.LoginQuestionList;
import app.login.pcs.GetLoginQuestionRsp;

import sg.bigo.svcapi.RequestUICallback;
import login.zalmefen.presenter.VerifyInfoPresenter;

public class SafeQuestionPresenter$1 extends RequestUICallback<GetLoginQuestionRsp> {
    public final VerifyInfoPresenter this$0;

    public SafeQuestionPresenter$1(VerifyInfoPresenter verifyInfoPresenter) {
        this.this$0 = verifyInfoPresenter;
    }

    @Override
    public void onError(final int errorCode) {
        super.onError(errorCode);
        // onError may run off the UI thread, so the view work is posted to the main thread.
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                VerifyStatistics.getInstance().reportOperate((byte) 5, errorCode);
                SafeQuestionPresenter$1.this.this$0.mView.showLoadFailAndExit();
            }
        });
    }

    @Override
    public void onUITimeout() {
        VerifyStatistics.getInstance().reportOperate((byte) 5, 13);
        this.this$0.mView.showLoadFailAndExit();
        LoginTracker.getInstance().setResult(false, -400, "");
    }

    @Override
    public void onUIResponse(GetLoginQuestionRsp getLoginQuestionRsp) {
        this.this$0.hideProgress();
        if (getLoginQuestionRsp == null) {
            this.this$0.mView.showLoadFailAndExit();
            return;
        }
        int resCode = getLoginQuestionRsp.rescode;
        int failTimes = getLoginQuestionRsp.failTimes;
        // The fail count is stored and shown before resCode is checked, so failed replies update
        // it as well.
        VerifyManager.getInstance().setStateValue(2, failTimes);
        this.this$0.mView.updateRetryTimes(failTimes);
        LoginQuestionList loginQuestionList = null;
        if (resCode == 200) {
            // The session key is taken from checkId only on success.
            this.this$0.sessionKey = getLoginQuestionRsp.checkId;
            byte[] bArr = getLoginQuestionRsp.questionPack;
            // A null or empty pack leaves the list null. Any Error or Exception thrown by
            // unmarshall is swallowed, which also leaves it null.
            if (bArr != null && bArr.length > 0) {
                try {
                    ByteBuffer wrap = ByteBuffer.wrap(bArr);
                    wrap.order(ByteOrder.LITTLE_ENDIAN);
                    LoginQuestionList loginQuestionList2 = new LoginQuestionList();
                    loginQuestionList2.unmarshall(wrap);
                    loginQuestionList = loginQuestionList2;
                } catch (Error e) {
                } catch (Exception e2) {
                }
            }
            if (loginQuestionList != null && loginQuestionList.questions != null) {
                this.this$0.verifyInfoItem = loginQuestionList;
                this.this$0.mView.showSafeQuestions(loginQuestionList);
                return;
            }
        }
        // Reached for any non-200 code, and for a 200 reply whose pack did not decode into a
        // question list.
        VerifyStatistics.getInstance().reportOperate((byte) 5, resCode);
        if (!this.this$0.handleInvalidResCode(resCode)) {
            this.this$0.mView.showLoadFailAndExit();
        }
        LoginTracker.getInstance().setResult(false, resCode, "");
    }
}
