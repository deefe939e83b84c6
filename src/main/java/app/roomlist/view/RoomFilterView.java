/*
 * View contract for a room tag filter: it takes filter state, tag ids and tag data, can look up a
 * tag name, and resets, dismisses or enables the filter.
 */
package app.roomlist.view;

import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Triple;

public interface RoomFilterView {

    void updateFilterState(String filterName, boolean enabled, boolean isSelected);

    void updateRoomIds(List<Long> tagIds);

    void notifyFilterChanged();

    void resetFilter();

    void dismissFilter();

    void setFilterEnabled(boolean enabled);

    //根据标签id返回标签名称
    @Nullable
    String getRoomTagName(long tagId);

    //更新标签数据
    void updateFilterData(Triple<List<Long>, List<Integer>, List<Integer>> triple);

}
