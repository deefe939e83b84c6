/*
 * Fetches a room's limited-gift diamond info from the server and hands a successful reply to the
 * attached view. pullLimitedGiftInfo builds a GetRoomGiftDiamondReq and sends it through
 * ProtoSourceHelper with a callback that runs on the UI thread. Timeouts, null replies and non-200
 * codes are only logged, so the view hears nothing in those cases.
 */
package com.yy.huanju.component.gift.limitedGift.presenter;

import java.util.Objects;

import app.avatarbox.holder.AvatarFrameHolder;
import app.gift.limited.dialog.LimitedGiftInfoListener;
import app.gift.pcs.GetRoomGiftDiamondAck;
import app.gift.pcs.GetRoomGiftDiamondReq;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.util.CommonUtils;
import service.facet.Facet;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;
import sg.bigo.svcapi.RequestUICallback;

public final class LimitedGiftPresenter extends BasePresenterImpl<LimitedGiftInfoListener, Facet> {

    private final static String TAG = "LimitedGiftPresenter";

    public static final Companion Companion = new Companion();

    public LimitedGiftPresenter(LimitedGiftInfoListener view) {
        super(view);
    }

    public final void pullLimitedGiftInfo(long roomId) {
        Logger.logInfo(TAG, "pullLimitedGiftInfo, roomId = " + roomId);
        AvatarFrameHolder frameHolder = AvatarFrameHolder.getInstance();
        RequestUICallback<GetRoomGiftDiamondAck> callback = new RequestUICallback<GetRoomGiftDiamondAck>() {
            @Override
            public void onUITimeout() {
                Logger.logDebug(TAG, "pullLimitedGiftInfo timeout.");

            }

            @Override
            public void onUIResponse(GetRoomGiftDiamondAck res) {
                if (res == null) {
                    Logger.logDebug(TAG, "pullLimitedGiftInfo failed, res is null");
                    return;
                }
                // Only resCode 200 counts as success; any other code stops here with a debug log.
                if (res.resCode != 200) {
                    Logger.logDebug(TAG, "pullLimitedGiftInfo failed, resCode " + res.resCode);
                    return;
                }
                Logger.logInfo(TAG,"PCS_GetRoomGiftDiamondAck " + res);
                // Read into a local and null-checked, so a missing view simply drops the result.
                LimitedGiftInfoListener limitedGiftListener = mView;
                if (limitedGiftListener != null) {
                    limitedGiftListener.onGetLimitedGiftInfoSuccess(res);
                }
            }
        };
        // Throws NullPointerException if AvatarFrameHolder has no instance, before any request is
        // built or sent.
        Objects.requireNonNull(frameHolder);
        GetRoomGiftDiamondReq req = new GetRoomGiftDiamondReq();
        req.appId = CommonUtils.getAppId();
        req.roomId = roomId;
        req.clientVersion = CommonUtils.getClientVersion();
        req.seqId = ProtoSourceHelper.getInstance().getSeqId();
        // Nothing is returned. The result reaches the view only through
        // onGetLimitedGiftInfoSuccess when the reply arrives.
        ProtoSourceHelper.getInstance().send(req, callback);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
