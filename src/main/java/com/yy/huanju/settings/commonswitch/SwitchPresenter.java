/*
 * Reads and writes per-user on/off switches keyed by a byte type and reports results to the
 * SwitchCallback held in mView, which may be null. Both requests go through ProtoSourceHelper with
 * appId 18 and a fresh sequence id. Each type has its own mapping between the stored byte and a
 * boolean: dispatchSwitchResult applies it on reads, updateSwitch on writes. A timeout on either
 * request logs and shows R.string.b16.
 */
package com.yy.huanju.settings.commonswitch;

import android.text.TextUtils;

import com.yy.huanju.settings.HuanjuSettingFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.visitor.VisitorStateManager;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;

import app.logging.Logger;
import app.presenter.lifecycle.UiPresenter;
import app.navigation.page.PageNameRegistry;
import app.settings.switches.SwitchCallback;
import app.userswitch.GetUserSwitchAck;
import app.userswitch.GetUserSwitchReq;
import app.userswitch.SetUserSwitchAck;
import app.userswitch.SetUserSwitchReq;

import sg.bigo.svcapi.RequestUICallback;

public class SwitchPresenter extends UiPresenter<SwitchCallback> {
    /**
     * Maps switch types to event codes reported after a successful update. Only type 3 has one, so
     * updates to other types are not reported.
     */
    public Map<Byte, String> reportCodes = new HashMap<>();
    public String sourceTag;

    public SwitchPresenter(SwitchCallback view, String sourceTag) {
        super(view);
        this.reportCodes.put((byte) 3, "0100003");
        this.sourceTag = sourceTag;
    }

    /**
     * Does nothing when VisitorStateManager.isEnabled returns true for this key. Only types
     * present in the returned map are dispatched, so a requested type that is absent from the
     * reply gets no callback at all.
     */
    public void fetchSwitches(List<Byte> keyTypes) {
        if (VisitorStateManager.isEnabled("batchGetUserSwitch")) {
            return;
        }
        GetUserSwitchReq req = new GetUserSwitchReq();
        req.appId = 18;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.keyTypeList = keyTypes;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<GetUserSwitchAck>() {
            @Override
            public void onUIResponse(GetUserSwitchAck response) {
                Map<Byte, Byte> resCodes = response.resCodes;
                if (resCodes != null && response.resCode == 200) {
                    for (Byte b : resCodes.keySet()) {
                        Byte value = response.resCodes.get(b);
                        SwitchPresenter.dispatchSwitchResult(SwitchPresenter.this, b, value);
                    }
                }
            }

            @Override
            public void onUITimeout() {
                Logger.warn("SwitchPresenter", "onTimeout: ");
                HelloToast.showResToastShort(R.string.b16);
            }
        });
    }

    /**
     * Turns the stored byte into the boolean passed to onSwitchReturn, and does nothing when the
     * view is gone. For every type but 18, only byte 1 means true. Examples: type 3 with null
     * gives true, type 5 with null gives false, type 18 with 1 gives false and with 0 gives true.
     */
    public static void dispatchSwitchResult(SwitchPresenter presenter, byte type, Byte value) {
        if (presenter.mView != null) {
            // Missing values fall back to per-type defaults; type 18 is stored inverted
            if (value == null) {
                switch (type) {
                    case 3:
                    case 21:
                        value = (byte) 1;
                        break;
                    case 10:
                    case 11:
                    case 12:
                        value = (byte) 1;
                        break;
                    default:
                        value = (byte) 0;
                        break;
                }
            } else if (type == 18) {
                if (value.byteValue() == 1) {
                    value = (byte) 0;
                } else {
                    value = (byte) 1;
                }
            }
            presenter.mView.onSwitchReturn(type, value.byteValue() == 1);
        }
    }

    /**
     * Example: type 3 with isOpen true sends keySwitch 0, while type 2 with isOpen true sends 1.
     */
    public void updateSwitch(byte type, boolean isOpen) {
        SetUserSwitchReq req = new SetUserSwitchReq();
        req.appId = 18;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.keyType = type;
        // Types 2 and 18 store the flag as is, all others store it inverted
        if (type == 2 || type == 18) {
            req.keySwitch = isOpen ? (byte) 1 : 0;
        } else {
            req.keySwitch = isOpen ? (byte) 0 : 1;
        }
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<SetUserSwitchAck>() {
            @Override
            public void onUIResponse(SetUserSwitchAck response) {
                SwitchCallback switchCallback = SwitchPresenter.this.mView;
                if (switchCallback != null) {
                    if (response.resCode == 200) {
                        // isOpen true calls onCloseSwitchSuccess and reports "OFF"; false calls
                        // onOpenSwitchSuccess and reports "ON". Any resCode other than 200
                        // produces no callback.
                        if (isOpen) {
                            switchCallback.onCloseSwitchSuccess(type);
                        } else {
                            switchCallback.onOpenSwitchSuccess(type);
                        }
                        boolean open = !isOpen;
                        String code = SwitchPresenter.this.reportCodes.get(type);
                        // The report carries sourceTag and HuanjuSettingFragment as both page
                        // class and page name.
                        if (!TextUtils.isEmpty(code)) {
                            StatisManager.InstanceHolder.instance.reportEvent(code, PageNameRegistry.buildReportParams(SwitchPresenter.this.sourceTag, HuanjuSettingFragment.class, HuanjuSettingFragment.class.getSimpleName(), open ? "ON" : "OFF"));
                        }
                    }
                }
            }

            @Override
            public void onUITimeout() {
                Logger.warn("SwitchPresenter", "onTimeout: ");
                HelloToast.showResToastShort(R.string.b16);
            }
        });
    }
}
