/*
 * A BasePrizeBean for system prizes that adds an icon string and an integer price, both fixed at
 * construction, and gives its own layout id through getItemType. The default-mask constructor
 * fills any omitted argument, and the companion object holds nothing.
 */
package com.yy.huanju.dorviNia.setting.prize.system;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.dorviNia.setting.base.BasePrizeBean;

import dora.voice.changer.R;

@Metadata
public final class SystemPrizeBean extends BasePrizeBean {
    public static final SystemPrizeCompanion Companion = new SystemPrizeCompanion(null);
    /**
     * An empty string when it is omitted through bit 8 of the mask.
     */
    private final String prizeIcon;
    /**
     * Zero when it is omitted through bit 16 of the mask.
     */
    private final int prizePrice;

    @Metadata
    public static final class SystemPrizeCompanion {
        public SystemPrizeCompanion(DefaultConstructorMarker marker) {
        }
    }

    public SystemPrizeBean() {
        // Mask 31 sets all five bits (1+2+4+8+16), so every field takes its default: id 0, empty
        // name, unselected, empty icon and price 0.
        this(0, null, false, null, 0, 31, null);
    }

    @Override
    public int getItemType() {
        return R.layout.r6;
    }

    public final String getPrizeIcon() {
        return this.prizeIcon;
    }

    public final int getPrizePrice() {
        return this.prizePrice;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public SystemPrizeBean(long prizeId, String prizeName, boolean selected, String prizeIcon, int prizePrice, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : prizeId, (defaultsMask & 2) != 0 ? "" : prizeName, (defaultsMask & 4) != 0 ? false : selected, (defaultsMask & 8) != 0 ? "" : prizeIcon, (defaultsMask & 16) != 0 ? 0 : prizePrice);
    }

    public SystemPrizeBean(long prizeId, String prizeName, boolean selected, String prizeIcon, int prizePrice) {
        super(prizeId, prizeName, selected);
        this.prizeIcon = prizeIcon;
        this.prizePrice = prizePrice;
    }
}
