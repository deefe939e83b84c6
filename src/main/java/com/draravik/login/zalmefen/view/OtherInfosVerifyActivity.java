/*
 * Runs the other-info verification flow, in which the user answers friend, device or
 * recharge-history questions. onCreate records the verify type and sets up the top bar and the
 * ZalmeFenPresenter. After a recreation, it reattaches that presenter to the restored fragment.
 * onYYCreate then feeds the question list to an OtherInfoPresenter$1 callback, either from the
 * cached state or from a new request. The ZalmeFenView callbacks swap fragments in one container
 * and keep two separate fields. mCurStatus is the verification state that decides what back does,
 * and mCurrentPage is the question screen, used only for statistics.
 */
package com.draravik.login.zalmefen.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yy.huanju.login.zalmefen.presenter.OtherInfoPresenter$1;
import com.yy.huanju.login.zalmefen.view.BaseZalmeFenActivity;
import com.yy.huanju.login.zalmefen.view.CommonListQuestionFragment;
import com.yy.huanju.login.zalmefen.view.FriendVerifyFragment;
import com.yy.huanju.login.zalmefen.view.OtherInfoBaseFragment;
import com.yy.huanju.login.safeverify.view.OtherInfoVerifyResultFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.ipc.client.ProtoSourceHelper;
import app.login.pcs.GetLoginQuestionReq;
import app.login.pcs.GetLoginQuestionRsp;
import app.tracking.LoginTracker;
import app.livestats.StatisManager;
import app.navigation.page.PageNameRegistry;
import app.zalmefen.state.SafeQuestionState;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.stats.VerifyStatistics;
import app.zalmefen.view.ZalmeFenView;
import login.zalmefen.presenter.ZalmeFenPresenter;

import sg.bigo.svcapi.RequestUICallback;

public class OtherInfosVerifyActivity extends BaseZalmeFenActivity implements ZalmeFenView {

  /**
   * 当前【验证状态】，非【所在页面】 注意区分
   */
  private int mCurStatus = 0;
  /**
   * Status codes for mCurStatus; 0 is its initial value, before any of these is set.
   */
  private final int STATUS_VERIFYING = 1;
  private final int STATUS_VERIFY_SUCCESS = 2;
  private final int STATUS_VERIFY_FAIL = 3;

  private ZalmeFenPresenter mOtherInfoPresenter;

  private OtherInfoBaseFragment mOtherInfoBaseFragment;

  /**
   * 当前【所在页面】（用在统计），非【验证状态】
   */
  private int mCurrentPage;

