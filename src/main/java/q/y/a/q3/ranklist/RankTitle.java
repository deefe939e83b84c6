/*
 * Immutable value pairing a rank type with the title strings shown for it; the no-arg form means
 * TYPE_TOTAL with an empty list. equals and hashCode cover both fields, the type by == and the
 * list by element equality.
 */
package q.y.a.q3.ranklist;

import app.util.CommonUtils;
import com.yy.huanju.mainpage.ranklist.RankType;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class RankTitle {
    public final RankType rankType;
    public final List<String> rankTitleList;

    public RankTitle() {
        this(RankType.TYPE_TOTAL, EmptyList.INSTANCE);
    }

    public RankTitle(RankType rankType, List<String> rankTitleList) {
        this.rankType = rankType;
        this.rankTitleList = rankTitleList;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("RankTitle(rankType=");
        sb.append(this.rankType);
        sb.append(", rankTitleList=");
        sb.append(this.rankTitleList);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Requires both fields non-null; the list's own hashCode makes equal lists hash alike.
        return (this.rankType.hashCode() * 31) + this.rankTitleList.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RankTitle)) {
                return false;
            }
            RankTitle rankTitle = (RankTitle) obj;
            // Objects.equals lets two null lists match.
            return this.rankType == rankTitle.rankType && Objects.equals(this.rankTitleList, rankTitle.rankTitleList);
        }
        return true;
    }
}
