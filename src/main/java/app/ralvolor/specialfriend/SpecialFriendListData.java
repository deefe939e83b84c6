/*
 * Holds the data for a special-friend list: cp, the special friends list, a sparse array of
 * contacts, a flag, a relation result and a seat count. Equality, hashing and the string form use
 * all six fields, so two instances with equal contents compare equal. The seven-argument
 * constructor reads a bitmask that marks an omitted seat count. The five-argument one sets that
 * mask, so seats becomes 3.
 */
package app.ralvolor.specialfriend;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import norlevia.proto.SpecialFriendsBaseInfo;
import q.y.a.sparse.KeyedSparseArray;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.ralvolor.RalvolorUtils;

import java.util.List;

@Metadata
public final class SpecialFriendListData {
    /**
     * seats, cp, isSpecialFriend and ralvoLorRelationBean are mutable, so changing one after the
     * object is used as a map key or set element changes its hashCode.
     */
    public int seats;

    public SpecialFriendsBaseInfo cp;
    /**
     * The list and the sparse array keep the caller's references, so later changes the caller
     * makes to them show through here and in equals.
     */
    public final List<SpecialFriendsBaseInfo> specialFriendList;
    public final KeyedSparseArray<SimpleContactStruct> userInfoList;
    public boolean isSpecialFriend;
    public RalvolorUtils.RelationResult ralvoLorRelationBean;

    public SpecialFriendListData(SpecialFriendsBaseInfo cp, List specialFriendList, KeyedSparseArray userInfoList, boolean isSpecialFriend, RalvolorUtils.RelationResult ralvoLorRelationBean, int seats, int mask)
    {
        // Bit 0x20 of mask means seats was not given; it then defaults to 3.
        if ((mask & 0x20) != 0) {
            // Only bit 0x20 is tested. For example, mask 0x21 also resets seats to 3, while mask 0
            // keeps the passed value.
            seats = 3;
        }
        // All four checks run before any field is assigned, so a null cp, list, array or relation
        // result throws before the object is built.
        Intrinsics.checkNotNullParameter(cp, "cp");
        Intrinsics.checkNotNullParameter(specialFriendList, "specialFriendList");
        Intrinsics.checkNotNullParameter(userInfoList, "userInfoList");
        Intrinsics.checkNotNullParameter(ralvoLorRelationBean, "ralvoLorRelationBean");
        this.cp = cp;
        this.specialFriendList = specialFriendList;
        this.userInfoList = userInfoList;
        this.isSpecialFriend = isSpecialFriend;
        this.ralvoLorRelationBean = ralvoLorRelationBean;
        this.seats = seats;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Fields are compared one by one and the first difference returns false.
        // Intrinsics.areEqual accepts nulls, so two fields set to null later still count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialFriendListData)) {
            return false;
        }
        SpecialFriendListData specialfriendlistdata = (SpecialFriendListData)obj;
        if (!Intrinsics.areEqual(cp, specialfriendlistdata.cp)) {
            return false;
        }
        if (!Intrinsics.areEqual(specialFriendList, specialfriendlistdata.specialFriendList)) {
            return false;
        }
        if (!Intrinsics.areEqual(userInfoList, specialfriendlistdata.userInfoList)) {
            return false;
        }
        if (isSpecialFriend != specialfriendlistdata.isSpecialFriend) {
            return false;
        }
        if (!Intrinsics.areEqual(ralvoLorRelationBean, specialfriendlistdata.ralvoLorRelationBean)) {
            return false;
        }
        return seats == specialfriendlistdata.seats;
    }

    @Override
    public int hashCode()
    {
        // hashCode is called directly on cp, the list, the array and the relation result, so any
        // of them set to null after construction makes this throw.
        int i = cp.hashCode();
        int j = specialFriendList.hashCode();
        int k = userInfoList.hashCode();
        boolean flag = isSpecialFriend;
        int l = flag ? 1 : 0;
        if (flag)
        {
            l = 1;
        }
        int i1 = ralvoLorRelationBean.hashCode();
        // Uses the usual factor 31 with seats added last. For example, hashes cp=1, list=2,
        // array=3, flag true (1), relation=5 and seats 3 give ((((2+31)*31+3)*31+1)*31+5)*31+3 =
        // 30566685.
        return seats + ((((j + i * 31) * 31 + k) * 31 + l) * 31 + i1) * 31;
    }

    @Override
    public String toString()
    {
        // Lists the six fields in the order equals compares them, ending with seats and a closing
        // parenthesis.
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("SpecialFriendListData(cp=");
        stringbuilder.append(cp);
        stringbuilder.append(", specialFriendList=");
        stringbuilder.append(specialFriendList);
        stringbuilder.append(", userInfoList=");
        stringbuilder.append(userInfoList);
        stringbuilder.append(", isSpecialFriend=");
        stringbuilder.append(isSpecialFriend);
        stringbuilder.append(", ralvoLorRelationBean=");
        stringbuilder.append(ralvoLorRelationBean);
        stringbuilder.append(", seats=");
        stringbuilder.append(seats);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }


    /** The form Kotlin callers write, with seats left at its default of 3. */
    public SpecialFriendListData(SpecialFriendsBaseInfo cp, List specialFriendList, KeyedSparseArray userInfoList, boolean isSpecialFriend, RalvolorUtils.RelationResult ralvoLorRelationBean) {
        // Mask 0x20 makes the seven-argument constructor set seats to 3 whatever value is passed
        // here. A different seat count needs the seven-argument form with that bit clear.
        this(cp, specialFriendList, userInfoList, isSpecialFriend, ralvoLorRelationBean, 0, 0x20);
    }
}
