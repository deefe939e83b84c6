/*
 * One-time bubble tip that, on content init, stores its shown flag and reports an event carrying
 * the current room's id.
 */
package app.guide;

import dora.voice.changer.R;

import java.util.HashMap;

import app.livestats.StatisManager;
import app.pref.Preferences;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import guide.bubble.GuideBubbleController;

public final class RoomIdGuide extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.roomIdGuideShown.getValue();
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        Preferences.appGuide.roomIdGuideShown.setValue(true);
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        // With no current room the event still goes out, with roomid "0".
        long j = 0;
        if (currentRoom != null) {
            j = ((RoomEntity) currentRoom).roomId;
        }
        // Capacity 1, since the map holds a single entry.
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put("roomid", String.valueOf(j));
        StatisManager.InstanceHolder.instance.reportEvent("0103155", hashMap);
    }

    @Override
    public void onContentRefresh(int x, int y) {
        // Uses showTextAt rather than showAt, passing the unchanged target rectangle and an extra
        // trailing 0.
        showTextAt(R.string.b2j, 0, x, y, this.mTargetView.getWidth() + x, this.mTargetView.getHeight() + y, 0);
    }
}
