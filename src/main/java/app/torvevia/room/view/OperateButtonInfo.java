/*
 * Immutable description of an operate button: whether it is enabled, its text, and an optional
 * drawable shown before the text. equals and hashCode use all three fields. The no-argument form
 * gives an enabled button with empty text and no image.
 */
package app.torvevia.room.view;

import androidx.annotation.DrawableRes;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class OperateButtonInfo {
    public final boolean enabled;
    public final String text;

    public final Integer prefixImageResId;

    public OperateButtonInfo() {
        Intrinsics.checkNotNullParameter("", "text");
        this.enabled = true;
        this.text = "";
        this.prefixImageResId = null;
    }

    public OperateButtonInfo(boolean enabled, String text, @DrawableRes Integer prefixImageResId) {
        // text may be empty but must not be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.enabled = enabled;
        this.text = text;
        this.prefixImageResId = prefixImageResId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperateButtonInfo)) {
            return false;
        }
        OperateButtonInfo operateButtonInfo = (OperateButtonInfo) obj;
        if (this.enabled != operateButtonInfo.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, operateButtonInfo.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.prefixImageResId, operateButtonInfo.prefixImageResId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;

        // Example: an enabled button with empty text and no image gives ("".hashCode() 0 + 1 * 31)
        // * 31 = 961, plus 0 for the null image, for a hash of 961.
        int textHash = (this.text.hashCode() + enabledHash * 31) * 31;
        Integer resId = this.prefixImageResId;

        return textHash + (resId == null ? 0 : resId.hashCode());
    }

    public String toString() {
        // Anything reading this string must expect the label enable=, not enabled=.
        StringBuilder builder = new StringBuilder("OperateButtonInfo(enable=");
        builder.append(this.enabled);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", prefixImageResId=");
        builder.append(this.prefixImageResId);
        builder.append(')');
        return builder.toString();
    }
}
