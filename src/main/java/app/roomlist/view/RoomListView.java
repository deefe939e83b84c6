/*
 * Presenter-facing view contract for the room list screen. The presenter pushes rooms together
 * with per-room renewal, extra-info and user maps. Limited gifts, contacts, tags, banners, marquee
 * text, the game tab and channels each arrive through their own show method. List and channel
 * failures are reported through separate error methods.
 */
package app.roomlist.view;

import androidx.annotation.Nullable;

import app.presenter.PresenterView;
import app.dorvotor.proto.HelloListRoomUserInfo;
import app.proto.playattr.msg.RoomPlayAttrInfo;
import q.y.a.sparse.KeyedSparseArray;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.promo.TextPromotionExtraInfo;
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Every method is a one-way push from the presenter and returns nothing, so the view keeps
 * whatever state it displays.
 */
public interface RoomListView extends PresenterView {
    // 展示显示房间列表
    void showRoomList(LinkedList<RoomInfo> roomList,
            Map<Long, Byte> renewMap,
            Map<Long, RoomInfoExtra> roomInfoExtraMap,
            Map<Long, HelloListRoomUserInfo> multiUserInfoMap,
            String message,
            boolean hasMore,
            boolean force);

    // 展示房间列表获取失败
    void showRoomListError(String action);

    // 展示房间的限时礼包信息
    void showRoomLimitedGiftInfo(Map<Long, LimitedRoomInfo> limitedGiftInfoMap);

    // 展示房间用户信息
    void showRoomUserInfo(@Nullable KeyedSparseArray<ContactInfoStruct> contactsMap);

    // 展示房间标签信息
    void showRoomTagInfo(Map<Long, RoomPlayAttrInfo> roomPlayAttrInfoMap);

    // 展示轮播图
    void showBanner(List<CommonActivityConfig> albums);

    // 展示跑马灯
    void showAdText(List<TextPromotionExtraInfo> adText);

    // 展示游戏分类Tab
    void showGameChannelTab();

    // 展示房间频道
    void showRoomChannel(List<String> channels, String mMessageMsg);

    // 展示房间频道失败
    void showRoomChannelError();
}
