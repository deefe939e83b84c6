/*
 * Handles the reply to one user's big-customer info request. A rescode of 200 stores the info in
 * the cache and passes it to the optional item callback. Any other code, or a timeout, passes null
 * instead and logs an error.
 */
package com.yy.huanju.commonModel.cache;

import android.text.TextUtils;

import app.avatarbox.loader.AvatarCache.ItemCallback;
import app.avatarbox.loader.BigClientInfoCache;
import app.logging.Logger;
import app.buddy.remark.BigCustomerInfo;
import app.buddy.remark.GetUserBigCustomerInfoRes;
import solrilin.DeviceUtils;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestUICallback;

public class BigCustomerInfoCallback extends RequestUICallback<GetUserBigCustomerInfoRes> {
    public final BigClientInfoCache cache;
    public final int uid;
    /**
     * May be null; every use checks it first.
     */
    public final ItemCallback callBack;

    public BigCustomerInfoCallback(BigClientInfoCache bigClientInfoCache, int uid, ItemCallback callBack) {
        this.cache = bigClientInfoCache;
        this.uid = uid;
        this.callBack = callBack;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(GetUserBigCustomerInfoRes res) {
        if (res.rescode == 200) {
            BigCustomerInfo mBigCustomerInfo = res.info;
            cache.put(uid, mBigCustomerInfo);
            ItemCallback itemCallback = callBack;
            if (itemCallback != null) {
                itemCallback.onResult(mBigCustomerInfo);
            }
            // Only a non-empty level is logged. The uid is printed as unsigned, so values above
            // Integer.MAX_VALUE do not appear negative.
            String level = mBigCustomerInfo.level;
            if (level != null && !TextUtils.isEmpty(level)) {
                StringBuilder sb = CommonUtils.newBuilderStr("uid: ");
                sb.append(DeviceUtils.unsignedIntToLong(uid));
                sb.append(", level: ");
                sb.append(level);
                Logger.info("BigClientInfoUtil", sb.toString());
            }
            return;
        }
        // A failed code stores nothing in the cache.
        ItemCallback itemCallback2 = callBack;
        if (itemCallback2 != null) {
            itemCallback2.onResult(null);
        }
        CommonUtils.appendAndLog(CommonUtils.newBuilderStr("fetchBigClientInfo, error: "), res.rescode, "BigClientInfoUtil");
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        ItemCallback itemCallback = callBack;
        if (itemCallback != null) {
            itemCallback.onResult(null);
        }
        Logger.error("BigClientInfoUtil", "fetchBigClientInfo, timeout");
    }
}
