/*
 * Shows incoming chat room text messages as a barrage on a BarrageViewV2. onCreateView finds the
 * view and gives each of its lanes a BarrageController. It then posts an AddDisplayedMsgRunnable
 * with the room's IM controller and this listener; onDestroy posts the matching
 * RemoveDisplayedMsgRunnable. Messages arrive through addMsg and are enqueued only while the
 * barrage preference is on. The EVENT_ROOM_BARRAGE bus event clears the view when that preference
 * is off, and ownerClearMsg clears it and shows a toast. Every use of mBarrageView checks it for
 * null first.
 */
package com.yy.huanju.component.barrage;

import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.livevideo.widget.BarrageViewV2;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.registry.Lookup;
import app.activity.host.ActivityHost;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.effect.ChatMsgListener;
import app.chatroom.callback.PositionHolder;
import app.chatroom.msg.AddDisplayedMsgRunnable;
import app.chatroom.msg.ChatRoomManager;
import app.chatroom.msg.RemoveDisplayedMsgRunnable;
import app.barrage.BarrageController;

/**
 * 弹幕控件
 */
public final class BarrageComponent extends ChatRoomFragmentComponent implements ChatMsgListener {

    /**
     * Null until onCreateView, and still null if the id lookup finds nothing.
     */
    private BarrageViewV2 mBarrageView;

    private View mBarrageDebugView;

    public BarrageComponent(ComponentHost help, PositionHolder positionHolder) {
        super(help, positionHolder);
    }

    /**
     * Enqueues one fixed sample message into the barrage; each branch is guarded by the same null
     * check.
     */
    private static void testCodeOnClick(BarrageComponent component, View view) {
        switch ((int)Math.random() % 3) {
            case 0:
                if (component.mBarrageView != null) {
                    ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(0);
                    item.msg = new SpannableStringBuilder().append("\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216");
                    component.mBarrageView.enqueue(item);
                }
                break;
            case 1:
                if (component.mBarrageView != null) {
                    ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(0);
                    item.msg = new SpannableStringBuilder().append("\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216");
                    component.mBarrageView.enqueue(item);
                }

                break;
            default:
                if (component.mBarrageView != null) {
                    ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(0);
                    item.msg = new SpannableStringBuilder().append("\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216");
                    component.mBarrageView.enqueue(item);
                }
                break;
        }
    }

    /**
     * Enqueues 101 sample messages, each prefixed with its index from 0 to 100. Returns true so
     * the long click is consumed.
     */
    private static boolean testCodeOnLongClick(BarrageComponent component, View view) {
        switch ((int)Math.random() % 3) {
            case 0:
                for (int i = 0; i < 101; i++) {
                    if (component.mBarrageView != null) {
                        ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(0);
                        item.msg = new SpannableStringBuilder().append(i + "\u725b\u725b\u725b\u725b\u725b\u5973\u5973\u5973\u5973\u5973\u5973\u5973\u5973\u5973\u5973\u5973\u5973\u5973\u5973\u5973");
                        component.mBarrageView.enqueue(item);
                    }
                }
                break;
            case 1:
                for (int i = 0; i < 101; i++) {
                    if (component.mBarrageView != null) {
                        ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(0);
                        item.msg = new SpannableStringBuilder().append(i + "\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216\u6216");
                        component.mBarrageView.enqueue(item);
                    }
                }
                break;
            default:
                for (int i = 0; i < 101; i++) {
                    if (component.mBarrageView != null) {
                        ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(0);
                        item.msg = new SpannableStringBuilder().append(i + "\u94b1\u94b1\u94b1\u94b1\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4\u7fa4");
                        component.mBarrageView.enqueue(item);
                    }
                }
                break;
        }
        return true;
    }

    private void testCode() {
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onCreateView() {
        mBarrageView = (BarrageViewV2) findFragmentViewById(R.id.barrageView);
        if (mBarrageView != null) {
            // The wrapper is cast to ActivityHost because each BarrageController takes one.
            ActivityHost activityHost = (ActivityHost) mActivityServiceWrapper;
            // Lane i gets laneTypes[i % 8], so lanes past the eighth repeat the sequence: lane 8
            // gets type 1 and lane 13 gets type 0.
            int[] laneTypes = {1, 2, 3, 4, 5, 0, 6, 7};
            for (int i = 0; i < mBarrageView.lanes.length; i++) {
                mBarrageView.lanes[i] = new BarrageController(activityHost, mBarrageView, laneTypes[i % 8]);
            }
        }
        CRIMCtrl imCtrl = ChatRoomManager.getInstance().imCtrl;
        // Registers this component as a message listener with the room's IM controller through a
        // posted runnable rather than inline.
        AppUtils2.post(new AddDisplayedMsgRunnable(imCtrl, this));
        testCode();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        CRIMCtrl imCtrl = ChatRoomManager.getInstance().imCtrl;
        // Posts the matching removal with the same controller and listener, after the parent's
        // teardown has run.
        AppUtils2.post(new RemoveDisplayedMsgRunnable(imCtrl, this));
    }

    @Override
    public void ownerClearMsg() {
        if (mBarrageView != null) {
            // Clearing happens only when the view exists, but the toast below is shown either way.
            mBarrageView.clearAll();
        }
        HelloToast.showToast(R.string.bzg, 0, 0L, 6);
    }

    @Override
    public void addMsg(ChatRoomTxtMsgItem msgItem) {
        // The preference is read for every message, so turning barrage off stops new items at
        // once. Items already shown are cleared by the EVENT_ROOM_BARRAGE handler.
        if (SharePrefManager.isShowBarrage() && mBarrageView != null) {
            mBarrageView.enqueue(msgItem);
        }
    }

    @Override
    public ComponentBusEvent[] getEvents() {
        // Subscribes only to EVENT_ROOM_BARRAGE, so onEvent needs no other case.
        return new ComponentBusEvent[]{ComponentBusEvent.EVENT_ROOM_BARRAGE};
    }

    @Override
    public void onEvent(ComponentBusEvent event, SparseArray<Object> componentData) {
        if (event == null) {
            return;
        }
        switch (event) {
            case EVENT_ROOM_BARRAGE:
                // Only switching barrage off needs work here. When it is switched on, addMsg
                // resumes enqueuing with the next message.
                if (!SharePrefManager.isShowBarrage() && mBarrageView != null) {
                    mBarrageView.clearAll();
                }
                break;
        }
    }

    @Override
    public void registerComponent(Lookup lookup) {

    }

    @Override
    public void unregisterComponent(Lookup lookup) {

    }

}
