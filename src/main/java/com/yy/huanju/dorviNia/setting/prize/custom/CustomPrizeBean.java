/*
 * A BasePrizeBean for custom prizes that adds one read-only flag, isUnVerified, and gives its own
 * layout id through getItemType. The default-mask constructor fills omitted arguments, and the
 * companion object holds nothing.
 */
package com.yy.huanju.dorviNia.setting.prize.custom;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.dorviNia.setting.base.BasePrizeBean;

import dora.voice.changer.R;

@Metadata
public final class CustomPrizeBean extends BasePrizeBean {
    public static final CustomPrizeCompanion Companion = new CustomPrizeCompanion(null);
    /**
     * Fixed at construction; when it is omitted through the default mask, it is true, not false.
     */
    private final boolean isUnVerified;

    @Metadata
    public static final class CustomPrizeCompanion {
        public CustomPrizeCompanion(DefaultConstructorMarker marker) {
        }
    }

    public CustomPrizeBean() {
        // Mask 15 sets bits 1, 2, 4 and 8: id 0, empty name, unselected, and isUnVerified true.
        this(0, null, false, false, 15, null);
    }

    @Override
    public int getItemType() {
        return R.layout.nr;
    }

    public final boolean isUnVerified() {
        return this.isUnVerified;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public CustomPrizeBean(long prizeId, String prizeName, boolean selected, boolean isUnVerified, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : prizeId, (defaultsMask & 2) != 0 ? "" : prizeName, (defaultsMask & 4) != 0 ? false : selected, (defaultsMask & 8) != 0 ? true : isUnVerified);
    }

    public CustomPrizeBean(long prizeId, String prizeName, boolean selected, boolean isUnVerified) {
        super(prizeId, prizeName, selected);
        this.isUnVerified = isUnVerified;
    }
}
