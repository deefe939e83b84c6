/*
 * Row model for a debug room list: room id, order, icon, name and a mutable selected flag.
 * Equality compares all five fields.
 */
package app.fennozo.adapter;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FennoZoDebugBean {
    public final long roomId;
    public final int order;

    public final String icon;

    public final String name;

    /**
     * Selected is the only mutable field, and it takes part in equals and hashCode.
     */
    public boolean selected;

    public FennoZoDebugBean(long roomId, int order, String icon, String name, boolean selected) {
        this.roomId = roomId;
        this.order = order;
        this.icon = icon;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FennoZoDebugBean)) return false;
        FennoZoDebugBean fennoZoItem = (FennoZoDebugBean) other;
        if (roomId != fennoZoItem.roomId) return false;
        if (order != fennoZoItem.order) return false;
        if (!Intrinsics.areEqual(icon, fennoZoItem.icon)) return false;
        if (!Intrinsics.areEqual(name, fennoZoItem.name)) return false;
        return selected == fennoZoItem.selected;
    }

    @Override
    public int hashCode() {
        // roomId and order are folded first as (Long.hashCode(roomId)*31 + order)*31, then icon
        // and name go through CommonUtils.hashStrMul. At the end 1 is added when selected, so two
        // beans that differ only in selection always hash exactly one apart.
        return CommonUtils.hashStrMul(this.name, CommonUtils.hashStrMul(icon, ((Long.hashCode(this.roomId) * 31) + this.order) * 31, 31), 31) + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        // The selected flag is printed under the label isSelected.
        return "FennoZoDebugBean(" +
                "roomId=" +
                this.roomId +
                ", " +
                "order=" +
                this.order +
                ", " +
                "icon=" +
                this.icon +
                ", " +
                "name=" +
                this.name +
                ", " +
                "isSelected=" +
                this.selected +
                ')';
    }
}
