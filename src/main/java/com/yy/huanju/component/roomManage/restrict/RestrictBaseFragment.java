/*
 * A dialog that lets the user toggle two room restrictions, one for the mic and one for chat, each
 * held as a byte where 1 means on. The current values are fetched from the server after the view
 * is created and again whenever the linkd connection first connects. A button click sends the
 * flipped value of one switch together with the unchanged value of the other. Only when the server
 * reports success does it flip the local field and redraw both buttons. Subclasses supply the
 * layout, which must contain both button IDs that onViewCreated looks up.
 */
package com.yy.huanju.component.roomManage.restrict;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.internal.protocol.RoomManagementHelper;
import com.yy.huanju.chatroom.internal.protocol.RoomManagementInfoResponseCallback;
import com.yy.huanju.commonView.BottomWrapDialogFragment;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.proto.linkd.Listener;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import kotlin.Unit;

import app.ipc.client.ProtoSourceHelper;

import shared.app.core.DimenUtils;
import shared.app.core.protocol.room.management.RoomManagementRequest;
import shared.app.core.room.restrict.dialog.HintDialogCallback;
import shared.app.core.room.restrict.dialog.HintDialogConfirmListener;
import q.y.a.roomstat.ViewPageTracker;
import app.logging.Logger;
import app.core.ToastUtil;
import app.proto.pcs.LinkdListenerManager;

import app.apm.util.AppUtils2;

public abstract class RestrictBaseFragment extends BottomWrapDialogFragment implements View.OnClickListener {
    public static final String EXTRA_ROOM_ID = "extra_room_id";
    public static final String TAG = RestrictBaseFragment.class.getSimpleName();
    /**
     * This stays null until onViewCreated runs. The info callback checks the mic button for null
     * to tell whether the view exists yet.
     */
    private Button mBtnNoChargeChat;
    private Button mBtnNoChargeMic;
    private long mRoomId;
    private final byte SWITCH_ON = 1;
    private final byte SWITCH_OFF = 0;
    /**
     * These are local copies of the server's switches. Both start at 0, so both buttons show the
     * off drawable until the first reply arrives.
     */
    public byte mRechargeMicSwitch = 0;
    public byte mRechargeChatSwitch = 0;
    /**
     * Fetches the switches again once the linkd connection reaches the first-connected state, so
     * the buttons are refreshed from the server when the link comes up.
     */
    private final Listener mLinkdListener = new Listener() {
        @Override
        public void onConnectStateChanged(@NonNull Listener.LinkdConnectState linkdConnectState) {
            if (linkdConnectState == Listener.LinkdConnectState.FirstConnected) {
                RestrictBaseFragment.this.doGetRoomManagementInfo();
            }
        }
    };

    /**
     * Returns true when the device is offline, after showing a toast. Callers return early on
     * true, so no request goes out without a network.
     */
    private boolean checkNetWorkBeforeReq() {
        if (!NetWorkStateCache.Holder.INSTANCE.isConnected()) {
            ToastUtil.showToast(R.string.azw, 0);
            return true;
        }
        return false;
    }

    private void disableNoRechargeUserChat() {
        if (checkNetWorkBeforeReq()) {
            return;
        }
        // Only the chat value is flipped, and the mic value is sent as it stands, because the
        // request carries both switches. For example, with mic 1 and chat 0, a chat click sends
        // type 2 with mic 1 and chat 1.
        final byte valueToSet = valueToSet(this.mRechargeChatSwitch);
        RoomManagementHelper.getInstance().setRestrictSwitch(this.mRoomId, 2, this.mRechargeMicSwitch, valueToSet, new RoomManagementHelper.ValroTecCallback() {
            @Override
            public void onSuccess() {
                if (valueToSet == 1) {
                    ChatRoomStatReport.OPEN_TIMELINE_LIMIT_SWITCH_SUCCESS.new ReportParams(Long.valueOf(RestrictBaseFragment.this.mRoomId)).report();
                } else {
                    ChatRoomStatReport.CLOSE_TIMELINE_LIMIT_SWITCH_SUCCESS.new ReportParams(Long.valueOf(RestrictBaseFragment.this.mRoomId)).report();
                }
                // The local state is flipped only after the server confirms. A failed request
                // leaves the field and the button unchanged and just shows a toast.
                RestrictBaseFragment.this.updateChatSwitch();
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast(R.string.bgx, 0);
            }
        });
    }

