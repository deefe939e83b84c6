/*
 * Value holder for a home-page item: a non-null icon and title plus a mutable count, with equals
 * and hashCode both covering all three fields.
 */
package drabelor.window;

import android.graphics.drawable.Drawable;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HomePageItemInfo {
    public final Drawable icon;
    public final String title;
    /**
     * The only mutable field. Changing it while the object is a hash key changes its hashCode.
     */
    public int count;

    public HomePageItemInfo(Drawable drawable, String itemTitle, int itemCount) {
        // A null icon or title throws here, so both fields are always non-null afterwards.
        Intrinsics.checkNotNullParameter(drawable, "icon");
        Intrinsics.checkNotNullParameter(itemTitle, "title");
        this.icon = drawable;
        this.title = itemTitle;
        this.count = itemCount;
    }

    @Override
    public String toString() {
        return "HomePageItemInfo(icon=" + this.icon + ", title=" + this.title + ", count=" + this.count + ')';
    }

    @Override
    public int hashCode() {
        // The icon hash times 31 is combined with the title by CommonUtils.hashCombine, and count
        // is added last.
        int hashCode = this.icon.hashCode() * 31;
        return CommonUtils.hashCombine(this.title, hashCode, 31) + this.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The icon is compared with Drawable.equals and the title with String equality.
        return (obj instanceof HomePageItemInfo) && Intrinsics.areEqual(this.icon, ((HomePageItemInfo) obj).icon) && Intrinsics.areEqual(this.title, ((HomePageItemInfo) obj).title) && this.count == ((HomePageItemInfo) obj).count;
    }
}
