/*
 * Handles the reply for a single switch type. When resCode is 200, the map is non-null and the
 * presenter's view is still set, it looks up only that type and hands the value, possibly null, to
 * SwitchPresenter.dispatchSwitchResult, which supplies defaults. A timeout logs and shows
 * R.string.b16.
 */
package com.yy.huanju.settings.commonswitch;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.Map;

import app.logging.Logger;
import app.userswitch.GetUserSwitchAck;

import sg.bigo.svcapi.RequestUICallback;

public class SwitchPresenter$1 extends RequestUICallback<GetUserSwitchAck> {
    public final SwitchPresenter presenter;
    public final byte switchType;

    public SwitchPresenter$1(SwitchPresenter presenter, byte switchType) {
        this.presenter = presenter;
        this.switchType = switchType;
    }

    @Override
    public void onUIResponse(GetUserSwitchAck response) {
        Map<Byte, Byte> resCodes = response.resCodes;
        if (resCodes != null && this.presenter.mView != null && response.resCode == 200) {
            // A missing entry yields null here and is still dispatched, not skipped.
            Byte value = resCodes.get(this.switchType);
            SwitchPresenter.dispatchSwitchResult(this.presenter, this.switchType, value);
        }
    }

    @Override
    public void onUITimeout() {
        Logger.warn("SwitchPresenter", "onTimeout: ");
        HelloToast.showResToastShort(R.string.b16);
    }
}
