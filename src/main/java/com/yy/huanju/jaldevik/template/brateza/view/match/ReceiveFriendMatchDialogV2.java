package com.yy.huanju.jaldevik.template.brateza.view.match;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.jaldevik.template.brateza.listener.PkNotifyManager;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import org.greenrobot.eventbus.EventBus;

import app.apm.util.AppUtils2;
import app.brateza.countdown.BrateZaOperateTips;
import app.brateza.model.PkDataSource;
import app.logging.Logger;
import app.media.transfer.CountDownTimer2;
import app.numeric.service.VelteNorPresenter;
import app.room.pk.proto.RoomPkInvite;
import app.room.session.RoomSessionManager;
import app.service.ServiceLocator;
import app.settings.SettingsProvider;
import app.util.CommonUtils;
import dora.voice.changer.R;
import kotlin.Unit;

/**
 * A friend's invite to a cross-room PK (invite type 0), as ReceiveRandomMatchDialog is for a
 * random match, without its forbid-random switch: accept or refuse the invite PkNotifyManager
 * keeps. The refuse button counts down the friend-invite wait (cross_room_pk_invite_friend_wait_time);
 * at zero the invite is refused. Back presses do not close it; only the buttons or the countdown do.
 */
public final class ReceiveFriendMatchDialogV2 extends SafeDialogFragment {
    public static final String TAG = "ReceiveFriendMatchDialogV2";
    public static final Companion Companion = new Companion();
    /** Invite type of a friend invite, as RoomPkInvite.type and the report's random_pk. */
    private static final int INVITE_TYPE_FRIEND = 0;
    /** Result code of an invite the other room has already cancelled. */
    private static final int CODE_INVITE_CANCELLED = 7;

    private RoomPkInvite processingRoomPkInvite;
    private CountDownTimer2 countDownTimer;

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentActivity activity) {
            // A finishing activity cannot commit the fragment transaction, so nothing is shown.
            if (activity.isFinishing()) {
                return;
            }
            new ReceiveFriendMatchDialogV2().show(activity.getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.hk);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_receive_friend_match, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processingRoomPkInvite = PkNotifyManager.INSTANCE.getPendingInviteResponse();
        Logger.info(TAG, "handle processingRoomPkInvite: " + processingRoomPkInvite);
        view.findViewById(R.id.acceptBtn).setOnClickListener(v -> acceptPkRequest());
        view.findViewById(R.id.refuseBtn).setOnClickListener(v -> refusePkRequest());

        long waitMillis = SettingsProvider.get(HelloAppConfigSettings.class).getRoomPKInviteFriendWaitTime() * 1000L;
        countDownTimer = new CountDownTimer2(waitMillis);
        countDownTimer.startWithListener(new CountDownTimer2.TickListener() {
            @Override
            public void onTick(int seconds) {
                View root = getView();
                if (root != null) {
                    ((Button) root.findViewById(R.id.refuseBtn)).setText(AppUtils2.getFormattedString(R.string.yn, seconds));
                }
            }

            @Override
            public void onFinish() {
                // the countdown has run out: refuse automatically
                refusePkRequest();
            }
        });

        BrateZaStatReport.INVITED_DIALOG_EXPOSURED.new StatParams(RoomSessionManager.getInstance().getCurrentRoomId(),
                INVITE_TYPE_FRIEND, null, getPairRoomId(), null, null, null, getSessionId(), null, null, null, null,
                null, null, null, null, null).report();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        stopCountDown();
        super.onDestroyView();
    }

    private long getSessionId() {
        return processingRoomPkInvite != null ? processingRoomPkInvite.sessionId : 0L;
    }

    private long getPairRoomId() {
        return processingRoomPkInvite != null ? processingRoomPkInvite.fromRoomId : 0L;
    }

    private void stopCountDown() {
        CountDownTimer2 timer = countDownTimer;
        countDownTimer = null;
        if (timer != null) {
            timer.listener = null;
            timer.cancel();
        }
    }

    private void acceptPkRequest() {
        stopCountDown();
        // A running numeric game is shut down before the PK is joined.
        VelteNorPresenter velteNorPresenter = ServiceLocator.get(VelteNorPresenter.class);
        if (velteNorPresenter != null && velteNorPresenter.isGameRunning()) {
            CommonUtils.postActionEvent("action_shut_down_numeric_game", EventBus.getDefault());
        }
        PkDataSource pkDataSource = ServiceLocator.get(PkDataSource.class);
        if (pkDataSource != null) {
            pkDataSource.observeResult(getSessionId(), getPairRoomId(), code -> {
                if (code != null) {
                    if (code == CODE_INVITE_CANCELLED) {
                        Logger.e(TAG, "friend cancel invite");
                        HelloToast.showResToast(R.string.y2);
                        BrateZaSessionManager.pkStageInfo.resetStage(null);
                    } else {
                        BrateZaOperateTips.INSTANCE.showOperateResult(code, "op_accept_friend_invite");
                    }
                }
                return Unit.INSTANCE;
            });
        }
        reportChoice(1);
        dismissAllowingStateLoss();
    }

    private void refusePkRequest() {
        stopCountDown();
        PkDataSource pkDataSource = ServiceLocator.get(PkDataSource.class);
        if (pkDataSource != null) {
            pkDataSource.rejectPKRequest(getSessionId(), getPairRoomId(), code -> {
                if (code != null) {
                    if (code == CODE_INVITE_CANCELLED) {
                        Logger.e(TAG, "friend cancel invite");
                        BrateZaSessionManager.pkStageInfo.resetStage(null);
                    } else {
                        BrateZaOperateTips.INSTANCE.showOperateResult(code, "op_refuse_friend_invite");
                        if (code == 200) {
                            BrateZaSessionManager.pkStageInfo.resetStage(null);
                        }
                    }
                }
                return Unit.INSTANCE;
            });
        }
        reportChoice(0);
        dismissAllowingStateLoss();
    }

    /** The choice made, 1 accept or 0 refuse, as the invite dialogs report it (window_action). */
    private void reportChoice(int isToFollowUp) {
        BrateZaStatReport.INVITED_DIALOG_CHOOSE.new StatParams(RoomSessionManager.getInstance().getCurrentRoomId(),
                INVITE_TYPE_FRIEND, null, getPairRoomId(), null, null, isToFollowUp, getSessionId(), null, null, null,
                null, null, null, null, null, null).report();
    }
}
