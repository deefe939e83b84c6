/*
 * Presenter view told when a switch opens or closes and what state a switch id reports.
 */
package app.settings.switches;

import app.presenter.PresenterView;

public interface SwitchCallback extends PresenterView {
    void onOpenSwitchSuccess(byte switchId);

    void onCloseSwitchSuccess(byte switchId);

    void onSwitchReturn(byte switchId, boolean isOn);
}
