/*
 * View contract, tied to a lifecycle holder, that receives activity item lists for the hot and
 * "more to play" blocks and can hide the hot-activity layout.
 */
package app.roomlist.view;

import app.gameplay.proto.ActivityInfoItem;

import java.util.List;

import service.lifecycle.LifecycleHolder;

public interface HotActivityView extends LifecycleHolder {
    // 更新火热活动列表
    void updateHotActivityList(List<ActivityInfoItem> list);

    // 更新更多好玩列表
    void updateMorePlayBlock(List<ActivityInfoItem> list);

    // 隐藏火热活动布局
    void hideHotActivityLayout();
}
