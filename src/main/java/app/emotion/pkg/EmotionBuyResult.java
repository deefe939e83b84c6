/*
 * Immutable value pairing a result code with a package id, both nullable Integer fields. Equality,
 * hash code and text form are all computed from these two fields only, so two instances holding
 * equal values are interchangeable as map keys.
 */
package app.emotion.pkg;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class EmotionBuyResult {
    public final Integer resCode;
    public final Integer packageId;

    public EmotionBuyResult(Integer resCode, Integer packageId) {
        this.resCode = resCode;
        this.packageId = packageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmotionBuyResult)) return false;
        EmotionBuyResult that = (EmotionBuyResult) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so comparing
        // null fields never throws.
        if (!Intrinsics.areEqual(this.resCode, that.resCode)) return false;
        if (!Intrinsics.areEqual(this.packageId, that.packageId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so resCode 2 and packageId 5 give 2*31+5 = 67, and an instance
        // with both fields null hashes to 0.
        return 0
                + (this.resCode == null ? 0 : this.resCode.hashCode()) * 31
                + (this.packageId == null ? 0 : this.packageId.hashCode());
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("EmotionBuyResult(resCode=")
                .append(this.resCode)
                .append(", packageId=")
                .append(this.packageId)
                .append(')')
                .toString();
    }
}
