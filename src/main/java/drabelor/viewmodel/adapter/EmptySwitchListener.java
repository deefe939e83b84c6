/*
 * A MiniViewCallback whose cancel and confirm handlers are both empty, so neither response has any
 * effect.
 */
package drabelor.viewmodel.adapter;

import app.minroom.MiniRoomFloatView.MiniViewCallback;

public final class EmptySwitchListener implements MiniViewCallback {
    @Override // app.minroom.MiniViewCallback
    public void onCancel() {
    }

    @Override // app.minroom.MiniViewCallback
    public void onConfirm() {
    }
}
