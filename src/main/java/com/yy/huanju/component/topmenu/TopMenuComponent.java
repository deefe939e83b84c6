/*
 * Provides the room's "more" menu as a component. It registers itself in the component registry
 * under MoreMenuView, and callers reach it through that interface to open a MoreMenuDialog with
 * owner or ordinary-user items. The room id and owner uid given at construction feed the report
 * item. mRoomId can be changed later through its setter; mOwUid is final. Dialogs are built only
 * while the host activity is running and not finished. The view lifecycle hooks and onEvent have
 * empty bodies, and getEvents lists no bus events.
 */
package com.yy.huanju.component.topmenu;

import android.util.SparseArray;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.chatroom.callback.PositionHolder;
import app.activity.host.ActivityHost;
import q.y.a.t1.menu.MoreMenuDialog;
import q.y.a.t1.menu.MoreMenuView;
import app.room.menu.item.BanMenuItem;
import app.room.menu.item.CloseActivityMenuItem;
import app.room.menu.item.ExitDialogItem;
import app.room.menu.item.MoreReportMenuItem;
import app.room.menu.item.VoiceLiveExitItem;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;

import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.Lookup;
import service.component.registry.ComponentRegistry;
import service.component.bus.EventListener;

@Metadata
public final class TopMenuComponent extends ChatRoomFragmentComponent implements EventListener<ComponentBusEvent>, MoreMenuView {
    private final int mOwUid;
    private long mRoomId;

    public TopMenuComponent(ComponentHost<?> help, PositionHolder positionHolder, long mRoomId, int mOwUid) {
        super(help, positionHolder);
        this.mRoomId = mRoomId;
        this.mOwUid = mOwUid;
    }

    /**
     * Both conditions must hold: the host activity is not finished and it is running. Otherwise
     * both show methods return without building a dialog.
     */
    private final boolean shouldShowDialog() {
        return !((ActivityHost) this.mActivityServiceWrapper).isActivityFinished() && ((ActivityHost) this.mActivityServiceWrapper).isRunning();
    }

    public final int getMOwUid() {
        return this.mOwUid;
    }

    /**
     * An empty array means this listener names no event types to receive.
     */
    @Override
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[0];
    }

    public final long getMRoomId() {
        return this.mRoomId;
    }

    @Override
    public void onCreateView() {
    }

    public void onEvent(ComponentBusEvent componentBusEvent, SparseArray<Object> sparseArray) {
    }

    @Override
    public void onViewCreated() {
    }

    /**
     * Registers under the MoreMenuView interface class, so lookups by that interface resolve to
     * this component.
     */
    @Override
    public void registerComponent(Lookup componentManager) {
        Intrinsics.checkNotNullParameter(componentManager, "componentManager");
        ((ComponentRegistry) componentManager).register(MoreMenuView.class, this);
    }

    public final void setMRoomId(long mRoomId) {
        this.mRoomId = mRoomId;
    }

    /**
     * Ordinary users get four items in this order: ban, report, close activity and voice-live
     * exit. The report item receives the current mRoomId and mOwUid. Each call builds a new
     * dialog.
     */
    @Override
    public void showCommonUserMoreMainMenuItem() {
        if (shouldShowDialog()) {
            MoreMenuDialog moreMenuDialog = new MoreMenuDialog(((ActivityHost) this.mActivityServiceWrapper).getContext());
            moreMenuDialog.addMenuItem(new BanMenuItem((ActivityHost) this.mActivityServiceWrapper, this.mManager));
            moreMenuDialog.addMenuItem(new MoreReportMenuItem((ActivityHost) this.mActivityServiceWrapper, this.mRoomId, this.mOwUid));
            moreMenuDialog.addMenuItem(new CloseActivityMenuItem((ActivityHost) this.mActivityServiceWrapper, false, 2));
            moreMenuDialog.addMenuItem(new VoiceLiveExitItem((ActivityHost) this.mActivityServiceWrapper));
            moreMenuDialog.show();
        }
    }

    /**
     * Owners get the same ban and close activity items but no report item. ExitDialogItem takes
     * the place of VoiceLiveExitItem.
     */
    @Override
    public void showOwnerMoreMainMenuItem() {
        if (shouldShowDialog()) {
            MoreMenuDialog moreMenuDialog = new MoreMenuDialog(((ActivityHost) this.mActivityServiceWrapper).getContext());
            moreMenuDialog.addMenuItem(new BanMenuItem((ActivityHost) this.mActivityServiceWrapper, this.mManager));
            moreMenuDialog.addMenuItem(new CloseActivityMenuItem((ActivityHost) this.mActivityServiceWrapper, false, 2));
            moreMenuDialog.addMenuItem(new ExitDialogItem((ActivityHost) this.mActivityServiceWrapper));
            moreMenuDialog.show();
        }
    }

    /**
     * Unregisters by interface class alone, which removes whatever is registered under
     * MoreMenuView, even if that is not this instance.
     */
    @Override
    public void unregisterComponent(Lookup componentManager) {
        Intrinsics.checkNotNullParameter(componentManager, "componentManager");
        ((ComponentRegistry) componentManager).unregister(MoreMenuView.class);
    }
}
