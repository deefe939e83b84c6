/*
 * Keeps the user's charisma rank history in shared preferences as "time:rank" strings.
 * saveRankInfo handles each entry of the CHARISMA type: it reads the "lask_rank", "current_rank"
 * and "show_rank" pairs through parseLongPair and seeds "show_rank" with the current time and rank
 * 0 when it is absent. It then moves the stored current pair into "lask_rank" and writes the new
 * time and mSelfRankNow as "current_rank". RankType maps the integer type codes 1 to 4 to enum
 * constants, and rankTypes lists them in declaration order. getInstance is synchronized and
 * creates one shared instance on first use.
 */
package com.yy.huanju.gift;

import android.text.TextUtils;

import app.base.client.misc.SharedPrefsManager;
import app.util.CommonUtils;

import com.yy.sdk.module.userinfo.RankHelloListInfo;

import java.util.List;

/**
 * 管理排行榜的缓冲机制.
 */
public class RankModel {

    public static final RankType[] rankTypes = new RankType[] {
            RankType.CHARISMA, RankType.CONTRIBUTION, RankType.POPULARITY, RankType.GUARDIEN
    };

    public static RankModel instance = null;

    public static synchronized RankModel getInstance() {
        if (instance == null) {
            instance = new RankModel();
        }
        return instance;
    }

    public enum RankType {
        CHARISMA(1),
        CONTRIBUTION(2),
        POPULARITY(3),
        GUARDIEN(4);

        /**
         * Cached count of constants, 4, used as the loop bound in instance.
         */
        private static final int length = RankType.values().length;

        private final int mType;

        RankType(int type) {
            this.mType = type;
        }

        /**
         * Searches the constants in order by their code; an unknown code, for example 5, throws
         * IllegalArgumentException.
         */
        public static RankType instance(int type) {
            for (int i = 0; i < length; i++) {
                if (RankType.values()[i].getTypeValue() == type) {
                    return RankType.values()[i];
                }
            }
            throw new IllegalArgumentException(CommonUtils.concatStrInt("invalid value : ", type));
        }

        public int getTypeValue() {
            return mType;
        }
    }

    /**
     * Splits at ':' and parses both halves, so "1500:7" gives [1500, 7]. Any failure is caught and
     * printed, and the halves parsed so far are kept: "1500" gives [1500, 0], and null or
     * non-numeric text gives [0, 0].
     */
    public final long[] parseLongPair(String pairText) {
        long[] pair = new long[] { 0, 0};
        try {
            String[] parts = pairText.split(":");
            pair[0] = Long.parseLong(parts[0]);
            pair[1] = Long.parseLong(parts[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pair;
    }

    public void saveRankInfo(List<RankHelloListInfo> infoList) {
        // An empty list returns without touching preferences.
        if (infoList.size() == 0) {
            return;
        }
        for (RankHelloListInfo info: infoList) {
            // Entries of other rank types are ignored; if several CHARISMA entries arrive, each is
            // processed in turn and the last one's values remain stored.
            if (info.mType == RankType.CHARISMA.getTypeValue()) {
                int currentRank = info.mSelfRankNow;

                long lastShowRankTime;
                int lastShowSelfRank = 0;
                long currentShowRankTime;
                int currentShowSelfRank;

                String lastRankStr = SharedPrefsManager.getInstance().prefs.getString("lask_rank", "");
                String currentRankStr = SharedPrefsManager.getInstance().prefs.getString("current_rank", "");
                String showRankStr = SharedPrefsManager.getInstance().prefs.getString("show_rank", "");
                long[] lastRankInfo;
                long[] currentRankInfo;
                long[] showRankInfo;
                if (!TextUtils.isEmpty(lastRankStr)) {
                    lastRankInfo = parseLongPair(lastRankStr);
                    lastShowRankTime = lastRankInfo[0];
                    lastShowSelfRank = (int) lastRankInfo[1];
                }
                if (!TextUtils.isEmpty(currentRankStr)) {
                    currentRankInfo = parseLongPair(currentRankStr);
                    currentShowRankTime = currentRankInfo[0];
                    currentShowSelfRank = (int) currentRankInfo[1];
                } else {
                    currentShowRankTime = 0;
                    currentShowSelfRank = 0;
                }

                // When no show pair exists it is seeded with the current time and rank 0, for
                // example "1234:0", and that time then counts as positive below.
                if (!TextUtils.isEmpty(showRankStr)) {
                    showRankInfo = parseLongPair(showRankStr);
                    lastShowRankTime = showRankInfo[0];
                    lastShowSelfRank = (int) showRankInfo[1];
                } else {
                    lastShowRankTime = System.currentTimeMillis();
                    SharedPrefsManager.getInstance().editor.putString("show_rank", String.valueOf(lastShowRankTime) + ":0").apply();
                }

                long currentTime = System.currentTimeMillis();
                StringBuilder builder = new StringBuilder();
                // The time written to "lask_rank" is the stored current time when both it and the
                // show time are positive, otherwise now; the rank is the stored current rank. With
                // "current_rank" "1000:5", a "show_rank" present, now 2000 and a new rank 8, this
                // writes "lask_rank" "1000:5" and "current_rank" "2000:8". On a first run it
                // writes "2000:0" and "2000:8".
                String lastRankInfoStr = CommonUtils.appendLongStrInt(builder,
                        currentShowRankTime > 0 && lastShowRankTime > 0 ? currentShowRankTime : currentTime,
                        ":", currentShowSelfRank);
                String currentRankInfoStr = currentTime + ":" + currentRank;

                // The two keys are written by separate apply calls, so each write is a separate
                // edit to the preferences.
                SharedPrefsManager.getInstance().editor.putString("lask_rank", lastRankInfoStr).apply();
                SharedPrefsManager.getInstance().editor.putString("current_rank", currentRankInfoStr).apply();

            }
        }

    }
}
