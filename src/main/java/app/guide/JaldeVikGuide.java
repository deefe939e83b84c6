/*
 * One-time bubble tip pointing at an empty seat's avatar in the current room. canAttach picks a
 * seat index and stores it in seatIndex, and onContentRefresh uses the index from the last
 * canAttach call to find that seat's avatar view. onContentInit reports an event with the room
 * owner's id and sets the flag that makes canCreate false.
 */
package app.guide;

import android.view.View;
import android.view.ViewGroup;

import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager;

import dora.voice.changer.R;

import java.util.HashMap;

import app.callbacks.RennoRexUtils;
import app.livestats.StatisManager;
import app.jaldevik.helper.JaldeVikManager;
import app.pref.Preferences;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import guide.bubble.GuideBubbleController;

public class JaldeVikGuide extends GuideBubbleController {
    public int seatIndex;

    @Override
    public boolean canAttach() {
        boolean canShow = false;
        // In the three special cases the empty seat number is the index directly. Otherwise it is
        // shifted down by one: seat number 3 gives index 2, and seat number 0 gives -1, which is
        // then rejected.
        int findEmptySeatNo = TemplateManager.INSTANCE.isStateThree() || TemplateManager.INSTANCE.isStateFour() || JaldeVikConfigManager.INSTANCE.isSpecialConfig() ? JaldeVikManager.getInstance().findEmptySeatNo() : JaldeVikManager.getInstance().findEmptySeatNo() - 1;
        this.seatIndex = findEmptySeatNo;
        // Needs a valid seat index and no seat found for the current user
        if (findEmptySeatNo >= 0 && JaldeVikManager.getInstance().getSeatNoByUid(RennoRexUtils.getMyUid()) == -1) {
            canShow = true;
        }
        return canShow;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.jaldeVikGuideShown.getValue();
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            // The mask keeps the low 32 bits as an unsigned value, so an owner id of -1 is
            // reported as 4294967295.
            hashMap.put("room_uid", String.valueOf(((RoomEntity) currentRoom).ownerUid & 4294967295L));
            StatisManager.InstanceHolder.instance.reportEvent("0108002", hashMap);
        }
        Preferences.appGuide.jaldeVikGuideShown.setValue(true);
    }

    @Override
    public void onContentRefresh(int offsetX, int offsetY) {
        View view;
        View target = this.mTargetView;
        if (!(target instanceof ViewGroup)) {
            release();
            return;
        }
        // getChildAt returns null for an index outside the children, so a stale or negative
        // seatIndex ends in release below.
        View childAt = ((ViewGroup) target).getChildAt(this.seatIndex);
        if (childAt == null) {
            view = null;
        } else {
            view = childAt.findViewById(R.id.mic_avatar);
        }
        if (view == null) {
            release();
            return;
        }
        int[] location = new int[2];
        // The bubble follows the avatar's own window position, not the (offsetX, offsetY) passed in.
        view.getLocationInWindow(location);
        int avatarLeft = location[0];
        int avatarTop = location[1];
        showAt(R.string.b2f, 0, avatarLeft, avatarTop, avatarLeft + view.getWidth(), avatarTop + view.getHeight());
    }
}
