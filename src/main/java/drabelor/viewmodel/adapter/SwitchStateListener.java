/*
 * Connects a mini view state listener to PribeZoSwitchViewModel: setExpanded turns the float
 * window on through startFloatWindow whatever flag it receives, while onCancel and onOpen do
 * nothing.
 */
package drabelor.viewmodel.adapter;

import app.minroom.MiniRoomFloatView.MiniViewStateListener;

public final class SwitchStateListener implements MiniViewStateListener {
    public final PribeZoSwitchViewModel switchViewModel;

    public SwitchStateListener(PribeZoSwitchViewModel pribeZoSwitchViewModel) {
        this.switchViewModel = pribeZoSwitchViewModel;
    }

    @Override // app.minroom.MiniViewStateListener
    public void onCancel() {
    }

    @Override // app.minroom.MiniViewStateListener
    public void onOpen() {
    }

    @Override // app.minroom.MiniViewStateListener
    public void setExpanded(boolean expanded) {
        this.switchViewModel.startFloatWindow();
    }
}
