/*
 * Value type for one definition row: a number, its display text and a selection flag. Equality,
 * hashing and the readable string all use all three fields.
 */
package q.y.a.k3.barrage.definition;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DefinitionItem {
    public final int definition;
    public final String definitionText;
    /**
     * The only mutable field. Because equals and hashCode include it, changing it while the item
     * sits in a hash-based collection leaves the item under its old hash.
     */
    public boolean isSelected;

    public DefinitionItem(int definition, String definitionText, boolean isSelected) {
        // A null text throws here, at construction.
        Intrinsics.checkNotNullParameter(definitionText, "definitionText");
        this.definition = definition;
        this.definitionText = definitionText;
        this.isSelected = isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefinitionItem)) {
            return false;
        }
        DefinitionItem definitionItem = (DefinitionItem) other;
        if (this.definition != definitionItem.definition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definitionText, definitionItem.definitionText)) {
            return false;
        }
        return this.isSelected == definitionItem.isSelected;
    }

    public int hashCode() {
        // Example: definition 2, a text hash of 10 and selected give (2*31 + 10)*31 + 1 = 2233.
        int hashStrMul = (this.definition * 31 + this.definitionText.hashCode()) * 31;
        return hashStrMul + (this.isSelected ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DefinitionItem(definition=");
        builder.append(this.definition);
        builder.append(", definitionText=");
        builder.append(this.definitionText);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(')');
        return builder.toString();
    }
}
