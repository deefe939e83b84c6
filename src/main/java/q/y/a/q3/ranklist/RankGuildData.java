package q.y.a.q3.ranklist;

import app.util.CommonUtils;
import java.util.Objects;

public final class RankGuildData {
    public String no1GuildLogo;
    public String no2GuildLogo;
    public String no3GuildLogo;

    // Default-argument constructor: each set bit gives an empty logo, a cleared bit keeps the given logo
    public RankGuildData(String no1GuildLogo, String no2GuildLogo, String no3GuildLogo, int defaultMask) {
        this.no1GuildLogo = (defaultMask & 1) != 0 ? "" : no1GuildLogo;
        this.no2GuildLogo = (defaultMask & 2) != 0 ? "" : no2GuildLogo;
        this.no3GuildLogo = (defaultMask & 4) != 0 ? "" : no3GuildLogo;
    }

    public RankGuildData() {
        // Mask 7 sets all three logos to "", so hashCode has no nulls to hit with this
        // constructor.
        this(null, null, null, 7);
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("RankGuildData(no1GuildLogo=");
        sb.append(this.no1GuildLogo);
        sb.append(", no2GuildLogo=");
        sb.append(this.no2GuildLogo);
        sb.append(", no3GuildLogo=");
        sb.append(this.no3GuildLogo);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // This throws when any logo is null, for example after the 4-argument constructor with a
        // null logo whose mask bit is cleared.
        return (((this.no1GuildLogo.hashCode() * 31) + this.no2GuildLogo.hashCode()) * 31) + this.no3GuildLogo.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RankGuildData)) {
                return false;
            }
            RankGuildData rankGuildData = (RankGuildData) obj;
            return Objects.equals(this.no1GuildLogo, rankGuildData.no1GuildLogo) && Objects.equals(this.no2GuildLogo, rankGuildData.no2GuildLogo) && Objects.equals(this.no3GuildLogo, rankGuildData.no3GuildLogo);
        }
        return true;
    }
}
