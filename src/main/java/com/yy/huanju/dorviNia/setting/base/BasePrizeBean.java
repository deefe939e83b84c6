/*
 * Abstract selectable prize row. The id and non-null name are fixed at construction, only the
 * selection flag can change afterwards, and subclasses supply getItemType.
 */
package com.yy.huanju.dorviNia.setting.base;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public abstract class BasePrizeBean implements BaseItemData {
    private final String prizeName;
    private final long prizeId;
    private boolean isSelected;

    public BasePrizeBean(long prizeId, String prizeName, boolean isSelected) {
        Intrinsics.checkNotNullParameter(prizeName, "prizeName");
        this.prizeId = prizeId;
        this.prizeName = prizeName;
        this.isSelected = isSelected;
    }

    public final long getPrizeId() {
        return this.prizeId;
    }

    public final String getPrizeName() {
        return this.prizeName;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Changes the bean in place, so any list holding this object sees the new selection state.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
