/*
 * Immutable description of one selectable secondary tag: its id, the room type byte it belongs to,
 * a display name and an icon URL. equals and hashCode cover all four fields. RoomTagInfo looks
 * items up by tagId when it resolves a secondary tag name.
 */
package app.room.tag.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import app.util.CommonUtils;

@Metadata
public final class PanelItem {
    public final long tagId;
    public final byte belongRoomType;
    public final String name;
    public final String iconUrl;

    public PanelItem(long tagId, byte belongRoomType, String name, String iconUrl) {
        // name and iconUrl must be non-null, or the Kotlin check throws at construction. That
        // guarantee lets hashCode call iconUrl.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.tagId = tagId;
        this.belongRoomType = belongRoomType;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder("RoomSecondaryTagInfo(id=");
        L.append(this.tagId);
        L.append(", belongRoomType=");
        L.append(this.belongRoomType);
        L.append(", name='");
        L.append(this.name);
        L.append("', iconUrl='");
        return CommonUtils.appendTwoStr(L, this.iconUrl, "')");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelItem)) {
            return false;
        }
        PanelItem panelItem = (PanelItem) obj;
        if (this.tagId != panelItem.tagId || this.belongRoomType != panelItem.belongRoomType || !Intrinsics.areEqual(this.name, panelItem.name) || !Intrinsics.areEqual(this.iconUrl, panelItem.iconUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds tagId and belongRoomType with the 31 multiplier, hands that running value and name
        // to CommonUtils.hashStrMul, then adds iconUrl's hash last.
        return this.iconUrl.hashCode() + CommonUtils.hashStrMul(this.name, ((Long.hashCode(this.tagId) * 31) + this.belongRoomType) * 31, 31);
    }
}
