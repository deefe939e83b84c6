/*
 * Immutable value object describing one friend request: the peer's uid and name, a left message, a
 * bosom level, two flags and a source type. The constructor requires a non-null name and message,
 * and the static create factory fills in the source type. equals and hashCode both use all seven
 * fields, so equal objects share a hash code, and toString prints each field in declaration order.
 */
package app.contact.storage;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtils;

@Metadata
public final class FriendRequestParams {
    public static final Companion Companion = new Companion(null);
    public final int bosomLevel;
    public final boolean isBosomReq;
    public final boolean isSelfSend;
    public final String leftMsg;
    public final String peerName;
    public final int peerUid;
    public final int sourceType;

    /**
     * Intrinsics.checkNotNullParameter throws as soon as peerName or leftMsg is null, so both
     * string fields are never null after construction.
     */
    public FriendRequestParams(int peerUid, String peerName, String leftMsg, int bosomLevel, boolean isBosomReq, boolean isSelfSend, int sourceType) {
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        Intrinsics.checkNotNullParameter(leftMsg, "leftMsg");
        this.peerUid = peerUid;
        this.peerName = peerName;
        this.leftMsg = leftMsg;
        this.bosomLevel = bosomLevel;
        this.isBosomReq = isBosomReq;
        this.isSelfSend = isSelfSend;
        this.sourceType = sourceType;
    }

    /**
     * Builds a request with sourceType fixed at 12, so callers of this factory cannot choose the
     * source type; all other arguments pass through unchanged.
     */
    public static final FriendRequestParams create(int peerUid, String peerName, String leftMsg, int bosomLevel, boolean isBosomReq, boolean isSelfSend) {
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        Intrinsics.checkNotNullParameter(leftMsg, "leftMsg");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        Intrinsics.checkNotNullParameter(leftMsg, "leftMsg");
        return new FriendRequestParams(peerUid, peerName, leftMsg, bosomLevel, isBosomReq, isSelfSend, 12);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRequestParams)) {
            return false;
        }
        FriendRequestParams friendRequestParams = (FriendRequestParams) obj;
        // Strings are compared with Intrinsics.areEqual, which also treats two null values as
        // equal; a difference in any one field makes the objects unequal.
        if (this.peerUid != friendRequestParams.peerUid || !Intrinsics.areEqual(this.peerName, friendRequestParams.peerName) || !Intrinsics.areEqual(this.leftMsg, friendRequestParams.leftMsg) || this.bosomLevel != friendRequestParams.bosomLevel || this.isBosomReq != friendRequestParams.isBosomReq || this.isSelfSend != friendRequestParams.isSelfSend || this.sourceType != friendRequestParams.sourceType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from peerUid*31, folds in peerName and then leftMsg through
        // CommonUtils.hashStrMul with multiplier 31, and then the remaining fields. If the string
        // step yields X, with bosomLevel 2, isBosomReq true, isSelfSend false and sourceType 12,
        // the result is (((X+2)*31+1)*31+0)*31+12. Overflow wraps as ordinary int arithmetic.
        int iHashStrMul = (((((CommonUtils.hashStrMul(this.leftMsg, CommonUtils.hashStrMul(this.peerName, this.peerUid * 31, 31), 31) + this.bosomLevel) * 31) + (this.isBosomReq ? 1 : 0)) * 31) + (this.isSelfSend ? 1 : 0)) * 31;
        return iHashStrMul + this.sourceType;
    }

    @Override
    public String toString() {
        StringBuilder sbT0 = CommonUtils.newBuilderStr("FriendRequestParam(peerUid=");
        sbT0.append(this.peerUid);
        sbT0.append(", peerName=");
        sbT0.append(this.peerName);
        sbT0.append(", leftMsg=");
        sbT0.append(this.leftMsg);
        sbT0.append(", bosomLevel=");
        sbT0.append(this.bosomLevel);
        sbT0.append(", isBosomReq=");
        sbT0.append(this.isBosomReq);
        sbT0.append(", isSelfSend=");
        sbT0.append(this.isSelfSend);
        sbT0.append(", sourceType=");
        // Appends the source type and the closing parenthesis in one call, giving text such as
        // "...sourceType=12)".
        return CommonUtils.appendIntCharTwo(sbT0, this.sourceType, ')');
    }

    @Metadata
    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
