/*
 * Immutable result of ConfigTextMapper that pairs the display text with def, which is true when no
 * tag is picked or the selection was null, and compares by value.
 */
package app.gametab.list;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class TagText {
    public final boolean def;
    public final CharSequence text;

    public TagText(boolean def, CharSequence text) {
        // text must be non-null, so hashCode can call text.hashCode without a null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.def = def;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagText)) {
            return false;
        }
        TagText tagText = (TagText) obj;
        if (this.def != tagText.def) {
            return false;
        }
        return Intrinsics.areEqual(this.text, tagText.text);
    }

    @Override
    public int hashCode() {
        boolean value = this.def;
        int i = value ? 1 : 0;
        // The hash is the text's hash plus 31 when def is true; e.g. def true with empty text
        // gives 31, and def false with empty text gives 0.
        return this.text.hashCode() + (i * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TagText(def=");
        builder.append(this.def);
        builder.append(", text=");
        builder.append((Object) this.text);
        builder.append(')');
        return builder.toString();
    }
}
