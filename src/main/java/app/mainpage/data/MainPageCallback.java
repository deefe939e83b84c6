/*
 * Declares two callbacks that each deliver a list of activity items: one for hot activities and
 * one for more-play configs.
 */
package app.mainpage.data;

import java.util.List;

import app.gameplay.proto.ActivityInfoItem;

public interface MainPageCallback {
    void onGetHotActivitiesSuccess(List<ActivityInfoItem> list);

    void onGetMorePlayConfigsSuccess(List<ActivityInfoItem> list);
}
