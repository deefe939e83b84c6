/*
 * Implements the avatar-box service stub. Each incoming call becomes a protocol request sent
 * through the ConnectionService, and the reply or timeout is routed back to the caller's
 * AvatarResultCallback. Every request method stamps req.seqId from handler.getState() before
 * sendCallback. Each anonymous RequestCallback forwards onResponse to a private handler and
 * reports result code 13 from onTimeout. Handlers deliver nothing when the callback is null.
 * RemoteException thrown by the callback is caught and printed, so it does not propagate out of
 * the response or timeout path. avatarService supplies the appId for the requests that carry one.
 */
package com.yy.sdk.module.avatarbox;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import com.yy.sdk.config2.AppConfig;
import app.avatar.AvatarBoxService;
import app.avatar.AvatarResultCallback;
import app.avatar2.AvatarFrameExpireReq;
import app.avatar2.AvatarFrameExpireRsp;
import app.avatar2.BatchGetUsingAvatarFrameReq;
import app.avatar2.BatchGetUsingAvatarFrameRes;
import app.avatar2.CbPurchasedCarListRes;
import app.avatar2.GetAvatarFrameListReq;
import app.avatar2.GetAvatarFrameListRsp;
import app.avatar2.GetMallAvatarFrameListReq;
import app.avatar2.MallNewestVersionReq;
import app.avatar2.MallNewestVersionRes;
import app.avatar2.PayAvatarFrameReq;
import app.avatar2.PayAvatarFrameRes;
import app.avatar2.UpdateUsingAvatarFrameReq;
import app.avatar2.UpdateUsingAvatarFrameRsp;
import app.logging.Logger;
import app.misc.AppUtils;
import app.apm.util.AppUtils2;
import app.core.AppVersion2;
import app.core3.ConnectionService;

import sg.bigo.svcapi.RequestCallback;

public class AvatarManager extends AvatarBoxService.AvatarBoxServiceStub {
    public static final int defaultCode = 0;
    /**
     * Source of the appId put into the mall-page, mall-version and purchase requests. It is set
     * once in the constructor.
     */
    public AppConfig avatarService;
    /**
     * Sends every request together with its reply callback, and supplies through getState() the
     * seqId that each request carries.
     */
    public ConnectionService handler;

    public AvatarManager(AppConfig config, ConnectionService receiver){
        avatarService = config;
        handler = receiver;
    }

