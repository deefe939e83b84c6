/*
 * Handles the response to a room-category (label) request for the more-rooms state. A 200 response
 * stores the label infos on the state and passes them to the listener. A timeout clears the
 * pulling flag of the listener's manager, tells every room-list listener that loading finished,
 * and shows a toast. A statistics report is sent for every response, including failed ones, but
 * not on timeout.
 */
package com.yy.huanju.mainpage.model;

import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.RequestFrontUICallback;

import dora.voice.changer.R;

import java.util.List;

import app.logging.Logger;
import app.mainpage.data.ChannelListListener;
import app.mainpage.data.MainPageDataModel;
import app.mainpage.data.MoreRoomPullState;
import app.gameplay.proto.GetHelloRoomListLabelRes;

public class MainPageDataMoreModel$1 extends RequestFrontUICallback<GetHelloRoomListLabelRes> {
    public final MoreRoomPullState this$0;

    public MainPageDataMoreModel$1(MoreRoomPullState moreRoomPullState) {
        this.this$0 = moreRoomPullState;
    }

    public void onUITimeout() {
        Logger.w("MainPageDataMoreModel", "pull channel list -> onUITimeout");
        MoreRoomPullState.MoreListListener moreListListener = this.this$0.moreListener;
        if (moreListListener != null) {
            ((ChannelListListener) moreListListener).manager.isPulling = false;
            for (MainPageDataModel.RoomListListener onLoadComplete : ((ChannelListListener) moreListListener).manager.listeners) {
                onLoadComplete.onLoadComplete();
            }
        }
        HelloToast.showResToastShort(R.string.buf);
    }

    public void onUIResponse(GetHelloRoomListLabelRes getHelloRoomListLabelRes) {
        // Logging reads the result code and both list sizes, so it dereferences the response and
        // its lists before the result code is checked.
        Logger.debug("MainPageDataMoreModel", new StringBuilder("pull channel list->onUIResponse,recCode=").append(getHelloRoomListLabelRes.rescode).append(",labels.size=").append(getHelloRoomListLabelRes.labelNames.size()).append(",labelInfos.size=").append(getHelloRoomListLabelRes.labelInfos.size()).toString());
        // On any code other than 200, the previously stored categories are kept and no listener is
        // told about labels.
        if (getHelloRoomListLabelRes.rescode == 200) {
            MoreRoomPullState moreRoomPullState = this.this$0;
            List list = getHelloRoomListLabelRes.labelInfos;
            moreRoomPullState.roomCategories = list;
            MoreRoomPullState.MoreListListener moreListListener = moreRoomPullState.moreListener;
            if (moreListListener != null) {
                ((ChannelListListener) moreListListener).onLabelsLoaded(list);
            }
        }
        // The report uses the number of label names and the result code.
        ProtocolResDataStatReport.ROOM_LIST_LABEL.new StatParams(Integer.valueOf(getHelloRoomListLabelRes.labelNames.size()), Integer.valueOf(getHelloRoomListLabelRes.rescode)).report();
    }
}
