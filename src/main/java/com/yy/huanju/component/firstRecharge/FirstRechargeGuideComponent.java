/*
 * Chat-room component registered under FirstRechargeComponent2 that queues the two first-charge
 * guides when showFirstChargeGuide is called. The first guide goes through addGuide2Queue and the
 * second through addGuide2QueueTail, and nothing is queued when no GuideManager is available. In
 * onCreate it is added as an event observer by an action run through
 * EventRegistry.runOnMainThread, and onDestroy removes it from EventRegistry.observers.
 */
package com.yy.huanju.component.firstRecharge;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.event.AddObserverAction;

import app.chatroom.gift.FirstChargeGuideView;
import app.chatroom.callback.PositionHolder;
import q.y.a.t1.firstrecharge.FirstRechargeComponent2;
import app.chatroom.guide.GuideManager;
import q.y.a.eventcenter.EventRegistry;
import app.guide.FirstChargeFirstGuide;
import app.guide.FirstChargeSecondGuide;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

public final class FirstRechargeGuideComponent extends ChatRoomFragmentComponent implements FirstRechargeComponent2, FirstChargeGuideView {

    public FirstRechargeGuideComponent(ComponentHost help, PositionHolder positionHolder) {
        super(help, positionHolder);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        // registers this component as an event observer
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Removed before super.onDestroy, the reverse of onCreate, where registration follows
        // super.onCreate.
        EventRegistry.observers.remove(this);
        super.onDestroy(lifecycleOwner);
    }

    @Override
    public void showFirstChargeGuide() {
        // Both guides depend on the same lookup, so a missing GuideManager means neither guide is
        // shown.
        GuideManager guideManager = mManager.get(GuideManager.class);
        if (guideManager != null) {
            guideManager.addGuide2Queue(new FirstChargeFirstGuide(), 0L);
        }
        if (guideManager != null) {
            guideManager.addGuide2QueueTail(new FirstChargeSecondGuide(), 0L);
        }
    }

    @Override
    public void registerComponent(Lookup lookup) {
        ((ComponentRegistry)lookup).register(FirstRechargeComponent2.class, this);
    }

    @Override
    public void unregisterComponent(Lookup lookup) {
        ((ComponentRegistry)lookup).unregister(FirstRechargeComponent2.class);
    }



    public void onEvent(ComponentBusEvent event, SparseArray<Object> params) {
    }

    @Override
    public ComponentBusEvent[] getEvents() {
        // Subscribes to no bus events, which is why onEvent is empty.
        return new ComponentBusEvent[0];
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onCreateView() {
    }


}
