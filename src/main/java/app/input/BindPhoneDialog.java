/*
 * Runs a bottom-sheet dialog that binds a phone number in two steps: a phone-entry panel and a
 * PIN-entry panel that share one root view, switched by animating the root's horizontal scroll.
 * The dialog owns a BindPhoneInAppPresenter and passes itself in as that presenter's view. Button
 * clicks ask the presenter for a PIN, and the presenter calls back through the BindPhoneView
 * methods for progress, toasts and the resend countdown. onCreate must run before any panel
 * method, because it looks up every view field. Each way the dialog can close reaches one cleanup
 * path that cancels the countdown, detaches the presenter and reports statistics.
 */
package app.input;

import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppPresenter;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.PinEntryEditText;

import solrilin.AppUtils;

import app.core.AppState;
import app.core.DensityUtils;
import app.core.MainThreadHandler;
import app.dialog2.LoadingDialog;
import app.download2.DeviceUtils;
import app.helper.AppHelper;
import app.livestats.StatisManager;
import app.media.transfer.ViewLayoutUtils;
import app.navigation.page.PageNameRegistry;
import app.presenter.PresenterView;
import app.ui.gift.EditTextWatcher;

import app.util.CommonUtils;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding3.view.RxView;

/**
 * describe:绑定手机
 */
public class BindPhoneDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, BindPhoneView {

    /**
     * Built with this dialog as its view; onDismiss later cancels its countdownTimer and sets its
     * mView to null, so after dismissal the presenter holds no view.
     */
    public BindPhoneInAppPresenter presenter = new BindPhoneInAppPresenter(this);

    /**
     * Optional outside listener, called at most once from onDismiss and then cleared.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Set on the first onDismiss call so the cleanup runs only once, even though both the
     * registered dismiss listener and onDetachedFromWindow reach onDismiss.
     */
    public boolean dismissed;

    /**
     * Scrolled horizontally by slidePanel to show one panel or the other.
     */
    public View rootView;

    public View phonePanel;

    public View pinPanel;

    public Button goToPinButton;

    /**
     * Non-null only between showProgress creating it and hideProgress releasing it; the null check
     * in showProgress keeps a second one from being created.
     */
    public LoadingDialog loadingDialog;

    public EditText phoneEdit;

    public Button resendPinButton;

    /**
     * Holds the PIN prompt text followed by the formatted phone number.
     */
    public TextView pinDescView;

    public PinEntryEditText pinEntryView;

    public BindPhoneDialog(@NonNull Context context) {
        super(context, R.style.vs);
    }

