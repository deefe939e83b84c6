package com.yy.huanju.component.activitycomponent;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.activitycomponent.views.FloatWebComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.floatview.FloatViewContainer;

import dora.voice.changer.R;

import java.util.ArrayList;

import app.callbacks.RennoRexUtils;
import app.chatroom.callback.PositionHolder;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.media.transfer.DynamicLayersHelper;
import app.notification2.ReplyCallbackStub;
import q.y.a.t1.roomactivity.RoomActivityLayoutTask;
import q.y.a.t1.roomactivity.model.RoomActivityConfigModel;
import q.y.a.t1.roomactivity.presenter.RoomActivityConfigListener;
import q.y.a.t1.roomactivity.presenter.RoomActivityPresenter;
import q.y.a.t1.roomactivity.view.RoomActivityConfigView;
import q.y.a.t1.roomactivity.view.RoomActivityView;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

/**
 * The room's activity float: when the room page is created it pulls the common_room_activity app
 * config, and when that names a page it shows the page as a draggable float web view over the
 * room, just below the mic seats (moved again whenever the seat template lays out).
 */
public class RoomActivityComponent extends ChatRoomFragmentComponent implements RoomActivityView, RoomActivityConfigView {
    private static final String TAG = "RoomActivityComponent";
    /** App config id of common_room_activity (chosen, see chosen-ids.txt). */
    private static final int ROOM_ACTIVITY_CONFIG_ID = 92;

    private final DynamicLayersHelper mDynamicLayersHelper;
    private final RoomActivityPresenter mActivityPresenter;
    private FloatViewContainer mFloatContainer;
    private FloatWebComponent mFloatWebComponent;

    public RoomActivityComponent(@NonNull ComponentHost help, DynamicLayersHelper.DynamicLayersHolder layersProvider, PositionHolder positionHolder) {
        super(help, positionHolder);
        this.mDynamicLayersHelper = layersProvider.getDynamicLayersHelper();
        this.mActivityPresenter = new RoomActivityPresenter(this);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onViewCreated() {
        ArrayList<Integer> keys = new ArrayList<>();
        keys.add(ROOM_ACTIVITY_CONFIG_ID);
        RennoRexUtils.pullAppConfigs(keys, new ReplyCallbackStub(new RoomActivityConfigListener(mActivityPresenter)));
    }

    @Override
    public void onConfigReceived(RoomActivityConfigModel model) {
        Logger.info(TAG, "onConfigReceived: " + model);
        // No page configured: the room shows no activity float.
        if (model == null || TextUtils.isEmpty(model.url)) {
            return;
        }
        if (mFloatWebComponent == null) {
            View root = getChatRoomFragment() == null ? null : getChatRoomFragment().getView();
            if (root == null) {
                return;
            }
            // Like the other room floats, the float sits in its own container layer below the
            // status bar.
            mFloatContainer = new FloatViewContainer(root.getContext(), null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            ScreenUtils.ensureInit();
            params.topMargin = ScreenUtils.statusBarHeight;
            mFloatContainer.setLayoutParams(params);
            mDynamicLayersHelper.addLayer(mFloatContainer, R.id.room_activity_float_view, false);
            mFloatWebComponent = new FloatWebComponent(root.getContext());
            mFloatContainer.addView(mFloatWebComponent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFloatWebComponent.loadUrl(model.url);
        postRefreshLocationTask();
    }

    @Override
    public void onConfigFetchFailed(int reason) {
        Logger.warn(TAG, "room activity config fetch failed: " + reason);
    }

    @Override
    public void notifyInteractiveComponentClosed(String url) {
        if (mFloatWebComponent != null) {
            mFloatWebComponent.sendCloseInteractiveComponentEvent(url);
        }
    }

    @Override
    public void postRefreshLocationTask() {
        View root = getChatRoomFragment() == null ? null : getChatRoomFragment().getView();
        if (root != null) {
            root.post(new RoomActivityLayoutTask(this));
        }
    }

    /** Puts the float just below the mic seat template, then back inside its area. */
    public void refreshLocationOnClick(View micTemplate) {
        FloatWebComponent floatWeb = mFloatWebComponent;
        if (floatWeb == null) {
            return;
        }
        floatWeb.setLocation((int) floatWeb.getX(), micTemplate.getBottom());
        floatWeb.fixLocation();
    }

    @Override
    public void onViewDestroy() {
        if (mFloatWebComponent != null) {
            mDynamicLayersHelper.removeLayer(mFloatContainer);
            mFloatWebComponent.destroySelf();
            mFloatWebComponent = null;
            mFloatContainer = null;
        }
        mActivityPresenter.mView = null;
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(RoomActivityView.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(RoomActivityView.class);
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        return null;
    }

    @Override
    public void onEvent(@NonNull ComponentBusEvent event, @Nullable SparseArray<Object> extras) {
    }
}
