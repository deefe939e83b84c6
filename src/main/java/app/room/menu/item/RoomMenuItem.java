/*
 * Base type for room menu entries. Each subclass supplies an icon resource, a label resource and a
 * click listener, and the base gives every item an id taken from its runtime class name.
 */
package app.room.menu.item;

import android.view.View;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class RoomMenuItem {
    public final String itemId;

    public RoomMenuItem() {
        // The id is the concrete subclass name, for example BanMenuItem, so two items of the same
        // class share an id.
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        this.itemId = simpleName;
    }

    public abstract View.OnClickListener createClickListener();

    public abstract int drawableRes();

    public abstract int textRes();

    @Override
    public String toString() {
        StringBuilder i = CommonUtils.newBuilderStr("RoomMenuItem(id='");
        i.append(this.itemId);
        i.append("', drawableRes=");
        i.append(drawableRes());
        i.append(", textRes=");
        i.append(textRes());
        i.append(", showRed=");
        i.append(false);
        i.append(", onClickListener=");
        // Each toString call builds a fresh listener through createClickListener, and showRed is
        // always printed as false.
        i.append(createClickListener());
        i.append(')');
        return i.toString();
    }
}
