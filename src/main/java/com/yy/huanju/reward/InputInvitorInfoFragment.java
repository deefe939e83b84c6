/*
 * Collects a numeric id typed by the user and submits it to the reward service, turning each reply
 * into a toast. The enter button is enabled only while the field has text. A click checks the text
 * is 1 to 18 digits, rejects the user's own account id, then calls RewardService.queryBalance with
 * a RewardResult whose onRewardMessage and onRewardItem handle the replies. Replies that end the
 * flow call setHadObtainFlag, which disables the input and stores true under the account key in
 * shared preferences, then back pops the fragment. Both reply handlers first check that the
 * fragment is attached, not removing or destroyed, and has an activity.
 */
package com.yy.huanju.reward;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.regex.Pattern;

import app.AppUtils;
import app.callbacks.RewardRequests;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.base.client.misc.SharedPrefsManager;
import app.reward.RewardResult;
import app.reward.RewardService;
import app.login.YYGlobals;

public class InputInvitorInfoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Only digits, 1 to 18 of them, so Long.parseLong never overflows: eighteen nines is below the
     * long maximum, which has 19 digits.
     */
    private static final String REGES = "^\\d{1,18}$";
    /**
     * Reply codes handled in onRewardMessage, which compares against the same literal values.
     */
    private static final int RESCODE_BEYOND_MAX = 3;
    private static final int RESCODE_HAD_OBTAINED = 1;
    private static final int RESCODE_INVALID_PARAM = 30;
    private static final int RESCODE_NOT_FOUND_USER = 31;
    private static final int RESCODE_NOT_NEW_USER = 36;
    private static final int RESCODE_SAME_USER = 35;
    private static final int RESCODE_UNKNOW = 33;
    private static final int RESODE_NOT_PHONE_REGISTER = 37;
    private static final String TAG = "InputInvitorInfoFragment";
    /**
     * Both views are assigned in onCreateView and used by the click and reply handlers afterwards.
     */
    private EditText mEditText = null;
    private Button mEnterButton = null;

    /**
     * Pops only while the fragment is live and has a fragment manager; a reply after teardown
     * leaves the stack untouched.
     */
    private void back() {
        if (!isDestory() && !isDetached() && !isRemoving()) {
            if (getFragmentManager() != null) getFragmentManager().popBackStack();
        }
    }

    /**
     * The text is matched as typed with no trimming, so " 123" or an empty field fails.
     */
    private boolean checkInputInfo() {
        String trim = this.mEditText.getText().toString();
        if (trim == null) {
            return false;
        }
        return Pattern.compile(REGES).matcher(trim).matches();
    }

    /**
     * Colours the first '6' and the first '4' in the string resource, each one character wide. The
     * text must contain both, since indexOf gives -1 otherwise and setSpan rejects a negative
     * start. 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
     */
    private Spannable getContent() {
        String string = getString(R.string.ait);
        int color = getResources().getColor(R.color.kg);
        int indexOf = string.indexOf("6");
        int indexOf2 = string.indexOf("4");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + 1, 34);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), indexOf2, indexOf2 + 1, 34);
        return spannableStringBuilder;
    }

    /**
     * Invalid text only shows a toast; when the service is not bound the click has no effect.
     */
    private void handleEnterObtain() {
        String trim = this.mEditText.getText().toString();
        if (!checkInputInfo()) {
            HelloToast.showResToastAt(R.string.ain, 0);
        } else if (YYGlobals.isBound()) {
            ((BaseActivity) getActivity()).hideKeyboard();
            // Cannot throw: checkInputInfo has just accepted 1 to 18 digits.
            long parseLong = Long.parseLong(trim);
            String accountInfo = RennoRexUtils.getAccountInfo();
            // An account info that is not a number skips this check and the request still goes
            // out.
            if (!TextUtils.isEmpty(accountInfo)) {
                try {
                    if (Long.parseLong(accountInfo) == parseLong) {
                        HelloToast.showResToastAt(R.string.aj2, 0);
                        return;
                    }
                } catch (Exception unused) {
                }
            }
            // Only onRewardMessage and onRewardItem act; the other callbacks are empty.
            RewardResult rewardResult = new RewardResult() {

                @Override
                public void onRewardCode(int code) throws RemoteException {
                }

                @Override
                public void onRewardDetail(int code, int first, int second, String message, int third) throws RemoteException {
                }

                @Override
                public void onRewardDetailed(int code, int first, int second, int third, String message, long value) throws RemoteException {
                }

                @Override
                public void onRewardError(int code, int value, String message) throws RemoteException {
                }

                @Override
                public void onRewardIds(int code, int[] ids) throws RemoteException {
                }

                @Override
                public void onRewardNotice(int code, int value, String message) throws RemoteException {
                }

                @Override
                public void onRewardStatus(int code, int first, int second) throws RemoteException {
                }

                @Override
                public void onRewardTime(int code, long start, long end) throws RemoteException {
                }

                @Override
                public void onRewardMessage(int resCode, String message) throws RemoteException {
                    if (!InputInvitorInfoFragment.this.isDestory() && !InputInvitorInfoFragment.this.isDetached() && !InputInvitorInfoFragment.this.isRemoving() && InputInvitorInfoFragment.this.getActivity() != null) {
                        // Codes 1, 36 and 37 end the flow and lock the input. Codes 30, 31, 35, 33
                        // and 3 only show a toast so the user can retry. Any other code shows the
                        // server's message if there is one.
                        if (resCode == 1) {
                            HelloToast.showResToastAt(R.string.air, 1);
                            InputInvitorInfoFragment.this.setHadObtainFlag();
                            InputInvitorInfoFragment.this.back();
                        } else if (resCode == 30) {
                            HelloToast.showResToastAt(R.string.a43, 1);
                        } else if (resCode == 31) {
                            HelloToast.showResToastAt(R.string.aiw, 1);
                        } else if (resCode == 35) {
                            HelloToast.showResToastAt(R.string.aj2, 1);
                        } else if (resCode == 33) {
                            HelloToast.showResToastAt(R.string.a42, 1);
                        } else if (resCode == 36) {
                            HelloToast.showResToastAt(R.string.aix, 1);
                            InputInvitorInfoFragment.this.setHadObtainFlag();
                            InputInvitorInfoFragment.this.back();
                        } else if (resCode == 3) {
                            HelloToast.showResToastAt(R.string.aim, 1);
                        } else if (resCode == 37) {
                            HelloToast.showResToastAt(R.string.aiy, 1);
                            InputInvitorInfoFragment.this.setHadObtainFlag();
                            InputInvitorInfoFragment.this.back();
                        } else if (!TextUtils.isEmpty(message)) {
                            HelloToast.showTextToastAt(message, 0);
                        }
                    }
                }

                @Override
                public void onRewardItem(int resCode, String message, int amount) throws RemoteException {
                    // Only code 200 is handled; the amount fills the placeholder of the success
                    // string before the field is cleared and locked.
                    if (!InputInvitorInfoFragment.this.isDestory() && !InputInvitorInfoFragment.this.isDetached() && !InputInvitorInfoFragment.this.isRemoving() && InputInvitorInfoFragment.this.getActivity() != null && resCode == 200) {
                        HelloToast.showTextToastAt(InputInvitorInfoFragment.this.getActivity().getString(R.string.aiz, Integer.valueOf(amount)), 1);
                        InputInvitorInfoFragment.this.reset();
                        InputInvitorInfoFragment.this.setHadObtainFlag();
                        InputInvitorInfoFragment.this.back();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            };
            Handler handler = RewardRequests.mainHandler;
            RewardRequests.RewardCallbackRelay rewardCallbackRelay = new RewardRequests.RewardCallbackRelay(rewardResult);
            RewardService rewardManager = YYGlobals.getRewardManager();
            // Without a manager the relay is given code 9 through onRewardCode, the same as when
            // the send throws.
            if (rewardManager == null) {
                Logger.print("RewardLet", "mgr is null ");
                try {
                    rewardCallbackRelay.onRewardCode(9);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // The typed number is passed along with the relay, which wraps rewardResult.
                    rewardManager.queryBalance(parseLong, rewardCallbackRelay);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                    try {
                        rewardCallbackRelay.onRewardCode(9);
                    } catch (RemoteException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    }

    private void reset() {
        this.mEditText.setText("");
    }

    /**
     * Disables both views and records true under the account info, or under the uid as text when
     * that is empty, so the key is per account.
     */
    private void setHadObtainFlag() {
        this.mEditText.setEnabled(false);
        this.mEnterButton.setEnabled(false);
        String accountInfo = RennoRexUtils.getAccountInfo();
        if (TextUtils.isEmpty(accountInfo)) {
            accountInfo = String.valueOf(RennoRexUtils.getMyUid());
        }
        SharedPrefsManager.getInstance().editor.putBoolean(accountInfo, true).apply();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onClick(View view) {
        // Only the enter button is handled.
        if (view == this.mEnterButton) {
            handleEnterObtain();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getActivity().setTitle(R.string.bea);
        View inflate = layoutInflater.inflate(R.layout.ie, viewGroup, false);
        this.mEditText = (EditText) inflate.findViewById(R.id.input_invitor_info_edittext);
        // Focus goes to the field so the user can type at once.
        this.mEditText.requestFocus();
        this.mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or null text disables the button, so a click always has some text to
                // check.
                if (editable == null || editable.length() <= 0) {
                    InputInvitorInfoFragment.this.mEnterButton.setEnabled(false);
                } else {
                    InputInvitorInfoFragment.this.mEnterButton.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The watcher above reads mEnterButton, which is assigned only here; nothing changes the
        // text in between.
        this.mEnterButton = (Button) inflate.findViewById(R.id.input_invitor_button);
        this.mEnterButton.setOnClickListener(this);
        ((TextView) inflate.findViewById(R.id.input_invitor_content)).setText(getContent());
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void onYYServiceBound(boolean bound) {
        super.onYYServiceBound(bound);
    }
}
