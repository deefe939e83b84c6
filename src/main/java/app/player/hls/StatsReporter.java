/*
 * Maps integer event codes from the engine to reporting calls. Codes 1, 2 and 13–15 go to the
 * statistics manager's event report. Codes 3–5 mark request outcomes through SdkHelper. Codes 6–9
 * fill fields of the current room stat record. Codes 11–12 wrap stat objects and report them
 * through a delegate or the base report. The type of data depends on the code, and a mismatched
 * object throws ClassCastException. Code 10 and unlisted codes do nothing.
 */
package app.player.hls;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseBooleanArray;

import com.yy.sdk.stat.HelloMediaStat;
import com.yy.sdk.stat.HelloRoomStat;

import java.util.HashMap;
import java.util.Map;

import app.threading.SdkHelper;
import app.client.sdk.media.net.NetEvent;
import app.util.CommonUtils;
import app.core.AppState;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.livestats.ReportCallback;
import app.livestats.StatisManager;
import sg.bigo.hello.room.impl.stat.PMediaStat;
import sg.bigo.hello.room.impl.stat.PRoomStat;
import sg.bigo.hello.room.impl.stat.PkStat;

public class StatsReporter implements SdkServiceImpl.EventListener {
    @Override
    public void onEvent(int evType, Object data) {
        if (evType == 1) {
            // Code 1 ignores data.
            CommonUtils.sendEmptyMap(StatisManager.InstanceHolder.instance, "0301014");
        } else if (evType == 2) {
            StatisManager.InstanceHolder.instance.reportEvent("0301018", (Map) data);
        } else if (evType == 3) {
            // Codes 3 and 4 use the fixed request id 1501. Success always records a cost of 200.
            SdkHelper.markRequestSucceeded(1501, 200);
        } else if (evType == 4) {
            SdkHelper.markRequestFailed(1501);
        } else if (evType == 5) {
            NetEvent netStat = (NetEvent) data;
            if (netStat.isSuccess()) {
                short uri = netStat.uri;
                // The uri is offset by 1000, so uri 100 is recorded as 1100. Adding a short to an
                // int gives an int, so nothing overflows.
                SdkHelper.markRequestSucceeded(uri + 1000, netStat.costTime);
            } else {
                short uri = netStat.uri;
                SdkHelper.markRequestFailed(uri + 1000);
            }
            short uri = netStat.uri;
            // The detailed report is sent only for failed uri 100 or 101 that carry an error
            // object. Its uri field uses the same +1000 offset.
            if ((uri == 100 || uri == 101) && !netStat.isSuccess() && netStat.error != null) {
                HashMap<String, String> extras = new HashMap<>();
                extras.put("uri", String.valueOf(netStat.uri + 1000));
                extras.put("costTime", String.valueOf(netStat.costTime));
                extras.put("status", String.valueOf(netStat.status));
                extras.put("ips", netStat.ips.toString());
                StatisManager.InstanceHolder.instance.reportEvent("0302001", extras);
            }
        } else if (evType == 6) {
            RoomStatManager.getInstance().currentStat.roomStat.captureErr = 1;
        } else if (evType == 7) {
            RoomStat stat = RoomStatManager.getInstance().currentStat;
            // Zero means unset, so only the first event is kept. Elapsed time is stored in tens of
            // milliseconds: 2,345 ms becomes 234. A short holds up to 32,767 units, about 327
            // seconds. Anything under 10 ms stores 0, so the next event can overwrite it.
            if (stat.roomStat.msConnectedTs == 0) {
                long elapsed = SystemClock.elapsedRealtime() - stat.startRealtime;
                stat.roomStat.msConnectedTs = (short) ((int) (elapsed / 10));
            }
        } else if (evType == 8) {
            RoomStat stat2 = RoomStatManager.getInstance().currentStat;
            if (stat2.roomStat.msFirstPacketRecvTs == 0) {
                long elapsed2 = SystemClock.elapsedRealtime() - stat2.startRealtime;
                stat2.roomStat.msFirstPacketRecvTs = (short) ((int) (elapsed2 / 10));
            }
        } else if (evType == 9) {
            RoomStat stat3 = RoomStatManager.getInstance().currentStat;
            if (stat3.roomStat.msFirstPacketPlayTs == 0) {
                long elapsed3 = SystemClock.elapsedRealtime() - stat3.startRealtime;
                // Same first-only rule and 10 ms units as code 7. The value is also copied into
                // timeMap.
                short slapsed = (short) ((int) (elapsed3 / 10));
                stat3.roomStat.msFirstPacketPlayTs = slapsed;
                stat3.roomStat.timeMap.put("voiceFirstPlay", Short.valueOf(slapsed));
                short firstPlayTs = stat3.roomStat.msFirstPacketPlayTs;
            }
        } else if (evType != 10) {
            if (evType == 11) {
                HelloRoomStat td = new HelloRoomStat((PRoomStat) data);
                StatisManager manager = StatisManager.InstanceHolder.instance;
                Context context = AppState.getContext();
                ReportCallback callback = manager.delegate;
                // A delegate, when set, takes precedence over the manager's own base report. Both
                // paths pass false.
                if (callback != null) {
                    callback.reportCustom(context, td, false);
                } else {
                    manager.reportBaseEvent(context, td, false);
                }
            } else if (evType == 12) {
                HelloMediaStat md = new HelloMediaStat((PMediaStat) data);
                StatisManager manager = StatisManager.InstanceHolder.instance;
                Context context = AppState.getContext();
                ReportCallback callback = manager.delegate;
                if (callback != null) {
                    callback.reportCustom(context, md, false);
                } else {
                    manager.reportBaseEvent(context, md, false);
                }
            } else if (evType == 13) {
                StatisManager.InstanceHolder.instance.reportEvent("0500058", (Map) data);
            } else if (evType == 14) {
                // The PkStat is turned into a map before reporting.
                StatisManager.InstanceHolder.instance.reportEvent("050101020", ((PkStat) data).transformToMap());
            } else if (evType == 15) {
                StatisManager.InstanceHolder.instance.reportEvent("0501200", (HashMap) data);
            }
        }
    }
}
