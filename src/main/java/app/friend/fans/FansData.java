/*
 * Pairs a list of uids with a KeyedSparseArray of contact structs. Equality and hashing use both
 * fields, so two instances match only when both the list and the array are equal.
 */
package app.friend.fans;

import q.y.a.sparse.KeyedSparseArray;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.SimpleContactStruct;

import java.util.List;

@Metadata
public final class FansData {
    public final List<Integer> uid;
    public final KeyedSparseArray<SimpleContactStruct> userInfoList;

    /**
     * Both arguments are rejected when null, so equals, hashCode and toString can use the fields
     * without null checks.
     */
    public FansData(List<Integer> uid, KeyedSparseArray<SimpleContactStruct> userInfoList) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(userInfoList, "userInfoList");
        this.uid = uid;
        this.userInfoList = userInfoList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FansData)) {
            return false;
        }
        FansData fansData = (FansData) obj;
        if (!Intrinsics.areEqual(this.uid, fansData.uid)) {
            return false;
        }
        return Intrinsics.areEqual(this.userInfoList, fansData.userInfoList);
    }

    @Override
    public int hashCode() {
        // Gives 31 × uid.hashCode() plus userInfoList.hashCode(), using the same two fields as
        // equals so that equal objects hash alike.
        return this.userInfoList.hashCode() + (this.uid.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.startBuilder("FansData(uid=");
        // Fields are appended in declaration order and the result is closed with ')'.
        builder.append(this.uid);
        builder.append(", userInfoList=");
        builder.append(this.userInfoList);
        builder.append(')');
        return builder.toString();
    }
}
