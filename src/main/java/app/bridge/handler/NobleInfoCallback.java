/*
 * Builds the noble info reply for a list of user ids from a batch cache lookup. For each requested
 * uid found in the result, it puts a map of string fields keyed by that int uid. Uids with no
 * entry are left out rather than sent as nulls. A LinkedHashMap keeps the reply in the order of
 * the request list.
 */
package app.bridge.handler;

import bridge.module.MethodResult;

import com.yy.huanju.noble.impl.UserNobleEntity;

import q.y.a.sparse.KeyedSparseArray;
import app.avatarbox.loader.AvatarCache;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NobleInfoCallback implements AvatarCache.BatchCallback<UserNobleEntity> {
    public final List $uidList;
    public final MethodResult $result;

    public NobleInfoCallback(List uidList, MethodResult methodResult) {
        this.$uidList = uidList;
        this.$result = methodResult;
    }

    /**
     * For example, with uids [7, 9] and only 7 in the batch, the reply is {7: {...}}; with no
     * matches it is an empty map.
     */
    @Override
    public final void onBatchResult(KeyedSparseArray<UserNobleEntity> list) {
        List $uidList = this.$uidList;
        MethodResult $result = this.$result;
        Intrinsics.checkNotNullParameter($uidList, "$uidList");
        Intrinsics.checkNotNullParameter($result, "$result");
        Map nobleMap = new LinkedHashMap<>();
        // Each element must be a Number; its int value is the lookup key, so a repeated uid simply
        // rewrites the same entry.
        for (Number number : (List<Number>) $uidList) {
            int k = number.intValue();
            if (!(list.get(k) == null)) {
                Map nobleValue = new LinkedHashMap<>();
                nobleValue.put("uid", String.valueOf(((UserNobleEntity) list.get(k)).uid));
                nobleValue.put("medalId", String.valueOf(((UserNobleEntity) list.get(k)).medalId));
                // iconUrl and kingName must be non-null here, as toString is called on them.
                nobleValue.put("iconUrl", ((UserNobleEntity) list.get(k)).iconUrl.toString());
                nobleValue.put("nobleLevel", String.valueOf(((UserNobleEntity) list.get(k)).nobleLevel));
                nobleValue.put("kingName", ((UserNobleEntity) list.get(k)).kingName.toString());
                // The key is a boxed Integer, not the string form used for the "uid" field inside.
                nobleMap.put(k, nobleValue);
            }
        }
        $result.sendSuccess(nobleMap);
    }
}
