/*
 * Caches each user's noble entity by uid on top of AvatarCache, with the constructor calling
 * setExpireMinutes(15), and fills it through noble info requests sent by RequestManager. Each
 * reply is turned into entities by buildEntity, which also stores them and keeps whichever copy
 * has the later updateTime. getUserNobleEntity and getNobleLevel read the cache synchronously. The
 * first of them also starts a background refresh when the entry is stale.
 */
package com.yy.huanju.noble.impl;

import androidx.annotation.NonNull;

import com.yy.sdk.protocol.chests.noble.UserNobleInfo;

import java.util.Map;

import q.y.a.sparse.KeyedSparseArray;
import q.y.a.noblepcs.BatchGetUserNobleInfoRes;
import app.download2.RequestManager;
import app.avatarbox.loader.AvatarCache;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

public class BatchUserNobleLevelUtil extends AvatarCache<UserNobleEntity> {
    /**
     * Created lazily with double-checked locking; volatile makes the constructed instance visible
     * to other threads.
     */
    public static volatile BatchUserNobleLevelUtil instance = null;

    public static BatchUserNobleLevelUtil getInstance() {
        if (instance == null) {
            synchronized (BatchUserNobleLevelUtil.class) {
                if (instance == null) {
                    instance = new BatchUserNobleLevelUtil();
                }
            }
        }
        return instance;
    }

    public BatchUserNobleLevelUtil() {
        setExpireMinutes(15);
    }

    @Override
    public boolean fetchRemote(int uid, ItemCallback<UserNobleEntity> callBack) {
        RequestManager.getInstance().requestByIds(new int[]{uid}, new BatchUserNobleLevelUtil$1(this, uid, callBack));
        return false;
    }

    @Override
    public boolean fetchBatchRemote(final int[] ids, final KeyedSparseArray<UserNobleEntity> inCacheInfos, final BatchCallback<UserNobleEntity> callBack) {
        RequestManager.getInstance().requestByIds(ids, new RequestUICallback<BatchGetUserNobleInfoRes>() {
            @Override
            public void onUITimeout() {
                Logger.error("BatchUserNobleLevelUtil", "getInfosFromNet timeout");
                if (callBack != null) {
                    callBack.onBatchResult(null);
                }
            }

            @Override
            public void onUIResponse(BatchGetUserNobleInfoRes res) {
                KeyedSparseArray<UserNobleEntity> fetched = null;
                if (res != null && res.uid2NobleInfo != null && res.resCode == 200) {
                    fetched = new KeyedSparseArray<>();
                    for (Map.Entry<Integer, UserNobleInfo> entry : res.uid2NobleInfo.entrySet()) {
                        int uid = entry.getKey();
                        fetched.put(uid, buildEntity(uid, entry.getValue()));
                    }
                    inCacheInfos.putAll(fetched);
                }
                if (callBack != null) {
                    callBack.onBatchResult(fetched);
                }
            }
        });
        return true;
    }

    @Override
    public boolean failBatch(int[] ids, final BatchCallback<UserNobleEntity> callBack) {
        if (callBack == null) {
            return false;
        }
        RequestManager.getInstance().requestByIds(ids, new RequestUICallback<BatchGetUserNobleInfoRes>() {
            @Override
            public void onUITimeout() {
                Logger.error("BatchUserNobleLevelUtil", "getInfosOnlyFromNet timeout");
                if (callBack != null) {
                    callBack.onBatchResult(null);
                }
            }

            @Override
            public void onUIResponse(BatchGetUserNobleInfoRes res) {
                KeyedSparseArray<UserNobleEntity> fetched = null;
                if (res != null && res.uid2NobleInfo != null && res.resCode == 200) {
                    fetched = new KeyedSparseArray<>();
                    for (Map.Entry<Integer, UserNobleInfo> entry : res.uid2NobleInfo.entrySet()) {
                        int uid = entry.getKey();
                        fetched.put(uid, buildEntity(uid, entry.getValue()));
                    }
                }
                if (callBack != null) {
                    callBack.onBatchResult(fetched);
                }
            }
        });
        return true;
    }

    public UserNobleEntity getUserNobleEntity(int uid) {
        UserNobleEntity entity = (UserNobleEntity) this.cache.get(uid);
        Long lastUpdateTime = (Long) this.lastUpdateTimes.get(uid);
        // Fresh means updated within expireMillis, and an entry never updated counts as stale. The
        // cached entity, possibly null or stale, is returned at once, and the refresh only helps
        // later calls.
        boolean isOk = lastUpdateTime != null && System.currentTimeMillis() - lastUpdateTime <= this.expireMillis;
        if (!isOk) {
            RequestManager.getInstance().requestByIds(new int[]{uid}, new BatchUserNobleLevelUtil$1(this, uid, null));
        }
        return entity;
    }

    /**
     * Reads the cache only, with no request and no expiry check; 0 when the uid is not cached.
     */
    public int getNobleLevel(int uid) {
        UserNobleEntity entity = (UserNobleEntity) this.cache.get(uid);
        return entity == null ? 0 : entity.nobleLevel;
    }

    public UserNobleEntity buildEntity(int uid, @NonNull UserNobleInfo userNobleInfo) {
        UserNobleEntity nobleEntity = new UserNobleEntity(userNobleInfo);
        UserNobleEntity last = (UserNobleEntity) this.cache.get(uid);
        // A late reply cannot overwrite newer data: updateTime 100 against a cached 120 returns
        // the cached entity, while equal times replace it.
        if (last != null && nobleEntity.updateTime < last.updateTime) {
            return last;
        }
        put(uid, nobleEntity);
        return nobleEntity;
    }
}
