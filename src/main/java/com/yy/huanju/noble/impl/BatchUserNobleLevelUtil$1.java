/*
 * Receives the reply to a one-user noble info request. On result code 200 with a map, the entry
 * for the captured uid goes through buildEntity, which caches it unless the cached copy is newer.
 * The item callback, if any, gets that entity; on any other reply or on timeout it gets null.
 */
package com.yy.huanju.noble.impl;

import com.yy.sdk.protocol.chests.noble.UserNobleInfo;

import q.y.a.noblepcs.BatchGetUserNobleInfoRes;
import app.avatarbox.loader.AvatarCache;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

public class BatchUserNobleLevelUtil$1 extends RequestUICallback<BatchGetUserNobleInfoRes> {
    public final BatchUserNobleLevelUtil this$0;
    public final int val$uid;
    public final AvatarCache.ItemCallback val$callBack;

    /**
     * Util, uid and callback are captured at request time; with a null callback the reply only
     * refreshes the cache.
     */
    public BatchUserNobleLevelUtil$1(BatchUserNobleLevelUtil util, int i, AvatarCache.ItemCallback itemCallback) {
        this.this$0 = util;
        this.val$uid = i;
        this.val$callBack = itemCallback;
    }

    @Override
    public void onUITimeout() {
        Logger.error("BatchUserNobleLevelUtil", "getInfoFromNet timeout");
        if (this.val$callBack != null) {
            this.val$callBack.onResult(null);
        }
    }

    @Override
    public void onUIResponse(BatchGetUserNobleInfoRes res) {
        UserNobleEntity userNobleInfo = null;
        if (res != null && res.uid2NobleInfo != null && res.resCode == 200) {
            userNobleInfo = this.this$0.buildEntity(this.val$uid, (UserNobleInfo) res.uid2NobleInfo.get(this.val$uid));
        }
        if (this.val$callBack != null) {
            this.val$callBack.onResult(userNobleInfo);
        }
    }
}
