/*
 * Orders registry entries by name with String.compareTo, so uppercase names sort before lowercase
 * ones.
 */
package kyiv.plugin.localization;

import java.util.Comparator;

public class EntryNameComparator implements Comparator<EntryRegistry.Entry> {
    public EntryNameComparator() {
    }

    public int compare(EntryRegistry.Entry e1, EntryRegistry.Entry e2) {
        return e1.name.compareTo(e2.name);
    }
}
