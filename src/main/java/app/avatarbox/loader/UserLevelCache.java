/*
 * Caches user level info per uid in a singleton created with a 20-minute expiry. A miss sends one
 * IntPayloadReq per uid through ProtoSourceHelper with a fresh sequence id, and
 * UserLevelPullCallback handles the reply. fetchBatchRemote returns false and sends nothing.
 */
package app.avatarbox.loader;

import com.yy.huanju.commonModel.cache.UserLevelPullCallback;

import app.buddy.remark.GetUserLevelInfoRes;
import app.buddy.remark.IntPayloadReq;
import app.ipc.client.ProtoSourceHelper;
import q.y.a.sparse.KeyedSparseArray;

// 用户等级
public class UserLevelCache extends AvatarCache<GetUserLevelInfoRes> {

    public static UserLevelCache sInstance;

    /**
     * Synchronized on the class, so concurrent first calls create and configure one instance.
     */
    public static synchronized UserLevelCache getInstance() {
        if (sInstance == null) {
            sInstance = new UserLevelCache();
            sInstance.setExpireMinutes(20);
        }
        return sInstance;
    }

    @Override
    public boolean fetchRemote(final int uid, final ItemCallback<GetUserLevelInfoRes> callback) {
        IntPayloadReq req = new IntPayloadReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        // appId 18 and resCode 1 are fixed request values; UserLevelPullCallback receives the response
        // together with the uid and the callback.
        req.appId = 18;
        req.uid = uid;
        req.resCode = 1;
        ProtoSourceHelper.getInstance().send(req, new UserLevelPullCallback(this, uid, callback));
        return true;
    }

    @Override
    public boolean fetchBatchRemote(int[] uids, KeyedSparseArray<GetUserLevelInfoRes> result,
                                    BatchCallback<GetUserLevelInfoRes> callback) {
        return false;
    }
}
