/*
 * One section's items with its position and tag; getItem throws IndexOutOfBoundsException for
 * indexes outside 0 to getCount() minus 1.
 */
package app.ui.freeflow.internal;

import java.util.ArrayList;
import java.util.List;

public class SectionData {
    public List<Object> items = new ArrayList<>();
    public int position;
    public Object tag;

    public Object getItem(int index) {
        return items.get(index);
    }

    public int getCount() {
        return items.size();
    }
}
