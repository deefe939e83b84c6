/*
 * Value-style event carrying one boolean, compared by that flag alone.
 */
package app.main.guide.scrolltop;

import kotlin.Metadata;

import app.util.CommonUtils;

@Metadata
public final class ScrollToTopIconEvent {
    public final boolean icon;

    public ScrollToTopIconEvent(boolean icon) {
        this.icon = icon;
    }

    /**
     * Yields 1 for true and 0 for false, so equal events share a hash.
     */
    public int hashCode() {
        boolean value = this.icon;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    /**
     * The text is built from the class prefix, the flag and a closing parenthesis.
     */
    public String toString() {
        return CommonUtils.appendBoolChar(CommonUtils.newBuilderStr("ScrollToTopIconEvent(icon="), this.icon, ')');
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScrollToTopIconEvent) && this.icon == ((ScrollToTopIconEvent) obj).icon;
    }
}
