/*
 * Game hall stat events, each constant carrying a numeric action code. An inner ReportPayload,
 * created on a constant, holds an optional room uid, text and list of game names. Its report
 * method builds an ordered parameter map from the action and each non-null field, logs it, and
 * sends it through StatisManager as event "0102036".
 */
package com.yy.huanju.gamehall.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.report.LoggerHolder;
import app.livestats.StatisManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏大厅的统计上报
 */
public enum GameHallStatReport {
    /**
     * These numbers are sent as the "action" parameter.
     */
    MORE_GAME_TAB_CLICK_GAME_CENTER(59),
    MORE_GAME_TAB_CLICK_UNDER_COVER(69),
    MORE_GAME_TAB_HAPPY_GAME(73),
    HAPPY_GAME_PLAY_METHOD_CLICK(74),
    ;

    public static final String TAG = "GameHallStatReport";
    public static final Companion Companion = new Companion(null);

    private static final String KEY_GAME_NAME = "game_name";
    private static final String KEY_ROOM_UID = "room_uid";
    private static final String KEY_TEXT_INFO = "text_info";

    private final int action;

    GameHallStatReport(int action) {
        this.action = action;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Inner, not static, so report reads the action of the constant it was created on.
     */
    public final class ReportPayload {
        public final Integer roomUid;
        public final String textInfo;
        public final List<String> gameNames;

        public ReportPayload(Integer uid, String text, List names, int mask) {
            // When bit 4 of mask is set, the passed list is discarded and gameNames is null.
            names = (mask & 4) != 0 ? null : names;
            this.roomUid = uid;
            this.textInfo = text;
            this.gameNames = names;
        }

        public final void report() {
            StatisManager statisManager = StatisManager.InstanceHolder.INSTANCE;
            // LinkedHashMap keeps the order action, room_uid, text_info, game_name in the log and
            // the report.
            Map<String, String> params = new LinkedHashMap<>();
            int action = GameHallStatReport.this.getAction();
            params.put("action", String.valueOf(action));

            Integer uid = this.roomUid;
            if (uid != null) {
                int intValue = uid.intValue();
                // Sent as unsigned, so -1 becomes "4294967295".
                params.put("room_uid", Integer.toUnsignedString(intValue));
            }

            String text = this.textInfo;
            if (text != null) {
                params.put("text_info", text);
            }

            List<String> list = this.gameNames;
            if (list != null) {
                String joinedNames;
                // An empty list is sent as "-1", while a null list leaves game_name out.
                if (list.isEmpty()) {
                    joinedNames = "-1";
                } else {
                    // 以逗号拼接游戏名
                    StringBuilder builder = new StringBuilder();
                    int index = 0;
                    for (String name : list) {
                        builder.append(name);
                        // Commas go only between names: [a, b] gives "a,b".
                        if (index < list.size() - 1) {
                            builder.append(",");
                        }
                        index++;
                    }
                    joinedNames = builder.toString();
                }
                params.put("game_name", joinedNames);
            }
            LoggerHolder.logger.info("GameHallStatReport", "Report game hall stat: " + params, null);
            statisManager.reportEvent("0102036", params);
        }
    }

    public final int getAction() {
        return this.action;
    }
}
