package app.chatroom.data;

import com.yy.sdk.module.chatroom.RoomInfo;

import app.avatarbox.loader.AvatarCache;

/**
 * 拉取房间信息的
 */
public interface RoomInfoFetcher {
    /**
     * 开始
     */
    void start();

    /**
     * 请求房间信息
     */
    void requestRoomInfo(int roomId, AvatarCache.ItemCallback<RoomInfo> reply);

    /**
     * 停止
     */
    void stop();
}
