/*
 * Receives send-gift results over a binder stub and passes them to every listener registered on
 * the given GiftManager2. onSendSuccess drops its countdown and time and only signals
 * onCountdownChanged, while onError hands its code and message to onSnatchError.
 */
package app.gift;

import android.os.RemoteException;

import app.core.sdk.module.prop.SendPropGiftListener;

/**
 * 倒计时回调等
 *
 */
public class GiftCallbackStub extends SendPropGiftListener.Stub {
    public final GiftManager2 manager;

    public GiftCallbackStub(GiftManager2 manager){
        this.manager = manager;
    }

    @Override
    public void onSendSuccess(int countdown, long time) throws RemoteException {
        for(GiftManager2.GiftListener listener : manager.listeners){
            listener.onCountdownChanged();
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) throws RemoteException {
        for(GiftManager2.GiftListener listener : manager.listeners){
            listener.onSnatchError(errorCode, errorMessage);
        }
    }
}
