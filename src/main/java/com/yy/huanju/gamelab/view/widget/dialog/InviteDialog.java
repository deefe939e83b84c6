/*
 * Shows a non-cancelable invite dialog with an avatar taken from the shared GLDataSource game info
 * and a seconds countdown label. setRemainTime must run before the view is built, because the
 * countdown starts only when remainTime is positive at that moment. Each tick from CountDownTimer2
 * stores the remaining seconds and refreshes the label, and finishing dismisses the dialog. The
 * cancel text and the back key both open a confirm dialog whose confirm callback, onCancelInvite,
 * stops the timer, may report a stat, notifies the listener and dismisses. hasCountDownStart stops
 * a recreated view from restarting the timer, and onDismiss resets it.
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
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.view.fragment.GameListFragment;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import kotlin.Unit;

import app.apm.util.AppUtils2;
import app.media.transfer.CountDownTimer2;
import app.navigation.page.PageNameRegistry;

import app.livestats.StatisManager;

public class InviteDialog extends AppCompatDialogFragment {

    private TextView countDownTv;
    private boolean hasCountDownStart = false;

    /**
     * Resolved once, when the class is first loaded.
     */
    private static final String COUNT_PREFIX = AppUtils2.getString(R.string.tt);

    private CancelInviteListener cancleInviteListener;
    private int remainTime;
    private CountDownTimer2 countDownTimer;
    /**
     * The same callback instance is attached on every start, so a reused timer keeps updating this
     * dialog.
     */
    private InviteTimerCallback timerCallback = new InviteTimerCallback();

    public class InviteTimerCallback implements CountDownTimer2.TickListener {

        @Override
        public void onTick(int remainingSec) {
            remainTime = remainingSec;
            updateText();
        }

        @Override
        public void onFinish() {
            // dismiss
            InviteDialog.this.dismissAllowingStateLoss();
        }
    }


    private void initViews(View view) {
        countDownTv = view.findViewById(R.id.count_down_text);
        TextView cancelTv = view.findViewById(R.id.cancel_text);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitInvite();
            }
        });


        String avatorUrl = GLDataSource.InstanceHolder.instance.gameInfo.opIconUrl;
        HelloAvatar avatarImageView = view.findViewById(R.id.avatar);
        avatarImageView.setImageURI(avatorUrl);

        // Starts only once per showing and only for a positive time. With zero or less, the label
        // is never set and the dialog stays until cancelled.
        if (!hasCountDownStart) {
            if (remainTime > 0) {
                startCountDown();
                hasCountDownStart = true;
            }
        }
    }


    private void startCountDown() {
        int remailSec = remainTime;
        if (countDownTimer == null) {
            // The timer is created lazily and reused. Seconds become milliseconds: for example, 30
            // becomes 30000. The int product overflows above about 2147483 seconds.
            countDownTimer = new CountDownTimer2(remailSec * 1000);
        }
        countDownTimer.listener = timerCallback;

        // The duration is reset on each start because a reused timer may still hold an older
        // value.
        countDownTimer.setMillisInFuture(remailSec * 1000);
        countDownTimer.start();
    }


    private void updateText() {
        countDownTv.setText(COUNT_PREFIX + remainTime + "s");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.hx);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View inviteView = LayoutInflater.from(getContext()).inflate(R.layout.f4, null);
        initViews(inviteView);
        // With cancel disabled, neither outside taps nor back close the dialog, so back is left to
        // the key listener below.
        setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener(){
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on key-up means one back press opens one confirm dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    exitInvite();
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
        // Cleared so that showing the same instance again restarts the countdown.
        hasCountDownStart = false;
    }

    public interface CancelInviteListener {
        void onCancelInviteClick(InviteDialog dialog);
    }

    // Confirm callback of the exit dialog
    public Unit onCancelInvite() {
        // The timer is stopped first so that no tick or finish arrives while the dialog is being
        // torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Fragment parent = getParentFragment();
        // The stat needs a page id, which is available only from a BaseFragment parent, so other
        // parents report nothing.
        if (parent instanceof BaseFragment) {
            StatisManager.INSTANCE.report("0105014",
                    PageNameRegistry.buildReportParams(((BaseFragment) parent).getPageId(), InviteDialog.class,
                GameListFragment.class.getSimpleName(), null));
        }
        if (cancleInviteListener != null) {
            cancleInviteListener.onCancelInviteClick(this);
        }
        dismiss();
        // Returns Unit because CommonDialogV3 takes this method as a Kotlin function.
        return Unit.INSTANCE;
    }

    public void exitInvite() {
        String content = AppUtils2.getString(R.string.a_j);
        // onCancelInvite is passed as the confirm handler. The dialog is shown on this fragment's
        // manager.
        CommonDialogV3.Companion.create(null, content, Gravity.CENTER, null,
                this::onCancelInvite, true, null, null, true, null, false, null, null, null,
                false, null, true, null, true, null, true).show(getFragmentManager());
    }

    public void setCancleInviteListener(
            CancelInviteListener cancleInviteListener) {
        this.cancleInviteListener = cancleInviteListener;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
