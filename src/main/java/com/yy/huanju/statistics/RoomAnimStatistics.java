/*
 * Counts room animation events per animation type and sends the counts as statistics events at
 * most once per 15 minutes, through one shared instance. recordEvent finds or creates the per-type
 * entry in eventMap and adds one to the counter chosen by eventId. For any eventId except 1 and 2
 * it then calls reportStatistics, which sends and removes the entries once the window has passed.
 * reportStatisticsError does the same counting and also sends its own event at once.
 * AppBackgroundReceiver sends the counts when it gets a broadcast, under the same 15-minute rule.
 */
package com.yy.huanju.statistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import common.util.text.log.StringBuilderUtils;
import q.y.a.roomstat.RoomAnimEvent;
import app.logging.Logger;

import app.livestats.StatisManager;

public class RoomAnimStatistics {
    /**
     * Volatile, so the double-checked lock in getInstance never lets another thread see a
     * half-built instance.
     */
    public static volatile RoomAnimStatistics instance;
    public BroadcastReceiver appBackgroundReceiver = null;
    /**
     * Keyed by animation type; an entry lasts from its first recorded event until reportStatistics
     * sends it.
     */
    public ConcurrentHashMap<Integer, RoomAnimEvent> eventMap = new ConcurrentHashMap<>();
    /**
     * Zero means nothing was sent yet; the first reportStatistics call only sets this time.
     */
    public long lastReportTime = 0;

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

    /**
     * The first call only starts the clock without sending anything. Later calls within 900000 ms
     * (15 minutes) of the last send do nothing. After that, each type's counts are sent as one
     * event and that entry is removed from the map, so counts restart at zero.
     */
    public final synchronized void reportStatistics() {
        long lastTime = this.lastReportTime;
        if (lastTime == 0) {
            Logger.info("RoomAnimStatistics", "doReportStatistics: never reported");
            this.lastReportTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - lastTime < 900000) {
        } else {
            this.lastReportTime = System.currentTimeMillis();
            Logger.info("RoomAnimStatistics", "reportStatistics");
            for (RoomAnimEvent roomAnimEvent : this.eventMap.values()) {
                if (roomAnimEvent == null) {
                    Logger.warn("RoomAnimStatistics", "reportStatistics: event null");
                } else {
                    // The two-argument remove deletes the entry only if the key still maps to this
                    // same object.
                    this.eventMap.remove(Integer.valueOf(roomAnimEvent.type), roomAnimEvent);
                    Logger.info("RoomAnimStatistics", "reportStatistics: event: " + roomAnimEvent);
                    HashMap hashMap = new HashMap();
                    hashMap.put("Type", String.valueOf(roomAnimEvent.type));
                    hashMap.put("ENum", String.valueOf(roomAnimEvent.eNum));
                    hashMap.put("WNum", String.valueOf(roomAnimEvent.wNum));
                    hashMap.put("DNum", String.valueOf(roomAnimEvent.dNum));
                    hashMap.put("EPINum", String.valueOf(roomAnimEvent.epiNum));
                    hashMap.put("ERUNum", String.valueOf(roomAnimEvent.eruNum));
                    hashMap.put("ETONum", String.valueOf(roomAnimEvent.etoNum));
                    hashMap.put("EQFNum", String.valueOf(roomAnimEvent.eqfNum));
                    // One event per type, with every counter sent as a decimal string under the
                    // keys above.
                    StatisManager.instance.reportEvent("0500055", hashMap);
                }
            }
        }
    }

    public void recordEvent(int type, int eventId) {
        // The first event for a type creates its entry and stores it, so later calls find and
        // update that object.
        RoomAnimEvent roomAnimEvent = this.eventMap.get(Integer.valueOf(type));
        if (roomAnimEvent == null) {
            roomAnimEvent = new RoomAnimEvent();
            roomAnimEvent.type = type;
            this.eventMap.put(Integer.valueOf(type), roomAnimEvent);
        }
        // eventId 1 to 7 picks one counter; for example, recordEvent(3, 4) adds one to epiNum of
        // the type 3 entry.
        if (eventId == 1) {
            roomAnimEvent.eNum++;
        } else if (eventId == 2) {
            roomAnimEvent.wNum++;
        } else if (eventId == 3) {
            roomAnimEvent.dNum++;
        } else if (eventId == 4) {
            roomAnimEvent.epiNum++;
        } else if (eventId == 5) {
            roomAnimEvent.eruNum++;
        } else if (eventId == 6) {
            roomAnimEvent.etoNum++;
        } else if (eventId != 7) {
            // An unknown id only logs an error, but the entry for the type has already been
            // created.
            StringBuilderUtils.logWithInt("recordEvent: error: eventId = ", eventId, "RoomAnimStatistics");
        } else {
            roomAnimEvent.eqfNum++;
        }
        // Ids 1 and 2 never start a report; every other id does, even an unknown one such as 9.
        if (eventId != 1 && eventId != 2) {
            reportStatistics();
        }
    }

    public void reportStatisticsError(int type, int eventId, String identify) {
        // The counter is updated first, and that may itself send the periodic report; the error
        // event below is then sent at once, outside the 15-minute window.
        recordEvent(type, eventId);
        Logger.info("RoomAnimStatistics", "reportStatisticsError: " + type + " " + eventId + " " + identify);
        HashMap hashMap = new HashMap();
        hashMap.put("Type", String.valueOf(type));
        hashMap.put("EventId", String.valueOf(eventId));
        hashMap.put("Identify", identify);
        StatisManager.instance.reportEvent("0500057", hashMap);
    }

    /**
     * Inner class, so each receiver belongs to an instance; its private constructor means only
     * this class can create one.
     */
    public class AppBackgroundReceiver extends BroadcastReceiver {
        private AppBackgroundReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            RoomAnimStatistics.this.reportStatistics();
        }
    }
}
