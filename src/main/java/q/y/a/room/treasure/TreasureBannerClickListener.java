/*
 * Handles a tap on a treasure banner. It first sends the banner stat 0102075 and reports event
 * 0109004 with action BANNER_ACTION_2 and push_type 0. It then asks TreasureBannerManager to enter
 * the banner's room, unless the user already sees that room.
 */
package q.y.a.room.treasure;

import android.view.View;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.treasure.TreasureBannerManager;
import com.yy.huanju.statistics.banner.BannerReport;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.AppState;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.room.session.RoomSessionManager;

public final class TreasureBannerClickListener implements View.OnClickListener {
    public final TreasureBannerInfo treasureBannerInfo;

    public TreasureBannerClickListener(TreasureBannerInfo treasureBannerInfo) {
        this.treasureBannerInfo = treasureBannerInfo;
    }

    @Override
    public final void onClick(View view) {
        TreasureBannerInfo info = this.treasureBannerInfo;
        TreasureBannerManager treasureBannerManager = TreasureBannerManager.INSTANCE;
        treasureBannerManager.sendBannerStat("0102075", info);
        Map<String, String> statMap = new LinkedHashMap<>();
        statMap.put("action", String.valueOf(BannerReport.BANNER_ACTION_2.getAction()));
        statMap.put("push_type", String.valueOf(0));
        String statLog = "send banner stat : " + statMap;
        StatisManager.Holder.instance.reportEvent("0109004", statMap);
        long roomId = RoomSessionManager.getInstance().getCurrentRoomId();
        // The stats above are sent before this check, so an intercepted tap is still counted. Both
        // conditions must hold: same room id and ChatRoomActivity on top.
        if (roomId == info.roomId && (AppState.getTopActivity() instanceof ChatRoomActivity)) {
            Logger.e("TreasureBannerManager", "user is in room, intercept.");
            return;
        }
        // The banner's room is passed along with the current room id, which may differ from it or
        // belong to a room that is not on screen.
        treasureBannerManager.doEnterRoom(info.roomId, roomId, false);
    }
}
