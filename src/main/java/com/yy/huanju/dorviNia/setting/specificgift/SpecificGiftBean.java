/*
 * A list row for one gift, holding its id, name, icon and price as fixed values and a mutable
 * selected flag that the list can toggle through setSelected. getItemType ties the row to its own
 * layout id. Name and icon must be non-null.
 */
package com.yy.huanju.dorviNia.setting.specificgift;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class SpecificGiftBean implements BaseItemData {
    public static final SpecificGiftCompanion Companion = new SpecificGiftCompanion(null);
    private final String giftIcon;
    private final int giftId;
    private final String giftName;
    private final int giftPrice;
    /**
     * The only mutable field, so a selection change alters this instance in place instead of
     * replacing it.
     */
    private boolean isSelected;

    @Metadata
    public static final class SpecificGiftCompanion {
        public SpecificGiftCompanion(DefaultConstructorMarker marker) {
        }
    }

    public SpecificGiftBean(int giftId, String giftName, String giftIcon, int giftPrice, boolean isSelected) {
        // A null name or icon is rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        Intrinsics.checkNotNullParameter(giftIcon, "giftIcon");
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftIcon = giftIcon;
        this.giftPrice = giftPrice;
        this.isSelected = isSelected;
    }

    public final String getGiftIcon() {
        return this.giftIcon;
    }

    public final int getGiftId() {
        return this.giftId;
    }

    public final String getGiftName() {
        return this.giftName;
    }

    @Override
    public int getItemType() {
        return R.layout.r5;
    }

    public final int getGiftPrice() {
        return this.giftPrice;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Bit 16 of defaultsMask replaces isSelected with its default value.
    public SpecificGiftBean(int giftId, String giftName, String giftIcon, int giftPrice, boolean isSelected, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 16 is tested, because the other arguments have no defaults. A null name or icon
        // still fails, since the call goes on to the checked constructor.
        this(giftId, giftName, giftIcon, giftPrice, (defaultsMask & 16) != 0 ? false : isSelected);
    }
}
