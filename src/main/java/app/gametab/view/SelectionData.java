/*
 * Value type holding one category's display data: an optional header and title, the item strings,
 * and the items to preselect. The items and the defaults must be non-null. equals, hashCode and
 * toString all cover the four fields.
 */
package app.gametab.view;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata
public final class SelectionData {
    public final List<String> defSelections;
    public final String headSection;
    public final List<String> items;
    public final String title;

    /**
     * A null itemList or defaultSelections throws at construction; header and titleText may be
     * null.
     */
    public SelectionData(String header, String titleText, List<String> itemList, List<String> defaultSelections) {
        Intrinsics.checkNotNullParameter(itemList, "items");
        Intrinsics.checkNotNullParameter(defaultSelections, "defSelections");
        this.headSection = header;
        this.title = titleText;
        this.items = itemList;
        this.defSelections = defaultSelections;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionData)) {
            return false;
        }
        SelectionData selectionData = (SelectionData) obj;
        // Fields are compared with null-aware equality in this order: header, title, items, then
        // defaults.
        if (!Intrinsics.areEqual(this.headSection, selectionData.headSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, selectionData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, selectionData.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defSelections, selectionData.defSelections)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String header = this.headSection;
        int i = 0;
        // A null string hashes to 0, and each step multiplies by 31 and adds the next field. For
        // example, four field hashes of 1 give ((1*31+1)*31+1)*31+1 = 30784.
        int hashCode = (header == null ? 0 : header.hashCode()) * 31;
        String titleText = this.title;
        if (titleText != null) {
            i = titleText.hashCode();
        }
        return ((((hashCode + i) * 31) + this.items.hashCode()) * 31) + this.defSelections.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with "Selections(" rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("Selections(headSection=");
        stringBuilder.append(this.headSection);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", defSelections=");
        stringBuilder.append(this.defSelections);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
