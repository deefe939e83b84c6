/*
 * Counts room animation events per animation type and sends them in batches. recordEvent creates
 * or updates a RoomAnimEvent in the shared map, and any event id other than 1 and 2 also attempts
 * a batch report; reportError additionally sends its own event at once. reportStatistics sends one
 * event per type with the current room ownership and a config flag, then empties the map,
 * throttled by lastReportTime. Moving to state 0 in onFrontBackSwitch also attempts a report.
 */
package q.y.a.roomstat;

import com.yy.huanju.config.HelloAppConfig;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.util.CommonUtils;
import com.client.app.common.FrontBackSwitchListener;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.livestats.StatisManager;

public class RoomAnimStatistics implements FrontBackSwitchListener {
    /**
     * Zero means no report has been attempted yet.
     */
    public long lastReportTime;
    /**
     * Keyed by animation type; entries live until the next batch report clears the map.
     */
    public ConcurrentHashMap<Integer, RoomAnimEvent> events;
    public static volatile RoomAnimStatistics instance;

    public boolean enabled;

    public RoomAnimStatistics() {
        this.events = new ConcurrentHashMap<>();
        this.enabled = false;
    }

    public static RoomAnimStatistics getInstance() {
        if (instance == null) {
            synchronized (RoomAnimStatistics.class) {
                if (instance == null) {
                    instance = new RoomAnimStatistics();
                }
            }
        }
        return instance;
    }

    // Reports the collected counters at most once every 15 minutes.
    public final void reportStatistics() {
        // The first call only starts the clock, so counters gathered until then wait at least one
        // more interval before being sent.
        if (this.lastReportTime == 0) {
            Logger.e("RoomAnimStatistics", "doReportStatistics: never reported");
            this.lastReportTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - this.lastReportTime >= 900000) {
            this.lastReportTime = System.currentTimeMillis();
            Logger.e("RoomAnimStatistics", "reportStatistics");
            for (RoomAnimEvent event : this.events.values()) {
                if (event == null) {
                    Logger.w("RoomAnimStatistics", "reportStatistics: event null");
                } else {
                    Logger.e("RoomAnimStatistics", "reportStatistics: event: " + event);
                    HashMap<String, String> data = new HashMap<>();
                    data.put("Type", String.valueOf(event.type));
                    data.put("ENum", String.valueOf(event.eNum));
                    data.put("WNum", String.valueOf(event.wNum));
                    data.put("DNum", String.valueOf(event.dNum));
                    data.put("EPINum", String.valueOf(event.epiNum));
                    data.put("ERUNum", String.valueOf(event.eruNum));
                    data.put("ETONum", String.valueOf(event.etoNum));
                    data.put("EQFNum", String.valueOf(event.eqfNum));
                    RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
                    if (session != null) {
                        // The current session is cast to RoomEntity; isMyRoom is "1" for an owned
                        // room, "0" for another room and "-1" outside any room.
                        data.put("isMyRoom", ((RoomEntity) session).isSelfOwner() ? "1" : "0");
                    } else {
                        data.put("isMyRoom", "-1");
                    }
                    data.put("isVap", HelloAppConfig.INSTANCE.getMp4PlayerVapEnable() ? "1" : "0");
                    StatisManager.INSTANCE.reportEvent("0500055", data);
                }
            }
            // Clearing after the loop restarts every counter from zero for the next interval.
            this.events.clear();
        }
    }

    public void reportError(int type, int eventId, String identify) {
        // The error is counted in the batch and is also sent at once with its identify string.
        recordEvent(type, eventId);
        Logger.e("RoomAnimStatistics", "reportStatisticsError: " + type + " " + eventId + " " + identify);
        HashMap<String, String> data = new HashMap<>();
        data.put("Type", String.valueOf(type));
        data.put("EventId", String.valueOf(eventId));
        data.put("Identify", identify);
        StatisManager.INSTANCE.reportEvent("0500057", data);
    }

    public void recordEvent(int type, int eventId) {
        RoomAnimEvent event = this.events.get(type);
        // The first event of a type creates its entry, even for an unknown eventId, which then
        // reports with all counters at zero.
        if (event == null) {
            event = new RoomAnimEvent();
            event.type = type;
            this.events.put(type, event);
        }
        switch (eventId) {
            case 1:
                event.eNum++;
                break;
            case 2:
                event.wNum++;
                break;
            case 3:
                event.dNum++;
                break;
            case 4:
                event.epiNum++;
                break;
            case 5:
                event.eruNum++;
                break;
            case 6:
                event.etoNum++;
                break;
            case 7:
                event.eqfNum++;
                break;
            default:
                CommonUtils.logHStr("recordEvent: error: eventId = ", eventId, "RoomAnimStatistics");
                break;
        }
        // Ids 1 and 2 only count; any other id, unknown ones included, triggers a throttled report
        // attempt.
        if (eventId != 1 && eventId != 2) {
            reportStatistics();
        }
    }

    @Override
    public void onFrontBackSwitch(int newState) {
        // A new state of 0 triggers a report attempt; other states are ignored.
        if (newState == 0) {
            reportStatistics();
        }
    }
}
