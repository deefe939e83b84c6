/*
 * Immutable value bundling a styled room message with three keyed maps: content arguments,
 * highlight index pairs and highlight text. Equality, hashing and the text form each cover all
 * four fields.
 */
package app.media.transfer;

import android.text.SpannableStringBuilder;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

public final class RoomExtraMsgInfo {
    public final SpannableStringBuilder message;
    public final Map<String, MsgContentArgs> msgContentArgsMap;
    public final Map<String, Pair<Integer, Integer>> highlightIndexMap;
    public final Map<String, String> highlightMsgMap;

    public RoomExtraMsgInfo(SpannableStringBuilder message, Map<String, MsgContentArgs> msgContentArgsMap, Map<String, Pair<Integer, Integer>> highlightIndexMap, Map<String, String> highlightMsgMap) {
        this.message = message;
        this.msgContentArgsMap = msgContentArgsMap;
        this.highlightIndexMap = highlightIndexMap;
        this.highlightMsgMap = highlightMsgMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomExtraMsgInfo)) {
            return false;
        }
        RoomExtraMsgInfo roomExtraMsgInfo = (RoomExtraMsgInfo) obj;
        // Each field is compared with areEqual, which tolerates nulls, in declared order.
        return Intrinsics.areEqual(this.message, roomExtraMsgInfo.message) && Intrinsics.areEqual(this.msgContentArgsMap, roomExtraMsgInfo.msgContentArgsMap) && Intrinsics.areEqual(this.highlightIndexMap, roomExtraMsgInfo.highlightIndexMap) && Intrinsics.areEqual(this.highlightMsgMap, roomExtraMsgInfo.highlightMsgMap);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so all four fields must be
        // non-null; with hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return this.highlightMsgMap.hashCode() + ((this.highlightIndexMap.hashCode() + ((this.msgContentArgsMap.hashCode() + (this.message.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("RoomExtraMsgInfo(message=");
        newBuilderStr.append((Object) this.message);
        newBuilderStr.append(", msgContentArgsMap=");
        newBuilderStr.append(this.msgContentArgsMap);
        newBuilderStr.append(", highlightIndexMap=");
        newBuilderStr.append(this.highlightIndexMap);
        newBuilderStr.append(", highlightMsgMap=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.highlightMsgMap, ')');
    }
}
