/*
 * Runs a screen that redeems a privilege code. A text watcher enables the exchange button only
 * while the field holds non-blank text. performExchangeClick hides the keyboard, requires a bound
 * service and shows progress. It then passes the user id and the typed code to
 * RewardService.fetchTasks through a RewardCallbackRelay that wraps a DefaultRewardListener. A
 * status callback shows an alert naming the granted days and privilege type, and a code callback
 * shows a toast chosen by errorCodeToString. A missing RewardService or a RemoteException is
 * reported as code 9 through the same relay, so the UI follows one path in every case, and onPause
 * hides the soft keyboard.
 */
package com.yy.huanju.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.logging.Logger;
import app.callbacks.RewardRequests;
import app.callbacks.RennoRexUtils;
import app.reward.DefaultRewardListener;
import app.reward.RewardService;
import app.login.YYGlobals;

public class RewardPrivilegeExchangeFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "RewardPrivilegeExchange";

    private EditText mCodeEditText;
    private Button mExchangeBtn;
    private View rootView;

    /**
     * Maps a failure code to a message. Codes 30 and 33 and any unlisted code, such as the locally
     * used 9, share the default string, while 40, 41, 42 and 44 each have their own.
     */
    private String errorCodeToString(int rewardCode) {
        String str = null;
        switch (rewardCode) {
            case 30:
            case 33:
                str = getString(R.string.b_y);
                break;
            case 40:
                str = getString(R.string.ba2);
                break;
            case 41:
                str = getString(R.string.b_z);
                break;
            case 42:
                str = getString(R.string.ba0);
                break;
            case 44:
                str = getString(R.string.ba1);
                break;
            default:
                str = getString(R.string.b_y);
                break;
        }
        return str;
    }

    private void handleExchangeResult(int rewardCode, int type, int privilegeDays) {
        if (getActivity() == null) return;

        String alertString = "";
        // Types 1 and 2 insert the day count and a type label into the same format string. For
        // example, type 2 with 7 days gives getString(ba6, 7, a1_ label). Any other type shows the
        // alert with an empty message.
        switch (type) {
            case 1:
                alertString = getString(R.string.ba6,
                        privilegeDays, getString(R.string.qt));
                break;
            case 2:
                alertString = getString(R.string.ba6,
                        privilegeDays, getString(R.string.a1_));
                break;
            default:
                break;
        }

        BaseActivity activity = (BaseActivity) getActivity();
        activity.showAlert(R.string.ba5, alertString);
    }

    private void performExchangeClick() {

        if (getActivity() == null) return;
        ((BaseActivity) getActivity()).hideKeyboard();

        // When the service is not bound, the method returns after hiding the keyboard but before
        // showing progress, so no spinner is left running.
        if (!YYGlobals.isBound()) {
            return;
        }

        ((BaseActivity) getActivity()).showProgress(R.string.ba4);

        // The raw text is sent untrimmed. Only the button-enabling check trims, so leading and
        // trailing spaces reach the request.
        String vipId = mCodeEditText.getText().toString();
        int uid = RennoRexUtils.getLocalUid();
        DefaultRewardListener listener = new DefaultRewardListener() {
            @Override
            public void onRewardStatus(int resCode, int type, int days) throws RemoteException {
                // Each callback returns early once the fragment is detached or has no activity,
                // and otherwise hides progress before showing its result.
                if (isDetached() || getActivity() == null) return;
                ((BaseActivity) getActivity()).hideProgress();
                handleExchangeResult(resCode, type, days);
            }

            @Override
            public void onRewardCode(int resCode) throws RemoteException {
                if (isDetached() || getActivity() == null) return;
                ((BaseActivity) getActivity()).hideProgress();
                HelloToast.showTextToastAt(errorCodeToString(resCode), Toast.LENGTH_SHORT);
            }
        };
        Handler handler = RewardRequests.mainHandler;
        RewardRequests.RewardCallbackRelay relay = new RewardRequests.RewardCallbackRelay(listener);
        RewardService manager = YYGlobals.getRewardManager();
        // With no RewardService, the failure is pushed through the relay as code 9. The listener
        // then hides progress and shows errorCodeToString's default message.
        if (manager == null) {
            Logger.error("RewardLet", "mgr is null ");
            try {
                relay.onRewardCode(9);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                manager.fetchTasks(uid, vipId, relay);
            } catch (RemoteException e) {
                e.printStackTrace();
                // A RemoteException from fetchTasks takes the same code-9 path, so progress is
                // always dismissed.
                try {
                    relay.onRewardCode(9);
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mExchangeBtn) {
            performExchangeClick();
        }
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState ) {
        rootView = inflater.inflate(R.layout.bs, container, false);
        mCodeEditText = (EditText) rootView.findViewById(R.id.et_code);
        mExchangeBtn = (Button) rootView.findViewById(R.id.btn_exchange);

        if( getActivity() != null ) {
            getActivity().setTitle(R.string.b_x);
        }

        mExchangeBtn.setOnClickListener(this);
        mCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count) {
                // A null value or whitespace-only text disables the button, and any other
                // character enables it.
                if (s == null || s.toString().trim().isEmpty()) {
                    mExchangeBtn.setEnabled(false);
                } else {
                    mExchangeBtn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return rootView;
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void onPause() {
        super.onPause();
        Activity activity = getActivity();

        // Hides the soft keyboard using the root view's window token whenever the screen pauses
        // while attached with a view. The input service is taken from the application context.
        if (!isDetached() && activity != null && rootView != null) {
            InputMethodManager mgr = (InputMethodManager)
                    activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
