/*
 * Holds the position, slide and timing state of one list page visit and turns it into string maps
 * for the stats reporter. setPositions updates the visible window and the deepest position seen,
 * buildBaseParams flattens that shared state plus the elapsed time into the common params, and
 * reportEvent combines both to send a click event with action "1". Times come from elapsed
 * realtime, so stay time does not follow wall clock changes.
 */
package q.y.a.roomstat;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.livestats.StatisManager;

public class PageStayInfo {
    public String prePageName;
    public int refer;
    public int startPos;
    public int endPos;
    public int initPos;
    public int visibleCount;
    public int slideNum;
    public int deepestPos;
    /**
     * Each key and value is written into section_info as a pair of JSON strings; nothing in this
     * class adds entries.
     */
    public SparseIntArray sectionInfo = new SparseIntArray();
    /**
     * Set at construction, so a stay time exists even before a later enter call resets it.
     */
    public long startTime = SystemClock.elapsedRealtime();

    public PageStayInfo(String prePageName, int refer) {
        this.prePageName = prePageName;
        this.refer = refer;
    }

    /**
     * A negative start is clamped to zero, deepestPos only grows, and both ends are counted:
     * setPositions(-2, 7) gives startPos 0 and visibleCount 8.
     */
    public final void setPositions(int startPos, int endPos) {
        this.startPos = startPos;
        if (startPos < 0) {
            this.startPos = 0;
        }
        this.endPos = endPos;
        if (this.deepestPos < endPos) {
            this.deepestPos = endPos;
        }
        this.visibleCount = (endPos - this.startPos) + 1;
    }

    public final Map<String, String> buildBaseParams(String currentPage, String action, int tabPos, int screenPos) {
        HashMap<String, String> params = CommonUtils.newHashMapOne("action", action);
        CommonUtils.putTwoStrings(tabPos, params, "tab_pos", screenPos, "screen_pos");
        params.put("init_pos", String.valueOf(this.initPos));
        params.put("refer", String.valueOf(this.refer));
        params.put("pre_page_name", String.valueOf(this.prePageName));
        params.put("current_page_name", currentPage);
        long currentTime = SystemClock.elapsedRealtime();
        long startTime = this.startTime;
        // A zero start time, as an exit leaves it, reports a fixed value instead of an elapsed
        // one.
        params.put("stay_time", String.valueOf(startTime == 0 ? 36000000L : currentTime - startTime));
        params.put("slide_num", String.valueOf(this.slideNum));
        params.put("deepest_pos", String.valueOf(this.deepestPos));
        JSONObject jsonObject = new JSONObject();
        String jsonStr = "";
        int size = this.sectionInfo.size();
        // Skipped when the map is empty, so no section_info key is sent.
        if (size > 0) {
            try {
                for (int index = 0; index < size; index++) {
                    jsonObject.put(String.valueOf(this.sectionInfo.keyAt(index)), String.valueOf(this.sectionInfo.valueAt(index)));
                }
                jsonStr = jsonObject.toString();
            } catch (JSONException e) {
                // a failed entry leaves the section info out
            }
        }
        if (!TextUtils.isEmpty(jsonStr)) {
            params.put("section_info", jsonStr);
        }
        return params;
    }

    public final Map<String, String> buildRoomParams(long roomId, long roomUid, String roomName) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", String.valueOf(roomId));
        // The mask prints the id as an unsigned 32-bit number, so -1 becomes 4294967295.
        params.put("room_uid", String.valueOf(roomUid & 0xffffffffL));
        params.put("room_name", roomName);
        return params;
    }

    public final void reportEvent(Map<String, String> extraInfo, String curPage, int clickType, int tabPos, int startPos, int endPos) {
        setPositions(startPos, endPos);
        // screenPos is the 1-based place of tabPos inside the visible window: start 3, end 7 and
        // tab 5 give visibleCount 5 and screenPos 5 - 2 = 3.
        int screenPos = this.visibleCount - (this.endPos - tabPos);
        Map<String, String> params = buildBaseParams(curPage, "1", tabPos, screenPos);
        params.put("click_type", String.valueOf(clickType));
        if (extraInfo != null && extraInfo.size() > 0) {
            params.put("extra_info", extraInfo.toString());
        }
        StatisManager.INSTANCE.reportEvent("0100123", params);
    }
}