    private void disableNoRechargeUserMic() {
        if (checkNetWorkBeforeReq()) {
            return;
        }
        final byte valueToSet = valueToSet(this.mRechargeMicSwitch);
        // This mirrors the chat path: it sends type 1, the new mic value and the current chat
        // value. For example, with mic 0 and chat 1 it sends mic 1 and chat 1.
        RoomManagementHelper.getInstance().setRestrictSwitch(this.mRoomId, 1, valueToSet, this.mRechargeChatSwitch, new RoomManagementHelper.ValroTecCallback() {
            @Override
            public void onSuccess() {
                if (valueToSet == 1) {
                    ChatRoomStatReport.OPEN_COME_TO_MIC_LIMIT_SUCCESS.new ReportParams(Long.valueOf(RestrictBaseFragment.this.mRoomId)).report();
                } else {
                    ChatRoomStatReport.CLOSE_COME_TO_MIC_LIMIT_SUCCESS.new ReportParams(Long.valueOf(RestrictBaseFragment.this.mRoomId)).report();
                }
                RestrictBaseFragment.this.updateMicSwitch();
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast(R.string.bgx, 0);
            }
        });
    }

    // Requests the room's current management info for this room.
    private void doGetRoomManagementInfo() {
        RoomManagementHelper helper = RoomManagementHelper.getInstance();
        long roomId = this.mRoomId;
        RoomManagementHelper.RoomManagementInfoCallback callback = new RoomManagementHelper.RoomManagementInfoCallback() {
            @Override
            public void onGetRoomManagementInfo(byte rechargeMicSwitch, byte rechargeChatSwitch) {
                // The room's switches as the server holds them; the buttons show them once the view stands.
                RestrictBaseFragment.this.mRechargeMicSwitch = rechargeMicSwitch;
                RestrictBaseFragment.this.mRechargeChatSwitch = rechargeChatSwitch;
                // When the fetch comes from the connection listener, the reply can arrive before
                // onViewCreated, so the buttons are redrawn only if they exist. In that case the
                // fetch that onViewCreated starts redraws them later.
                if (RestrictBaseFragment.this.mBtnNoChargeMic != null) {
                    RestrictBaseFragment.this.updateButtonStatus();
                }
            }
        };
        RoomManagementRequest request = new RoomManagementRequest();
        request.roomId = roomId;
        ProtoSourceHelper.getInstance().send(request, new RoomManagementInfoResponseCallback(helper, callback));
    }

    private void showHintDialog(final int i) {
        String N;
        if (i == R.id.btn_disable_no_charge_mic) {
            N = AppUtils2.getString(R.string.bgy);
        } else if (i == R.id.btn_disable_no_charge_chat) {
            N = AppUtils2.getString(R.string.bgu);
        } else {
            N = AppUtils2.getString(0);
        }
        String N2 = AppUtils2.getString(R.string.bgw);
        String N3 = AppUtils2.getString(R.string.bgz);
        String N4 = AppUtils2.getString(R.string.bgt);
        HintDialogConfirmListener hintDialogConfirmListener = new HintDialogConfirmListener(i);
        CommonDialogV3.Companion.create(N2, N, 8388611, N3, hintDialogConfirmListener, true, N4, new HintDialogCallback(this, i), false, null, false, null, null, null, false, null, false, null, false, null, true).show(getActivity().getSupportFragmentManager());
    }

