/*
 * Caches and forwards the reply to one user-level request. On timeout, it passes null to the
 * optional callback and leaves the cache untouched.
 */
package com.yy.huanju.commonModel.cache;

import app.avatarbox.loader.AvatarCache.ItemCallback;
import app.avatarbox.loader.UserLevelCache;
import app.buddy.remark.GetUserLevelInfoRes;

import sg.bigo.svcapi.RequestUICallback;

public class UserLevelPullCallback extends RequestUICallback<GetUserLevelInfoRes> {
    public final UserLevelCache cache;
    public final int uid;
    public final ItemCallback callBack;

    public UserLevelPullCallback(UserLevelCache userLevelCache, int uid, ItemCallback callBack) {
        this.cache = userLevelCache;
        this.uid = uid;
        this.callBack = callBack;
    }

    @Override
    public void onUITimeout() {
        if (callBack != null) {
            callBack.onResult(null);
        }
    }

    @Override
    public void onUIResponse(GetUserLevelInfoRes res) {
        // The response is cached as received, with no result-code check.
        cache.put(uid, res);
        if (callBack != null) {
            callBack.onResult(res);
        }
    }
}
