/*
 * Immutable value holding a UserBubbleInfomation list with offset, cTime and resCode, whose
 * toString, equals and hashCode all use those four fields. The constructor keeps the caller's list
 * object, cast to the narrower element type, rather than copying it.
 */
package syvinex.bubble.response;

import com.yy.huanju.syvinex.bubble.protocol.UserBubbleInfomation;

import java.util.List;
import java.util.Objects;

public final class UserBubbleListRes {
    public final long cTime;
    public final List<UserBubbleInfomation> bubbleList;
    public final long offset;
    public final int resCode;

    public UserBubbleListRes(List<? extends UserBubbleInfomation> bubbleList, long offset, long cTime, int resCode) {
        this.bubbleList = (List<UserBubbleInfomation>) bubbleList;
        this.offset = offset;
        this.cTime = cTime;
        this.resCode = resCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserBubbleListRes(bubbleList=");
        sb.append(this.bubbleList);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", cTime=");
        sb.append(this.cTime);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        // The list is compared with Objects.equals and the rest with ==, the same fields hashCode
        // uses, so equal objects always produce equal hashes.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserBubbleListRes)) {
            return false;
        }
        UserBubbleListRes userBubbleListRes = (UserBubbleListRes) other;
        if (!Objects.equals(this.bubbleList, userBubbleListRes.bubbleList)) {
            return false;
        }
        if (this.offset != userBubbleListRes.offset) {
            return false;
        }
        if (this.cTime != userBubbleListRes.cTime) {
            return false;
        }
        return this.resCode == userBubbleListRes.resCode;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. An empty list (hash 1) with offset 0, cTime 0 and
        // resCode 0 gives ((1*31 + 0)*31 + 0)*31 + 0 = 29791.
        return (((((this.bubbleList.hashCode() * 31) + Long.hashCode(this.offset)) * 31) + Long.hashCode(this.cTime)) * 31) + this.resCode;
    }
}
