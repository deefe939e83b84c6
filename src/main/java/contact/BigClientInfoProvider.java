/*
 * Declares two ways to get BigCustomerInfo for a uid: a callback-based fetch and a suspend-style
 * get that takes a Continuation.
 */
package contact;

import app.avatarbox.loader.AvatarCache;
import app.buddy.remark.BigCustomerInfo;

import kotlin.coroutines.Continuation;

public interface BigClientInfoProvider {
    void fetchBigClientInfo(int uid, AvatarCache.ItemCallback<BigCustomerInfo> callBack);

    Object getBigClientInfo(int uid, Continuation<? super BigCustomerInfo> continuation);
}
