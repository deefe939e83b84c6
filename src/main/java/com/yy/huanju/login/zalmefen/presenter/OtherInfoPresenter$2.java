/*
 * Handles the server's verdict on the security-question answers for a ZalmeFenPresenter. Progress
 * is hidden first on every path. Code 439 leaves for phone binding through LoginActivity, using
 * the account and snsType held by VerifyManager. Code 445 opens user-name binding with
 * BindConstants.cookie. Code 200 with a questionPack stores it as the presenter's signature and
 * shows success. Other codes go to handleInvalidResCode, and if it declines them, the fail count
 * is saved and the failure is shown.
 */
package com.yy.huanju.login.zalmefen.presenter;

import com.draravik.login.usernamelogin.view.UserNameBindingActivity;
import com.draravik.loginNew.LoginActivity;

import java.util.HashMap;

import app.login.bind.model.BindConstants;
import app.bindphone.stat.BindPhoneStat;
import app.stat2.ReportStat;
import app.login.stat.LoginStat;
import app.zalmefen.stats.VerifyStatistics;
import login.zalmefen.presenter.ZalmeFenPresenter;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.view.ZalmeFenView;
import app.presenter.PresenterView;
import app.login.pcs.AnswerLoginQuestionRsp;
import app.tracking.LoginTracker;
import app.core.AppState;

import sg.bigo.svcapi.RequestUICallback;

public class OtherInfoPresenter$2 extends RequestUICallback<AnswerLoginQuestionRsp> {
   public final ZalmeFenPresenter presenter;

   public OtherInfoPresenter$2(ZalmeFenPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onUITimeout() {
      // A timeout is recorded as result -400 and shows the timeout view, not the failure result.
      LoginTracker.getInstance().setResult(false, -400, "");
      this.presenter.hideProgress();
      PresenterView p = this.presenter.mView;
      if (p != null) {
         ((ZalmeFenView) p).showVerifyTimeOut();
      }

   }

   @Override
   public void onUIResponse(AnswerLoginQuestionRsp res) {
      this.presenter.hideProgress();
      PresenterView p;
      if (res == null) {
         VerifyStatistics.getInstance().reportOperate((byte)3, 15);
         p = this.presenter.mView;
         if (p != null) {
            ((ZalmeFenView) p).showVerifyFailResult(-2);
         }

      } else {
         int resCode = res.rescode;
         // Code 439 starts a bind-phone stat session for the account and opens LoginActivity with
         // true for that account. It records finish 6 and marks the login done.
         if (resCode == 439) {
            LoginTracker.getInstance().recordStep("start_bind_phone");
            String account = VerifyManager.getInstance().account;
            BindPhoneStat.INSTANCE.startSession(BindPhoneStat.ACTION_VERIFY, BindPhoneStat.getUserId(account));
            LoginActivity.startActivity(AppState.getTopActivity(), true, account, VerifyManager.getInstance().snsType);
            VerifyStatistics.getInstance().reportOperate((byte)1, 0);
            VerifyStatistics.getInstance().reportFinish(6);
            LoginStat.instance.reportLoginDone();
         } else if (resCode == 445) {
            String cookie = BindConstants.cookie;
            UserNameBindingActivity.Companion.start(AppState.getTopActivity(), cookie);
         } else {
            HashMap<String, String> eventMap;
            if (resCode == 200) {
               // A 200 reply with a null questionPack does nothing past hiding progress: no view
               // update and no stat.
               if (res.questionPack != null) {
                  this.presenter.signature = res.questionPack;

                  VerifyStatistics.getInstance().reportOperate((byte)1, 0);
                  p = this.presenter.mView;
                  if (p != null) {
                     ((ZalmeFenView) p).showVerifySuccessResult();
                  }

                  eventMap = new HashMap<>(1);
                  eventMap.put("verification_way", String.valueOf(2));
                  ReportStat.report(80, eventMap);
               }
            } else if (this.presenter.handleInvalidResCode(resCode)) {
               LoginTracker.getInstance().setResult(false, resCode, "");
               VerifyStatistics.getInstance().reportOperate((byte)3, resCode);
               LoginStat.instance.reportLoginStage(resCode);
            } else {
               LoginTracker.getInstance().setResult(false, resCode, "");
               // The failTimes from the reply become the value of state 3 before the view shows
               // the raw resCode.
               VerifyManager.getInstance().setStateValue(3, res.failTimes);
               VerifyStatistics.getInstance().reportOperate((byte)3, resCode);
               p = this.presenter.mView;
               if (p != null) {
                  ((ZalmeFenView) p).showVerifyFailResult(resCode);
               }
            }
         }

      }
   }
}
