/*
 * Handles a tap on the microphone switch. It refuses with a toast in three cases: template mode is
 * on and its state is not 1, a player is prepared and not finished, or the user's seat has the mic
 * disabled. Otherwise it reports the click, shows a toast chosen from the current mic state, and
 * requests microphone permission. The permission callback does the actual toggle.
 */
package app.chatroom.bottombar.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.bottombar.BottomBarComponentV2;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.activity.host.ActivityHost;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.logging.Logger;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import rennorex.model.RennoRexPlayer;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.jaldevik.session.SessionState;
import app.util.CommonUtils;
import app.core.AppState;
import app.room.call.JaldeVikSlot;
import app.service.ServiceLocator;

public final class MicSwitchClickListener implements View.OnClickListener {
    public final BottomBarComponentV2 component;

    public MicSwitchClickListener(BottomBarComponentV2 component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        BottomBarComponentV2 component = this.component;
        JaldeVikSlot jaldeVikSlot = JaldeVikManager.getInstance().mySeat;
        SessionState undercoverManager = SessionState.INSTANCE;
        // The checks run in a fixed order, so when more than one applies the template check wins
        // over the player and seat checks.
        if (SessionState.isTemplateEnabled() && SessionState.state != 1) {
            HelloToast.showResToastShort(R.string.c0q);
            Logger.e("BottomBarComponentV2", "undercover click microphone");
        } else {
            RennoRexPlayer rennoRexPlayer = ServiceLocator.get(RennoRexPlayer.class);
            // A null player service counts as no playback in progress.
            if (rennoRexPlayer != null && rennoRexPlayer.isPrepared() && !rennoRexPlayer.isFinished()) {
                HelloToast.showResToastShort(R.string.bfu);
            } else if (!jaldeVikSlot.isMicEnable()) {
                HelloToast.showResToastShort(R.string.c4q);
                Logger.e("BottomBarComponentV2", "mic is enable");
            } else {
                RoomTagInfoView roomTagInfoView = component.mManager.get(RoomTagInfoView.class);
                if (roomTagInfoView != null) {
                    ChatRoomStatReport.CLICK_ROOM_MIC_SWITCH.reportClickToolItem(roomTagInfoView.getRoomTagInfo());
                }
                Logger.e("BottomBarComponentV2",
                        CommonUtils.newBuilderStr("open or close mic, switch mic: isMicOn ").append(RoomSessionManager.getInstance().isMicEnabled()).toString());
                // The toast is chosen from the mic state before the toggle, which only happens
                // later in MicPermissionCallback.onFinish.
                if (!RoomSessionManager.getInstance().isMicEnabled()) {
                    HelloToast.showResToastShort(R.string.c4n);
                } else {
                    HelloToast.showResToastShort(R.string.c4m);
                }
                Context context = AppState.getContext();
                // The callback must be attached before request() is called so that the result
                // reaches MicPermissionCallback.
                PermissionRequest permissionRequest = new PermissionRequest(context, 1006);
                permissionRequest.callback = new MicPermissionCallback(component);
                // The activity comes from the component's activity service wrapper cast to
                // ActivityHost. The request itself was built with the application context.
                PermissionsManager.InstanceHolder.instance.request((Activity) ((ActivityHost) component.mActivityServiceWrapper).getContext(), permissionRequest);
            }
        }
    }
}
