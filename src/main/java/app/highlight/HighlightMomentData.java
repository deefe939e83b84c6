/*
 * Holds one page of highlight moments with the server's total and cursor, and compares, hashes and
 * prints by those three values.
 */
package app.highlight;

import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

public final class HighlightMomentData {
    /**
     * The reference is final, but the callbacks write gift and user fields into its entries, so
     * equals and hashCode can change during the load.
     */
    public final List<HighlightMomentInfo> dataList;
    public final int total;
    public final int cursor;

    public HighlightMomentData(int total, int cursor, List<HighlightMomentInfo> dataList) {
        this.total = total;
        this.cursor = cursor;
        this.dataList = dataList;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HighlightMomentData)) {
                return false;
            }
            HighlightMomentData highlightMomentData = (HighlightMomentData) other;
            // Intrinsics.areEqual compares the two lists null-safely before delegating to equals.
            if (this.total == highlightMomentData.total && this.cursor == highlightMomentData.cursor && Intrinsics.areEqual(this.dataList, highlightMomentData.dataList)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: total 2 and cursor 5 give (2*31+5)*31 = 2077, to which the list's hash is
        // added.
        return this.dataList.hashCode() + (((this.total * 31) + this.cursor) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("GetHighlightMomentData(total=");
        builder.append(this.total);
        builder.append(", cursor=");
        builder.append(this.cursor);
        builder.append(", dataList=");
        return CommonUtils.appendAndClose(builder, this.dataList, ')');
    }
}
