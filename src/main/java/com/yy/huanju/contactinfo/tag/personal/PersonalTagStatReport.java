/*
 * Lists the personal tag report actions, each with the numeric code that getAction returns and
 * that the fragment writes as the "action" value of a stat report.
 */
package com.yy.huanju.contactinfo.tag.personal;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 个人标签相关的统计上报
 */
public enum PersonalTagStatReport {

    MY_TAG_EXPOSED(35),

    MY_TAG_EMPTY_EDIT_CLICK(36),

    MY_TAG_EDIT_CLICK(47),

    /**
     * Sent by PersonalTagFragment.initView each time the dialog view is built, together with
     * exposure_status and tag_edit_source.
     */
    MY_TAG_EDIT_DIALOG_EXPOSED(84),

    MY_TAG_EDIT_DIALOG_CLICK_SAVE(85),

    /**
     * Sent by the fragment's close button after it dismisses the dialog.
     */
    MY_TAG_EDIT_DIALOG_CLICK_CLOSE(86),

    ;

    PersonalTagStatReport(int action) {
        this.action = action;
    }

    private final int action;

    public final int getAction() {
        return action;
    }

    private static final String TAG = "PersonalTagStatReport";

    /**
     * The fragment writes these key strings directly rather than through these constants.
     */
    private static final String KEY_ACTION = "action"; // 统计动作

    private static final String KEY_EXPOSURE_STATUS = "exposure_status"; // 曝光状态

    private static final String KEY_TAG_EDIT_SOURCE = "tag_edit_source"; // 标签编辑来源

    private static final String KEY_TAG_SOURCE = "tag_source"; // 标签来源

    private static final String KEY_TAG_CONTENT = "tag_content"; // 标签内容

    private static final String KEY_IS_UPDATED = "is_updated"; // 是否修改了标签

    public static final PersonalTagStatReportCompanion Companion = new PersonalTagStatReportCompanion(null);

    public static final class PersonalTagStatReportCompanion {
        public PersonalTagStatReportCompanion(DefaultConstructorMarker marker) {
        }
    }
}
