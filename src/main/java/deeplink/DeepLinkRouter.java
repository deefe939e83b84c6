/*
 * Static entry points for deep links. dispatch parses a string and routes it through a fresh
 * DeepLinkDispatcher. enterRoom leaves the current room and enters another, first offering a
 * confirmation dialog in two states unless the call is a confirmed rerun. handleFailure closes a
 * deep-link activity on top, marks the ads config unsuccessful and reports the failure.
 */
package deeplink;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppState;
import app.logging.Logger;
import app.jaldevik.session.SessionState;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager.RoomEnterCallback;
import app.room.session.RoomSessionManager;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.undercover.UndercoverUtils;

import java.lang.ref.WeakReference;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class DeepLinkRouter {
    public static final String TAG = "j";

    public static void dispatch(@NonNull Activity activity, @NonNull String uriString, @Nullable Bundle bundle) {
        // A null or empty string is ignored with no failure report, because TextUtils.isEmpty is
        // true for both.
        if (!TextUtils.isEmpty(uriString)) {
            // A new dispatcher per call, so no selected registry carries over between links.
            DeepLinkDispatcher dispatcher = new DeepLinkDispatcher();
            try {
                Uri uri = Uri.parse(uriString);
                dispatcher.selectHandler(uri);
                // A false result covers a missing registry, a missing handler and a
                // visitor-blocked handler alike; all are reported as reason 1.
                if (!dispatcher.dispatch(activity, uri, bundle)) {
                    Logger.error(TAG, "dispatch invalid deep link:" + uriString);
                    handleFailure(DeepLinkWeihuiActivity.getSourceType(bundle), uri, 1);
                }
            } catch (Exception e) {
                Logger.error(TAG, "dispatch() e: " + e.getMessage());
                handleFailure(DeepLinkWeihuiActivity.getSourceType(bundle), Uri.parse(uriString), 1);
            }
        }
    }

    public static void enterRoom(byte type, @NonNull Uri uri, long roomId, RoomEnterCallback ri, int source, int mode, boolean isOrderBack) {
        // isOrderBack is true when called from a confirmation action, which skips both dialog
        // checks so a confirmed entry does not prompt again.
        if (!isOrderBack) {
            SessionState instance = SessionState.INSTANCE;
            // Shown only when the template state is enabled and ready and the target differs from
            // the current room. One action reruns this method with isOrderBack true; the other
            // reports failure reason 19.
            if (SessionState.isTemplateEnabled() && SessionState.ready && roomId != RoomSessionManager.getInstance().getCurrentRoomId()) {
                UndercoverUtils.INSTANCE.showUnderCoverConfirmDialog(new RoomEnterAction(type, uri, roomId, ri, source, mode), new RennoRexEnterAction(type, uri));
                return;
            }
        }
        if (!isOrderBack && RennoRexHelperKt.isRennoRexOpen() && RennoRexHelperKt.isCurrentUserWaiting() && roomId != RoomSessionManager.getInstance().getCurrentRoomId()) {
            RennoRexHelperKt.showRennoRexConfirmDialog(new EnterRoomAction(type, uri, roomId, ri, source, mode), new DismissDeepLinkAction(type, uri));
            return;
        }
        // Targeting the room already joined skips the logout.
        if (roomId != RoomSessionManager.getInstance().getCurrentRoomId()) {
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
        }
        boolean special = false;
        // Mode 9 passes through. Modes 10 and 50 pass through and set specialMode. Any other value
        // becomes 8: for example, mode 3 enters as mode 8, not special.
        if (mode != 9) {
            if (mode == 10 || mode == 50) {
                special = true;
            } else {
                mode = 8;
            }
        }
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
        enterRoomInfo.roomId = roomId;
        enterRoomInfo.entryType = source;
        enterRoomInfo.specialMode = special;
        enterRoomInfo.fromDeepLink = true;
        enterRoomInfo.mode = mode;
        // Held weakly, so the callback can be collected if nothing else references it.
        enterRoomInfo.listenerRef = ri != null ? new WeakReference<>(ri) : null;
        // Checks roomInfo and uid as the constructor left them, plus roomId. If all three are
        // empty, enterRoom receives null.
        if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
            Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterRoomInfo = null;
        }
        PathFrom from = PathFrom.Normal;
        PathTo to = PathTo.Normal;
        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, from, to);
    }

    public static void handleFailure(byte type, @NonNull Uri uri, int reason) {
        // Only a deep-link activity on top is finished; any other top activity stays.
        Activity activity = AppState.getTopActivity();
        if (activity instanceof DeepLinkWeihuiActivity) {
            activity.finish();
        }
        DeepLinkUtils.AdsDeepLinkConfig adsDeepLinkConfig = DeepLinkUtils.currentConfig;
        if (adsDeepLinkConfig != null) {
            adsDeepLinkConfig.success = false;
            // The ads button is added only when an ads config exists and the top activity is the
            // main screen.
            if (activity instanceof MainActivity) {
                ((BaseActivity) activity).addAdsBtn(true);
            }
        }
        DeepLinkReport.reportFailure(type, uri, reason);
    }
}
