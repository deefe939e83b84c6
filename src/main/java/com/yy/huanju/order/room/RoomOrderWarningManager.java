/*
 * Turns room order warning pushes into UI through one static callback that validates and
 * dispatches each message. A message must be non-null, the top activity must be a live
 * BaseActivity, and the message must target the room currently joined. Whether the user owns the
 * room selects the homeowner or audience text and show type, which map to a WarningAction. The
 * warning type then picks the dialog title, and the action decides between an alert dialog, a
 * toast or no output. WarningAction and its three subclasses only carry the raw show type, which
 * drives the type checks at the end.
 */
package com.yy.huanju.order.room;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import q.y.a.order.warning.RoomOrderWarningMsg;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.CommonUtils;

@Metadata
public final class RoomOrderWarningManager {
    /**
     * Singleton instance; the class keeps no per-instance state, and its behaviour lives in the
     * static callback.
     */
    public static final RoomOrderWarningManager INSTANCE = new RoomOrderWarningManager();
    /**
     * Callback for warning pushes, run on the UI thread. Its checks run in a fixed order, and any
     * failed check logs and returns before any UI is built.
     */
    public static final PushUICallBack<RoomOrderWarningMsg> mOrderWarningCommonNotify = new PushUICallBack<RoomOrderWarningMsg>() {

        @Override // com.yy.huanju.PushUICallBack
        public void onPushOnUIThread(RoomOrderWarningMsg roomOrderWarningMsg) {
            if (roomOrderWarningMsg == null) {
                Logger.error("RoomOrderWarningManager", "response is null!");
                return;
            }
            Logger.info("RoomOrderWarningManager", String.valueOf(roomOrderWarningMsg));
            RoomOrderWarningManager roomOrderWarningManager = RoomOrderWarningManager.INSTANCE;
            Activity topActivity = AppState.getTopActivity();
            BaseActivity baseActivity = topActivity instanceof BaseActivity ? (BaseActivity) topActivity : null;
            if (baseActivity == null || baseActivity.isFinishedOrFinishing()) {
                Logger.info("RoomOrderWarningManager", "invalid activity status, intercept!");
                return;
            }
            // Warnings for another room are dropped; for example, a message with roomId 5 arriving
            // while the user sits in room 7 shows nothing.
            if (roomOrderWarningMsg.roomId != RoomSessionManager.getInstance().getCurrentRoomId()) {
                Logger.info("RoomOrderWarningManager", "not in current warning room, intercept!");
                return;
            }
            WarningAction warningAction = null;
            String content;
            String title;
            // Notify type 0 shows an alert dialog, 1 a toast, anything else nothing.
            if (RoomSessionManager.getInstance().isRoomOwner()) {
                String str = roomOrderWarningMsg.homeownerMsg;
                // A null or empty text for the viewer's own role drops the whole warning, even if
                // the other role's text is present.
                if (str == null || str.length() == 0) {
                    Logger.info("RoomOrderWarningManager", CommonUtils.newBuilderStr("homeownerMsg is empty:").append(roomOrderWarningMsg.homeownerMsg).append(", intercept!").toString());
                    return;
                }
                int i = roomOrderWarningMsg.homeownerShowType;
                String homeownerMsg = roomOrderWarningMsg.homeownerMsg;
                // Example: homeownerShowType 2 becomes NotifyNothing, so nothing is shown, yet the
                // title check below still runs and can log an unknown type.
                if (i == 0) {
                    warningAction = new WarningAction.NotifyAlertDialog(i);
                } else if (i != 1) {
                    warningAction = new WarningAction.NotifyNothing(i);
                } else {
                    warningAction = new WarningAction.NotifyToast(i);
                }
                content = homeownerMsg;
            } else {
                String str = roomOrderWarningMsg.audienceMsg;
                if (str == null || str.length() == 0) {
                    Logger.info("RoomOrderWarningManager", CommonUtils.newBuilderStr("audienceMsg is empty:").append(roomOrderWarningMsg.audienceMsg).append(", intercept!").toString());
                    return;
                }
                int i = roomOrderWarningMsg.audienceShowType;
                String audienceMsg = roomOrderWarningMsg.audienceMsg;
                if (i == 0) {
                    warningAction = new WarningAction.NotifyAlertDialog(i);
                } else if (i != 1) {
                    warningAction = new WarningAction.NotifyNothing(i);
                } else {
                    warningAction = new WarningAction.NotifyToast(i);
                }
                content = audienceMsg;
            }
            // The title is chosen from warning types 1 to 4. Any other type is logged and dropped
            // here, after the action was already picked, so this check applies whatever the show
            // type is.
            int warningType = roomOrderWarningMsg.type;
            if (warningType == 1) {
                title = AppUtils2.getString2(R.string.agf);
            } else if (warningType == 2) {
                title = AppUtils2.getString2(R.string.ag2);
            } else if (warningType == 3) {
                title = AppUtils2.getString2(R.string.ag4);
            } else if (warningType != 4) {
                Logger.info("RoomOrderWarningManager", CommonUtils.newBuilderStr("unknown type:").append(roomOrderWarningMsg.type).append(", intercept!").toString());
                return;
            } else {
                title = AppUtils2.getString2(R.string.ag5);
            }
            if (warningAction instanceof WarningAction.NotifyAlertDialog) {
                int dialogType = roomOrderWarningMsg.type;
                // Missing resource strings fall back to empty text, so the dialog factory always
                // receives non-null title and content.
                if (title == null) {
                    title = "";
                }
                if (content == null) {
                    content = "";
                }
                String confirmText = AppUtils2.getString2(R.string.b7c);
                SafeDialogFragment dialog = CommonDialogV3.Companion.newInstance(title, content, 17, confirmText, null, true,
                        null, null, false, null, false, null, null, null, false, null, false, null, false, null, true);
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                // The fragment tag carries the warning type; for example, type 3 gives the tag
                // RoomOrderAlertDialog3, so dialogs for different warning types get distinct tags.
                dialog.show(supportFragmentManager, "RoomOrderAlertDialog" + dialogType);
            } else if (warningAction instanceof WarningAction.NotifyToast) {
                // The toast shows only the role text; the title picked above is not used on this
                // path.
                HelloToast.showTextToastDelayedDefault(content, 1, 0L, 4);
            } else if (warningAction instanceof WarningAction.NotifyNothing) {
            }
        }
    };

