/*
 * Handles the server reply to a request for login security questions on behalf of a
 * ZalmeFenPresenter. On a timeout or a null reply it shows the load-failure state and closes. A
 * 200 reply stores checkId in extKey and decodes questionPack into an ArgGroupMap kept as
 * verifyCheckInfo. If check info is then present, the reply is stored in the SafeQuestionState and
 * the friend-verify view is shown. Otherwise handleInvalidResCode decides whether the page closes.
 */
package com.yy.huanju.login.zalmefen.presenter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.zalmefen.stats.VerifyStatistics;
import login.zalmefen.presenter.ZalmeFenPresenter;
import app.zalmefen.state.SafeQuestionState;
import app.zalmefen.view.ZalmeFenView;
import app.presenter.PresenterView;
import app.login.pcs.ArgGroup;
import app.login.pcs.ArgGroupMap;
import app.login.pcs.GetLoginQuestionRsp;
import app.tracking.LoginTracker;
import app.push.util.PushHelper;

import sg.bigo.svcapi.RequestUICallback;

public class OtherInfoPresenter$1 extends RequestUICallback<GetLoginQuestionRsp> {
   public final ZalmeFenPresenter presenter;
   public final SafeQuestionState otherInfosDataSource;

   public OtherInfoPresenter$1(ZalmeFenPresenter presenter, SafeQuestionState otherInfosDataSource) {
      this.presenter = presenter;
      this.otherInfosDataSource = otherInfosDataSource;
   }

   @Override
   public void onUITimeout() {
      // A timeout is recorded as result -400 before progress is hidden.
      LoginTracker.getInstance().setResult(false, -400, "");
      this.presenter.hideProgress();
      VerifyStatistics.getInstance().reportOperate((byte)3, 13);
      PresenterView p = this.presenter.mView;
      if (p != null) {
         ((ZalmeFenView) p).showLoadFailAndExit();
      }

   }

   @Override
   public void onUIResponse(GetLoginQuestionRsp res) {
      this.presenter.hideProgress();
      if (res == null) {
         PresenterView p = this.presenter.mView;
         if (p != null) {
            ((ZalmeFenView) p).showLoadFailAndExit();
         }

         VerifyStatistics.getInstance().reportOperate((byte)5, 15);
      } else {
         int resCode = res.rescode;
         if (resCode == 200) {
            this.presenter.extKey = res.checkId;
            ArgGroupMap argGroupMap = null;
            byte[] safePack = res.questionPack;
            // A null or empty pack is not decoded and leaves verifyCheckInfo null.
            if (safePack != null && safePack.length > 0) {
               try {
                  ByteBuffer buf = ByteBuffer.wrap(safePack);
                  // The pack is read little-endian into group.groups, keyed by Integer with
                  // ArgGroup values.
                  buf.order(ByteOrder.LITTLE_ENDIAN);
                  ArgGroupMap group = new ArgGroupMap();
                  PushHelper.unmarshallMap(buf, group.groups, Integer.class, ArgGroup.class);
                  argGroupMap = group;
               } catch (Error | Exception e) {
                  // a malformed pack leaves no check info
                  argGroupMap = null;
               }
            }

            this.presenter.verifyCheckInfo = argGroupMap;
         } else {
            LoginTracker.getInstance().setResult(false, resCode, "");
         }

         // This reads the presenter field, not a local. On a non-200 code it therefore sees
         // whatever verifyCheckInfo already held before this reply.
         if (this.presenter.verifyCheckInfo != null && this.presenter.verifyCheckInfo.groups != null) {
            this.otherInfosDataSource.safeQuestions = res;
            PresenterView p = this.presenter.mView;
            if (p != null) {
               ((ZalmeFenView) p).showFriendVerify();
            }
         } else if (this.presenter.handleInvalidResCode(resCode)) {
            VerifyStatistics.getInstance().reportOperate((byte)3, resCode);
         } else {
            VerifyStatistics.getInstance().reportOperate((byte)3, resCode);
            PresenterView p = this.presenter.mView;
            if (p != null) {
               ((ZalmeFenView) p).showLoadFailAndExit();
            }
         }
      }

   }
}
