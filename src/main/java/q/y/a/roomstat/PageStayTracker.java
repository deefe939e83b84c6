/*
 * Drives one PageStayInfo through a page visit. onPageEnter starts tracking and resets the time
 * and position baseline, onSlide counts scrolls and the deepest position, the report methods send
 * click events with typed details, and onPageExit sends one exit event and clears the counters.
 * Every method does nothing while pageInfo is null, so it must be assigned before anything is
 * recorded. Click events go out whether or not tracking is on; only the exit event needs a
 * preceding enter.
 */
package q.y.a.roomstat;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.livestats.StatisManager;

public class PageStayTracker {
    /**
     * Set by onPageEnter and cleared by onPageExit, so each enter yields at most one exit report.
     */
    public boolean tracking = false;
    public PageStayInfo pageInfo;

    public void onPageEnter(int selectPos) {
        if (pageInfo != null) {
            tracking = true;
            pageInfo.startTime = SystemClock.elapsedRealtime();
            pageInfo.initPos = selectPos;
            // The entry position seeds deepestPos, which later calls can only raise.
            pageInfo.deepestPos = selectPos;
            pageInfo.startPos = selectPos;
            if (selectPos < 0) {
                pageInfo.startPos = 0;
            }
        }
    }

    public void reportClick(Map<String, String> extraInfo, String curPage, int clickType, int tabPos, int startPos, int endPos) {
        if (pageInfo != null) {
            pageInfo.reportEvent(extraInfo, curPage, clickType, tabPos, startPos, endPos);
        }
    }

    public void reportRoom(Map<String, String> extraInfo, String curPage, long roomId, long ownerUid, String roomName, int tabPos, int startPos, int endPos) {
        if (pageInfo != null) {
            Map<String, String> params = pageInfo.buildRoomParams(roomId, ownerUid, roomName);
            // Caller entries are merged after the room fields, so a duplicate key from extraInfo
            // replaces room_id, room_uid or room_name; the merged map is then sent as one
            // extra_info string.
            if (extraInfo != null && extraInfo.size() > 0) {
                params.putAll(extraInfo);
            }
            // Click type 1 marks rooms; games use 8, users 4 and banners 2.
            pageInfo.reportEvent(params, curPage, 1, tabPos, startPos, endPos);
        }
    }

    public void reportGame(Map<String, String> extraInfo, String curPage, String gameName, int gameId, int gameType, int tabPos, int startPos, int endPos) {
        if (pageInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("game_name", gameName);
            CommonUtils.putTwoStrings(gameId, params, "game_name_id", gameType, "game_type");
            if (extraInfo != null && extraInfo.size() > 0) {
                params.putAll(extraInfo);
            }
            pageInfo.reportEvent(params, curPage, 8, tabPos, startPos, endPos);
        }
    }

    public void reportUser(Map<String, String> extraInfo, String curPage, String userName, int uid, int tabPos, int startPos, int endPos) {
        if (pageInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("user_name", userName);
            // Masked so the uid prints as an unsigned 32-bit number.
            params.put("user_id", String.valueOf(uid & 0xffffffffL));
            if (extraInfo != null && extraInfo.size() > 0) {
                params.putAll(extraInfo);
            }
            pageInfo.reportEvent(params, curPage, 4, tabPos, startPos, endPos);
        }
    }

    public void reportBanner(Map<String, String> extraInfo, String curPage, String bannerUrl, String adLinkUrl, int tabPos, int startPos, int endPos) {
        if (pageInfo != null) {
            Map<String, String> params = new HashMap<>();
            params.put("banner_url", bannerUrl);
            params.put("web_url", adLinkUrl);
            if (extraInfo != null && extraInfo.size() > 0) {
                params.putAll(extraInfo);
            }
            pageInfo.reportEvent(params, curPage, 2, tabPos, startPos, endPos);
        }
    }

    public void onSlide(int startPos, int endPos) {
        if (pageInfo != null) {
            // Unlike setPositions, only startPos moves here; endPos and visibleCount keep their
            // last values until the next report.
            pageInfo.startPos = startPos;
            if (startPos < 0) {
                pageInfo.startPos = 0;
            }
            pageInfo.slideNum++;
            if (pageInfo.deepestPos < endPos) {
                pageInfo.deepestPos = endPos;
            }
        }
    }

    public void onPageExit(Map<String, String> extraInfo, String curPage, int exitType, int tabPos, int endPos) {
        if (tracking && pageInfo != null) {
            tracking = false;
            // tabPos is passed as the window start, and the exit params then carry the last
            // visible position as tab_pos and the visible count as screen_pos.
            pageInfo.setPositions(tabPos, endPos);
            Map<String, String> params = pageInfo.buildBaseParams(curPage, "2", pageInfo.endPos, pageInfo.visibleCount);
            params.put("exit_type", String.valueOf(exitType));
            if (extraInfo != null && extraInfo.size() > 0) {
                params.put("extra_info", extraInfo.toString());
            }
            StatisManager.INSTANCE.reportEvent("0100123", params);
            // With startTime cleared, any report before the next enter takes the fixed stay time
            // branch in buildBaseParams; startPos and sectionInfo are left as they are.
            pageInfo.endPos = 0;
            pageInfo.visibleCount = 0;
            pageInfo.initPos = 0;
            pageInfo.startTime = 0;
            pageInfo.slideNum = 0;
            pageInfo.deepestPos = 0;
        }
    }
}
