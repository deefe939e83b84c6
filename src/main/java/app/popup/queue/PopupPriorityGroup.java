/*
 * Holds a shared, mutable set of popup priorities that starts with eleven entries; ResetPopupTask
 * refills it with the same eleven, and ResumePopupTask will not resume popups while the set is
 * non-empty.
 */
package app.popup.queue;

import kotlin.collections.SetsKt;

import com.yy.huanju.mainpopup.common.PopupPriority;

import java.util.Set;

import kotlin.Metadata;

@Metadata
public final class PopupPriorityGroup {
    public static final PopupPriorityGroup instance = null;
    public static Set<PopupPriority> priorities = SetsKt.mutableSetOf(new PopupPriority[]{PopupPriority.ABNORMAL_EXIT_QUICK_ENTER_ROOM_GUIDE, PopupPriority.HANGING_ROOM_SETTING_GUIDE, PopupPriority.REAL_NAME_AUTH, PopupPriority.DAILY_SIGN, PopupPriority.CRASH_GUIDE, PopupPriority.MIUI_HIDE_MODE, PopupPriority.FLOAT_PERMISSION, PopupPriority.ACTIVITY_WEB_DIALOG, PopupPriority.PRIVACY_DIALOG, PopupPriority.NEW_USER_RECEPTION, PopupPriority.DAILY_SIGN_GUIDE});
}
