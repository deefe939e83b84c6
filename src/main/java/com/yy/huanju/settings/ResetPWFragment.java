/*
 * Changes the account password from three clearable fields: current, new and confirm. A click runs
 * the validation checks and, only if all pass, fetches a salt from the remote side. On completion
 * that salt step reads the fields again, digests both passwords with MD5, encrypts each under one
 * of the two returned strings and sends the update. The update callback either sets the tip text
 * or hides the keyboard and pops this screen off the back stack. Text-change events keep the
 * button enabled only while all three fields hold text.
 */
package com.yy.huanju.settings;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.ClearableEditText;

import dora.voice.changer.R;

import java.nio.charset.Charset;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.login.dispatch.ProtoHelper;
import app.threading.SdkHelper;
import app.notification2.LoginCallback;
import solrilin.DeviceUtils;
import q.y.c.r.remote.DetailListener;
import sg.bigo.sdk.stat.util.MD5Utils;

/**
 * Listens to its own button and to text-change and clear events from all three fields;
 * onCreateView registers these listeners.
 */
public class ResetPWFragment extends BaseFragment implements View.OnClickListener, ClearableEditText.TextChangeListener {
    private ClearableEditText mEtConfirm;
    private ClearableEditText mEtCurrent;
    private ClearableEditText mEtPw;
    private TextView mTvWrongPwTip;
    private Button mBtnNext;
    /**
     * Inclusive bounds on the trimmed new password: 6 and 16 characters pass, 5 and 17 fail.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;
    public static final int MAX_PASSWORD_LENGTH = 16;

    public ResetPWFragment() {
    }

    /**
     * The failure path checks isAdded() before getString(), which needs an attached context. The
     * success path goes straight to updatePasswordWithSalt.
     */
    private void getSaltThenUpatePassword() {
        SdkHelper.fetchSalt(RennoRexUtils.getRemoteName(), true, new DetailListener.Stub() {
            @Override
            public void onAuthComplete(String platformId, String mobile, String verifyID, long ip, boolean bindUserName, int uid) throws RemoteException {
                // The mobile string becomes the encryption key for the old password and verifyID
                // the key for the new one.
                ResetPWFragment.this.updatePasswordWithSalt(mobile, verifyID);
            }

            @Override
            public void onAuthFailed(int reason) throws RemoteException {
                if (!ResetPWFragment.this.isAdded()) {
                    return;
                }
                HelloToast.showTextToastAt(ResetPWFragment.this.getString(R.string.bpm, Integer.valueOf(reason)), 1);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.x_, container, false);
        this.mTvWrongPwTip = (TextView) v.findViewById(R.id.wrong_pw_tip);
        this.mEtCurrent = (ClearableEditText) v.findViewById(R.id.et_current_pw);
        this.mEtPw = (ClearableEditText) v.findViewById(R.id.et_pw);
        this.mEtConfirm = (ClearableEditText) v.findViewById(R.id.et_confirm_pw);
        getActivity().setTitle(R.string.bps);
        this.mBtnNext = (Button) v.findViewById(R.id.btn_next);
        this.mBtnNext.setOnClickListener(this);
        this.mEtCurrent.setOnTextChangedListener(this);
        this.mEtPw.setOnTextChangedListener(this);
        this.mEtConfirm.setOnTextChangedListener(this);
        return v;
    }

    /**
     * Acts only when the activity exists and is not finishing, and only when isActive() reports
     * the opposite of the wanted state. Showing targets the focused view; hiding uses the decor
     * view's window token.
     */
    private void showKeyboard(boolean isShow) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService("input_method");
            boolean isActive = imm.isActive();
            if (isShow && !isActive) {
                imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            } else if (!isShow && isActive) {
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Checks stop at the first failure, in this order: current empty, new empty, confirm
        // empty, new and confirm differ, new equals current, trimmed length below 6, trimmed
        // length above 16. Example: current "abc123" with new and confirm "abc" passes the first
        // five checks and fails on length 3, so no request is made.
        if (v.getId() == R.id.btn_next) {
            String currentPw = this.mEtCurrent.getText().toString();
            if (TextUtils.isEmpty(currentPw)) {
                HelloToast.showResToastAt(R.string.bdc, 0);
                this.mEtCurrent.setText("");
                this.mEtCurrent.requestFocus();
                return;
            }
            String pw = this.mEtPw.getText().toString();
            if (TextUtils.isEmpty(pw)) {
                HelloToast.showResToastAt(R.string.bdd, 0);
                this.mEtPw.setText("");
                this.mEtPw.requestFocus();
                return;
            }
            String confirmPw = this.mEtConfirm.getText().toString();
            if (TextUtils.isEmpty(confirmPw)) {
                HelloToast.showResToastAt(R.string.bdb, 0);
                this.mEtConfirm.setText("");
                this.mEtConfirm.requestFocus();
            } else if (!TextUtils.equals(pw, confirmPw)) {
                HelloToast.showResToastAt(R.string.bde, 0);
                this.mEtConfirm.setText("");
            } else if (TextUtils.equals(currentPw, pw)) {
                HelloToast.showResToastAt(R.string.bdl, 0);
                this.mEtCurrent.setText("");
                this.mEtPw.setText("");
                this.mEtConfirm.setText("");
                this.mEtCurrent.requestFocus();
            } else if (pw.trim().length() < 6) {
                HelloToast.showTextToastAt(getString(R.string.bdj, Integer.valueOf(MIN_PASSWORD_LENGTH)), 0);
            } else if (pw.trim().length() > 16) {
                HelloToast.showTextToastAt(getString(R.string.bdi, Integer.valueOf(MAX_PASSWORD_LENGTH)), 0);
            } else {
                getSaltThenUpatePassword();
            }
        }
    }

    /**
     * Reads the fields at callback time, not at click time. The new password comes from the
     * confirm field, which onClick already required to equal the new-password field.
     */
    private void updatePasswordWithSalt(String mobileStr, String verifyIDStr) {
        String oldPW = this.mEtCurrent.getText().toString();
        String newPW = this.mEtConfirm.getText().toString();
        newPW = MD5Utils.md5(newPW);
        String oldPW2 = MD5Utils.md5(oldPW);
        // If either key string is empty, no request is sent and no message is shown.
        if (!TextUtils.isEmpty(mobileStr) && !TextUtils.isEmpty(verifyIDStr)) {
            // Each digested password is encrypted with its own salt before it is sent
            String encryptedOldPW = DeviceUtils.encryptAndEncode(oldPW2, mobileStr.getBytes(Charset.forName("UTF-8")));
            String encryptedNewPW = DeviceUtils.encryptAndEncode(newPW, verifyIDStr.getBytes(Charset.forName("UTF-8")));
            // The encoded results go out as UTF-8 bytes, along with the plain verifyID string and
            // a 0 argument.
            ProtoHelper.updatePassword(encryptedOldPW.getBytes(Charset.forName("UTF-8")), encryptedNewPW.getBytes(Charset.forName("UTF-8")), verifyIDStr, 0, new LoginCallback() {
                @Override
                public void onResult(int i, String s) throws RemoteException {
                    if (ResetPWFragment.this.getActivity() != null) {
                        // Code 415 moves focus to the current-password field and shows
                        // R.string.bdk in R.color.ky. Every other code shows R.string.bdh in
                        // R.color.kh, and both paths then show R.string.bpl.
                        if (i == 415) {
                            ResetPWFragment.this.mEtCurrent.requestFocus();
                            ResetPWFragment.this.mTvWrongPwTip.setText(R.string.bdk);
                            ResetPWFragment.this.mTvWrongPwTip.setTextColor(ResetPWFragment.this.getResources().getColor(R.color.ky));
                        } else {
                            ResetPWFragment.this.mTvWrongPwTip.setText(R.string.bdh);
                            ResetPWFragment.this.mTvWrongPwTip.setTextColor(ResetPWFragment.this.getResources().getColor(R.color.kh));
                        }
                        HelloToast.showResToastAt(R.string.bpl, 1);
                    }
                }

                @Override
                public void onCompleted() throws RemoteException {
                    // The toast comes before the activity check, so it appears even when the
                    // fragment is detached.
                    HelloToast.showResToastAt(R.string.bpo, 1);
                    if (ResetPWFragment.this.getActivity() == null) {
                        return;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) ResetPWFragment.this.getActivity().getSystemService("input_method");
                    View currentView = ResetPWFragment.this.getActivity().getCurrentFocus();
                    // The keyboard is hidden only when some view holds focus. The screen is
                    // popped either way.
                    if (currentView != null) {
                        if (inputMethodManager != null) {
                            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                            inputMethodManager.hideSoftInputFromWindow(currentView.getWindowToken(), 2);
                        }
                    }
                    AppUtils.popBackStack(ResetPWFragment.this.getFragmentManager());
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            });
        }
    }

    /**
     * Ignores which field changed and rechecks all three, so the button is enabled only while none
     * is empty.
     */
    @Override
    public void onTextChanged(EditText editText, String text) {
        String pw = this.mEtCurrent.getText().toString();
        String newPw = this.mEtPw.getText().toString();
        String confirmPw = this.mEtConfirm.getText().toString();
        if (TextUtils.isEmpty(pw) || TextUtils.isEmpty(newPw) || TextUtils.isEmpty(confirmPw)) {
            this.mBtnNext.setEnabled(false);
        } else {
            this.mBtnNext.setEnabled(true);
        }
    }

    /**
     * Clears whichever of the three fields matches the id of the view passed in; any other id does
     * nothing.
     */
    @Override
    public void onTextCleared(View v) {
        int id = v.getId();
        if (id == R.id.et_confirm_pw) {
            this.mEtConfirm.setText("");
        } else if (id == R.id.et_current_pw) {
            this.mEtCurrent.setText("");
        } else if (id == R.id.et_pw) {
            this.mEtPw.setText("");
        }
    }

    /**
     * Hides the keyboard as the fragment detaches, subject to the guards in showKeyboard.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        showKeyboard(false);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }
}
