/*
 * Mutable holder of the three top avatar URLs of one rank row; mergeFrom overwrites fields after
 * construction. equals compares the fields with Objects.equals, so null fields match.
 */
package q.y.a.q3.ranklist;

import app.util.CommonUtils;
import java.util.Objects;

public final class RankUserData {
    public String no1AvatarUrl;
    public String no2AvatarUrl;
    public String no3AvatarUrl;

    // Default-argument constructor: each set bit gives an empty url, each clear bit keeps the passed url
    public RankUserData(String no1AvatarUrl, String no2AvatarUrl, String no3AvatarUrl, int defaultMask) {
        // Mask bits map 1 to the first, 2 to the second and 4 to the third; e.g. mask 5 (binary
        // 101) blanks the first and third and keeps the second argument.
        this.no1AvatarUrl = (defaultMask & 1) != 0 ? "" : no1AvatarUrl;
        this.no2AvatarUrl = (defaultMask & 2) != 0 ? "" : no2AvatarUrl;
        this.no3AvatarUrl = (defaultMask & 4) != 0 ? "" : no3AvatarUrl;
    }

    /**
     * Mask 7 sets all three bits, so every URL starts as "".
     */
    public RankUserData() {
        this(null, null, null, 7);
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("RankUserData(no1AvatarUrl=");
        sb.append(this.no1AvatarUrl);
        sb.append(", no2AvatarUrl=");
        sb.append(this.no2AvatarUrl);
        sb.append(", no3AvatarUrl=");
        sb.append(this.no3AvatarUrl);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Requires all three fields non-null, which the four-argument form can break when a clear
        // bit keeps a null.
        return (((this.no1AvatarUrl.hashCode() * 31) + this.no2AvatarUrl.hashCode()) * 31) + this.no3AvatarUrl.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RankUserData)) {
                return false;
            }
            RankUserData rankUserData = (RankUserData) obj;
            return Objects.equals(this.no1AvatarUrl, rankUserData.no1AvatarUrl) && Objects.equals(this.no2AvatarUrl, rankUserData.no2AvatarUrl) && Objects.equals(this.no3AvatarUrl, rankUserData.no3AvatarUrl);
        }
        return true;
    }
}
