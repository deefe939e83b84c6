/*
 * Immutable value holder for a tag title: its text, an optional Integer icon, a size and two
 * flags. Equality, hashing and the string form all use these five fields. A second constructor
 * fills defaults from a bit mask.
 */
package app.tag;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class TitleConfig {
    public final Integer icon;
    public final boolean isVisible;
    public final boolean needUpdateAndAnim;
    public final float size;
    public final String title;

    public TitleConfig(String title, Integer icon, float size, boolean needUpdateAndAnim, boolean isVisible) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.icon = icon;
        this.size = size;
        this.needUpdateAndAnim = needUpdateAndAnim;
        this.isVisible = isVisible;
    }

    /**
     * Mask bits replace arguments with defaults: 2 sets icon to null, 8 forces needUpdateAndAnim
     * true, and 16 forces isVisible true. Mask 24 with both flags passed as false therefore yields
     * both true. The title and size are always taken as given.
     */
    public TitleConfig(String title, Integer icon, float size, boolean needUpdateAndAnim, boolean isVisible, int defaultMask) {
        this(title, (defaultMask & 2) != 0 ? null : icon, size, (defaultMask & 8) != 0 ? true : needUpdateAndAnim, (defaultMask & 16) != 0 ? true : isVisible);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleConfig)) {
            return false;
        }
        TitleConfig titleConfig = (TitleConfig) obj;
        if (!Intrinsics.areEqual(this.title, titleConfig.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, titleConfig.icon)) {
            return false;
        }
        // Float.compare makes NaN equal NaN and keeps 0.0 apart from -0.0, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.size, titleConfig.size) != 0) {
            return false;
        }
        if (this.needUpdateAndAnim != titleConfig.needUpdateAndAnim) {
            return false;
        }
        return this.isVisible == titleConfig.isVisible;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the same five fields equals compares. A null icon adds 0, and
        // each boolean adds 1 or 0.
        int i = this.title.hashCode() * 31;
        Integer icon = this.icon;
        int i1 = (i + (icon == null ? 0 : icon.hashCode())) * 31;
        int i2 = (Float.floatToIntBits(this.size) + i1) * 31;
        int i3 = (i2 + (this.needUpdateAndAnim ? 1 : 0)) * 31;
        return i3 + (this.isVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TagTitleConfig(title=" + this.title + ", icon=" + this.icon + ", size=" + this.size + ", needUpdateAndAnim=" + this.needUpdateAndAnim + ", isVisible=" + this.isVisible + ')';
    }
}
