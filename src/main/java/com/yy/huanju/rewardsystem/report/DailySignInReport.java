/*
 * Lists the actions of a daily sign-in report, each constant carrying the int code that getAction
 * returns. The string constants fix the event id and the parameter keys: action, from,
 * button_click, button_from and signin_days.
 */
package com.yy.huanju.rewardsystem.report;

public enum DailySignInReport {
    /**
     * -1 marks an unknown action and the rest run from 1 to 5, so the codes do not match
     * ordinal().
     */
    ACTION_UNKNOWN_EVENT(-1),
    ACTION_SHOW_EVENT(1),
    ACTION_SIGN_IN_SUCCESS_EVENT(2),
    ACTION_GO_TO_LOTTERY_EVENT(3),
    ACTION_GO_TO_LOTTERY_BOTTOM_EVENT(4),
    ACTION_SWITCH_EVENT(5);
    
    private static final String EVENT_ID = "0106021";
    private static final String KEY_ACTION = "action";
    public static final String KEY_BUTTON_CLICK = "button_click";
    public static final String KEY_BUTTON_FROM = "button_from";
    public static final String KEY_FROM = "from";
    public static final String KEY_SIGNIN_DAYS = "signin_days";
    private static final String TAG = "DailySignInReport";
    public static final Companion Companion = new Companion();
    private final int action;

    public static final class Companion {
        private Companion() {
        }
    }

    DailySignInReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }
}
