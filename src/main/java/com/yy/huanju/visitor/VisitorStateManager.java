/*
 * Holds one process-wide list of VisitorStateListener objects and reads whether visitor mode is
 * active from a global flag and a stored preference. Adding and removing listeners is allowed only
 * on the main thread; a call from another thread throws IllegalStateException instead of touching
 * the list. Because an ArrayList is not synchronized, these checks keep every change on one
 * thread. The lifecycle-bound variant adds the listener and also attaches an observer that removes
 * it when its LifecycleOwner reaches ON_DESTROY.
 */
package com.yy.huanju.visitor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;

import app.visitor.VisitorStateListener;
import app.login.YYGlobals;
import app.pref.Preferences;
import app.util.CommonUtils;

@Metadata
public final class VisitorStateManager {
    public static final VisitorStateManager INSTANCE = null;
    /**
     * Shared registry kept in insertion order; duplicates are kept out by the contains check in
     * both add methods, not by the list type.
     */
    public static final List<VisitorStateListener> listeners;

    static {
        listeners = new ArrayList<>();
    }

    // True while in visitor mode and the stored visitor flag (environment isVisitor) is set; methodName is not used here.
    public static final boolean isEnabled(String methodName) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        return YYGlobals.visitorMode && Preferences.environment.isVisitor.get();
    }

    /**
     * The contains check runs before the thread check, so re-adding a listener that is already
     * registered returns quietly even from a background thread; only a new listener off the main
     * thread throws.
     */
    public static final void addListener(VisitorStateListener visitorStateListener) {
        Intrinsics.checkNotNullParameter(visitorStateListener, "listener");
        List<VisitorStateListener> list = listeners;
        if (!list.contains(visitorStateListener)) {
            if (AppUtils2.isMainThread()) {
                list.add(visitorStateListener);
            } else {
                throw new IllegalStateException(CommonUtils.concatThree("Cannot invoke ", "addChangeListener", " on a background thread"));
            }
        }
    }

    /**
     * Removes the first equal entry, and does nothing if the listener is absent; the thread check
     * still applies, so an absent listener removed off the main thread throws.
     */
    public static final void removeListener(VisitorStateListener visitorStateListener) {
        Intrinsics.checkNotNullParameter(visitorStateListener, "listener");
        if (AppUtils2.isMainThread()) {
            listeners.remove(visitorStateListener);
        } else {
            throw new IllegalStateException(CommonUtils.concatThree("Cannot invoke ", "removeChangeListener", " on a background thread"));
        }
    }

    /**
     * Only a newly added listener gets an observer; if the listener is already in the list,
     * nothing is attached, and it stays until removeListener is called directly.
     */
    public static final void addListenerBoundToLifecycle(final VisitorStateListener visitorStateListener, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(visitorStateListener, "listener");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        List<VisitorStateListener> list = listeners;
        if (!list.contains(visitorStateListener)) {
            if (AppUtils2.isMainThread()) {
                list.add(visitorStateListener);
                lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner lifecycleOwner2, Lifecycle.Event event) {
                        Intrinsics.checkNotNullParameter(lifecycleOwner2, "source");
                        Intrinsics.checkNotNullParameter(event, "event");
                        // Every other lifecycle event is ignored; this observer is not itself
                        // detached from the lifecycle after removing the listener.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            VisitorStateManager.removeListener(visitorStateListener);
                        }
                    }
                });
                // Returning here skips the throw below, which is reached only for a new listener
                // on a background thread.
                return;
            }
            throw new IllegalStateException(CommonUtils.concatThree("Cannot invoke ", "addChangeListener", " on a background thread"));
        }
    }
}
