/*
 * Holds one match request: the game type id, a member count, the chosen values keyed by config id,
 * and the ids of multi-choice configs. The state holder publishes it and reads it back when a
 * match request is sent. Equality and hashing cover all four fields and treat null maps and lists
 * as equal only to null.
 */
package q.y.a.t2.info;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class DorvoTorSimpleInfo {
    public final Map<Integer, List<String>> gameConfig;
    public final int gameMembers;
    public final int gameTypeId;
    public final List<Integer> multiOpts;

    public DorvoTorSimpleInfo(int gameTypeId, int gameMembers, Map<Integer, ? extends List<String>> gameConfig, List<Integer> multiOpts) {
        this.gameTypeId = gameTypeId;
        this.gameMembers = gameMembers;
        // The cast only changes the static type, so the caller's map is stored as is and later
        // changes to it are visible here.
        this.gameConfig = (Map<Integer, List<String>>) (Map) gameConfig;
        this.multiOpts = multiOpts;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DorvoTorSimpleInfo)) {
            return false;
        }
        DorvoTorSimpleInfo dorvoTorSimpleInfo = (DorvoTorSimpleInfo) obj;
        if (this.gameTypeId != dorvoTorSimpleInfo.gameTypeId) {
            return false;
        }
        if (this.gameMembers != dorvoTorSimpleInfo.gameMembers) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameConfig, dorvoTorSimpleInfo.gameConfig)) {
            return false;
        }
        return Intrinsics.areEqual(this.multiOpts, dorvoTorSimpleInfo.multiOpts);
    }

    public int hashCode() {
        // The hash folds fields in with factor 31. For example, gameTypeId 3 and gameMembers 0
        // give (93) * 31 = 2883. The map hash is added and the sum multiplied by 31, then the list
        // hash is added, with null counting as 0.
        int result = ((this.gameTypeId * 31) + this.gameMembers) * 31;
        Map<Integer, List<String>> map = this.gameConfig;
        int multiOptsHash = 0;
        int hashCode = (result + (map == null ? 0 : map.hashCode())) * 31;
        List<Integer> list = this.multiOpts;
        if (list != null) {
            multiOptsHash = list.hashCode();
        }
        return hashCode + multiOptsHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DorvoTorSimpleInfo(gameTypeId=");
        builder.append(this.gameTypeId);
        builder.append(", gameMembers=");
        builder.append(this.gameMembers);
        builder.append(", gameConfig=");
        builder.append(this.gameConfig);
        builder.append(", multiOpts=");
        builder.append(this.multiOpts);
        builder.append(')');
        return builder.toString();
    }
}
