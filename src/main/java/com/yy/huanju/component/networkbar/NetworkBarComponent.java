/*
 * Shows a connection-status bar in the chat room fragment and keeps it in step with the link
 * connection state. onCreate finds the bar view, hides its main content child and shifts it below
 * the status bar. The create bus event adds the component as a connection listener. After that,
 * both the global-layout event and each connection callback call handleLinkdState.
 * handleLinkdState re-reads the current link state and either shows the no-connection view with a
 * spinner or hides it. The component also registers itself in the lookup under the NumericBridge
 * interface.
 */
package com.yy.huanju.component.networkbar;

import android.util.SparseArray;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.ChatroomNetworkBar;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.widget.topbar.AbsTopBar;

import dora.voice.changer.R;

import service.component.ComponentHost;
import net.renvatec.listener.LinkdConnListener;

import app.numeric.base.NumericBridge;
import app.logging.ScreenUtils;
import app.login.YYGlobals;
import app.threading.SdkHelper;
import app.chatroom.callback.PositionHolder;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

public class NetworkBarComponent extends ChatRoomFragmentComponent implements NumericBridge, LinkdConnListener {
    private ChatroomNetworkBar networkBar;

    @Override
    public void onCreateView() {
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onLinkdConnCookieChanged(int stat, byte[] cookie) {
    }

    public NetworkBarComponent(@NonNull ComponentHost componentHost, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        // The bar may be missing from the layout; networkBar then stays null and every later
        // refresh is skipped.
        ChatroomNetworkBar chatroomNetworkBar = (ChatroomNetworkBar) findFragmentViewById(R.id.network_bar);
        this.networkBar = chatroomNetworkBar;
        if (chatroomNetworkBar != null) {
            chatroomNetworkBar.setShowMainContentChild(false);
            RelativeLayout relativeLayout = this.networkBar;
            // ScreenUtils is initialized before its static statusBarHeight is read, and the bar is
            // then moved down by that many pixels.
            ScreenUtils.ensureInit();
            relativeLayout.setTranslationY((float) ScreenUtils.statusBarHeight);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        // The component is handed to SdkHelper.unregisterListener when its lifecycle is destroyed.
        SdkHelper.unregisterListener(this);
    }

    /**
     * Registering under NumericBridge.class lets other components find this one by that interface;
     * unregisterComponent removes the same key.
     */
    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(NumericBridge.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(NumericBridge.class);
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[]{ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE, ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT};
    }

    /**
     * The create event starts the listening for connection-state changes, and each global layout
     * re-reads the state, so the bar shows the current link even before any change callback
     * arrives.
     */
    public void onEvent(@NonNull ComponentBusEvent componentBusEvent, @Nullable SparseArray<Object> sparseArray) {
        if (componentBusEvent == ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE) {
            YYGlobals.linkdClient.addListener(this);
        } else if (componentBusEvent == ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT) {
            handleLinkdState();
        }
    }

    @Override
    public final void onLinkdConnStat(int state) {
        // The passed state is not used; the current value is read again from SdkHelper so every
        // path shares one decision.
        handleLinkdState();
    }

    /**
     * Only states 0 and 2 change the bar; any other value leaves it as it was.
     */
    private final void handleLinkdState() {
        ChatroomNetworkBar chatroomNetworkBar = this.networkBar;
        if (chatroomNetworkBar != null) {
            int linkState = SdkHelper.getLinkState();
            if (linkState == 0) {
                AbsTopBar topBar = chatroomNetworkBar;
                // The bar's child views are inflated before they are touched.
                topBar.ensureInflated();
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the spinner shows while
                // the arrow is hidden but keeps its space; clearing the listener makes taps on the
                // view do nothing in this state.
                topBar.noConnectionView.setVisibility(0);
                topBar.progressBar.setVisibility(0);
                topBar.arrowView.setVisibility(4);
                topBar.descriptionText.setText(R.string.n7);
                topBar.noConnectionView.setOnClickListener(null);
            } else if (linkState == 2) {
                chatroomNetworkBar.hideConnectionView();
            }
        }
    }
}