    /**
     * Any value other than 1 shows the off drawable. Both buttons must already be set, so this may
     * run only after onViewCreated.
     */
    public final void updateButtonStatus() {
        if (this.mRechargeMicSwitch == 1) {
            this.mBtnNoChargeMic.setBackgroundResource(R.drawable.ae9);
        } else {
            this.mBtnNoChargeMic.setBackgroundResource(R.drawable.ae8);
        }
        if (this.mRechargeChatSwitch == 1) {
            this.mBtnNoChargeChat.setBackgroundResource(R.drawable.ae9);
        } else {
            this.mBtnNoChargeChat.setBackgroundResource(R.drawable.ae8);
        }
    }

    /**
     * Maps 0 to 1 and any other value to 0, giving the value a click should send.
     */
    private byte valueToSet(byte b) {
        return b == 0 ? (byte) 1 : (byte) 0;
    }

    /**
     * For the chat or mic button ID, this reports the click with a second argument of 1 and sends
     * the same toggle request that a direct click sends. Any other ID does nothing. It returns
     * null in every case.
     */
    public Unit onHintDialogAction(int i) {
        if (i == R.id.btn_disable_no_charge_mic) {
            DimenUtils.reportRestrictSwitchClick(0, 1);
            disableNoRechargeUserMic();
            return null;
        } else if (i == R.id.btn_disable_no_charge_chat) {
            DimenUtils.reportRestrictSwitchClick(1, 1);
            disableNoRechargeUserChat();
            return null;
        } else {
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        // The first report argument picks the switch, 1 for chat and 0 for mic. The second is the
        // value about to be sent: 1 when the switch is currently 0, and 0 otherwise.
        switch (view.getId()) {
            case R.id.btn_disable_no_charge_chat:
                if (this.mRechargeChatSwitch == 0) {
                    DimenUtils.reportRestrictSwitchClick(1, 1);
                } else {
                    DimenUtils.reportRestrictSwitchClick(1, 0);
                }
                disableNoRechargeUserChat();
                return;
            case R.id.btn_disable_no_charge_mic:
                if (this.mRechargeMicSwitch == 0) {
                    DimenUtils.reportRestrictSwitchClick(0, 1);
                } else {
                    DimenUtils.reportRestrictSwitchClick(0, 0);
                }
                disableNoRechargeUserMic();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The listener is registered here and removed in onDestroy, so it outlives the view. This
        // is why the info callback has to check whether the view exists.
        LinkdListenerManager.getInstance().register(this.mLinkdListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LinkdListenerManager.getInstance().unregister(this.mLinkdListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewPageTracker.getInstance().markViewPage("T3023");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mBtnNoChargeChat = (Button) view.findViewById(R.id.btn_disable_no_charge_chat);
        this.mBtnNoChargeChat.setBackgroundResource(R.drawable.ae8);
        this.mBtnNoChargeMic = (Button) view.findViewById(R.id.btn_disable_no_charge_mic);
        this.mBtnNoChargeMic.setBackgroundResource(R.drawable.ae8);
        this.mBtnNoChargeChat.setOnClickListener(this);
        this.mBtnNoChargeMic.setOnClickListener(this);
        // With no arguments, or no extra_room_id key, the room ID stays 0, and the fetch and any
        // toggles are sent for room 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mRoomId = arguments.getLong("extra_room_id", 0L);
        }
        Logger.e(TAG, "mRoomId = " + this.mRoomId);
        doGetRoomManagementInfo();
    }

    /**
     * Flips between 0 and 1 instead of storing the value that was sent. From 1 it goes to 0, and
     * from any other value it goes to 1.
     */
    private void updateChatSwitch() {
        if (this.mRechargeChatSwitch == 1) {
            this.mRechargeChatSwitch = (byte) 0;
        } else {
            this.mRechargeChatSwitch = (byte) 1;
        }
        updateButtonStatus();
    }

    private void updateMicSwitch() {
        if (this.mRechargeMicSwitch == 1) {
            this.mRechargeMicSwitch = (byte) 0;
        } else {
            this.mRechargeMicSwitch = (byte) 1;
        }
        updateButtonStatus();
    }
}
