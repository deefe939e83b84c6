/*
 * Handles the result of a uid-based room entry started from a deep link. Delivered room info is
 * reported as a successful open for the stored source and URI. Any reported state goes to
 * DeepLinkRouter.handleFailure with failure code 4, except state 116, which uses code 7. For state
 * 116, a delayed toast is shown first when the target uid differs from the cached current uid.
 */
package app.deeplink.handler;

import android.net.Uri;

import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import deeplink.DeepLinkReport;
import deeplink.DeepLinkRouter;
import app.room.session.RoomSessionManager;
import app.config.uidcache.ConfigUidCache;
import app.apm.util.AppUtils2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 进房回调
 */
@Metadata
public final class EnterRoomCallback implements RoomSessionManager.RoomEnterCallback {
    /**
     * Source type, URI and target uid are fixed at construction so both callbacks can report
     * without other context.
     */
    public final byte sourceType;
    public final Uri uri;
    public final int uid;

    public EnterRoomCallback(byte sourceType , Uri uri, int uid) {
        this.sourceType = sourceType;
        this.uri = uri;
        this.uid = uid;
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
        DeepLinkReport.reportOpen(sourceType, uri);
    }

    @Override
    public void onRoomState(int state) {
        if (state == 116) {
            if (uid != ConfigUidCache.getInstance().getUid()) {
                HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.ag3), 0, 0L, 4);
            }
            DeepLinkRouter.handleFailure(sourceType, uri, 7);
            return;
        }
        DeepLinkRouter.handleFailure(sourceType, uri, 4);
    }
}
