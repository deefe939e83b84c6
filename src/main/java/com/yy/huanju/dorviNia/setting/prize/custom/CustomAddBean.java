/*
 * A BasePrizeBean with no fields of its own; its constructors only forward id, name and selected
 * to the base, and getItemType returns a layout id that differs from the other prize beans.
 */
package com.yy.huanju.dorviNia.setting.prize.custom;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.dorviNia.setting.base.BasePrizeBean;

import dora.voice.changer.R;

@Metadata
public final class CustomAddBean extends BasePrizeBean {
    public CustomAddBean() {
        // Mask 7 sets bits 1, 2 and 4, so the no-arg entry gets id 0, an empty name and is
        // unselected.
        this(0, null, false, 7, null);
    }

    @Override
    public int getItemType() {
        return R.layout.nq;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public CustomAddBean(long prizeId, String prizeName, boolean selected, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : prizeId, (defaultsMask & 2) != 0 ? "" : prizeName, (defaultsMask & 4) != 0 ? false : selected);
    }

    public CustomAddBean(long prizeId, String prizeName, boolean selected) {
        super(prizeId, prizeName, selected);
    }
}
