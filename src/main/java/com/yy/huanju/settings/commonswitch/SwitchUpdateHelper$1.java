/*
 * Reconciles locally stored switches with a server reply and acts only when resCode is 200. Type 2
 * syncs both ways: if the server has no value the local one is uploaded, otherwise the server
 * value overwrites local state. Types 3, 6, 13, 17, 19 and 20 flow one way, server to local, and
 * only when the reply contains them. A value counts as on only when it equals 1.
 */
package com.yy.huanju.settings.commonswitch;

import java.util.Map;

import app.ipc.client.ProtoSourceHelper;

import app.logging.Logger;
import app.settings.switches.SettingSwitchManager;
import app.userswitch.GetUserSwitchAck;
import app.userswitch.SetUserSwitchReq;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Holds no state; every decision comes from the reply and from SettingSwitchManager.
 */
public class SwitchUpdateHelper$1 extends RequestUICallback<GetUserSwitchAck> {
    @Override
    public void onUIResponse(GetUserSwitchAck response) {
        // The whole response is logged before any check, including replies with other result
        // codes.
        Logger.info("SwitchUpdateHelper", "onResponse: res " + response);
        if (response.resCode == 200) {
            int i = response.resCode;
            if (i == 200) {
                Map<Byte, Byte> resCodes = response.resCodes;
                if (resCodes == null || resCodes.get((byte) 2) == null) {
                    // Server has no value yet: upload the local one
                    SetUserSwitchReq req = new SetUserSwitchReq();
                    req.appId = 18;
                    req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                    req.keyType = 2;
                    // Sends 1 when the local switch is on and 0 otherwise, the same encoding
                    // updateSwitch uses for type 2.
                    req.keySwitch = SettingSwitchManager.isSwitchOn((byte) 2, false) ? (byte) 1 : 0;
                    // With a null callback, the upload's reply and any timeout go unobserved, and
                    // local state stays unchanged.
                    ProtoSourceHelper.getInstance().send(req, null);
                } else {
                    Byte valRaw = response.resCodes.get((byte) 2);
                    if (valRaw == null) {
                        valRaw = (byte) 0;
                    }
                    // Example: a server value of 1 stores true; 0 or any other byte stores false.
                    SettingSwitchManager.setSwitch((byte) 2, valRaw.byteValue() == 1);
                }
            }
            if (response.resCode == 200) {
                Map<Byte, Byte> resCodes2 = response.resCodes;
                // Each block below touches its type only when the key is present, so a reply
                // without type 3 leaves the local type 3 setting as it was.
                if (resCodes2 != null && resCodes2.get((byte) 3) != null) {
                    Byte valRaw2 = response.resCodes.get((byte) 3);
                    if (valRaw2 == null) {
                        valRaw2 = (byte) 0;
                    }
                    SettingSwitchManager.setSwitch((byte) 3, valRaw2.byteValue() == 1);
                }
            }
            if (response.resCode == 200) {
                Map<Byte, Byte> resCodes3 = response.resCodes;
                if (resCodes3 != null && resCodes3.get((byte) 6) != null) {
                    Byte valRaw3 = response.resCodes.get((byte) 6);
                    if (valRaw3 == null) {
                        valRaw3 = (byte) 0;
                    }
                    SettingSwitchManager.setSwitch((byte) 6, valRaw3.byteValue() == 1);
                }
            }
            if (response.resCode == 200) {
                Map<Byte, Byte> resCodes4 = response.resCodes;
                if (resCodes4 != null && resCodes4.get((byte) 13) != null) {
                    Byte valRaw4 = response.resCodes.get((byte) 13);
                    if (valRaw4 == null) {
                        valRaw4 = (byte) 0;
                    }
                    SettingSwitchManager.setSwitch((byte) 13, valRaw4.byteValue() == 1);
                }
            }
            if (response.resCode == 200) {
                Map<Byte, Byte> resCodes5 = response.resCodes;
                if (resCodes5 != null && resCodes5.get((byte) 17) != null) {
                    Byte valRaw5 = response.resCodes.get((byte) 17);
                    if (valRaw5 == null) {
                        valRaw5 = (byte) 0;
                    }
                    SettingSwitchManager.setSwitch((byte) 17, valRaw5.byteValue() == 1);
                }
            }
            if (response.resCode == 200) {
                Map<Byte, Byte> resCodes6 = response.resCodes;
                if (resCodes6 != null && resCodes6.get((byte) 19) != null) {
                    Byte valRaw6 = response.resCodes.get((byte) 19);
                    if (valRaw6 == null) {
                        valRaw6 = (byte) 0;
                    }
                    SettingSwitchManager.setSwitch((byte) 19, valRaw6.byteValue() == 1);
                }
            }
            if (response.resCode == 200) {
                Map<Byte, Byte> resCodes7 = response.resCodes;
                if (resCodes7 != null && resCodes7.get((byte) 20) != null) {
                    Byte valRaw7 = response.resCodes.get((byte) 20);
                    if (valRaw7 == null) {
                        valRaw7 = (byte) 0;
                    }
                    SettingSwitchManager.setSwitch((byte) 20, valRaw7.byteValue() == 1);
                }
            }
        }
    }

    @Override
    public void onUITimeout() {
    }
}
