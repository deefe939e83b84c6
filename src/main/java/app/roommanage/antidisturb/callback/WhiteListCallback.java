/*
 * A suspend-style query of a uid's whitelist status as an Integer, plus removal of a uid.
 */
package app.roommanage.antidisturb.callback;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface WhiteListCallback {

    /**
     * 是不是白名单用户
     */
    Object isInWhiteList(int targetUid, Continuation<? super Integer> cStatus);

    void removeUid(int targetUid);

}
