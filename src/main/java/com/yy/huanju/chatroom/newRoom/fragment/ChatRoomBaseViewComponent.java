package com.yy.huanju.chatroom.newRoom.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.commonView.BaseActivity;

import app.calvavia.CalvaViaView;

import service.component.registry.ComponentLocator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import sg.bigo.arch.mvvm.ViewComponent;

/**
 * View component tied to one slot of the room slide view; position picks which chat room fragment
 * it talks to.
 */
public class ChatRoomBaseViewComponent extends ViewComponent {
    private boolean hasDestroy;
    private final int position;

    // Default-argument constructor: position falls back to -1 when bit 2 of the mask is set.
    public ChatRoomBaseViewComponent(LifecycleOwner owner, int position, int mask, DefaultConstructorMarker marker) {
        // When the mask has bit 2 set the given position is ignored, e.g. mask 2 gives position
        // -1.
        this(owner, (mask & 2) != 0 ? -1 : position);
    }

    // Runs onViewDestroy at most once.
    private void callOnViewDestroy() {
        if (this.hasDestroy) {
            return;
        }
        this.hasDestroy = true;
        onViewDestroy();
    }

    /**
     * Hook for subclasses; called at most once, from onDestroy or from onPause when the activity
     * is finishing.
     */
    public void onViewDestroy() {
    }

    /**
     * Walks activity, then its CalvaViaView, then the fragment at this position; any missing link
     * yields null.
     */
    public final ComponentLocator getMAttachFragmentComponent() {
        ComponentLocator component;
        CalvaViaView calvaViaView;
        ChatRoomBaseFragment chatRoomFragment;
        FragmentActivity activity = getActivity();
        sg.bigo.core.base.BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity == null || (component = baseActivity.getComponent()) == null || (calvaViaView = (CalvaViaView) component.get(CalvaViaView.class)) == null) {
            return null;
        }
        chatRoomFragment = calvaViaView.getChatRoomFragment(this.position);
        if (chatRoomFragment != null) {
            return chatRoomFragment.getComponent();
        }
        return null;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override // sg.bigo.arch.mvvm.ViewComponent
    public void onDestroy() {
        callOnViewDestroy();
        super.onDestroy();
    }

    @Override // sg.bigo.arch.mvvm.ViewComponent
    public void onPause() {
        super.onPause();
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        // Cleanup runs early when the activity is finishing so it is not delayed until onDestroy;
        // the flag stops a second run.
        if (baseActivity != null && baseActivity.isFinishedOrFinishing()) {
            callOnViewDestroy();
        }
    }

    public ChatRoomBaseViewComponent(LifecycleOwner lifecycleOwner, int position) {
        super(lifecycleOwner);
        this.position = position;
    }

    /** Position defaults to -1, as in the default-argument constructor. */
    public ChatRoomBaseViewComponent(LifecycleOwner lifecycleOwner) {
        this(lifecycleOwner, -1);
    }

    /** Whether this component is done: its view was torn down (onViewDestroy ran). */
    public final boolean isFinished() {
        return this.hasDestroy;
    }

    /** The owner's lifecycle, for subscriptions bound to this component. */
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return getLifecycleOwner().getLifecycle();
    }

    /** Called when the owner starts (ON_START), before the other events are handed on. */
    public void onStart() {
    }

    @Override // sg.bigo.arch.mvvm.ViewComponent
    public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            onStart();
        }
        super.onStateChanged(source, event);
    }
}
