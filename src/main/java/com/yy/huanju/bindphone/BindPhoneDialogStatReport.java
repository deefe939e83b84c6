/*
 * Enumerates the bind-phone dialog statistic actions, each carrying the numeric action id that
 * reporters put under the action key. The scene is a single static value shared by all constants,
 * set through markSceneValue or the Companion. Reporters read getAction and curSceneAction when
 * building an event map.
 */
package com.yy.huanju.bindphone;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BindPhoneDialogStatReport {
    SHOW_BIND_PHONE_DIALOG(65),
    CLICK_SEND_PIN_CODE(66),
    SUBMIT_PIN_CODE(67),
    CLICK_RESEND_PIN_CODE(68),
    CLICK_ONE_LOGIN_BIND_PHONE_OPEN(74),
    CLICK_ONE_LOGIN_BIND_PHONE(75),
    CLICK_ONE_LOGIN_BIND_PHONE_OTHER(76);
    
    public static final Companion Companion = new Companion(null);
    private static final String EVENT_ID = "0101000";
    private static final String KEY_ACTION = "action";
    private static final String KEY_CODE_RESULT = "code_result";
    private static final String KEY_SCENE_VALUE = "scene_value";
    private static final String TAG = "BindPhoneDialogStatReport";
    /**
     * Stays 0 until a scene is marked, and reporters omit scene_value while it is 0. The last
     * scene marked stays in place for every later report until it is replaced.
     */
    public static int curSceneAction;
    private final int action;

    private BindPhoneDialogStatReport(int actionId) {
        this.action = actionId;
    }

    public final int getAction() {
        return this.action;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final void setCurSceneAction(EBindPhoneScene eBindPhoneScene) {
            BindPhoneDialogStatReport.curSceneAction = eBindPhoneScene.getScene();
        }
    }

    public static final void markSceneValue(EBindPhoneScene eBindPhoneScene) {
        Companion.setCurSceneAction(eBindPhoneScene);
    }
}
