/*
 * Takes the result of a user-info pull for one target uid and turns each returned contact into a
 * three-string list keyed by that contact's uid. It then passes the whole map to the listeners the
 * manager supplies for NorleViaListInfoCallback. A failure is only written to the debug log, so
 * listeners receive nothing on error. The manager and the target uid are fixed when the callback
 * is constructed, and the success path only reads them.
 */
package norlevia.callback2;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;
import app.callbacks.UserInfoPuller;

import norlevia.callback.NorleViaListInfoCallback;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaManager;
import com.yy.huanju.contacts.ContactInfoStruct;

import java.util.HashMap;
import java.util.Iterator;

import q.y.a.sparse.KeyedSparseArray;

@Metadata
public final class NorleViaPullCallback implements UserInfoPuller.PullCallback {
    public final NorleViaManager norleViaManager;
    /**
     * The uid the pull was made for. It goes to listeners next to the map and is separate from the
     * map's keys, which come from the returned array.
     */
    public final int uid;

    public NorleViaPullCallback(NorleViaManager norleViaManager, int targetUid) {
        this.norleViaManager = norleViaManager;
        this.uid = targetUid;
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onError(int code) {
        CommonUtils.debugLogStr("getNorleViaInfo :onPullFailed = ", code, "NorleViaManager");
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        // A null array throws here, before any map is built or any listener is reached.
        Intrinsics.checkNotNullParameter(keyedSparseArray, "userInfos");
        // Taken once before the loop. Indexes 0 to size-1 are read through keyAt/valueAt, so the
        // array is walked by position and not by key.
        int size = keyedSparseArray.size();
        HashMap hashMap = new HashMap();
        for (int i = 0; i < size; i++) {
            ContactInfoStruct valueAt = keyedSparseArray.valueAt(i);
            // Null contacts are skipped, so the map can hold fewer entries than the array. An
            // empty array still reaches listeners as an empty map.
            if (valueAt != null) {
                // per uid: name, avatar url, hello id
                hashMap.put(Integer.valueOf(keyedSparseArray.keyAt(i)), CollectionsKt.listOf(new String[]{valueAt.name, valueAt.headIconUrl, valueAt.helloid}));
            }
        }
        NorleViaManager norleViaManager = this.norleViaManager;
        // The manager's notifyer call returns what to iterate, given its listener collection and
        // the callback interface type. Every listener it yields gets the same uid and the same map
        // instance.
        Iterable iterable = norleViaManager.notifyer(norleViaManager.listeners, NorleViaListInfoCallback.class);
        int i2 = this.uid;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ((NorleViaListInfoCallback) it.next()).onGetNorleViaListInfoSuccess(i2, hashMap);
        }
    }
}
