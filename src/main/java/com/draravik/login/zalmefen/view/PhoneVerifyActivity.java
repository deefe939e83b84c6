/*
 * Runs a phone verification screen. It shows the phone number from the view model's data source
 * and asks the view model for a pin code when the screen starts and on each tap of the get-code
 * button. It then sends the typed code with device details through ProtoSourceHelper. The view
 * model's countdownSeconds LiveData drives the get-code button, and its verifySuccess LiveData
 * swaps in a result fragment. A ZalmeFenPresenter built in onCreate is shared with that fragment
 * and gets the verify token on success. onCreate must set the view model before initView and
 * initObserver read it, and must build the presenter before doWhenRestore hands it on.
 */
package com.draravik.login.zalmefen.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.yy.huanju.login.zalmefen.view.BaseZalmeFenActivity;
import com.yy.huanju.login.zalmefen.view.OtherInfoBaseFragment;
import com.yy.huanju.login.safeverify.view.OtherInfoVerifyResultFragment;
import com.yy.huanju.login.zalmefen.viewmodel.PhoneVerifyViewModel;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.AppVersion2;
import app.crash.core.MiscUtils;
import app.lifecycle.viewmodel.BaseViewModel;
import app.AppUtils;
import app.ipc.client.ProtoSourceHelper;
import app.login.pcs.DeviceLoginInfo;
import app.logging.Logger;
import app.zalmefen.state.PhoneState;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.view.ZalmeFenView;
import login.zalmefen.presenter.ZalmeFenPresenter;

import sg.bigo.hello.framework.context.AppContext;
import sg.bigo.sdk.network.util.DeviceId;

/**
 * Implements ZalmeFenView so the presenter, built with this activity as both context and view, can
 * report login success or failure back here.
 */
public final class PhoneVerifyActivity extends BaseZalmeFenActivity implements ZalmeFenView {
   public static final PhoneVerifyActivity.PhoneVerifyCompanion Companion = new PhoneVerifyActivity.PhoneVerifyCompanion();
   private static final String TAG = "PhoneVerifyActivity";
   /**
    * Resolved once in the constructor; during a countdown the button's current color is compared
    * with it so setTextColor runs only when the color actually differs.
    */
   private final int mCountDownColor;
   /**
    * Shared with the result fragment (see showResultFragment and doWhenRestore); its signature
    * field receives the view model's verify token once verification succeeds.
    */
   private ZalmeFenPresenter mPhoneVerifyPresenter;
   private PhoneVerifyViewModel mViewModel;


   public PhoneVerifyActivity() {
      this.mCountDownColor = AppUtils2.getColor2(R.color.gn);
   }

   /**
    * After the activity is recreated, the fragment manager restores the result fragment, but
    * onCreate has built a new presenter. The fragment gets its presenter by direct assignment, so
    * it must be given the new one here. Nothing happens on a first launch, when savedInstanceState
    * is null.
    */
   private final void doWhenRestore(Bundle savedInstanceState) {
      if(savedInstanceState != null) {
         Logger.e("PhoneVerifyActivity", "restore activity state");
         Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
         if(fragment instanceof OtherInfoBaseFragment) {
            ((OtherInfoBaseFragment)fragment).setOtherInfoPresenter(this.mPhoneVerifyPresenter);
         }
      }

   }

