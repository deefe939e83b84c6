/*
 * Keeps a chat panel's state in two LiveData fields, panelState (show, hide or remove) and
 * panelVisible, plus a pendingShow flag for a show that has to wait. Each method writes a field
 * only when its value would change, through the base class's updateValue. togglePanel chooses a
 * path from the current values. showIfPending must be called later to finish a deferred show.
 */
package com.yy.huanju.emoji.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ChatPanelVM extends BaseViewModel {
    public boolean pendingShow;
    public final LiveData<Boolean> panelVisible = new MutableLiveData();
    public final LiveData<PanelState> panelState = new MutableLiveData();

    @Metadata
    public enum PanelState {
        SHOW,
        HIDE,
        REMOVE
    }

    public final void showIfPending() {
        if (this.pendingShow) {
            showPanel();
        }
    }

    public final void removePanel() {
        this.pendingShow = false;
        LiveData<PanelState> p2 = this.panelState;
        // Skipping an equal value keeps observers from being notified again for no change.
        if (p2.getValue() != PanelState.REMOVE) {
            updateValue(p2, PanelState.REMOVE);
        }
        LiveData<Boolean> v2 = this.panelVisible;
        if (Intrinsics.areEqual(v2.getValue(), Boolean.TRUE)) {
            updateValue(v2, Boolean.FALSE);
        }
    }

    public final void togglePanel() {
        // Despite its name, this is true when the panel state is currently SHOW.
        boolean isRemoved = this.panelState.getValue() == PanelState.SHOW;
        boolean isVisible = Intrinsics.areEqual(this.panelVisible.getValue(), Boolean.TRUE);
        // Example: when the state is SHOW, hidePanel moves it to HIDE and sets panelVisible to
        // true. When the state is HIDE and panelVisible is true, the next toggle clears
        // panelVisible and defers the show.
        if (isRemoved) {
            hidePanel();
        } else if (isVisible) {
            LiveData<Boolean> v2 = this.panelVisible;
            if (Intrinsics.areEqual(v2.getValue(), Boolean.TRUE)) {
                updateValue(v2, Boolean.FALSE);
            }
            // the panel is shown later by showIfPending()
            this.pendingShow = true;
        } else {
            showPanel();
        }
    }

    public final void showPanel() {
        this.pendingShow = false;
        LiveData<PanelState> p2 = this.panelState;
        if (p2.getValue() != PanelState.SHOW) {
            updateValue(p2, PanelState.SHOW);
        }
    }

    public final void hidePanel() {
        this.pendingShow = false;
        LiveData<PanelState> p2 = this.panelState;
        if (p2.getValue() == PanelState.SHOW) {
            updateValue(p2, PanelState.HIDE);
        }
        LiveData<Boolean> v2 = this.panelVisible;
        // hidePanel sets panelVisible to true, not false. A null value counts as not true and is
        // replaced as well.
        if (!Intrinsics.areEqual(v2.getValue(), Boolean.TRUE)) {
            updateValue(v2, Boolean.TRUE);
        }
    }
}
