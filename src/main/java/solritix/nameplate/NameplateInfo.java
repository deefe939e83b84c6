/*
 * Pairs a group record with a member record and derives a Nameplate from them when constructed. A
 * present member wins: its labelImg is parsed. The group's nameplate picture is used only when the
 * member is null. equals and hashCode look only at the two records, not at the derived nameplate.
 * Because SolriTixMemberYY does not override equals, the member part of that comparison is by
 * reference.
 */
package solritix.nameplate;

import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;

import app.util.CommonUtils;
import app.solritix.pcs.SolriTixMemberYY;
import kotlin.jvm.internal.Intrinsics;

public final class NameplateInfo {
    public final SolriTixBaseInfoYY groupInfo;
    public final SolriTixMemberYY memberInfo;
    /**
     * Not final, and not part of equals or hashCode, so replacing it does not change how two
     * instances compare.
     */
    public Nameplate nameplate;

    public NameplateInfo(SolriTixBaseInfoYY groupInfo, SolriTixMemberYY memberInfo) {
        Nameplate nameplate2;
        this.groupInfo = groupInfo;
        this.memberInfo = memberInfo;
        // A non-null member is used even when its labelImg is empty. When both records are null,
        // Nameplate receives null and all its fields stay empty.
        if (memberInfo != null) {
            nameplate2 = new Nameplate(memberInfo.labelImg);
        } else {
            nameplate2 = new Nameplate(groupInfo != null ? groupInfo.getNameplatePic() : null);
        }
        this.nameplate = nameplate2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameplateInfo)) {
            return false;
        }
        NameplateInfo nameplateInfo = (NameplateInfo) obj;
        return Intrinsics.areEqual(this.groupInfo, nameplateInfo.groupInfo) && Intrinsics.areEqual(this.memberInfo, nameplateInfo.memberInfo);
    }

    @Override
    public int hashCode() {
        SolriTixBaseInfoYY solriTixBaseInfoYY = this.groupInfo;
        int memberHash = 0;
        // The result is groupHash * 31 + memberHash, with 0 for a null part. For example, group
        // hash 2 and a null member give 62.
        int hashCode = (solriTixBaseInfoYY == null ? 0 : solriTixBaseInfoYY.hashCode()) * 31;
        SolriTixMemberYY solriTixMemberYY = this.memberInfo;
        if (solriTixMemberYY != null) {
            memberHash = solriTixMemberYY.hashCode();
        }
        return hashCode + memberHash;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("NameplateInfo(groupInfo=");
        newBuilderStr.append(this.groupInfo);
        newBuilderStr.append(", memberInfo=");
        newBuilderStr.append(this.memberInfo);
        newBuilderStr.append(')');
        return newBuilderStr.toString();
    }
}
