/*
 * Enumerates reporting actions, each bound to a fixed int code read through getAction, alongside
 * string key constants for report fields. The codes are not contiguous: 120 to 125, then 139 and
 * 140.
 */
package com.yy.huanju.component.content;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public enum CalvaViaReport {
    ACTION_SHOW_ENTRANCE(120),
    ACTION_CLICK_ENTRANCE(121),
    ACTION_SHOW_BACK(122),
    ACTION_CLICK_BACK(123),
    ACTION_SLIDE_NEXT(124),
    ACTION_SLIDE_PRE(125),
    ACTION_SLIDE_DISMISS(139),
    ACTION_SLIDE_DISMISS_CLICK(140)
    ;

    /**
     * Creator is an empty holder; its constructor ignores its marker argument, and null is passed
     * here.
     */
    public static final CreatorHolder Creator = new CreatorHolder(null);

    public static final String KEY_ACTION = "action";
    public static final String KEY_TEXT_ID = "text_id";
    public static final String KEY_FIRST_KEYWORD = "first_keyword";
    public static final String KEY_SECOND_KEYWORD = "second_keyword";
    public static final String KEY_ROOMID = "roomid";
    public static final String KEY_SEQID = "seqid";
    public static final String KEY_WINDOW_ACTION = "window_action";
    private static final String TAG = "CalvaViaReport";

    private final int action;

    public final int getAction() {
        return this.action;
    }

    private CalvaViaReport(int action) {
        this.action = action;
    }

    @Metadata
    public static final class CreatorHolder {

        public CreatorHolder(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
