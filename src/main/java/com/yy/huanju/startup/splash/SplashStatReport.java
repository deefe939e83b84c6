/*
 * Lists the three splash ad events, exposure, deep-link click and skip, with action codes 1, 2 and
 * 3. SplashFragment puts getAction under the action key of its reports. The private constants hold
 * the same event id and map keys that the fragment writes as literals.
 */
package com.yy.huanju.startup.splash;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SplashStatReport {

    SPLASH_AD_EXPOSURE(1),
    SPLASH_AD_CLICK_DEEPLINK(2),
    SPLASH_AD_CLICK_SKIP(3);

    private static final String EVENT_ID = "0100167";
    private static final String KEY_ACTION = "action";
    private static final String KEY_DEEPLINK_URL = "deeplink_url";
    private static final String KEY_PAGE_NAME = "page_name";
    private static final String KEY_PAGE_URL = "page_url";
    private static final String TAG = "SplashStatReport";
    public static final Companion Companion = new Companion(null);

    /**
     * Numeric code sent as the value of the action key; it is fixed per constant.
     */
    private final int action;

    private SplashStatReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Companion holds no members of its own.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
