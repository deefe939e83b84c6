/*
 * Reports draw timing when a room view finishes drawing. onDraw stamps drawEndTime on the shared
 * RoomDrawStat and reports event 0310042 with startDrawTime as 0 minus createTime and endDrawTime
 * as drawEndTime. It then records the first-frame cost on the current RoomStat.
 */
package q.y.a.room.draw;

import android.os.SystemClock;

import java.util.HashMap;

import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.livestats.StatisManager;

import sg.bigo.apm.plugins.boot.BootTagView;
import sg.bigo.hello.room.impl.stat.PRoomStat;

public class RoomDrawListener implements BootTagView.OnDrawListener {

    public final RoomDrawStat drawStat;

    public RoomDrawListener(RoomDrawStat drawStat) {
        this.drawStat = drawStat;
    }

    @Override
    public void onDraw() {
        drawStat.drawEndTime = SystemClock.elapsedRealtime();
        StatisManager statisManager = StatisManager.Holder.instance;
        HashMap<String, String> map = new HashMap<>();
        map.put("startDrawTime", String.valueOf(0L - drawStat.createTime));
        map.put("endDrawTime", String.valueOf(drawStat.drawEndTime - 0L));
        statisManager.reportEvent("0310042", map);
        RoomStat roomStat = RoomStatManager.getInstance().currentStat;
        if (roomStat.roomStat.uiLoadedTs == 0) {
            // first frame cost is stored once, in units of 10 ms
            long elapsed = SystemClock.elapsedRealtime() - roomStat.startRealtime;
            PRoomStat pRoomStat = roomStat.roomStat;
            // Elapsed milliseconds are divided by 10, so 1234 ms becomes 123. Narrowing to short
            // keeps only the low 16 bits, so costs above 327,670 ms do not fit. A cost under 10 ms
            // stores 0, which leaves the check above open for a later draw to write again.
            short uiLoadedTs = pRoomStat.uiLoadedTs = (short) (int) (elapsed / 10L);
            pRoomStat.timeMap.put("uiFirstFrame", uiLoadedTs);
        }
    }
}
