/*
 * Chat-room component that sends gifts on request and reacts to the results. Other code finds it
 * through the lookup as a GiftSender and calls sendGift with a Bundle. That request is checked,
 * handed to GiftReqHelper together with mSendGiftResultListener, and then reported to statistics.
 * The listener is also registered with GiftReqHelper between onCreate and onDestroy. Its two
 * callbacks update the LoginSession room id and drive other room components, such as the member
 * panel and the combo view, through AppUtils.applyToComponent.
 */
package com.yy.huanju.component.gift.giftSend;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.draravik.gift.SendGiftActivity;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.model.SendGiftRequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.AppUtils;
import app.activity.host.ActivityHost;
import app.chatroom.callback.PositionHolder;
import app.gift.pcs.SendGiftError;
import app.gift.send.ComboAnimConsumer;
import app.gift.send.ComboNoAnimConsumer;
import app.gift.send.GiftFailedConsumer;
import app.gift.send.GiftSendConsumer;
import app.gift.send.GiftSender;
import app.gift.send2.GiftSendChecker;
import app.gift.send.callback.GiftSendLogger;
import app.soldezo.HMVerifyLauncher;
import app.livestats.StatisManager;
import app.login.session2.LoginSession;
import app.logging.Logger;
import app.navigation.page.PageNameRegistry;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.popmenu.listener.RoomMemberCallbackView;
import q.y.a.t1.combo.RoomGiftComboView;
import app.service.ServiceLocator;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

public class GiftSendComponent extends ChatRoomFragmentComponent implements GiftSender {

    public static final String TAG = "GiftSendComponent";

    /**
     * Created on first use by getGiftSendPresenter rather than in the constructor.
     */
    private GiftSendChecker mGiftSendPresenter;

    public GiftSendComponent(@NonNull ComponentHost owner, PositionHolder mainPositionView) {
        super(owner, mainPositionView);
    }

