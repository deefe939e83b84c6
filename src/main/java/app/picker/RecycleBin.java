/*
 * Clears wheel item views that lie outside the visible range out of a LinearLayout and keeps them
 * in two lists. A view whose position is valid in the adapter, or any view on a cyclic wheel, goes
 * to scrapViews. A view whose position is beyond the adapter's bounds on a non-cyclic wheel goes
 * to unusedViews. Both lists are created only when first needed. removeFirstView takes views back
 * out of either list.
 */
package app.picker;

import android.view.View;
import android.widget.LinearLayout;

import com.yy.huanju.widget.wheel.WheelView;

import java.util.LinkedList;
import java.util.List;

public class RecycleBin {

    public List<View> scrapViews;

    public WheelView wheelView;
    public List<View> unusedViews;

    public RecycleBin(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Returns null for a null or empty list. Otherwise it removes the head of the list and returns
     * it.
     */
    public final View removeFirstView(List<View> views) {
        if (views == null || views.size() <= 0)
            return null;
        View result = views.get(0);
        views.remove(0);
        return result;
    }

    /**
     * count is the item position of the layout's first child. The method returns the position of
     * the first child that remains. A removal keeps i where it is but still moves currentPos on.
     * Example: range first=3, count=2, start 1, children at positions 1, 2 and 3. Positions 1 and
     * 2 are removed at index 0, so firstItem becomes 3, and position 3 is kept. The result is 3.
     */
    public int recycleItems(LinearLayout layout, int count, ItemsRange range) {
        int currentPos = count;
        int firstItem = currentPos;

        int i = 0;
        while (i < layout.getChildCount()) {
            int first = range.first;
            // The visible range runs from first to first + count - 1, both inclusive.
            if (!(currentPos >= first && currentPos <= first + range.count - 1)) {
                View v = layout.getChildAt(i);
                int count2 = wheelView.getViewAdapter().getItemsCount();
                if ((currentPos < 0 || currentPos >= count2) && !wheelView.isCyclic) {
                    if (unusedViews == null) {
                        unusedViews = new LinkedList<View>();
                    }
                    unusedViews.add(v);
                    unusedViews = unusedViews;
                } else {
                    int index = currentPos;
                    while (index < 0) {
                        index += count2;
                    }
                    if (scrapViews == null) {
                        scrapViews = new LinkedList<View>();
                    }
                    scrapViews.add(v);
                    scrapViews = scrapViews;
                }
                layout.removeViewAt(i);
                // Only removals at index 0 move the first position forward. Removals after a kept
                // child come from the end of the layout.
                if (i == 0) {
                    firstItem++;
                }
            } else {
                i++;
            }
            currentPos++;
        }
        return  firstItem;
    }
}
