/*
 * Caches head icon URLs per user. Batch misses are resolved first from ContactCache, then by
 * pulling the avatar extra-info field through UserInfoPuller. Every URL found is written both to
 * the shared result map and to this cache. Single-key remote fetches are not supported, and the
 * lazily created singleton requests AVATAR as its only field.
 */
package app.avatarbox.loader;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields;

import java.util.ArrayList;

import app.callbacks.UserInfoPuller;
import app.util.CommonUtils;

import q.y.a.sparse.KeyedSparseArray;

public class UserHeadIconCache extends AvatarCache<String> {

    public static UserHeadIconCache instance;
    /**
     * Field list sent with every pull; it is filled once, when the singleton is created.
     */
    public ArrayList<UserExtraInfoFields> extraFields = new ArrayList();


    public static UserHeadIconCache getInstance() {
        synchronized (UserHeadIconCache.class) {
            if (instance == null) {
                instance = new UserHeadIconCache();
                instance.extraFields.add(UserExtraInfoFields.AVATAR);
            }
        }
        return instance;
    }

    @Override
    public boolean fetchRemote(int key, ItemCallback<String> callback) {
        // With false returned, loadCached calls no callback for a stale or missing key.
        return false;
    }

    @Override
    public boolean fetchBatchRemote(int[] keys, final KeyedSparseArray<String> result, final BatchCallback<String> callback) {
        // Null or empty keys report nothing to the callback and still return true.
        if (keys == null || keys.length <= 0) {
            return true;
        } else {
            ArrayList missingKeys = new ArrayList();
            int count = keys.length;

            for(int index = 0; index < count; ++index) {
                int key = keys[index];
                androidx.core.util.Pair value = ContactCache.getInstance().getCacheEntry(key,1);
                // Only ContactCache pairs whose Boolean second value is false are used; null pairs
                // and true flags send the key on to the pull.
                if (value != null && !((Boolean)value.second).booleanValue()) {
                    String headIconUrl = ((SimpleContactStruct) value.first).headiconUrl;
                    result.put(key, headIconUrl);
                    this.put(key, headIconUrl);
                } else {
                    missingKeys.add(key);
                }
            }

            count = missingKeys.size();
            // When ContactCache covered every key, the callback fires synchronously and no pull is
            // made.
            if (count == 0) {
                callback.onBatchResult(result);
                return true;
            } else {
                int[] pullKeys = new int[count];

                for(int index = 0; index < count; ++index) {
                    pullKeys[index] = (Integer)missingKeys.get(index);
                }

                UserInfoPuller.getInstance().pullUserExtraInfos(pullKeys, this.extraFields, new UserInfoPuller.PullCallback() {
                    @Override
                    public void onSuccess(KeyedSparseArray<ContactInfoStruct> infos) {
                        // A null answer still delivers the result built so far; keys not returned
                        // are simply absent from it.
                        if (infos != null) {
                            for(int position = 0; position < infos.size(); ++position) {
                                int uid = infos.keyAt(position);
                                ContactInfoStruct info = (ContactInfoStruct)infos.valueAt(position);
                                String headIconUrl = info.headIconUrl;
                                UserHeadIconCache.this.put(uid, headIconUrl);
                                result.put(uid, headIconUrl);
                            }
                        }

                        callback.onBatchResult(result);
                    }

                    @Override
                    public void onError(int code) {
                        CommonUtils.logInfoStr("onPullFailed: ", code, "UserHeadIconUtil");
                        // A pull error is logged, and the result already built from ContactCache
                        // is still delivered instead of a null map.
                        callback.onBatchResult(result);
                    }
                });
                return true;
            }
        }
    }


}
