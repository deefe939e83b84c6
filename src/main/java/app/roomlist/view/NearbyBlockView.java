/*
 * View contract for the nearby and ranking blocks that refreshes their visibility and the nearby
 * room images.
 */
package app.roomlist.view;

import java.util.List;

public interface NearbyBlockView {
    // 更新附近列表模块显示
    void updateNearbyBlockVisible();

    // 更新排行榜模块显示
    void updateRankListBlockVisible();

    // 更新附近模块的房间图片
    void updateNearbyBlock(List<String> nearbyRoomImgList);
}
