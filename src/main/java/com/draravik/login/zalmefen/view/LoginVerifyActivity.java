/*
 * Acts as the first screen of login safety verification, offering phone verification or a route to
 * the other methods. onCreate wires the two buttons. initViewModel then marks the
 * ZalmeFenViewModel as loading and sends a GetSaftyArgsReq with the VerifyManager ticket through a
 * callback bound to that view model. It also observes loading and toast, which drive the progress
 * dialog and toasts. Leaving through either back control reopens LoginActivity and records an
 * aborted login.
 */
package com.draravik.login.zalmefen.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.login.zalmefen.view.BaseZalmeFenActivity;
import com.yy.huanju.login.safeverify.viewmodel.LoginVerifyViewModel$initData$1;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

import app.core.AppState;
import app.ipc.client.ProtoSourceHelper;
import app.stat2.ReportStat;
import app.login.stat.LoginStat;
import app.login.pcs.GetSaftyArgsReq;
import app.zalmefen.livedata.ZalmeFenViewModel;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.state.VerifyState;
import app.zalmefen.stats.VerifyStatistics;

/**
 * 安全验证 一级入口
 */
public class LoginVerifyActivity extends BaseZalmeFenActivity implements View.OnClickListener {

  public static final int DEFAULT_FLAG = 0;

  private ZalmeFenViewModel viewModel;
  private void initViewModel() {
    viewModel = ViewModelProviders.of(this).get(ZalmeFenViewModel.class);
    // loading is set before the observer is registered. LiveData hands an observer the latest
    // value once the owner is active, so the progress dialog still appears.
    viewModel.updateValue(viewModel.loading, true);

    VerifyManager manager = VerifyManager.getInstance();
    LoginVerifyViewModel$initData$1 callback = new LoginVerifyViewModel$initData$1(viewModel);
    GetSaftyArgsReq req = new GetSaftyArgsReq();
    req.safetyCookie = manager.getTicket();
    ProtoSourceHelper.getInstance().send(req, callback);

    initObserver();
  }

  private void initObserver() {
    viewModel.loading.observe(this, isLoading -> {
      if (Boolean.TRUE.equals(isLoading)) {
        showProgress(R.string.safe_verify_loading);
      } else {
        hideProgress();
      }
    });
    viewModel.toast.observeWithDisposable(this, text -> HelloToast.showTextToastShort(text));
  }

  private void initViews() {
    initTopBar(R.string.safe_verify_title);

    findViewById(R.id.btn_phone_number).setOnClickListener(this);
    findViewById(R.id.btn_other_verify).setOnClickListener(this);
  }

  @Override
  public void onBackPressed() {
    // Both back paths run the same sequence: report finish with code 4, close this screen through
    // super, reopen LoginActivity, then report the abort.
    VerifyStatistics.getInstance().reportFinish(4);
    super.onBackPressed();
    LoginActivity.startActivity(this);
    LoginStat.instance.reportLoginAbort();
  }

  @Override
  public void onClickTitleBackIcon() {
    VerifyStatistics.getInstance().reportFinish(4);
    super.onClickTitleBackIcon();
    LoginActivity.startActivity(this);
    LoginStat.instance.reportLoginAbort();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_phone_number: {
        VerifyState stat = VerifyManager.getInstance().getState(4);
        // A missing state counts as enabled; only a state explicitly marked disabled blocks the
        // phone path.
        boolean phoneDisabled = stat != null && !stat.enabled;
        if (phoneDisabled) {
          HelloToast.showResToastShort(R.string.safe_verify_phone_unavailable);
          return;
        }
        // Uses the same ceiling as the other routes. A count of 3 or more stops here, before
        // PhoneVerifyActivity opens, and nothing is reported.
        boolean isOverLimit = VerifyManager.getInstance().getStateValue(4) >= 3;
        if (isOverLimit) {
          HelloToast.showResToastShort(R.string.safe_verify_phone_limit);
          return;
        }
        PhoneVerifyActivity.startActivity(this);
        Map<String, String> reportMap = new HashMap<String, String>(1);
        // Phone verification reports verification_way 1, while the other-verify screen uses 0 and
        // 2.
        reportMap.put("verification_way", String.valueOf(1));
        ReportStat.report(79, reportMap);
        break;
      }
      case R.id.btn_other_verify: {
        if (checkNetWorkToast()) {
          return;
        }
        LoginOtherVerifyEntryActivity.startActivity(this);
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_verify);
    initViews();
    initViewModel();

    // 上报，进入验证方式选择界面
    Map<String, String> reportMap = null;
    ReportStat.report(78, reportMap);
  }

  public static void startActivity() {
    Context context = AppState.getTopActivity();
    // With no activity on top, the application context is used instead. Android requires
    // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context, so the flag is set
    // only in that case.
    boolean hasActivity = context != null;
    if (!hasActivity) {
      context = AppState.getContext();
    }

    Intent intent = new Intent(context, LoginVerifyActivity.class);
    if (!hasActivity) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // cancelAutoExit on VerifyManager runs every time this screen is destroyed, after the base
    // class teardown.
    VerifyManager.getInstance().cancelAutoExit();
  }
}