   /**
    * Both observers are tied to this activity's lifecycle. requestPinCode runs once right away, so
    * a code is requested on entering the screen without a tap. Without a view model, nothing is
    * observed or requested.
    */
   private final void initObserver() {
      PhoneVerifyViewModel vm = this.mViewModel;
      if(vm == null) {
         return;
      }

      vm.countdownSeconds.observe(this, seconds -> onCountdownChanged(this, seconds));
      vm.verifySuccess.observe(this, success -> onVerifyResult(this, vm, success));
      PhoneVerifyViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         viewModel.requestPinCode();
      }
   }

   /**
    * Any positive value means a countdown is running, and the button is disabled. For example, 45
    * shows the formatted countdown string with 45 and keeps the button disabled; 0 or less
    * restores the normal color and text and enables it again.
    */
   private static final void onCountdownChanged(PhoneVerifyActivity activity, Integer seconds) {
      if(seconds.intValue() > 0) {
         int pinCodeId = com.yy.huanju.R.id.getPinCode;
         if(((TextView) activity.findViewById(pinCodeId)).getCurrentTextColor() != activity.mCountDownColor) {
            ((TextView) activity.findViewById(pinCodeId)).setTextColor(activity.mCountDownColor);
         }

         ((TextView) activity.findViewById(pinCodeId)).setText(AppUtils2.getFormattedString(R.string.aac, new Object[]{seconds}));
         ((TextView) activity.findViewById(pinCodeId)).setEnabled(false);
      } else {
         int pinCodeId = com.yy.huanju.R.id.getPinCode;
         ((TextView) activity.findViewById(pinCodeId)).setTextColor(AppUtils2.getColor2(R.color.m4));
         ((TextView) activity.findViewById(pinCodeId)).setText((CharSequence)AppUtils2.getString2(R.string.any));
         ((TextView) activity.findViewById(pinCodeId)).setEnabled(true);
      }
   }

   /**
    * Boolean.TRUE.equals treats null as failure. On success the token is copied into the presenter
    * before the result fragment is shown, so the fragment, which shares that presenter, sees it.
    */
   private static final void onVerifyResult(PhoneVerifyActivity activity, PhoneVerifyViewModel vm, Boolean success) {
      if(Boolean.TRUE.equals(success)) {
         ZalmeFenPresenter presenter = activity.mPhoneVerifyPresenter;
         if(presenter != null) {
            presenter.signature = vm.verifyToken;
         }
         activity.showResultFragment(true);
      } else {
         activity.showResultFragment(false);
      }

   }

   /**
    * The phone text falls back to an empty string when the view model, its data source or the
    * phone itself is null. The keyboard opens on the pin field with no delay (0 ms).
    */
   private final void initView() {
      String phone;
      this.initTopBar(R.string.c5e);
      int pinCodeEditId = com.yy.huanju.R.id.pinCodeEdit;
      EditText pinCodeEdit = (EditText)this.findViewById(pinCodeEditId);
      solrilin.AppUtils.showKeyboardDelayed(pinCodeEdit, this, 0L);
      TextView phoneNumberView = (TextView)this.findViewById(com.yy.huanju.R.id.phoneNumber);
      PhoneVerifyViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         PhoneState dataSource = viewModel.dataSource;
         if(dataSource != null) {
            phone = dataSource.phone;
         } else {
            phone = null;
         }

         if(phone == null) {
            phone = "";
         }
      } else {
         phone = "";
      }

      phoneNumberView.setText((CharSequence)phone);
      ((EditText)this.findViewById(pinCodeEditId)).addTextChangedListener((TextWatcher)(new TextWatcher() {
         public void afterTextChanged(Editable editable) {}
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // The confirm button needs a pin code of at least 6 characters
            ((TextView) PhoneVerifyActivity.this.findViewById(com.yy.huanju.R.id.confirmPhoneVerify))
                    .setEnabled(((EditText) PhoneVerifyActivity.this.findViewById(com.yy.huanju.R.id.pinCodeEdit)).getText().length() >= 6
            );
         }
      }));
      ((TextView)this.findViewById(com.yy.huanju.R.id.getPinCode)).setOnClickListener(view -> onGetPinCodeClick(this, view));
      ((TextView)this.findViewById(com.yy.huanju.R.id.confirmPhoneVerify)).setOnClickListener(view -> onConfirmClick(this, view));
   }

   /**
    * Repeats the same request initObserver makes at start; the countdown that follows disables
    * this button until it reaches zero.
    */
   private static final void onGetPinCodeClick(PhoneVerifyActivity activity, View view) {
      PhoneVerifyViewModel viewModel = activity.mViewModel;
      if(viewModel != null) {
         viewModel.requestPinCode();
      }

   }

   /**
    * The keyboard is hidden first, even when nothing is sent. The request goes out only when both
    * the view model and its data source exist. It carries the verify ticket, the typed pin code,
    * the device id, the app version code and Build.MODEL (empty if null). The reply goes to the
    * callback the view model supplies.
    */
   private static final void onConfirmClick(PhoneVerifyActivity activity, View view) {
      activity.hideKeyboard();
      PhoneVerifyViewModel viewModel = activity.mViewModel;
      if(viewModel != null) {
         String pinCode = ((EditText)activity.findViewById(com.yy.huanju.R.id.pinCodeEdit)).getText().toString();
         if(viewModel.dataSource != null) {
            sg.bigo.svcapi.RequestUICallback<app.login.pcs.PayloadBlob> callback = viewModel.checkPinCodeCallback();
            DeviceLoginInfo request = new DeviceLoginInfo();
            request.resCode = 18;
            request.flags = 2;
            request.type = AppVersion2.getVersionCode();
            request.deviceId = VerifyManager.getInstance().getTicket();
            request.qrCode = pinCode;
            request.deviceName = DeviceId.getDeviceId(AppState.getContext());
            String model = Build.MODEL;
            request.action = model == null ? "" : model;
            ProtoSourceHelper.getInstance().send(request, callback);
         }
      }

   }

   /**
    * Swaps the verify form for the result fragment and hides the back button. The fragment is
    * built with the outcome and VerifyManager's state 4 value. 4097 is
    * FragmentTransaction.TRANSIT_FRAGMENT_OPEN. commitAllowingStateLoss avoids an
    * IllegalStateException if the result arrives after the activity has saved its state.
    */
   private final void showResultFragment(boolean success) {
      this.hideTopBarBackLeftBtn();
      this.changeTopBarTitle(R.string.c5s);
      OtherInfoBaseFragment fragment = (OtherInfoBaseFragment)OtherInfoVerifyResultFragment.newInstance(success, VerifyManager.getInstance().getStateValue(4));
      fragment.mOtherInfoPresenter = this.mPhoneVerifyPresenter;
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.fl_fragment_container, (Fragment)fragment);
      transaction.setTransition(4097);
      transaction.commitAllowingStateLoss();
   }

   /**
    * A plain start with no request code, so the caller gets no activity result.
    */
   public static final void startActivity(Activity activity) {
      activity.startActivity(new Intent(activity, PhoneVerifyActivity.class));
   }

   /**
    * The layout must be set before initView looks up its views. The view model comes from
    * ViewModelProvider, so it survives configuration changes, while the presenter is rebuilt each
    * time.
    */
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.bo);
      // In debug builds the view model may only be obtained on the main thread
      if(Thread.currentThread() != Looper.getMainLooper().getThread()) {
         if(AppContext.isDebug()) {
            throw new RuntimeException("getModel must call in mainThread");
         }
      }
      BaseViewModel model = new ViewModelProvider(this).get(PhoneVerifyViewModel.class);
      MiscUtils.attachModel(model);
      this.mViewModel = (PhoneVerifyViewModel)model;
      this.mPhoneVerifyPresenter = new ZalmeFenPresenter(this, this);
      this.initView();
      this.initObserver();
      this.doWhenRestore(savedInstanceState);
   }

   /**
    * Both login callbacks defer to the shared handling in BaseZalmeFenActivity.
    */
   public void onLoginFail() {
      this.doLoginFail();
   }

   public void onLoginSuccess() {
      this.doLoginSuccess();
   }

   /**
    * This screen does not use the other ZalmeFenView callbacks, so they do nothing.
    */
   public void showDevicedUsedVerify() {
   }

   public void showFriendVerify() {
   }

   public void showLoadFailAndExit() {
   }

   public void showRechargeHistoryVerify() {
   }

   public void showVerifyFailResult(int reason) {
   }

   public void showVerifySuccessResult() {
   }

   public void showVerifyTimeOut() {
   }

   public static final class PhoneVerifyCompanion {
      public PhoneVerifyCompanion() {
      }
   }
}
