/*
 * Sends the two pincode requests of the gift flow through ProtoSourceHelper and turns each outcome
 * into a GiftSendListener call on the UI callback. requestPincode asks the server for a code: a
 * response goes to onSendStart and a timeout to onSendRetry. sendPincode submits the code the user
 * entered: a response goes to onSendResponse and a timeout to onSendEnd. getInstance creates one
 * shared instance on first use.
 */
package com.yy.huanju.gift;

import androidx.annotation.NonNull;

import app.gift.send.callback.GiftSendListener;
import app.gift.pcs.PincodeResult;
import app.base.sdk.protocol.pcs.PincodeVerifyReq;
import app.gift.pcs.PincodeVerifyResult;
import app.gift.pcs.SendPincodeSmsReq;

import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public class PincodeHelper {
    public static PincodeHelper instance = null;

    public static PincodeHelper getInstance() {
        if (instance == null) {
            instance = new PincodeHelper();
        }
        return instance;
    }

    public void requestPincode(@NonNull final GiftSendListener getPincodeListener) {
        SendPincodeSmsReq req = new SendPincodeSmsReq();
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PincodeResult>() {
            @Override
            public void onUITimeout() {
                getPincodeListener.onSendRetry();
            }

            @Override
            public void onUIResponse(PincodeResult res) {
                getPincodeListener.onSendStart(res);
            }
        });
    }

    public void sendPincode(String pincode, @NonNull final GiftSendListener sendPincodeListener) {
        PincodeVerifyReq req = new PincodeVerifyReq();
        // The entered code is sent as given; the server's verdict reaches the listener inside the
        // PincodeVerifyResult.
        req.pincode = pincode;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PincodeVerifyResult>() {
            @Override
            public void onUITimeout() {
                sendPincodeListener.onSendEnd();
            }

            @Override
            public void onUIResponse(PincodeVerifyResult res) {
                sendPincodeListener.onSendResponse(res);
            }
        });
    }
}
