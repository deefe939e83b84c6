/*
 * Drives gift sending and pincode verification for a combo-gift view, turning asynchronous results
 * into view calls and toasts. sendGift hands a request to GiftReqHelper together with
 * mSendGiftResultListener and sets hasSendGift, so only one send is accepted until a result
 * arrives. Either logger callback clears the flag, and the next sendGift call then goes through.
 * getPincode and sendPincode route through PincodeHelper with mPincodeResultListener, whose
 * callbacks show toasts and, once a code is verified, close the failure dialog. onDestroy or
 * removeGiftComboListener detaches the send listener from GiftReqHelper.
 */
package com.yy.huanju.component.combo.presenter;

import androidx.annotation.NonNull;

import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.PincodeHelper;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import q.y.a.t1.combo.gift.GiftSendView;
import app.gift.send2.GiftSendErrorHandler;
import app.gift.send.callback.GiftSendListener;
import app.gift.send.callback.GiftSendLogger;
import app.gift.pcs.PincodeResult;
import app.gift.pcs.PincodeVerifyResult;
import app.gift.pcs.SendGiftError;

import service.facet.Facet;
import service.plugin.Plugin;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public class RoomComboPresenter extends BasePresenterImpl<GiftSendView, Facet> implements
    Plugin {

    private final String TAG = "RoomComboPresenter";
    /**
     * Guard against overlapping sends: it is true from an accepted sendGift call until
     * logSendSucceed, logServerInfo, onDestroy or setHasSendGift clears it.
     */
    private boolean hasSendGift = false;

    /**
     * Passed with each send; both overrides call super first and then clear hasSendGift, so a
     * later send is allowed even when the view is already gone.
     */
    private GiftSendLogger mSendGiftResultListener = new GiftSendLogger() {
        @Override
        public void logSendSucceed(SendGiftRequestModel model, int res, SendGiftError sendGiftError) {
            super.logSendSucceed(model, res, sendGiftError);
            hasSendGift = false;
            // The result code is matched against fixed values in order, and each view call is
            // guarded because mView can be null after destroy; code 1001 also needs a non-null
            // model. Any unmatched code, for example 500, goes to GiftSendErrorHandler instead of
            // the view.
            if (res == 1001) {
                if (mView != null && model != null) {
                    mView.showSendNobleGiftFailedDialog(model);
                }
            } else if (res == 10024) {
                if (mView != null) {
                    mView.showUserNeedRealNameDialog();
                }
            } else if (res == 10020 || res == 10021 || res == 10022 || res == 10023) {
                if (mView != null) {
                    mView.showGiftSendFailedDialog(res);
                }
            } else if (res == 301) {
                if (mView != null) {
                    mView.onNotEnoughPkgGift();
                }
            }
            else if (res == 30) {
                if (mView != null) {
                    mView.showNotEnoughMoneyTipsDialog(model);
                }
            }
            else {
                GiftSendErrorHandler.showSendGiftFailure(res);
            }
        }

        @Override
        public void logServerInfo(SendGiftRequestModel model, String serverInfoStr) {
            super.logServerInfo(model, serverInfoStr);
            hasSendGift = false;
            if (mView != null) {
                mView.updateComboRes();
            }
        }
    };

    private GiftSendListener mPincodeResultListener = new GiftSendListener() {
        @Override
        public void onSendStart(PincodeResult pincodeResult) {
            // A null result shows nothing; code 200 formats the result's detail into the toast
            // text, while 502, 503 and every other code show fixed strings.
            if (pincodeResult != null) {
                int code = pincodeResult.resCode;
                if (code == 200) {
                    String tip = AppUtils2.getFormattedString(R.string.ac3, pincodeResult.detail);
                    HelloToast.showTextToastAt(tip, 0);
                } else if (code == 502) {
                    HelloToast.showResToastAt(R.string.ac4, 0);
                } else if (code == 503) {
                    HelloToast.showResToastAt(R.string.ac5, 0);
                } else {
                    HelloToast.showResToastAt(R.string.ac2, 0);
                }
            }
        }

        @Override
        public void onSendRetry() {
            HelloToast.showResToastAt(R.string.c5g, 0);
        }

        @Override
        public void onSendResponse(PincodeVerifyResult pincodeVerifyResult) {
            // A null result shows nothing; only code 200 has a side effect beyond its toast, and
            // 502, 501 and any other code show fixed strings.
            if (pincodeVerifyResult != null) {
                int code = pincodeVerifyResult.resCode;
                if (code == 200) {
                    HelloToast.showResToastAt(R.string.acc, 0);
                    // mView is null-checked here as in the send callbacks.
                    if (mView != null) {
                        mView.dismissGiftSendFailedDialog();
                    }
                } else if (code == 502) {
                    HelloToast.showResToastAt(R.string.acd, 0);
                } else if (code == 501) {
                    HelloToast.showResToastAt(R.string.acb, 0);
                } else {
                    HelloToast.showResToastAt(R.string.aca, 0);
                }
            }
        }

        @Override
        public void onSendEnd() {
            HelloToast.showResToastAt(R.string.c5g, 0);
        }
    };

    public RoomComboPresenter(@NonNull GiftSendView view) {
        super(view);
    }

    public void getPincode(){
        PincodeHelper.getInstance().requestPincode(mPincodeResultListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hasSendGift = false;
        GiftReqHelper.getInstance().removeListener(mSendGiftResultListener);
    }

    public void removeGiftComboListener(){
        GiftReqHelper.getInstance().removeListener(mSendGiftResultListener);
    }

    public void sendGift(SendGiftRequestModel model){
        // A call made while a send is pending is dropped without notice, and its model is not
        // queued.
        if (!hasSendGift) {
            GiftReqHelper.getInstance().sendGift(model, mSendGiftResultListener);
            hasSendGift = true;
        }
    }

    public void sendPincode(String code){
        PincodeHelper.getInstance().sendPincode(code, mPincodeResultListener);
    }

    /**
     * Lets the caller set or clear the guard directly, for example to allow a resend before any
     * callback has arrived.
     */
    public void setHasSendGift(boolean send){
        hasSendGift = send;
    }
}