  /**
   * replace drops whatever fragment was in the container, and no back-stack entry is added, so
   * back goes through doBackAction rather than popping fragments. commitAllowingStateLoss lets the
   * commit run even after state was saved; in that case the change is not kept in the saved state.
   */
  private void addFragmentToStack(OtherInfoBaseFragment to) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fl_fragment_container, to);
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.commitAllowingStateLoss();
  }

  private void doBackAction() {
    // While verifying, back asks for confirmation, and after a failed result it closes the screen.
    // At status 0 or after success, the screen stays open. The back event is reported in every
    // case.
    if (mCurStatus == STATUS_VERIFYING) {
      showExitConfirmDialog();
    } else if (mCurStatus == STATUS_VERIFY_FAIL) {
      finish();
    }
    StatisManager.INSTANCE.reportEvent("0100115",
        PageNameRegistry.buildReportParams(getPageId(), getClass(),
            getClass().getSimpleName(), getBackStatisContent()));
  }

  private void doWhenRestore(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      FragmentManager fm = getSupportFragmentManager();
      Fragment fragment = fm.findFragmentById(R.id.fl_fragment_container);
      // The restored fragment comes back without its presenter, so it is handed the new one. This
      // relies on initPresenter having already run in onCreate.
      if (fragment instanceof OtherInfoBaseFragment) {
        ((OtherInfoBaseFragment) fragment).setOtherInfoPresenter(mOtherInfoPresenter);
      }
    }
  }

  private String getBackStatisContent() {
    // Worked values: verifying on page 121 gives "2", and verifying on a page outside 120 to 122
    // stays "0". Success or fail gives "4" whatever the page, and status 0 gives "0".
    String backContent = "0";
    if (mCurStatus == STATUS_VERIFYING) {
      switch (mCurrentPage) {
        case 120:
          backContent = "1";
          break;
        case 121:
          backContent = "2";
          break;
        case 122:
          backContent = "3";
          break;
        default:
          break;
      }
    }
    if (mCurStatus == STATUS_VERIFY_FAIL || mCurStatus == STATUS_VERIFY_SUCCESS) {
      backContent = "4";
    }

    return backContent;

  }

  private void initPresenter() {
    mOtherInfoPresenter = new ZalmeFenPresenter(this, this);
  }

  private void showExitConfirmDialog() {
    showAlert(R.string.safe_verify_exit_title,
        R.string.safe_verify_exit_message,
        R.string.safe_verify_exit_confirm,
        R.string.safe_verify_exit_cancel,
        // Confirm: leave the verification
        () -> {
          StatisManager.INSTANCE.reportEvent("0100116",
              PageNameRegistry.buildReportParams(getPageId(), getClass(),
                  getClass().getSimpleName(), getBackStatisContent()));

          // Still null if no question screen has been shown yet, for example while the questions
          // are loading.
          if (mOtherInfoBaseFragment != null) {
            mOtherInfoBaseFragment.doBefotBackup();
          }

          VerifyStatistics.getInstance().reportOperate((byte) 4, 0);
          finish();
          return null;
        },
        // Cancel: stay on the page
        () -> {
          StatisManager.INSTANCE.reportEvent("0100117",
              PageNameRegistry.buildReportParams(getPageId(), getClass(),
                  getClass().getSimpleName(), getBackStatisContent()));

          return null;
        }
    );
  }

  private void showResultFragment(boolean isSuccess) {
    if (isSuccess) {
      // Status is set first, so a back press on the result page already sees the result state.
      mCurStatus = STATUS_VERIFY_SUCCESS;
    } else {
      mCurStatus = STATUS_VERIFY_FAIL;
    }

    // The title back arrow is hidden on the result page, but the system back key still goes
    // through doBackAction.
    hideTopBarBackLeftBtn();
    changeTopBarTitle(R.string.safe_verify_result_title);
    // The fragment gets the success flag and the current other-info count from VerifyManager key
    // 3. It does not use the currentFailTimes passed to showVerifyFailResult.
    OtherInfoBaseFragment fragment = OtherInfoVerifyResultFragment.newInstance(
        isSuccess,
        VerifyManager.getInstance().getStateValue(3)
    );
    fragment.setOtherInfoPresenter(mOtherInfoPresenter);
    addFragmentToStack(fragment);
  }

  public static void startOtherInfosVerifyActivity(Context context) {
    if (context == null) {
      return;
    }

    Intent intent = new Intent(context, OtherInfosVerifyActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onBackPressed() {
    doBackAction();
  }

  @Override
  public void onClickTitleBackIcon() {
    doBackAction();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Recorded before the layout is set, so this session is tagged with verify type 3 from the
    // start.
    VerifyStatistics.getInstance().selectVerifyType((byte) 3);
    setContentView(R.layout.activity_other_infos_verify);

    initTopBar(R.string.safe_verify_other_info_title);
    initPresenter();
    doWhenRestore(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onLoginFail() {
    doLoginFail();
  }

  @Override
  public void onLoginSuccess() {
    doLoginSuccess();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onYYCreate() {
    super.onYYCreate();
    ZalmeFenPresenter presenter = mOtherInfoPresenter;
    presenter.showProgress(R.string.safe_verify_loading);
    // Clears earlier answer data on the presenter, so a reload starts from a fresh question set.
    presenter.verifyCheckInfo = null;
    presenter.answerInfo = null;
    // The cast relies on the state stored under key 3 being a SafeQuestionState, which also
    // carries the cached question response.
    SafeQuestionState state = (SafeQuestionState) VerifyManager.getInstance().getState(3);
    LoginTracker.getInstance().recordStep("get_other_questions");
    RequestUICallback callback = new OtherInfoPresenter$1(presenter, state);
    // Use the cached questions if they were already loaded
    GetLoginQuestionRsp cachedResponse = state.safeQuestions;
    if (cachedResponse != null) {
      // The cached response goes straight to the callback on the current thread, with no network
      // round trip.
      callback.onResponse(cachedResponse);
    } else {
      String token = VerifyManager.getInstance().getTicket();
      GetLoginQuestionReq req = new GetLoginQuestionReq();
      req.safetyCookie = token;
      // Question type 200 asks for the other-info questions (safe questions are 201).
      req.questionType = 200;
      ProtoSourceHelper.getInstance().send(req, callback);
    }
  }

  @Override
  public void showDevicedUsedVerify() {
    // 121 is handed to the fragment and also stored in mCurrentPage, where getBackStatisContent
    // maps it to "2".
    OtherInfoBaseFragment fragment = CommonListQuestionFragment
        .newInstance(121);
    fragment.setOtherInfoPresenter(mOtherInfoPresenter);
    addFragmentToStack(fragment);
    // Kept so the exit dialog can call doBefotBackup on the question screen currently shown.
    mOtherInfoBaseFragment = fragment;
    mCurrentPage = 121;

    changeTopBarTitle(R.string.safe_verify_device_title);
  }

  @Override
  public void showFriendVerify() {
    // Of the three question screens, only this one sets mCurStatus to verifying, which is what
    // makes back open the exit dialog.
    mCurStatus = STATUS_VERIFYING;
    OtherInfoBaseFragment fragment = FriendVerifyFragment.newInstance(120);
    fragment.setOtherInfoPresenter(mOtherInfoPresenter);
    addFragmentToStack(fragment);
    mOtherInfoBaseFragment = fragment;
    mCurrentPage = 120;

    changeTopBarTitle(R.string.safe_verify_friend_title);
  }

  @Override
  public void showLoadFailAndExit() {
    showLadFailAndExitBase();
  }

  @Override
  public void showRechargeHistoryVerify() {
    OtherInfoBaseFragment fragment = CommonListQuestionFragment
        .newInstance(122);
    fragment.setOtherInfoPresenter(mOtherInfoPresenter);
    addFragmentToStack(fragment);
    mOtherInfoBaseFragment = fragment;
    mCurrentPage = 122;

    changeTopBarTitle(R.string.safe_verify_recharge_title);
  }

  @Override
  public void showVerifyFailResult(int currentFailTimes) {
    showResultFragment(false);
  }

  @Override
  public void showVerifySuccessResult() {
    showResultFragment(true);
  }

  @Override
  public void showVerifyTimeOut() {
    // Only shows a long toast; mCurStatus and the current fragment are left unchanged.
    HelloToast.showResToastAt(R.string.safe_verify_timeout, Toast.LENGTH_LONG);
  }
}