    /**
     * Animates rootView's scrollX over 300 ms at constant speed, to the phone panel's width for
     * PIN mode or back to 0. With a phone panel 1080 px wide, PIN mode scrolls by 1080 px, past
     * the whole phone panel. The call must come after layout, otherwise getWidth returns 0 and the
     * root does not move.
     */
    public final void slidePanel(boolean isPinMode) {
        int scrollX = isPinMode ? phonePanel.getWidth() : 0;
        ObjectAnimator animator = ObjectAnimator.ofObject(rootView, "scrollX", new IntEvaluator(), scrollX);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    /**
     * throttleFirst passes the first click and drops every further click for the next 500 ms, so a
     * quick double tap yields one event. Each click that gets through goes to a ViewClickAction
     * built with this dialog and the clicked view.
     */
    @SuppressLint("CheckResult")
    public final void setupDebouncedClick(View v) {
        RxView.clicks(v).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new ViewClickAction(this, v), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }


    /**
     * Sends the event id with an empty parameter map.
     */
    public final void reportEvent(String eventId) {
        HashMap<String, String> hashMap = new HashMap<>();
        StatisManager.InstanceHolder.instance.report(eventId, hashMap);
    }

    /**
     * Focus comes first because the input method shows the keyboard only for the focused view; if
     * there is no InputMethodManager, the keyboard simply stays hidden.
     */
    public final void focusAndShowKeyboard(View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }


    /**
     * Enables the continue button only once the input has 11 or more characters, and length is the
     * only check made here. Empty input restores a 16 dip hint and removes the trailing icon.
     * "1380013" (7 characters) shows the icon but keeps the button disabled, and an 11-character
     * number shows the icon and enables the button.
     */
    public final void updatePhoneHint(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            if (TextUtils.isEmpty(phone)) {
                SpannableString spannableString = new SpannableString(getContext().getResources().getString(R.string.a0_));
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the true argument makes 16 a dip size
                // rather than pixels.
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, spannableString.length(), 33);
                phoneEdit.setHint(new SpannedString(spannableString));
                phoneEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                phoneEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arr, 0);
            }
            goToPinButton.setEnabled(false);
            return;
        }
        phoneEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arr, 0);
        goToPinButton.setEnabled(true);
    }

    /**
     * Dismisses the loading dialog and resets its progress to 0. Setting the field to null
     * afterwards lets a later showProgress create a fresh one.
     */
    @Override // app.input.BindPhoneView
    public void hideProgress() {
        if (!isShowing()) {
            ProgressDialog progressDialog = this.loadingDialog;
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    this.loadingDialog.dismiss();
                    ((ProgressDialog) this.loadingDialog).setProgress(0);
                }
                this.loadingDialog = null;
            }
        }
    }

    /**
     * Handles three routes. The continue button moves to the PIN panel only when requestPinCode
     * returns true. The resend button requests a new PIN whatever the result and stays on the PIN
     * panel, and the back button returns to phone entry. Both request routes disable the resend
     * button, which resets its label to the count of 60. They also send a stat with an action
     * value, adding scene_value only when curSceneAction is non-zero.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_bind_phone_get_pin_code) {
            if (id != R.id.btn_go_to_pin_code) {
                switch (id) {
                    case R.id.ib_phone_dismiss:
                    case R.id.ib_pin_code_dismiss:
                        dismiss();
                        return;
                    // Takes the same steps as showPhoneInput: slide back, stop the countdown and
                    // refocus the phone field.
                    case R.id.ib_pin_code_back:
                        slidePanel(false);
                        presenter.countDownTimer.cancel();
                        focusAndShowKeyboard(phoneEdit);
                        return;
                    default:
                        return;
                }
            } else if (presenter.requestPinCode(phoneEdit.getText().toString())) {
                slidePanel(true);
                String formatPhoneNumber = AppHelper.formatPhoneNumber(phoneEdit.getText().toString());
                TextView textView = pinDescView;
                textView.setText(AppUtils.formatString("%s%s", getContext().getString(R.string.aoi), formatPhoneNumber));
                validPinCodeBtn(false);
                // Clearing old digits keeps a PIN typed for an earlier request out of the fresh
                // entry field.
                pinEntryView.setText("");
                focusAndShowKeyboard(pinEntryView);
                reportEvent("0108005");
                // A LinkedHashMap keeps action ahead of scene_value in the logged output.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("action", String.valueOf(BindPhoneDialogStatReport.CLICK_SEND_PIN_CODE.getAction()));
                if (BindPhoneDialogStatReport.curSceneAction != 0) {
                    params.put("scene_value", String.valueOf(BindPhoneDialogStatReport.curSceneAction));
                }
                CommonUtils.logWithValue("send bind phone dialog stat : ", params);
                StatisManager.InstanceHolder.instance.report("0101000", params);
            }
        } else {
            presenter.requestPinCode(phoneEdit.getText().toString());
            validPinCodeBtn(false);
            reportEvent("0108007");
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("action", String.valueOf(BindPhoneDialogStatReport.CLICK_RESEND_PIN_CODE.getAction()));
            if (BindPhoneDialogStatReport.curSceneAction != 0) {
                params.put("scene_value", String.valueOf(BindPhoneDialogStatReport.curSceneAction));
            }
            CommonUtils.logWithValue("send bind phone dialog stat : ", params);
            StatisManager.InstanceHolder.instance.report("0101000", params);
        }
    }

    /**
     * Looks up every view, wires the listeners and fixes the window size; the view fields stay
     * null until this runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.et);
        this.rootView = findViewById(R.id.v_root);
        this.phonePanel = findViewById(R.id.v_phone_panel);
        View view = this.phonePanel;
        view.findViewById(R.id.ib_phone_dismiss).setOnClickListener(this);
        Button button = (Button) this.phonePanel.findViewById(R.id.btn_go_to_pin_code);
        this.goToPinButton = button;
        setupDebouncedClick(button);
        this.phoneEdit = (EditText) this.phonePanel.findViewById(R.id.et_phone_number);
        this.phoneEdit.setHint(Html.fromHtml(getContext().getString(R.string.a0_)));
        // Starts in the empty state: the sized hint replaces the HTML hint set just above, and the
        // continue button is disabled.
        updatePhoneHint("");
        this.pinPanel = findViewById(R.id.v_pin_code_panel);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.pinPanel.getLayoutParams();
        // Fixes the PIN panel's width to the shorter screen side, which is the screen width in
        // portrait.
        layoutParams.width = DeviceUtils.getScreenMinSide();
        this.pinPanel.setLayoutParams(layoutParams);
        this.pinPanel.findViewById(R.id.ib_pin_code_dismiss).setOnClickListener(this);
        this.pinPanel.findViewById(R.id.ib_pin_code_back).setOnClickListener(this);
        this.resendPinButton = (Button) this.pinPanel.findViewById(R.id.btn_bind_phone_get_pin_code);
        this.pinDescView = (TextView) this.pinPanel.findViewById(R.id.tv_pin_code_desc);
        setupDebouncedClick(this.resendPinButton);
        // Routes every dismissal through onDismiss, the same method that onDetachedFromWindow
        // calls.
        setOnDismissListener(this);
        this.pinEntryView = (PinEntryEditText) findViewById(R.id.v_pin_code);
        this.pinEntryView.setIsLineRound(true);
        this.pinEntryView.setOnPinEnteredListener(new PinCompleteListener(this));
        this.phoneEdit.setOnTouchListener(new ClearTextTouchListener(this));
        this.phoneEdit.addTextChangedListener(new EditTextWatcher(this.phoneEdit, new TextChangeListener(this)));
        focusAndShowKeyboard(this.phoneEdit);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Makes the window 260 dp tall and full width (-1 is MATCH_PARENT), anchored to the
            // bottom (gravity 80 is Gravity.BOTTOM).
            attributes.height = DensityUtils.dp2px(260.0f);
            attributes.width = -1;
            window.setGravity(80);
            window.setBackgroundDrawableResource(R.drawable.eq);
            window.setWindowAnimations(R.style.fu);
            window.setAttributes(attributes);
            // A tap outside cancels the dialog, unless onTouchEvent consumes the touch first to
            // hide the keyboard.
            setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Calls onDismiss so the cleanup also happens when the window detaches without a dismiss
     * callback; the dismissed flag stops it from running twice.
     */
    @Override // android.app.Dialog
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDismiss(this);
    }

    /**
     * Runs once per dialog. It notifies and drops the outside listener, calls hideProgress through
     * the presenter's view, and cancels the countdown. It then detaches the presenter, hides the
     * keyboard 50 ms later, reports, and finishes the host activity when that activity is a
     * DeepLinkWeihuiActivity.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!this.dismissed) {
            this.dismissed = true;
            DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialogInterface);
            }
            this.dismissListener = null;
            BindPhoneInAppPresenter appPresenterImpl = this.presenter;
            PresenterView presenterView = appPresenterImpl.mView;
            if (presenterView != null) {
                ((BindPhoneView) presenterView).hideProgress();
            }
            appPresenterImpl.countDownTimer.cancel();
            appPresenterImpl.mView = null;
            MainThreadHandler.MainHandler.postDelayed(new HideKeyboardRunnable(this), 50);
            reportEvent("0108006");
            Context activityFromContext = ViewLayoutUtils.getActivityFromContext(getContext());
            if (activityFromContext instanceof DeepLinkWeihuiActivity) {
                ((DeepLinkWeihuiActivity) activityFromContext).finish();
            }
        }
    }

    /**
     * A touch counts as outside when it lies more than the window touch slop beyond the decor
     * view. With a slop of 16 px, x = -10 is still inside and x = -20 is outside. Inside touches,
     * and cases with no window or decor view, get the default handling.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        boolean isOutside;
        Context context = getContext();
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                int scaledWindowTouchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
                int minCoord = -scaledWindowTouchSlop;
                if (x < minCoord || y < minCoord || x > decorView.getWidth() + scaledWindowTouchSlop || y > decorView.getHeight() + scaledWindowTouchSlop) {
                    isOutside = true;
                } else {
                    isOutside = false;
                }
                if (!isOutside) {
                    return super.onTouchEvent(motionEvent);
                }
                // A touch outside while the keyboard covers more than a quarter of the screen only hides the keyboard
                Activity topActivity = AppState.getTopActivity();
                boolean keyboardShown = false;
                if (topActivity != null) {
                    Window window2 = topActivity.getWindow();
                    if (window2 != null) {
                        View decorView2 = window2.getDecorView();
                        if (decorView2 != null) {
                            int height = decorView2.getHeight();
                            Rect rect = new Rect();
                            decorView2.getWindowVisibleDisplayFrame(rect);
                            // Treats the keyboard as open when it covers over a quarter of the
                            // screen. For a 2000 px decor view whose visible frame ends at 1200,
                            // 800 > 500, so the keyboard counts as open. When the frame ends at
                            // 1900, 100 < 500, so it does not.
                            if (height - rect.bottom > height / 4) {
                                keyboardShown = true;
                            }
                        }
                    }
                }
                // Returning true consumes the touch, so an outside tap with the keyboard open only
                // closes the keyboard and the dialog stays. Once the keyboard is closed, the next
                // outside tap falls through to the default handling.
                if (keyboardShown) {
                    this.phoneEdit.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(this.phoneEdit.getWindowToken(), 0);
                    }
                    return true;
                }
                return super.onTouchEvent(motionEvent);
            }
            return super.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Reports after showing: an action stat, plus a page event whose parameters come from the top
     * activity when it is a BaseActivity, or an empty map otherwise.
     */
    @Override // android.app.Dialog
    public void show() {
        super.show();
        Activity topActivity = AppState.getTopActivity();
        HashMap<String, String> hashMap = null;
        if (topActivity instanceof BaseActivity) {
            hashMap = PageNameRegistry.buildReportParams(((BaseActivity) topActivity).getPageId(), topActivity.getClass(), null, null);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("action", String.valueOf(BindPhoneDialogStatReport.SHOW_BIND_PHONE_DIALOG.getAction()));
        if (BindPhoneDialogStatReport.curSceneAction != 0) {
            params.put("scene_value", String.valueOf(BindPhoneDialogStatReport.curSceneAction));
        }
        CommonUtils.logWithValue("send bind phone dialog stat : ", params);
        StatisManager statisManager = StatisManager.InstanceHolder.instance;
        statisManager.report("0101000", params);
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        statisManager.report("0108004", hashMap);
    }

    /**
     * Creates a non-cancelable loading dialog on the top activity, with the message taken from
     * string resource i; it does nothing while one already exists.
     */
    @Override // app.input.BindPhoneView
    public void showProgress(int i) {
        if (!isShowing() && this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(AppState.getTopActivity());
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.message = getContext().getText(i);
            this.loadingDialog.show();
        }
    }

    /**
     * Shows the text as given; the int overload below takes a string resource and uses a short
     * toast.
     */
    @Override // app.input.BindPhoneView
    public void showToast(String message) {
        HelloToast.showText(message);
    }

    @Override // app.input.BindPhoneView
    public void showPhoneInput() {
        slidePanel(false);
        presenter.countDownTimer.cancel();
        focusAndShowKeyboard(phoneEdit);
    }

    /**
     * Puts the remaining count into the resend label; for example, 42 formats R.string.a0g with
     * 42.
     */
    @Override // app.input.BindPhoneView
    public void updateCountDown(int i) {
        resendPinButton.setText(getContext().getString(R.string.a0g, Integer.valueOf(i)));
    }

    /**
     * true re-enables resend with its normal label. false disables it and shows the countdown
     * label at 60, the same format that updateCountDown fills.
     */
    @Override // app.input.BindPhoneView
    public void validPinCodeBtn(boolean enabled) {
        if (enabled) {
            resendPinButton.setEnabled(true);
            resendPinButton.setText(R.string.a0f);
            return;
        }
        resendPinButton.setEnabled(false);
        resendPinButton.setText(getContext().getString(R.string.a0g, 60));
    }

    @Override // app.input.BindPhoneView
    public void showToast(int i) {
        HelloToast.showResToastShort(i);
    }
}
