/*
 * Connects a chat room fragment to the component system of its host activity. getComponentHelp
 * builds one ComponentImpl around getWrapper() and caches it. getComponent and getPostComponentBus
 * take the registry and the bus from that provider. getActivityComponent instead returns the host
 * activity's own locator. When the fragment is detached these methods return null. While it is
 * attached to any activity other than ChatRoomActivity, getComponentHelp throws, and so do
 * getComponent and getPostComponentBus, because they call it.
 */
package com.yy.huanju.chatroom.newRoom.fragment;

import androidx.fragment.app.FragmentActivity;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.commonView.BaseFragment;

import service.component.ComponentImpl;
import service.component.ComponentProvider;
import service.component.bus.Bus;
import service.component.registry.ComponentLocator;

import sg.bigo.core.base.BaseActivity;

/**
 * Base fragment for chat room pages; its component helper can only be used inside ChatRoomActivity.
 */
public class ChatRoomBaseFragment extends BaseFragment {
    /**
     * Built on the first getComponentHelp call, then returned by every later call on this
     * fragment.
     */
    private ComponentProvider mComponentHelp;

    /**
     * Returns the host activity's locator, not this fragment's. It gives null if the fragment is
     * detached or the host is not the core BaseActivity type.
     */
    public final ComponentLocator getActivityComponent() {
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity = activity instanceof sg.bigo.core.base.BaseActivity ? (sg.bigo.core.base.BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.getComponent();
        }
        return null;
    }

    /**
     * Unlike getComponentHelp, this returns null for a host of another type instead of throwing.
     */
    public final ChatRoomActivity getChatRoomActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ChatRoomActivity) {
            return (ChatRoomActivity) activity;
        }
        return null;
    }

    @Override // com.yy.huanju.commonView.BaseFragment
    public ComponentLocator getComponent() {
        ComponentProvider componentHelp = getComponentHelp();
        if (componentHelp != null) {
            return componentHelp.getRegistry();
        }
        return null;
    }

    @Override // com.yy.huanju.commonView.BaseFragment
    public ComponentProvider getComponentHelp() {
        if (getActivity() == null) {
            return null;
        }
        // The null check comes first, so a detached fragment gets null and only a wrong host type
        // throws.
        if (!(getActivity() instanceof ChatRoomActivity)) {
            throw new IllegalStateException("Could only be used in ChatRoomActivity".toString());
        }
        if (this.mComponentHelp == null) {
            this.mComponentHelp = new ComponentImpl<>(getWrapper());
        }
        return this.mComponentHelp;
    }

    @Override // com.yy.huanju.commonView.BaseFragment
    public Bus getPostComponentBus() {
        ComponentProvider componentHelp = getComponentHelp();
        if (componentHelp != null) {
            return componentHelp.getBus();
        }
        return null;
    }

    @Override // com.yy.huanju.commonView.BaseFragment
    public void onDestroyView() {
        super.onDestroyView();
    }
}
