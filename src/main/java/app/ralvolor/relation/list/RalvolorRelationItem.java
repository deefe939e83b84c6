/*
 * Holds one relation config row together with the current chosen relation id and text, plus
 * whether the viewer owns the room. RelationAdapter reads it to fill a row and hands it back
 * through RelationItemHandler on a tap; equals and hashCode both use all four fields.
 */
package app.ralvolor.relation.list;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ralvolor.model.RelationCfgBean;

import app.util.CommonUtils;

public final class RalvolorRelationItem {

    public final RelationCfgBean cfg;
    public final boolean isIamRoomOwner;
    /**
     * RelationAdapter compares this with cfg.getRelationId() to decide whether this row holds the
     * current choice.
     */
    public final long selectId;
    /**
     * Matched against the row's first and second text options to pick which one is highlighted.
     */
    public final String selectText;

    public RalvolorRelationItem(RelationCfgBean relationCfgBean, long selectId, String selectText, boolean isIamRoomOwner) {
        Intrinsics.checkNotNullParameter(relationCfgBean, "cfg");
        Intrinsics.checkNotNullParameter(selectText, "selectText");
        this.cfg = relationCfgBean;
        this.selectId = selectId;
        this.selectText = selectText;
        this.isIamRoomOwner = isIamRoomOwner;
    }

    @Override
    public int hashCode() {
        // Folds cfg, selectId and selectText with multiplier 31, then adds 1 when isIamRoomOwner
        // is true; it uses the same four fields as equals.
        return CommonUtils.hashStrMul(this.selectText, CommonUtils.hashLongMul(this.selectId, this.cfg.hashCode() * 31, 31), 31) + (this.isIamRoomOwner ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("RalvolorRelationItem(cfg=");
        newBuilderStr.append(this.cfg);
        newBuilderStr.append(", selectId=");
        newBuilderStr.append(this.selectId);
        newBuilderStr.append(", selectText=");
        newBuilderStr.append(this.selectText);
        newBuilderStr.append(", isIamRoomOwner=");
        // appendBoolChar writes the flag and the closing ')' and yields the finished text.
        return CommonUtils.appendBoolChar(newBuilderStr, this.isIamRoomOwner, ')');
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalvolorRelationItem)) {
            return false;
        }
        RalvolorRelationItem ralvolorRelationItem = (RalvolorRelationItem) obj;
        // cfg is compared through its own equals, so item equality depends on how RelationCfgBean
        // defines it.
        if (!Intrinsics.areEqual(this.cfg, ralvolorRelationItem.cfg)) {
            return false;
        }
        if (this.selectId != ralvolorRelationItem.selectId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectText, ralvolorRelationItem.selectText)) {
            return false;
        }
        return this.isIamRoomOwner == ralvolorRelationItem.isIamRoomOwner;
    }
}
