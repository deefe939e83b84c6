/*
 * Shows the same countdown invite layout as InviteDialog, but takes its remaining time from
 * GLDataSource's myItem message in onCreate. Each tick writes the seconds back into that shared
 * message's timeout field. When the time runs out, a toast is shown and the dialog is dismissed.
 * The cancel text and back press open a two-button confirm dialog. Confirming stops the timer,
 * dismisses, and then calls the CancelCallback. hasCountDownStart is never reset here, so the
 * countdown starts at most once per instance.
 */
package com.yy.huanju.gamelab.view.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.draravik.MyApplication;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import kotlin.Unit;

import app.apm.util.AppUtils2;
import app.core.ToastUtil;
import app.media.transfer.CountDownTimer2;
import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;

public class MessageInviteDialog extends DialogFragment {

    /**
     * Read through MyApplication.appContext at class load, so that context must exist before this
     * class is first used.
     */
    private static final String COUNT_PREFIX = MyApplication.appContext.getResources().getString(R.string.tt);
    private GameLabMessageInfo mMessageInfo;
    private CancelCallback mCallback;
    private GLDataSource mDS;

    /**
     * Builds the confirm prompt with two button labels and onCancelInvite as its handler.
     */
    private void clickCancel() {
        String title = AppUtils2.getString(R.string.a_j);
        String doubleBtnLeft = AppUtils2.getString(R.string.wy);
        String doubleBtnRight = AppUtils2.getString(R.string.wz);
        CommonDialogV3.Companion.create(null, title, Gravity.CENTER, doubleBtnLeft,
                this::onCancelInvite, true, doubleBtnRight, null, false, null, false,
                null, null, null, false, null, true, null, true, null, true)
                .show(getFragmentManager());
    }

    public interface CancelCallback {
        void onCancel(MessageInviteDialog dialog);
    }

    private TextView countDownTv;
    private boolean hasCountDownStart = false;
    private CountDownTimer2 countDownTimer;
    private MessageTimerCallback timerCallback = new MessageTimerCallback();

    public class MessageTimerCallback implements CountDownTimer2.TickListener {

        @Override
        public void onTick(int remainingSec) {
            // The message is null when myItem was null at onCreate; ticks are then ignored.
            if (mMessageInfo == null) {
                return;
            }
            // The shared message object is updated, so other readers of myItem see the seconds
            // left.
            mMessageInfo.timeout = remainingSec;
            updateText();
        }

        @Override
        public void onFinish() {
            // dismiss
            ToastUtil.show(AppUtils2.getString(R.string.bt9));
            MessageInviteDialog.this.dismissAllowingStateLoss();
        }
    }


    private void initViews(View view) {
        countDownTv = view.findViewById(R.id.count_down_text);
        TextView cancelTv = view.findViewById(R.id.cancel_text);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCancel();
            }
        });

        String avatorUrl = GLDataSource.InstanceHolder.instance.gameInfo.opIconUrl;
        HelloAvatar avatarImageView = view.findViewById(R.id.avatar);
        avatarImageView.setImageURI(avatorUrl);

        // The countdown starts only if a message exists and its timeout is positive.
        if (!hasCountDownStart && mMessageInfo != null) {
            if (mMessageInfo.timeout > 0) {
                startCountDown();
                hasCountDownStart = true;
            }
        }
    }

    private void startCountDown() {
        if (mMessageInfo == null) {
            return;
        }
        if (countDownTimer == null) {
            // The timeout is in seconds: for example, 15 becomes 15000 ms.
            countDownTimer = new CountDownTimer2(mMessageInfo.timeout * 1000);
        }
        countDownTimer.listener = timerCallback;
        countDownTimer.setMillisInFuture(mMessageInfo.timeout * 1000);
        countDownTimer.start();
    }


    private void updateText() {
        // Reached only after the null check in onTick, which guarantees mMessageInfo is set.
        countDownTv.setText(COUNT_PREFIX + mMessageInfo.timeout + "s");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.hx);
        mDS = GLDataSource.InstanceHolder.instance;
        // The message reference is captured once. A later change to myItem in the data source is
        // not followed.
        mMessageInfo = mDS.myItem;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View inviteView = LayoutInflater.from(getContext()).inflate(R.layout.f4, null);
        initViews(inviteView);
        setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener(){
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // This listener triggers on key-down, where InviteDialog uses key-up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    clickCancel();
                    return true;
                }
                return false;
            }});
        return inviteView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // Confirm callback of the cancel dialog
    public Unit onCancelInvite() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The dialog is dismissed before the callback runs, so the callback receives an already
        // dismissed dialog.
        dismiss();
        cancelInvite();
        return Unit.INSTANCE;
    }

    private void cancelInvite() {
        if (mCallback != null) {
            mCallback.onCancel(this);
        }
    }

    public void setCallback(
            CancelCallback callback) {
        mCallback = callback;
    }

    public CancelCallback getCallback() {
        return mCallback;
    }

}
