/*
 * Handles the reply to submitted security-question answers. The server's fail count is saved to
 * VerifyManager state slot 2 first. resCode then selects the outcome: phone binding (439),
 * user-name binding (445), cookie login (200), wrong answer (438), a code that
 * handleInvalidResCode handles, or a generic answer error. Errors, timeouts and null replies show
 * the fail count stored earlier, because they carry no new one.
 */
package com.yy.huanju.login.zalmefen.presenter;

import com.draravik.login.usernamelogin.view.UserNameBindingActivity;
import com.draravik.loginNew.LoginActivity;

import app.apm.util.AppUtils2;
import app.core.AppState;

import app.bindphone.stat.BindPhoneStat;
import app.login.bind.model.BindConstants;
import app.login.pcs.AnswerLoginQuestionRsp;
import app.login.stat.LoginStat;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.stats.VerifyStatistics;
import app.tracking.LoginTracker;

import sg.bigo.svcapi.RequestUICallback;
import login.zalmefen.presenter.VerifyInfoPresenter;
import login.zalmefen.presenter.PresenterLoginCallback;

public class SafeQuestionPresenter$2 extends RequestUICallback<AnswerLoginQuestionRsp> {
    public final VerifyInfoPresenter this$0;

    public SafeQuestionPresenter$2(VerifyInfoPresenter verifyInfoPresenter) {
        this.this$0 = verifyInfoPresenter;
    }

    @Override
    public void onError(int errorCode) {
        super.onError(errorCode);
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // onError may arrive off the UI thread, so showing the error is posted to the main
                // thread.
                SafeQuestionPresenter$2.this.this$0.mView.showAnswerError(VerifyManager.getInstance().getStateValue(2));
            }
        });
    }

    @Override
    public void onUITimeout() {
        LoginTracker.getInstance().setResult(false, -400, "");
        this.this$0.mView.showAnswerError(VerifyManager.getInstance().getStateValue(2));
    }

    @Override
    public void onUIResponse(AnswerLoginQuestionRsp answerLoginQuestionRsp) {
        if (answerLoginQuestionRsp == null) {
            this.this$0.mView.showAnswerError(VerifyManager.getInstance().getStateValue(2));
            return;
        }
        int resCode = answerLoginQuestionRsp.rescode;
        int failTimes = answerLoginQuestionRsp.failTimes;
        VerifyManager.getInstance().setStateValue(2, failTimes);
        // 439 starts a phone-binding session and opens LoginActivity, and the verification is
        // reported finished with code 6.
        if (resCode == 439) {
            LoginTracker.getInstance().recordStep("start_bind_phone");
            String account = VerifyManager.getInstance().account;
            BindPhoneStat.INSTANCE.startSession(BindPhoneStat.ACTION_BIND_PHONE, BindPhoneStat.getUserId(account));
            LoginActivity.startActivity(AppState.getTopActivity(), true, account, VerifyManager.getInstance().snsType);
            VerifyStatistics.getInstance().reportOperate((byte) 1, 0);
            VerifyStatistics.getInstance().reportFinish(6);
            LoginStat.instance.reportLoginDone();
        } else if (resCode == 445) {
            String cookie = BindConstants.cookie;
            UserNameBindingActivity.Companion.start(AppState.getTopActivity(), cookie);
        } else if (resCode == 200) {
            VerifyStatistics.getInstance().reportOperate((byte) 1, 0);
            this.this$0.mView.showAnswerSuccess();
            byte[] bArr = answerLoginQuestionRsp.questionPack;
            this.this$0.loginWithCookie(bArr, new PresenterLoginCallback(this.this$0));
        } else if (resCode == 438) {
            LoginTracker.getInstance().setResult(false, resCode, "");
            this.this$0.mView.updateRetryTimes(failTimes);
            this.this$0.mView.showAnswerFailed(failTimes);
            LoginStat.instance.reportLoginStage(resCode);
        } else if (this.this$0.handleInvalidResCode(resCode)) {
            LoginTracker.getInstance().setResult(false, resCode, "");
            VerifyStatistics.getInstance().reportOperate((byte) 3, resCode);
            LoginStat.instance.reportLoginStage(resCode);
        } else {
            LoginTracker.getInstance().setResult(false, resCode, "");
            this.this$0.mView.updateRetryTimes(failTimes);
            this.this$0.mView.showAnswerError(failTimes);
            LoginStat.instance.reportLoginStage(resCode);
        }
    }
}
