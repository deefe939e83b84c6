/*
 * Immutable list entry for one interaction offer, holding what a row displays plus the selection
 * flag and the source item it came from.
 */
package interaction.list;

import androidx.lifecycle.LiveData;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import bigo.HelloInteractItem.HelloInteract$InteractItem;

@Metadata
public final class InteractionBean extends InteractionItem {
    public final int type;
    /**
     * A value of 2 switches the row's action button to the playlist style and handler; any other
     * value makes it act as a row tap.
     */
    public final int status;
    public final String logo;
    public final String name;
    public final String desc;
    public final int price;
    /**
     * Written by the click listener for every entry, so only the tapped one holds true; rows
     * observe it to set their selected state.
     */
    public final LiveData<Boolean> isSelected;
    public final HelloInteract$InteractItem originItem;

    public InteractionBean(int type, int status, String logo, String name, String desc, int price, LiveData<Boolean> isSelected, HelloInteract$InteractItem originItem) {
        super();
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        Intrinsics.checkNotNullParameter(originItem, "originItem");
        this.type = type;
        this.status = status;
        this.logo = logo;
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.isSelected = isSelected;
        this.originItem = originItem;
    }

    /**
     * Covers type, name, desc and price only; status, logo, selection and the source item are left
     * out.
     */
    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("InteractionBean(type=").append(this.type).append(", name='").append(this.name).append("', desc='").append(this.desc).append("', price="), this.price, ')');
    }
}
