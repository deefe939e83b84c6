/*
 * Collects the fields of one statistics event and sends them as a string map under a fixed event
 * id when report() is called. Every numeric field starts at -1 and every list starts empty.
 * report() omits any field still at that default, so callers set only what an event needs. The
 * Builder fills the seat fields from the live seat state in JaldeVikManager, and getStatReport()
 * returns the report to send.
 */
package app.numeric.ui.stat;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yy.huanju.chatroom.model.JaldeVikData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.jaldevik.helper.JaldeVikManager;

public class NumericStatReport {
    /**
     * Unlike the other fields, action is always sent.
     */
    public int action;
    public int gameType = -1;
    public int numericalType = -1;
    public int micType = -1;
    /**
     * Sent as mic_num (the list size) and mic_distr (the items joined by commas).
     */
    public List<Integer> jaldeVikNos = Collections.emptyList();
    /**
     * When true, mic_occupied=1 is sent and emptyJaldeVikNos is not sent at all.
     */
    public boolean micOccupied = false;
    public List<Integer> emptyJaldeVikNos = Collections.emptyList();
    public int windowAction = -1;
    public long roomId = -1;
    public int gender = -1;
    /**
     * Duplicates and order are kept as given when joined into to_uid.
     */
    public List<Integer> toUids = Collections.emptyList();
    public int numericalValue = -1;

    public static class Builder {
        public NumericStatReport report;

        public Builder(int action) {
            this.report = new NumericStatReport(action);
        }

        public NumericStatReport getStatReport() {
            return report;
        }

        /**
         * Keeps only the requested seats that are currently free. Seat 0 counts as free when the
         * owner seat is unoccupied; any other number counts as free when no member seat with that
         * number has a non-zero uid. If the list is empty, the report is left untouched.
         */
        public Builder setTargetMicSeats(@Nullable List<Integer> list) {
            if (!AppUtils2.isEmpty(list)) {
                ArrayList<Integer> arrayList = new ArrayList<>(list.size());
                ArrayList arrayList2 = new ArrayList();
                // A member seat that is null or has uid 0 is treated as free, so only seated
                // numbers are collected here.
                for (JaldeVikData jaldeVikData : JaldeVikManager.getInstance().memberSeats) {
                    if (!(jaldeVikData == null || jaldeVikData.getUid() == 0)) {
                        arrayList2.add(Integer.valueOf(jaldeVikData.getNo()));
                    }
                }
                for (Integer num : list) {
                    int intValue = num.intValue();
                    if (intValue == 0) {
                        if (!JaldeVikManager.getInstance().ownerSeat.isOccupied()) {
                            arrayList.add(Integer.valueOf(intValue));
                        }
                    } else if (!arrayList2.contains(Integer.valueOf(intValue))) {
                        arrayList.add(Integer.valueOf(intValue));
                    }
                }
                // Example: asked for [0,2,3], owner seated, seat 2 taken, so emptyJaldeVikNos
                // becomes [3].
                if (arrayList.isEmpty()) {
                    // When every requested seat is taken, only the flag is set and
                    // emptyJaldeVikNos keeps its earlier value.
                    this.report.micOccupied = true;
                } else {
                    this.report.emptyJaldeVikNos = arrayList;
                }
            }
            return this;
        }
    }

    public NumericStatReport(int action) {
        this.action = action;
    }

    /**
     * Callers pass null as the second argument; it carries nothing.
     */
    public NumericStatReport(int action, @Nullable Object unused) {
        this(action);
    }

    /**
     * Builds the map from scratch on each call, so report() can be called again after fields
     * change.
     */
    public void report() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", String.valueOf(this.action));
        int gameType = this.gameType;
        if (gameType != -1) {
            hashMap.put("game_type", String.valueOf(gameType));
        }
        int numericalType = this.numericalType;
        if (numericalType != -1) {
            hashMap.put("numerical_type", String.valueOf(numericalType));
        }
        int micType = this.micType;
        if (micType != -1) {
            hashMap.put("mic_type", String.valueOf(micType));
        }
        int windowAction = this.windowAction;
        if (windowAction != -1) {
            hashMap.put("window_action", String.valueOf(windowAction));
        }
        long roomId = this.roomId;
        // roomId is a long, so only exactly -1 is skipped; room 0 is still sent.
        if (roomId != -1) {
            hashMap.put("roomid", String.valueOf(roomId));
        }
        int gender = this.gender;
        if (gender != -1) {
            hashMap.put("gender", String.valueOf(gender));
        }
        int numericalValue = this.numericalValue;
        if (numericalValue != -1) {
            hashMap.put("numerical_value", String.valueOf(numericalValue));
        }
        // With the mask, a uid of -1 is sent as 4294967295, and two uids 5 and 7 become "5,7".
        if (!this.toUids.isEmpty()) {
            List<Integer> list = this.toUids;
            StringBuilder sb = new StringBuilder();
            Iterator<Integer> it = list.iterator();
            while (it.hasNext()) {
                // uids are unsigned 32-bit values
                sb.append(((long) it.next().intValue()) & 4294967295L);
                if (it.hasNext()) {
                    sb.append(",");
                }
            }
            hashMap.put("to_uid", sb.toString());
        }
        if (!this.jaldeVikNos.isEmpty()) {
            hashMap.put("mic_num", String.valueOf(this.jaldeVikNos.size()));
            hashMap.put("mic_distr", TextUtils.join(",", this.jaldeVikNos));
        }
        // mic_occupied is 1 when the flag is set, 0 only when free seats are listed, and absent
        // otherwise.
        if (this.micOccupied) {
            hashMap.put("mic_occupied", String.valueOf(1));
        } else if (!this.emptyJaldeVikNos.isEmpty()) {
            hashMap.put("mic_occupied", String.valueOf(0));
            hashMap.put("mic_none", TextUtils.join(",", this.emptyJaldeVikNos));
        }
        StatisManager.InstanceHolder.INSTANCE.reportEvent("0103052", hashMap);
    }
}
