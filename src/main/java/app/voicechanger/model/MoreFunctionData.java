/*
 * Immutable entry for a menu of extra functions: an icon resource id, a display name and the click
 * handler to run with the tapped View. Equality, hashing and toString cover all three fields.
 */
package app.voicechanger.model;

import android.view.View;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MoreFunctionData {
    public final Function1<View, Unit> clickEventListener;
    public final int moreFunctionIcon;
    public final String moreFunctionName;

    /**
     * The name and handler must be non-null; the cast only narrows the handler's declared type.
     */
    public MoreFunctionData(int moreFunctionIcon, String moreFunctionName, Function1<? super View, Unit> clickEventListener) {
        Intrinsics.checkNotNullParameter(moreFunctionName, "moreFunctionName");
        Intrinsics.checkNotNullParameter(clickEventListener, "clickEventListener");
        this.moreFunctionIcon = moreFunctionIcon;
        this.moreFunctionName = moreFunctionName;
        this.clickEventListener = (Function1<View, Unit>) clickEventListener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreFunctionData)) {
            return false;
        }
        MoreFunctionData moreFunctionData = (MoreFunctionData) obj;
        if (this.moreFunctionIcon != moreFunctionData.moreFunctionIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreFunctionName, moreFunctionData.moreFunctionName)) {
            return false;
        }
        // The handler is compared with its own equals, so two entries with equal icon and name but
        // separate handler objects can still differ.
        if (!Intrinsics.areEqual(this.clickEventListener, moreFunctionData.clickEventListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields with multiplier 31 in the order icon, name, handler: for icon 2 the
        // start is 2*31 = 62, plus the name's hash, times 31, plus the handler's hash.
        return this.clickEventListener.hashCode() + ((this.moreFunctionName.hashCode() + (this.moreFunctionIcon * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("MoreFunctionData(moreFunctionIcon=");
        builder.append(this.moreFunctionIcon);
        builder.append(", moreFunctionName=");
        builder.append(this.moreFunctionName);
        builder.append(", clickEventListener=");
        builder.append(this.clickEventListener);
        builder.append(')');
        return builder.toString();
    }
}
