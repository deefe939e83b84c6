/*
 * Holds one page of highlight list rows plus two flags, isEnd and rearrange. equals and hashCode
 * use all three fields, so pages with equal lists and flags compare equal and hash alike.
 */
package highlight.moment.list;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.util.List;

import app.util.CommonUtils;

@Metadata
public final class HighlightMomentListInfo {
    public final List<BaseItemData> dataList;
    public final boolean isEnd;
    public final boolean rearrange;

    /**
     * Default-argument constructor: bit 2 of defaultMask forces isEnd to false and bit 4 forces
     * rearrange to false, whatever was passed. For example, mask 6 yields both false and mask 0
     * keeps both. Unlike the other constructor, it does not null-check dataList.
     */
    public HighlightMomentListInfo(
            List dataList,
            boolean isEnd,
            boolean rearrange,
            int defaultMask) {
        if ((defaultMask & 2) != 0) {
            isEnd = false;
        }

        if ((defaultMask & 4) != 0) {
            rearrange = false;
        }

        this.dataList = dataList;
        this.isEnd = isEnd;
        this.rearrange = rearrange;
    }

    @Override
    public String toString() {
        return CommonUtils.appendBoolChar(CommonUtils.newBuilderStr("HighlightMomentListInfo[dataList:")
                .append(this.dataList)
                .append(", isEnd:")
                .append(this.isEnd)
                .append(", rearrange:"), this.rearrange, ']');
    }

    public HighlightMomentListInfo(List<BaseItemData> dataList, boolean isEnd, boolean rearrange) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
        this.isEnd = isEnd;
        this.rearrange = rearrange;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference is equal at once; otherwise the other object must be a
        // HighlightMomentListInfo with an equal list and matching flags.
        if (this != other) {
            if (other instanceof HighlightMomentListInfo) {
                HighlightMomentListInfo info = (HighlightMomentListInfo) other;
                if (Intrinsics.areEqual(this.dataList,
                        info.dataList) && this.isEnd == info.isEnd && this.rearrange == info.rearrange) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // With list hash h, isEnd true and rearrange false, the result is (h*31+1)*31.
        int result = ((this.dataList.hashCode() * 31) + (this.isEnd ? 1 : 0)) * 31;
        return result + (this.rearrange ? 1 : 0);
    }
}