    /**
     * Closed set of outcomes for a show type, built only by the callback above. Each subclass
     * keeps the raw show type in value and is matched by instanceof rather than by that value.
     */
    @Metadata
    public static abstract class WarningAction {

        @Metadata
        public static final class NotifyAlertDialog extends WarningAction {
            /**
             * The raw show type; equals compares it within the same subclass, and hashCode returns
             * it directly, so the two stay consistent.
             */
            public final int value;
            public NotifyAlertDialog(int i) {
                super(null);
                this.value = i;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NotifyAlertDialog)) {
                    return false;
                }
                return this.value == ((NotifyAlertDialog) obj).value;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.value;
            }

            @Override // java.lang.Object
            public String toString() {
                return CommonUtils.appendAndBuild(CommonUtils.newBuilderStr("NotifyAlertDialog(value="), this.value, ')');
            }
        }

        @Metadata
        public static final class NotifyNothing extends WarningAction {
            /**
             * Holds whatever show type was neither 0 nor 1, such as 5, so the unexpected value is
             * kept for logging or comparison.
             */
            public final int value;
            public NotifyNothing(int i) {
                super(null);
                this.value = i;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NotifyNothing)) {
                    return false;
                }
                return this.value == ((NotifyNothing) obj).value;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.value;
            }

            @Override // java.lang.Object
            public String toString() {
                return CommonUtils.appendAndBuild(CommonUtils.newBuilderStr("NotifyNothing(value="), this.value, ')');
            }
        }

        @Metadata
        public static final class NotifyToast extends WarningAction {
            /**
             * Always 1 when built by the callback, since only show type 1 maps to a toast.
             */
            public final int value;
            public NotifyToast(int i) {
                super(null);
                this.value = i;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NotifyToast)) {
                    return false;
                }
                return this.value == ((NotifyToast) obj).value;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.value;
            }

            @Override // java.lang.Object
            public String toString() {
                return CommonUtils.appendAndBuild(CommonUtils.newBuilderStr("NotifyToast(value="), this.value, ')');
            }
        }

        /**
         * The marker argument is ignored; subclasses pass null for it.
         */
        public WarningAction(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
