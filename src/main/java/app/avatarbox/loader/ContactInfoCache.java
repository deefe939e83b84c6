/*
 * Caches full contact info, fetched through UserInfoPuller's extra-info request with only the
 * fields in extraFields, which the singleton sets to NAME. Single and batch fetches store pulled
 * entries with put and answer asynchronously; ContactCache also puts contacts here after its own
 * pulls.
 */
package app.avatarbox.loader;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields;

import java.util.ArrayList;

import app.callbacks.UserInfoPuller;
import q.y.a.sparse.KeyedSparseArray;

// 联系人信息
public class ContactInfoCache extends AvatarCache<ContactInfoStruct> {

    public static ContactInfoCache sInstance;
    /**
     * Fields requested on every pull; getInstance adds NAME once, when it creates the instance.
     */
    public ArrayList<UserExtraInfoFields> extraFields;

    public ContactInfoCache() {
        extraFields = new ArrayList();
    }

    public static ContactInfoCache getInstance() {
        synchronized (ContactInfoCache.class) {
            if (sInstance == null) {
                sInstance = new ContactInfoCache();
                sInstance.extraFields.add(UserExtraInfoFields.NAME);
            }
        }
        return sInstance;
    }

    /**
     * Returns true once the request is issued. The contact stored and returned is the first key in
     * the response, not necessarily uid; an empty, null or failed response yields onResult(null).
     */
    @Override
    public boolean fetchRemote(
            final int uid, final ItemCallback<ContactInfoStruct> callback) {
        // 取联系人信息
        UserInfoPuller.getInstance().pullUserExtraInfos(
                new int[]{uid},
                extraFields,
                new UserInfoPuller.PullCallback() {

                    @Override
                    public void onSuccess(KeyedSparseArray<ContactInfoStruct> contacts) {
                        ContactInfoStruct contact = null;
                        if (contacts != null && !contacts.isEmpty()) {
                            int key = contacts.keyAt(0);
                            contact = contacts.get(key);
                            // 更新缓存
                            put(key, contact);
                        }

                        if (callback != null) {
                            callback.onResult(contact);
                        }
                    }

                    @Override
                    public void onError(int errCode) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
        return true;
    }

    @Override
    public boolean fetchBatchRemote(
            int[] uids,
            final KeyedSparseArray<ContactInfoStruct> result,
            final BatchCallback<ContactInfoStruct> callback) {
        // An empty uid list issues no request and never calls callback.
        if (uids == null || uids.length <= 0) {
            return true;
        }

        UserInfoPuller.getInstance().pullUserExtraInfos(
                uids,
                extraFields,
                new UserInfoPuller.PullCallback() {

                    @Override
                    public void onSuccess(KeyedSparseArray<ContactInfoStruct> contacts) {
                        // A null response is passed to the callback as null, without the caller's
                        // result.
                        if (contacts != null) {
                            // Copy to cache.
                            for (int i = 0; i < contacts.size(); ++i) {
                                put(contacts.keyAt(i), contacts.valueAt(i));
                            }
                            // Merge |result| into |contacts|.
                            contacts.putAll(result);
                        }
                        callback.onBatchResult(contacts);
                    }

                    @Override
                    public void onError(int errCode) {
                        // On failure the caller's result is returned unchanged.
                        callback.onBatchResult(result);
                    }
                });
        return true;
    }
}
