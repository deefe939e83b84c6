/*
 * Pairs a group id with its team info; equals and hashCode both use the two fields, so instances
 * act as keys or set members as long as CpPkTeamInfo's own equals and hashCode agree.
 */
package app.ralvolor.relation.model;

import kotlin.jvm.internal.Intrinsics;

import app.ralvolor.config.CpPkTeamInfo;

import app.util.CommonUtils;

public final class RalvolorGroupInfo {
    public final int groupId;
    public final CpPkTeamInfo teamInfo;

    public RalvolorGroupInfo(int groupId, CpPkTeamInfo cpPkTeamInfo) {
        Intrinsics.checkNotNullParameter(cpPkTeamInfo, "teamInfo");
        this.groupId = groupId;
        this.teamInfo = cpPkTeamInfo;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine; e.g. groupId 2 with a team hash of 5 gives 67. Int
        // overflow wraps and only changes the hash value.
        return (this.groupId * 31) + this.teamInfo.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("RalvolorGroupInfo(groupId=");
        newBuilderStr.append(this.groupId);
        newBuilderStr.append(", teamInfo=");
        newBuilderStr.append(this.teamInfo);
        newBuilderStr.append(')');
        return newBuilderStr.toString();
    }

    /**
     * Equal only when both groupId and teamInfo match, the same fields the hash uses.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalvolorGroupInfo)) {
            return false;
        }
        RalvolorGroupInfo ralvolorGroupInfo = (RalvolorGroupInfo) obj;
        if (this.groupId != ralvolorGroupInfo.groupId) {
            return false;
        }
        return Intrinsics.areEqual(this.teamInfo, ralvolorGroupInfo.teamInfo);
    }
}
