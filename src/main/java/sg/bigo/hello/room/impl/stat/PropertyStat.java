/*
 * Keeps a static table counting room property changes per property and per change source, and
 * reportCounts sends each nonzero cell as an event through the static reporter and then resets the
 * table.
 */
package sg.bigo.hello.room.impl.stat;

import java.util.HashMap;

import app.sdk.room.call.ext.AppHost;

import q.y.a.mic.SessionEventHandler;

public class PropertyStat {

    public enum RoomPropertyChangeSource {
        Other,
        Pull,
        OriginPush,
        PeriodicPush,
        SetResponse
    }

    public enum RoomPropertyDefine {
        USER_COUNT,
        IS_OWNER_IN
    }

    public static long statsTs;
    /**
     * Rows follow RoomPropertyDefine and columns follow RoomPropertyChangeSource, so adding or
     * reordering enum constants changes both the table's shape and the t/s indices that get
     * reported.
     */
    public static int[][] counts = new int[RoomPropertyDefine.values().length][RoomPropertyChangeSource.values().length];
    public static long lastReportTs = 0;

    public static AppHost reporter = null;

    /**
     * Example: if counts[0][1] is 3, one event 13 goes out with t=0, s=1, c=3. The map is cleared
     * and reused for each cell, and at the end the table is replaced with a new all-zero one.
     */
    public static void reportCounts() {
        lastReportTs = System.currentTimeMillis();
        HashMap<String, String> data = new HashMap();
        for (int i = 0; i < RoomPropertyDefine.values().length; i++) {
            for ( int j = 0; j < RoomPropertyChangeSource.values().length; j++) {
                if (counts[i][j] > 0) {
                    data.put("t", String.valueOf(i));
                    data.put("s", String.valueOf(j));
                    data.put("c", String.valueOf(counts[i][j]));
                    ((SessionEventHandler)reporter).onEvent(13, data);
                    data.clear();
                }
            }
        }
        counts = new int[RoomPropertyDefine.values().length][RoomPropertyChangeSource.values().length];
    }

}
