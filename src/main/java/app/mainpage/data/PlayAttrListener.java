/*
 * Handles the response of a room play-attribute request. Received attributes, keyed by room id,
 * are merged into the model's medal map, and each listener gets the whole merged map. A failure is
 * ignored and changes no state.
 */
package app.mainpage.data;

import androidx.annotation.NonNull;

import java.util.Map;

import app.proto.playattr.msg.RoomPlayAttrInfo;
import app.proto.playattr.PlayAttrCallback;

/**
 * 房间标签信息获取的callback
 */
public class PlayAttrListener implements PlayAttrCallback {
    public final MainPageDataModel manager;

    public PlayAttrListener(MainPageDataModel manager) {
        this.manager = manager;
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onAttrsReceived(@NonNull Map<Long, RoomPlayAttrInfo> extras) {
        // 在响应内获得首页层需要的 数据
        manager.medalInfos.putAll(extras);

        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            listener.onMedalsUpdated(manager.medalInfos);
        }
    }
}
