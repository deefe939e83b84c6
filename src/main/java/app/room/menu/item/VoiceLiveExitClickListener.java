/*
 * Click handler for the voice-live exit item. It first routes to the same special exit dialogs as
 * ExitDialogClickListener. For a logged-in user it then decides whether to show a follow prompt
 * before leaving, based on relation with the room owner, time in room, gifts sent, mic time, a
 * config switch and display counters read through SharePrefManager. Whenever no prompt is shown,
 * it leaves the room directly.
 */
package app.room.menu.item;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.sharepreference.SharePrefManager;

import dora.voice.changer.R;

import java.util.List;
import java.util.Objects;

import app.settings.SettingsProvider;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.contact.loader.ContactPool;
import app.jaldevik.session.SessionState;
import app.logging.Logger;
import app.threading.SdkHelper;
import app.callbacks.RennoRexUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceLiveExitClickListener implements View.OnClickListener {
    public final /* synthetic */ VoiceLiveExitItem owner;

    public /* synthetic */ VoiceLiveExitClickListener(VoiceLiveExitItem owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VoiceLiveExitItem voiceLiveExitItem = this.owner;
        Intrinsics.checkNotNullParameter(voiceLiveExitItem, "this$0");
        // The first three checks match ExitDialogClickListener in order, so those dialogs take
        // precedence over the follow prompt.
        if (SessionState.ready) {
            voiceLiveExitItem.showUnderCoverExitDialog();
        } else if (RennoRexHelperKt.isRennoRexOpen() && RennoRexHelperKt.isCurrentUserWaiting()) {
            voiceLiveExitItem.showRennoRexExitDialog();
        } else if (voiceLiveExitItem.isInQuickMatchWindow()) {
            voiceLiveExitItem.showMatchExitDialog();
        } else if (SdkHelper.isLoggedIn()) {
            int ownerUid = RoomSessionManager.getInstance().getOwnerUid();
            int relationUid = RoomSessionManager.getInstance().getOwnerUid();
            // withoutRelation is true only when both the remote state check and the contact pool
            // lookup fail for the owner uid.
            boolean withoutRelation = !(RennoRexUtils.checkRemoteState(relationUid) || ContactPool.getInstance().hasContactInfo(relationUid));
            RoomSessionManager instance = RoomSessionManager.getInstance();
            Objects.requireNonNull(instance);
            // Milliseconds since lastLeaveTimeMs on the elapsed-realtime clock, which the stay
            // check compares against the configured duration.
            long elapsedRealtime = SystemClock.elapsedRealtime() - instance.lastLeaveTimeMs;
            boolean hasSendGift = RoomSessionManager.getInstance().sentGiftToOwner;
            JaldeVikManager jaldeVikManager = JaldeVikManager.getInstance();
            // Called before reading isEnoughMicTime, so the on-seat-long-enough flag (shouldShowFollowAlert) is refreshed before use.
            jaldeVikManager.checkSeatGuideAlert(false);
            boolean isEnoughMicTime = jaldeVikManager.shouldShowFollowAlert;
            Object obtain = SettingsProvider.get(HelloAppConfigSettings.class);
            Intrinsics.checkNotNullExpressionValue(obtain, "obtain(HelloAppConfigSettings::class.java)");
            // The prompt needs this switch to equal 1, and any other value disables it.
            boolean isFollowAlertEnabled = ((HelloAppConfigSettings) obtain).getRoomGuideFollowAlert() == 1;
            // the configured stay duration is in minutes
            boolean isStayInRoomEnough = elapsedRealtime >= ((HelloAppConfigSettings) obtain).getRoomGuideFollowAlertInRoomDuration() * 60 * 1000;
            StringBuilder sb = new StringBuilder();
            sb.append("checkVoiceLiveUserExitDialog ownerUid:");
            // uid is logged as an unsigned value
            sb.append(((long) ownerUid) & 4294967295L);
            sb.append(", withoutRelation:");
            sb.append(withoutRelation);
            sb.append(", isStayInRoomEnough:");
            sb.append(isStayInRoomEnough);
            sb.append(", hasSendGift:");
            sb.append(hasSendGift);
            sb.append(", isEnoughMicTime:");
            sb.append(isEnoughMicTime);
            sb.append(", ABTest:");
            sb.append(isFollowAlertEnabled);
            Logger.error("ExitItem", sb.toString());
            // The prompt is considered only when there is no relation and at least one trigger
            // holds. For example, a sent gift counts even after a short stay.
            if (withoutRelation && (isStayInRoomEnough || hasSendGift || isEnoughMicTime)) {
                // When a record for today exists, the prompt also needs fewer than 2 recorded
                // leaves, fewer than 5 shows and no earlier show for this room id. Without such a
                // record, only the config switch is checked.
                if (SharePrefManager.isVoiceLeaveDialogToday()) {
                    int voiceLeaveDialogShowTimes = SharePrefManager.getVoiceLeaveDialogShowTimes();
                    int voiceLeaveDialogLeaveTimes = SharePrefManager.getVoiceLeaveDialogLeaveTimes();
                    List<Long> voiceLeaveDialogRoomList = SharePrefManager.getVoiceLeaveDialogRoomList();
                    Intrinsics.checkNotNullExpressionValue(voiceLeaveDialogRoomList, "getVoiceLeaveDialogRoomList()");
                    boolean roomHasShow = voiceLeaveDialogRoomList.contains(RoomSessionManager.getInstance().getCurrentRoomId());
                    Logger.error("ExitItem", "checkVoiceLiveUserExitDialog dialogLeaveTimes:" + voiceLeaveDialogLeaveTimes + ", dialogShowTimes:" + voiceLeaveDialogShowTimes + ", roomHasShow:" + roomHasShow + ", dialogRoomList.size:" + voiceLeaveDialogRoomList.size());
                    // For example, a leave count of 1 and a show count of 4 still pass, while a
                    // show count of 5 blocks the prompt.
                    if (voiceLeaveDialogLeaveTimes < 2 && voiceLeaveDialogShowTimes < 5 && !roomHasShow && isFollowAlertEnabled) {
                        // This method does not call exitCurrentRoom on this path, so what happens
                        // next is left to the dialog.
                        voiceLiveExitItem.showVoiceLiveUserExitDialog(isStayInRoomEnough, hasSendGift, isEnoughMicTime);
                        return;
                    }
                } else if (isFollowAlertEnabled) {
                    voiceLiveExitItem.showVoiceLiveUserExitDialog(isStayInRoomEnough, hasSendGift, isEnoughMicTime);
                    return;
                }
            }
            // Reached whenever a condition above fails, so the user leaves without a prompt.
            voiceLiveExitItem.exitCurrentRoom();
        } else {
            // Logged-out users get an OK result on the host before leaving.
            voiceLiveExitItem.getMActivityServiceWrapper().setResult(Activity.RESULT_OK);
            voiceLiveExitItem.exitCurrentRoom();
        }
    }
}
