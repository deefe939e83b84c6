package app.brateza.countdown;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;

/**
 * The record of the cross-room PK send-gift guide: on which day it was last shown and for which
 * PKs, kept as JSON in the settings preferences that BrateZaCheckTask reads.
 */
public final class BrateZaGuideStore {
    private static final String PREF_NAME = "setting_pref";
    private static final String KEY_RECORD = "cross_room_pk_send_gift_guide_record";

    private BrateZaGuideStore() {
    }

    public static final class GuideRecord {
        public long time;
        public List<Long> pkIds;

        public GuideRecord(long time, List<Long> pkIds) {
            this.time = time;
            this.pkIds = pkIds;
        }

        // Set bits of defaultMask replace the matching argument with its default: 1 for time (0),
        // 2 for pkIds (a new empty list).
        public GuideRecord(long time, List<Long> pkIds, int defaultMask) {
            this((defaultMask & 1) != 0 ? 0L : time, (defaultMask & 2) != 0 ? new ArrayList<>() : pkIds);
        }
    }

    /**
     * Marks the guide as shown now for pkId: the record (a new one when null) gets the current
     * time and the PK id, and is written back.
     */
    public static void saveRecord(GuideRecord record, long pkId) {
        GuideRecord saved = record != null ? record : new GuideRecord(0L, null, 3);
        saved.time = System.currentTimeMillis();
        if (saved.pkIds == null) {
            saved.pkIds = new ArrayList<>();
        }
        saved.pkIds.add(pkId);
        Context context = AppUtils2.getContext();
        MMKVSharedPreferences mmkv = MMKVSharedPreferences.mmkvWithID(PREF_NAME);
        SharedPreferences preferences = mmkv;
        if (MMKVImportHelper.needToTransfer(PREF_NAME)
                && !MMKVImportHelper.transferSpToMMKV(PREF_NAME, mmkv, context.getSharedPreferences(PREF_NAME, 0))) {
            preferences = context.getSharedPreferences(PREF_NAME, 0);
        }
        preferences.edit().putString(KEY_RECORD, new Gson().toJson(saved)).apply();
    }
}