    @Override
    public void queryAvatarFrames(int[] uids, final AvatarResultCallback avatarResult) throws RemoteException {
        BatchGetUsingAvatarFrameReq req = new BatchGetUsingAvatarFrameReq();
        // A null uids array leaves req.uids unset instead of sending an empty list. Otherwise each
        // int is boxed into the list in array order, so {7, 9} becomes [7, 9].
        if (uids != null) {
            req.uids = new ArrayList();
            for (int uid : uids) {
                req.uids.add(Integer.valueOf(uid));
            }
        }
        req.seqId = this.handler.getState();
        this.handler.sendCallback(req, new RequestCallback<BatchGetUsingAvatarFrameRes>() {
            @Override
            public void onResponse(BatchGetUsingAvatarFrameRes res) {
                AvatarManager.this.handleGetAvatar(res, avatarResult);
            }

            @Override
            public void onTimeout() {
                try {
                    if (avatarResult != null) {
                        avatarResult.onResultCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void queryAvatar(long roomId, final AvatarResultCallback avatarResult) {
        AvatarFrameExpireReq req = new AvatarFrameExpireReq();
        req.seqId = this.handler.getState();
        req.roomId = roomId;
        this.handler.sendCallback(req, new RequestCallback<AvatarFrameExpireRsp>() {
            @Override
            public void onResponse(AvatarFrameExpireRsp res) {
                AvatarManager.this.handleRoomAvatar(res, avatarResult);
            }

            @Override
            public void onTimeout() {
                try {
                    if (avatarResult != null) {
                        avatarResult.onResultCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void queryUsingFrame(final AvatarResultCallback avatarResult, final int pageNo) throws RemoteException {
        GetMallAvatarFrameListReq req = new GetMallAvatarFrameListReq();
        req.appId = this.avatarService.getAppId();
        req.seqId = this.handler.getState();
        req.pageNo = pageNo;
        req.version = AppVersion2.getClientVersion();
        this.handler.sendCallback(req, new RequestCallback<CbPurchasedCarListRes>() {
            @Override
            public void onResponse(CbPurchasedCarListRes res) {
                AvatarManager.this.queryUsingFrames(pageNo, res, avatarResult);
            }

            @Override
            public void onTimeout() {
                try {
                    if (avatarResult != null) {
                        avatarResult.onResultCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void updateAvatarFrame(final boolean onlyUsing, boolean upMic, long roomId, final AvatarResultCallback avatarResult) throws RemoteException {
        GetAvatarFrameListReq req = new GetAvatarFrameListReq();
        req.seqId = this.handler.getState();
        // onlyUsing maps to type 0 and its absence to 1, while upMic maps to upMicType 1 and its
        // absence to 0. The same onlyUsing flag later decides whether handleGetMyAvatarList
        // filters the reply list.
        req.type = (byte) (onlyUsing ? 0 : 1);
        req.upMicType = (byte) (upMic ? 1 : 0);
        req.roomId = roomId;
        this.handler.sendCallback(req, new RequestCallback<GetAvatarFrameListRsp>() {
            @Override
            public void onResponse(GetAvatarFrameListRsp res) {
                AvatarManager.this.handleGetMyAvatarList(res, onlyUsing, avatarResult);
            }

            @Override
            public void onTimeout() {
                Logger.warn("AvatarManager", "getMyAvatarList timeout");
                try {
                    if (avatarResult != null) {
                        avatarResult.onResultCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void queryMallFrames(final AvatarResultCallback avatarResult) throws RemoteException {
        MallNewestVersionReq req = new MallNewestVersionReq();
        req.appId = this.avatarService.getAppId();
        req.seqId = this.handler.getState();
        this.handler.sendCallback(req, new RequestCallback<MallNewestVersionRes>() {
            @Override
            public void onResponse(MallNewestVersionRes res) {
                AvatarManager.this.handleMallVersion(res, avatarResult);
            }

            @Override
            public void onTimeout() {
                try {
                    if (avatarResult != null) {
                        avatarResult.onResultCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setAvatarFrame(int avatarId, boolean set, long roomId, final AvatarResultCallback avatarResult) {
        UpdateUsingAvatarFrameReq req = new UpdateUsingAvatarFrameReq();
        req.seqId = this.handler.getState();
        req.avatarId = avatarId;
        req.roomId = roomId;
        // set true is sent as type 1 and false as type 0. handleSetAvatar maps the reply's type
        // back to a boolean by the same rule.
        req.type = (byte) (set ? 1 : 0);
        this.handler.sendCallback(req, new RequestCallback<UpdateUsingAvatarFrameRsp>() {
            @Override
            public void onResponse(UpdateUsingAvatarFrameRsp res) {
                AvatarManager.this.handleSetAvatar(res, avatarResult);
            }

            @Override
            public void onTimeout() {
                try {
                    if (avatarResult != null) {
                        avatarResult.onResultCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void queryFrameList(final int giveUid, int avatarId, final AvatarResultCallback avatarResult) {
        PayAvatarFrameReq req = new PayAvatarFrameReq();
        req.appId = this.avatarService.getAppId();
        req.seqId = this.handler.getState();
        req.avatarId = avatarId;
        Logger.info("AvatarManager", solrilin.AppUtils.formatString("buy avatar:%s", req));
        this.handler.sendCallback(req, new RequestCallback<PayAvatarFrameRes>() {
            @Override
            public void onResponse(PayAvatarFrameRes res) {
                AvatarManager.this.handlePurchase(giveUid, res, avatarResult);
            }

            @Override
            public void onTimeout() {
                try {
                    if (avatarResult != null) {
                        avatarResult.onResultCode(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Delivers the version through onResult only when resCode is 200. Any other code, for example
     * 404, goes to onResultCode without a version.
     */
    private void handleMallVersion(MallNewestVersionRes res, AvatarResultCallback avatarResult) {
        if (avatarResult != null) {
            try {
                if (res.resCode == 200) {
                    avatarResult.onResult(res.resCode, res.version);
                } else {
                    avatarResult.onResultCode(res.resCode);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes on only resCode, through onError, whatever its value. No other field of the reply is
     * forwarded.
     */
    private void handleRoomAvatar(AvatarFrameExpireRsp res, AvatarResultCallback avatarResult) {
        if (avatarResult != null) {
            try {
                avatarResult.onError(res.resCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs any reply whose resCode is not 200, then forwards resCode, extra and avatarList
     * unchanged. The warning is logged even when there is no callback.
     */
    private void handleGetAvatar(BatchGetUsingAvatarFrameRes res, AvatarResultCallback avatarResult) {
        if (200 != res.resCode) {
            Logger.warn("AvatarManager", "handleGetAvatar:" + res);
        }
        if (avatarResult != null) {
            try {
                avatarResult.onUsingFrames(res.resCode, res.extra, res.avatarList);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A 200 reply goes to onMallFrames along with the pageNo captured at request time. Any other
     * code goes to onResultCode alone.
     */
    private void queryUsingFrames(int pageNo, CbPurchasedCarListRes res, AvatarResultCallback avatarResult) {
        if (avatarResult != null) {
            if (res.resCode == 200) {
                try {
                    avatarResult.onMallFrames(res.resCode, res.version, res.serverTime, pageNo, res.usingAvatarList);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    avatarResult.onResultCode(res.resCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * The list is filtered in place before delivery, but only for full-list requests (onlyUsing
     * false) whose list isCollectionEmpty reports as non-empty. onlyUsing requests and empty lists
     * pass through exactly as received.
     */
    private void handleGetMyAvatarList(GetAvatarFrameListRsp res, boolean onlyUsing, AvatarResultCallback avatarResult) {
        if (200 != res.resCode) {
            Logger.warn("AvatarManager", "handleGetMyAvatarList:" + res);
        }
        if (avatarResult != null) {
            try {
                if (!(onlyUsing || AppUtils2.isCollectionEmpty(res.avatarList))) {
                    // Keep only the frames that are still valid at the server's current time
                    int cnt = res.avatarList.size();
                    List<AvatarFrameInfo> newData = new ArrayList(cnt);
                    for (AvatarFrameInfo info : res.avatarList) {
                        // A frame is kept when AppUtils.isOrderedPair(res.now, info.expireTime)
                        // returns true, with the server time passed as the first argument.
                        if (AppUtils.isOrderedPair(res.now, info.expireTime)) {
                            newData.add(info);
                        }
                    }
                    // The list is replaced only when at least one frame was dropped. With 5 frames
                    // of which 3 pass, avatarList is cleared and refilled with those 3 in their
                    // original order. If all 5 pass, the list is left untouched.
                    if (res.avatarList.size() > newData.size()) {
                        res.avatarList.clear();
                        res.avatarList.addAll(newData);
                    }
                }
                // Delivery happens whether or not the list was filtered, and res.now is passed
                // alongside the list.
                avatarResult.onAvatarFrames(res.resCode, res.now, res.avatarList);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the reply's type byte back to a boolean. Only 1 counts as set, so 0 or any other
     * value reports false.
     */
    private void handleSetAvatar(UpdateUsingAvatarFrameRsp res, AvatarResultCallback avatarResult) {
        if (avatarResult != null) {
            try {
                avatarResult.onUpdate(res.resCode, res.avatarId, 1 == res.type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the purchase reply through onFailure whatever resCode is, paired with the giveUid
     * captured when the request was made.
     */
    private void handlePurchase(int giveUid, PayAvatarFrameRes res, AvatarResultCallback avatarResult) {
        if (avatarResult != null) {
            try {
                avatarResult.onFailure(res.resCode, giveUid, res.avatarId, res.information);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
