/*
 * Keeps the laid-out bounds of each recommended-room cell and answers queries from the free-flow
 * layout. getContentHeight finds the bottom of the scrolling content by taking the last item of
 * the last section in the RecommendRoomAdapter set as this.layout. findCellsIn returns the cells
 * whose bounds overlap a viewport. Both methods read cells, which must be filled with each item's
 * ViewHolderInfo before they give useful answers.
 */
package app.recommend;

import android.graphics.Rect;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.freeflow.internal.SectionData;
import app.ui.freeflow.internal.ViewHolderInfo;
import app.ui.freeflow.state.LayoutState;

public class HotRoomLayout extends LayoutState {
    public static int defaultWidth;
    public static int defaultHeight;
    /**
     * Keyed by the section item; LinkedHashMap keeps insertion order, which findCellsIn passes on
     * to its result.
     */
    public Map<Object, ViewHolderInfo> cells = new LinkedHashMap<>();
    public int dragView;
    public int initialTop;
    public int maxLeft;
    public int minTop;
    public RoomSection section;

    /**
     * The first argument is maxLeft and the second is dragView, the reverse of the field order
     * above.
     */
    public HotRoomLayout(int maxLeft2, int dragView2) {
        this.dragView = dragView2;
        this.maxLeft = maxLeft2;
    }

    /**
     * Returns the bottom edge of the last cell of the last section, e.g. top 400 and height 120
     * give 520. It returns 0 when there is no adapter, no sections, an empty last section, or no
     * stored bounds for that item.
     */
    public int getContentHeight() {
        ViewHolderInfo viewHolderInfo;
        // this.layout is cast to RecommendRoomAdapter, so any other payload type fails with a
        // ClassCastException.
        if (this.layout == null || ((RecommendRoomAdapter) this.layout).getCount() <= 0) {
            return 0;
        }
        int count = ((RecommendRoomAdapter) this.layout).getCount() - 1;
        SectionData sectionData = ((RecommendRoomAdapter) this.layout).getItem(count);
        if (sectionData.getCount() == 0) {
            return 0;
        }
        Object item = sectionData.getItem(sectionData.getCount() - 1);
        viewHolderInfo = this.cells.get(item);
        if (viewHolderInfo == null) {
            return 0;
        }
        return viewHolderInfo.bounds.top + viewHolderInfo.bounds.height();
    }

    public Map<Object, ViewHolderInfo> findCellsIn(int left, int top) {
        // The query rectangle starts at (left, top) and uses first and last as its width and height.
        Rect rect = new Rect(left, top, this.first + left, this.last + top);
        Map<Object, ViewHolderInfo> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<Object, ViewHolderInfo> entry : this.cells.entrySet()) {
            ViewHolderInfo viewHolderInfo = entry.getValue();
            // Rect.intersects needs a real overlap, so a cell that only touches the rectangle's
            // edge is left out.
            if (Rect.intersects(viewHolderInfo.bounds, rect)) {
                linkedHashMap.put(entry.getKey(), viewHolderInfo);
            }
        }
        return linkedHashMap;

    }
}
