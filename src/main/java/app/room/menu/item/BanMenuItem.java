/*
 * Checks the user's ban record before opening the room share dialog. BanClickListener sets
 * banRequestPending and sends the query. banQueryListener then receives either handleResult or
 * release, clears the flag, and either opens the share dialog through access$openShareRoomDialog
 * or shows a toast. The pending flag is the one piece of state shared between the click and the
 * callbacks.
 */
package app.room.menu.item;

import android.view.View;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.Map;

import app.util.CommonUtils;
import app.AppUtils;
import app.dialog.AbstractHandler;
import app.logging.Logger;
import app.activity.host.ActivityHost;
import app.room.share.ShareRoomView;
import app.proto.userban.GetUserBanByTypesRes;
import app.proto.userban.UserBanInfo;
import kotlin.jvm.internal.Intrinsics;
import service.component.registry.ComponentLocator;

public final class BanMenuItem extends RoomMenuItem {
    public final ActivityHost activityServiceWrapper;
    /**
     * Callback for the ban query. A null response or a non-200 rescode still opens the share
     * dialog. A successful response opens it only when the entry for type 19 has banType 19 and
     * status 0, and otherwise shows the a6i toast.
     */
    public final AbstractHandler banQueryListener = new AbstractHandler() {

        @Override // app.dialog.AbstractHandler
        public void handleResult(GetUserBanByTypesRes getUserBanByTypesRes) {
            // The flag is cleared first on every outcome, so the next tap can query again.
            BanMenuItem.this.banRequestPending = false;
            if (getUserBanByTypesRes == null) {
                Logger.error(AbstractHandler.TAG, "GetUserBanByTypesFailed res is null");
                BanMenuItem.access$openShareRoomDialog(BanMenuItem.this);
                return;
            }
            String logTag = AbstractHandler.TAG;
            Logger.error(logTag, "GetUserBanByTypesSuccess, res : " + getUserBanByTypesRes);
            if (getUserBanByTypesRes.rescode != 200) {
                StringBuilder builder = CommonUtils.newBuilderStr("GetUserBanByTypesFailed rescode:");
                builder.append(getUserBanByTypesRes.rescode);
                builder.append(", errmsg:");
                String errmsg = getUserBanByTypesRes.errmsg;
                if (errmsg == null) {
                    // A null errmsg is logged as an empty string.
                    errmsg = "";
                }
                CommonUtils.logBuilderStr(builder, errmsg, logTag);
                BanMenuItem.access$openShareRoomDialog(BanMenuItem.this);
                return;
            }
            Map<Integer, UserBanInfo> banMap = getUserBanByTypesRes.banMap;
            // From here rescode is 200. A missing or empty map blocks sharing with a toast instead
            // of falling back to the dialog.
            if (banMap == null || banMap.isEmpty()) {
                Logger.error(logTag, "GetUserBanByTypesFailed banMap is empty");
                HelloToast.showResToastDelayedDefault(R.string.a6i, 0, 0L, 4);
                return;
            }
            UserBanInfo userBanInfo = getUserBanByTypesRes.banMap.get(19);
            if (userBanInfo == null) {
                Logger.error(logTag, "GetUserBanByTypesFailed banMap without type ENUM_DENY_USER_SHARE");
                HelloToast.showResToastDelayedDefault(R.string.a6i, 0, 0L, 4);
            } else if (userBanInfo.banType != 19 || userBanInfo.status != 0) {
                Logger.error(logTag, "GetUserBanByTypesFailed bantype or status error or without me");
                HelloToast.showResToastDelayedDefault(R.string.a6i, 0, 0L, 4);
            } else {
                BanMenuItem.access$openShareRoomDialog(BanMenuItem.this);
            }
        }

        @Override // app.dialog.AbstractHandler
        public void release() {
            // release is logged as a timeout. The flag is cleared here too, and a different toast
            // (a6h) is shown without opening the dialog.
            BanMenuItem.this.banRequestPending = false;
            Logger.error(AbstractHandler.TAG, "GetUserBanByTypesTimeout");
            HelloToast.showResToastDelayedDefault(R.string.a6h, 0, 0L, 4);
        }
    };
    /**
     * BanClickListener sets this before sending, and both callbacks clear it. While it is true,
     * taps are ignored.
     */
    public boolean banRequestPending;
    public final ComponentLocator manager;

    public BanMenuItem(ActivityHost activityHost, ComponentLocator componentLocator) {
        Intrinsics.checkNotNullParameter(activityHost, "mActivityServiceWrapper");
        Intrinsics.checkNotNullParameter(componentLocator, "mManager");
        this.activityServiceWrapper = activityHost;
        this.manager = componentLocator;
    }

    /**
     * Skips the dialog when the hosting activity is finished or finishing. Otherwise it hands
     * ShareRoomConsumer to AppUtils.applyToComponent for the ShareRoomView component.
     */
    public static final void access$openShareRoomDialog(BanMenuItem banMenuItem) {
        if (!banMenuItem.activityServiceWrapper.isActivityFinishedOrFinishing()) {
            AppUtils.applyToComponent(banMenuItem.manager, ShareRoomView.class, ShareRoomConsumer.instance);
        }
    }

    @Override // app.room.menu.item.RoomMenuItem
    public View.OnClickListener createClickListener() {
        return new BanClickListener(this);
    }

    @Override // app.room.menu.item.RoomMenuItem
    public int drawableRes() {
        return R.drawable.ba_;
    }

    @Override // app.room.menu.item.RoomMenuItem
    public int textRes() {
        return R.string.ov;
    }
}
