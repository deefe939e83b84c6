/*
 * Caches big-customer info per user with a five-minute freshness window. Single misses are fetched
 * by sending a GetUserBigCustomerInfoReq through ProtoSourceHelper. The reply is handled by a
 * BigCustomerInfoCallback that holds this cache, the key and the caller's callback. Batch remote
 * fetching is not offered.
 */
package app.avatarbox.loader;

import app.buddy.remark.BigCustomerInfo;
import app.buddy.remark.GetUserBigCustomerInfoReq;

import solrilin.DeviceUtils;
import app.ipc.client.ProtoSourceHelper;

import com.yy.huanju.commonModel.cache.BigCustomerInfoCallback;

import q.y.a.sparse.KeyedSparseArray;

public class BigClientInfoCache  extends AvatarCache<BigCustomerInfo> {


    public static BigClientInfoCache instance;

    public static synchronized BigClientInfoCache getInstance() {
        if (instance == null) {
            instance = new BigClientInfoCache();
            // Example: 5 minutes becomes an expireMillis of 300000.
            instance.setExpireMinutes(5);
        }

        return instance;
    }


    @Override
    public boolean fetchRemote(final int key, final ItemCallback<BigCustomerInfo> callback) {
        GetUserBigCustomerInfoReq req = new GetUserBigCustomerInfoReq();
        req.uid = DeviceUtils.unsignedIntToLong(key);
        ProtoSourceHelper.getInstance().send(req, new BigCustomerInfoCallback(this, key, callback));
        return true;
    }

    @Override
    public boolean fetchBatchRemote(int[] keys, KeyedSparseArray<BigCustomerInfo> mCache, BatchCallback<BigCustomerInfo> callback) {
        // Because this returns false, fetchBatch calls no callback whenever any key misses.
        return false;
    }

}
