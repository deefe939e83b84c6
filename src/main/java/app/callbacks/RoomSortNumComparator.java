/*
 * Orders room infos by ascending sortNum; for example, values 5, 2, 9 sort to 2, 5, 9.
 * Integer.compareTo avoids the overflow that subtracting the two values could cause.
 */
package app.callbacks;

import com.yy.sdk.module.recommond.RecommondRoomInfo;

import java.util.Comparator;

public class RoomSortNumComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        RecommondRoomInfo info1 = (RecommondRoomInfo) lhs;
        RecommondRoomInfo info2 = (RecommondRoomInfo) rhs;
        return Integer.valueOf(info1.sortNum).compareTo(Integer.valueOf(info2.sortNum));
    }
}
