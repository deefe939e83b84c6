/*
 * Value holder pairing an emoji package id with its icon drawable; two packages are equal only
 * when both fields are equal.
 */
package q.y.a.h2.model;

import android.graphics.drawable.Drawable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class EmojiPackage {
    public final Drawable icon;
    public final String pkgId;

    public EmojiPackage(String pkgId, Drawable icon) {
        Intrinsics.checkNotNullParameter(pkgId, "pkgId");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.pkgId = pkgId;
        this.icon = icon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiPackage)) {
            return false;
        }
        EmojiPackage emojiPackage = (EmojiPackage) obj;
        return Intrinsics.areEqual(this.pkgId, emojiPackage.pkgId) && Intrinsics.areEqual(this.icon, emojiPackage.icon);
    }

    public int hashCode() {
        // This computes pkgId.hashCode() * 31 + icon.hashCode(), matching the two fields equals
        // compares. For example, hashes 2 and 5 give 2*31+5 = 67. For a Drawable that does not
        // override equals, the icon must be the same instance to match.
        return this.icon.hashCode() + (this.pkgId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newStringBuilder("EmojiPackage(pkgId=");
        sb.append(this.pkgId);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }
}
