/*
 * Holds one poll option: its id, its text and a mutable vote count, with equality and hashing
 * based on all three.
 */
package app.moment.vote;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class VoteItem2 {
    public final int optionId;
    public final String content;
    /**
     * Mutable but part of equals and hashCode, so changing it while the item sits in a hash-based
     * set or map key breaks lookups.
     */
    public int count;

    public VoteItem2(int optionId, String content, int count) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.optionId = optionId;
        this.content = content;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoteItem2)) {
            return false;
        }
        VoteItem2 voteItem2 = (VoteItem2) obj;
        return this.optionId == voteItem2.optionId && Intrinsics.areEqual(this.content, voteItem2.content) && this.count == voteItem2.count;
    }

    @Override
    public int hashCode() {
        // Adds count to a value CommonUtils.hashStrMul derives from content and optionId*31, so
        // items that are equal under equals get equal hashes.
        return CommonUtils.hashStrMul(this.content, this.optionId * 31, 31) + this.count;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("MomentVoteItem(opionId=");
        newBuilderStr.append(this.optionId);
        newBuilderStr.append(", content=");
        newBuilderStr.append(this.content);
        newBuilderStr.append(", count=");
        return CommonUtils.appendIntCharTwo(newBuilderStr, this.count, ')');
    }
}
