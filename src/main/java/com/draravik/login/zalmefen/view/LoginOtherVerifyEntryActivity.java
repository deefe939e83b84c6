/*
 * Shows the second-level choice between QR-code verification and other-info verification during
 * login safety checks. onCreate builds the ItemStatusPresenter, the title bar, the two item views
 * and one shared click listener, in that order. onYYCreate then shows progress and sends a
 * GetSaftyArgsReq carrying the VerifyManager ticket, with a callback wrapped around the presenter.
 * The presenter reports back through the VerifyItemView methods updateItemStatus and
 * showLoadFailAndExit.
 */
package com.draravik.login.zalmefen.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yy.huanju.login.zalmefen.presenter.OtherVerifyEntryPresenter$1;
import com.yy.huanju.login.zalmefen.view.BaseZalmeFenActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

import app.apm.util.AppUtils2;

import app.stat2.ReportStat;
import app.ipc.client.ProtoSourceHelper;
import app.login.pcs.GetSaftyArgsReq;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.view.VerifyItemView;
import login.zalmefen.presenter.ItemStatusPresenter;

/**
 * 验证方式选择 二级界面
 */
public class LoginOtherVerifyEntryActivity extends BaseZalmeFenActivity implements VerifyItemView {

  private View mLlQRCodeVerifyItem;
  private View mLlOtherInfoItem;
  private View mVerifyTips;

  private View.OnClickListener mOnClickListener;
  /**
   * Built first in onCreate, because onResume and onYYCreate both dereference it.
   */
  private ItemStatusPresenter mOtherVerifyEntryPresenter;

  private void initClickListener() {
    // This is the attempt ceiling for other-info verification. A stored count of 2 still opens the
    // screen, while 3 or more shows the limit toast instead.
    final int checkFlag = 3;

    // One map is shared by both branches and reused across clicks. Each click overwrites the
    // single verification_way entry before reporting: 0 for QR code and 2 for other info.
    Map<String, String> reportParams = new HashMap<String, String>(1);
    mOnClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          case R.id.ll_qr_code_verify_item:
            // When checkNetWorkToast returns true, the click ends here, before any navigation or
            // report.
            if (checkNetWorkToast()) {
              return;
            }
            QRCodeVerifyActivity.startActivity(LoginOtherVerifyEntryActivity.this);
            reportParams.put("verification_way",
                String.valueOf(0));
            ReportStat.report(79, reportParams);
            break;
          case R.id.ll_other_infos_item:
            if (checkNetWorkToast()) {
              return;
            }
            int otherInfoTime = VerifyManager.getInstance().getStateValue(3);
            final boolean isOverLimit = otherInfoTime >= checkFlag;
            if (isOverLimit) {
              HelloToast.showResToastShort(R.string.safe_verify_other_info_limit);
              return;
            }
            OtherInfosVerifyActivity.startOtherInfosVerifyActivity(
                LoginOtherVerifyEntryActivity.this);
            reportParams.put("verification_way",
                String.valueOf(2));
            ReportStat.report(79, reportParams);
            break;
          default:
            break;
        }
      }
    };
    // Both items share this listener, and onClick tells them apart by view id. initViews must have
    // run first, or these calls reach null views.
    mLlQRCodeVerifyItem.setOnClickListener(mOnClickListener);
    mLlOtherInfoItem.setOnClickListener(mOnClickListener);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 is handled. Result code 13 shows the verify result message, 14 shows the
    // timeout toast, and any other code is ignored.
    if (requestCode != 1) {
      return;
    }
    switch (resultCode) {
      case 13: {
        HelloToast.showTextToastShort(AppUtils2.getString2(R.string.safe_verify_result_message));
        break;
      }
      case 14: {
        HelloToast.showResToastShort(R.string.safe_verify_timeout);
        break;
      }
      default:
        break;
    }
  }

  private void initPresenter() {
    mOtherVerifyEntryPresenter = new ItemStatusPresenter(this, this);
  }

  private void initViews() {
    mLlQRCodeVerifyItem = findViewById(R.id.ll_qr_code_verify_item);
    mLlOtherInfoItem = findViewById(R.id.ll_other_infos_item);
    mVerifyTips = findViewById(R.id.tv_verify_tip);
  }

  @Override
  public void onClickTitleBackIcon() {
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_other_verify_entry);

    // Order matters: the presenter exists before anything uses it, and the views are looked up
    // before initClickListener attaches listeners to them.
    initPresenter();
    initTopBar(R.string.safe_verify_title);
    initViews();
    initClickListener();
  }

  public static void startActivity(Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, LoginOtherVerifyEntryActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    mOtherVerifyEntryPresenter.onResume();
  }

  @Override
  public void onYYCreate() {
    super.onYYCreate();
    ItemStatusPresenter presenter = mOtherVerifyEntryPresenter;
    // Progress goes up before the request is sent, so it covers the whole wait for the response.
    presenter.showProgress(R.string.safe_verify_loading);
    // Request the verify arguments for the current verify session
    VerifyManager manager = VerifyManager.getInstance();
    OtherVerifyEntryPresenter$1 callback = new OtherVerifyEntryPresenter$1(presenter);
    GetSaftyArgsReq req = new GetSaftyArgsReq();
    req.safetyCookie = manager.getTicket();
    ProtoSourceHelper.getInstance().send(req, callback);
  }

  @Override
  public void showLoadFailAndExit() {
    showLadFailAndExitBase();
  }

  @Override
  public void updateItemStatus(boolean isQRCodeOpen, int otherInfoTimes, int qrCodeTimes) {
    final int checkFlag = 3;
    boolean isOtherOverLimit = otherInfoTimes >= checkFlag;
    boolean isQRCodeOverLimit = qrCodeTimes >= checkFlag;
    // The tip is only ever made visible, never hidden here, and both conditions must hold. First,
    // QR code is closed or other-info is at its limit. Second, QR-code attempts are at 3 or more.
    // For example, open true, otherInfoTimes 3 and qrCodeTimes 3 show it, while qrCodeTimes 2
    // leaves it unchanged.
    if ((!isQRCodeOpen) || isOtherOverLimit) {
      if (isQRCodeOverLimit) {
        AppUtils2.setVisibilitySafe(mVerifyTips, View.VISIBLE);
      }
    }
  }
}
