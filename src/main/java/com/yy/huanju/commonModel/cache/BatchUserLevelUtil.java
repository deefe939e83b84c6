/*
 * Caches user level info per uid and fills misses with one batch network request. A single fetch
 * is wrapped as a one-uid batch through an adapter, so both paths end in fetchBatchRemote. Fetched
 * entries are written into the cache one by one, then joined with the entries the caller already
 * had and handed to the batch callback.
 */
package com.yy.huanju.commonModel.cache;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import java.util.Map;
import java.util.Objects;

import q.y.a.sparse.KeyedSparseArray;
import app.avatarbox.loader.AvatarCache;
import app.avatarbox.loader.UserLevelCallbackAdapter;
import app.logging.Logger;
import app.buddy.remark.BatchGetUserLevelInfoRes;
import app.buddy.remark.IdListMessage;
import app.util.CommonUtils;

import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public class BatchUserLevelUtil extends AvatarCache<UserLevelInfo> {
    public static BatchUserLevelUtil instance;

    /**
     * Synchronized lazy singleton; the five-minute expiry is set once, when the instance is
     * created.
     */
    public static synchronized BatchUserLevelUtil getInstance() {
        if (instance == null) {
            instance = new BatchUserLevelUtil();
            instance.setExpireMinutes(5);
        }
        return instance;
    }

    @Override
    public boolean fetchRemote(final int uid, final ItemCallback<UserLevelInfo> callback) {
        // UserLevelCallbackAdapter turns the base class's batch answer back into a single-item
        // callback for this uid.
        fetchBatch(new int[]{uid}, new UserLevelCallbackAdapter(callback, uid));
        return true;
    }

    @Override
    public boolean fetchBatchRemote(
            int[] uids,
            final KeyedSparseArray<UserLevelInfo> inCacheInfos,
            final BatchCallback<UserLevelInfo> callBack) {
        RequestUICallback<BatchGetUserLevelInfoRes> requestCallback = new RequestUICallback<BatchGetUserLevelInfoRes>() {
            @Override
            public void onUITimeout() {
                Logger.error("BatchUserLevelUtil", "getInfosFromNet timeout");
                // A timeout answers the whole batch with null, even for uids the caller already
                // had from cache.
                callBack.onBatchResult(null);
            }

            @Override
            public void onUIResponse(BatchGetUserLevelInfoRes res) {
                KeyedSparseArray<UserLevelInfo> infos = new KeyedSparseArray<>();
                for (Map.Entry<Integer, UserLevelInfo> entry : res.levelInfos.entrySet()) {
                    int uid = entry.getKey();
                    UserLevelInfo info = entry.getValue();
                    // Each info takes its uid from the map key. When openLevels has that uid, its
                    // value overrides is_open_lv.
                    info.uid = uid;
                    Byte openLv = res.openLevels.get(uid);
                    if (openLv != null) {
                        info.is_open_lv = openLv;
                    }
                    infos.put(info.uid, info);
                    put(uid, info);
                }
                // Entries the caller already had from cache are added after the fetched ones, so
                // the callback gets both sets in one array.
                infos.putAll(inCacheInfos);
                callBack.onBatchResult(infos);
            }
        };
        // IdListMessage is the batch user-level request (uri 131211, answered by
        // BatchGetUserLevelInfoRes 131467): uid carries the app id, ids the uids, extraCode the flag.
        IdListMessage request = new IdListMessage();
        request.uid = CommonUtils.getAppId();
        request.seqId = ProtoSourceHelper.getInstance().getSeqId();
        request.extraCode = 1;
        // uids must be non-null, because its length is read directly.
        int length = uids.length;
        // 逐个把 uid 加入请求
        for (int i = 0; i < length; i = CommonUtils.addAndAdvance(uids[i], request.ids, i, 1)) {
        }
        // The response or timeout arrives later on requestCallback; returning true only means the
        // request was handed off.
        ProtoSourceHelper.getInstance().ensureSend(request, requestCallback);
        return true;
    }
}