    /**
     * Sets the manager-wide sentGiftToOwner flag when the owner is the direct target or appears in
     * toUids. For example, owner 100, sendToUid 5 and toUids [5, 100] sets it. This method only
     * ever sets the flag to true and does nothing outside a room.
     */
    public final void markSendGiftToRoomOwner(SendGiftRequestModel model) {
        RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
        if (room != null) {
            int ownerUid = ((RoomEntity) room).ownerUid;
            int sendToUid = model.getSendToUid();
            List<Integer> toUids = model.getToUids();
            // && binds tighter than ||, so the toUids checks form one group that a null or empty
            // list fails.
            if (ownerUid == sendToUid || toUids != null && !toUids.isEmpty() && toUids.contains(ownerUid)) {
                RoomSessionManager.getInstance().sentGiftToOwner = true;
            }
        }
    }

    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> extra) {

    }

    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        // An empty array means this component subscribes to no bus events, so onEvent has nothing
        // to handle.
        return new ComponentBusEvent[0];
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onViewCreated() {
    }


    public GiftSendChecker getGiftSendPresenter() {
        if (mGiftSendPresenter == null) {
            mGiftSendPresenter = new GiftSendChecker(null);
        }
        return mGiftSendPresenter;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Paired with removeListener in onDestroy; leaving one of the two out would keep this
        // component reachable from the helper after it is destroyed.
        GiftReqHelper.getInstance().addListener(mSendGiftResultListener);
    }

    private final GiftSendLogger mSendGiftResultListener = new GiftSendLogger() {
        @Override
        public void logSendSucceed(SendGiftRequestModel constraintParam, int contactId, SendGiftError error) {

            // Both overrides call the superclass first so that its logging still runs before the
            // component-specific handling.
            super.logSendSucceed(constraintParam,contactId,error);
            // The service can be absent, in which case the room id is simply not recorded.
            LoginSession session = ServiceLocator.get(LoginSession.class);
            if (session != null) {
                session.setRoomId(contactId);
            }

            // 开启人机验证
            if (contactId == 432) {
                HMVerifyLauncher.startVerify(7, 3, requireChatRoomActivity(), "", null);
            }

            AppUtils.applyToComponent(mManager, RoomMemberCallbackView.class, new GiftFailedConsumer(contactId));

            AppUtils.applyToComponent(mManager, RoomGiftComboView.class, new ComboNoAnimConsumer(constraintParam));

        }

        @Override
        public void logServerInfo(SendGiftRequestModel data, String json) {

            super.logServerInfo(data,json);

            LoginSession session = ServiceLocator.get(LoginSession.class);
            if (session != null) {
                // -1 clears the id stored by logSendSucceed.
                session.setRoomId(-1);
            }

            // 关闭面板
            AppUtils.applyToComponent(mManager, RoomMemberCallbackView.class, RoomMemberCallbackView::dismissGiftBoardFragment);

            // Both consumers go to RoomGiftComboView in this order: first the send handling for
            // this component and request, then the combo animation for the same request.
            AppUtils.applyToComponent(mManager, RoomGiftComboView.class, new GiftSendConsumer(GiftSendComponent.this, data));

            AppUtils.applyToComponent(mManager, RoomGiftComboView.class, new ComboAnimConsumer(data));

        }
    };

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        GiftReqHelper.getInstance().removeListener(mSendGiftResultListener);
    }


    /**
     * Registering under the GiftSender interface is what lets other components reach sendGift
     * without depending on this class.
     */
    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(GiftSender.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(GiftSender.class);
    }


    /**
     * The request goes ahead only when the Bundle flags a send, names a nonzero count and carries
     * a request model. Otherwise the three values are logged and nothing is sent.
     */
    @Override
    public void sendGift(Bundle data) {
        if (data == null) {
            return;
        }

        boolean backToSendGiftReq = data.getBoolean("backToSendGiftReq", false);
        int returnNums = data.getInt("returnNums", 0);
        // Read from the Bundle as a Parcelable, so the caller must put it under exactly this key.
        SendGiftRequestModel model = data.getParcelable("sendGiftReqModel");
        if (!backToSendGiftReq || returnNums == 0 || model == null) {
            Logger.e(TAG, " backToSendGiftReq : " + backToSendGiftReq +
                    " === giftCount : " + returnNums + " === model : " + model);
            return;
        }

        GiftSendChecker checker = getGiftSendPresenter();
        Objects.requireNonNull(checker);
        // The result listener is passed for this request as well as being registered globally in
        // onCreate.
        GiftReqHelper.getInstance().sendGift(model, mSendGiftResultListener);

        // The statistics report is skipped when the model has no gift info. More than one
        // recipient in toUids gives type 1, while a null list or a single recipient gives type 2;
        // for example, toUids [7, 8] with 3 gifts reports type 1 and count "3".
        if (model.getGiftInfo() != null) {
            reportSendGift(model.getToUids() != null && model.getToUids().size() > 1 ? 1 : 2, returnNums,
                    model.getGiftInfo().mName);
        }
    }

    /**
     * 上报统计
     * @param switchCamp 来送礼物的类型
     * @param returnNums 送礼的个数
     * @param giftName 礼物名称
     */
    private void reportSendGift(int switchCamp, int returnNums, String giftName) {
        // The report parameters are built from the page id of the host activity, so this requires
        // mActivityServiceWrapper to be an ActivityHost.
        HashMap<String, String> reportData = PageNameRegistry.buildReportParams(((ActivityHost) mActivityServiceWrapper).getActivity().getPageId(), SendGiftActivity.class, null, null);
        if (switchCamp == 2) {
            reportData.put("pre_page_name", "GiftShop_to_Owner");//房主
        } else if (switchCamp == 1) {
            reportData.put("pre_page_name", "Gift_Shop_To_ALL");//全麦
        }
        reportData.put("gift_name", giftName);
        reportData.put("gift_count",String.valueOf(returnNums));
        StatisManager.InstanceHolder.instance.reportEvent("0100104", reportData);
    }

}
