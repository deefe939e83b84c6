/*
 * Defines three banner action codes (1–3) together with the event id, key names and push-type
 * codes that callers use to build banner events. Reporting is done elsewhere; the enum only stores
 * each constant's action and exposes it through getAction().
 */
package com.yy.huanju.statistics.banner;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @Description: 轮播图信息埋点
 */

@Metadata
public enum BannerReport {

    BANNER_ACTION_1(1),

    BANNER_ACTION_2(2),

    BANNER_ACTION_3(3);

    public static final String EVENT_ID = "0109004";

    public static final String KEY_ACTION = "action";

    public static final String KEY_PUSH_TYPE = "push_type";

    /**
     * These are the values expected under KEY_PUSH_TYPE, numbered 0 to 3.
     */
    public static final int PUSH_TYPE_TREASURE = 0;

    public static final int PUSH_TYPE_SPECIAL_ATTENTION = 1;

    public static final int PUSH_TYPE_DIVISION = 2;

    public static final int PUSH_TYPE_ANONYNOUS = 3;

    private static final String TAG = "BannerReport";

    private final int action;

    public final int getAction() {
        return this.action;
    }

    private BannerReport(int action) {
        this.action = action;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
