package app.profile.contract;

import android.os.IBinder;
import android.os.RemoteException;

import app.voice.sdk.module.userinfo.CountListener;

/**
 * Receives the gift count once. Both current and max are set to it, which anchors the range that
 * setCountdown allows.
 */
public final class GiftRemoteCallback implements CountListener {
    public final /* synthetic */ ContactCommonPresenter presenter;

    public GiftRemoteCallback(ContactCommonPresenter contactCommonPresenter) {
        this.presenter = contactCommonPresenter;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        // Local callback without a binder of its own.
        return null;
    }

    @Override
    public void onCountResult(boolean flag, int count, String message) throws RemoteException {
        ContactCommonPresenter contactCommonPresenter = this.presenter;
        contactCommonPresenter.giftCount = count;
        contactCommonPresenter.maxGiftCount = count;
        contactCommonPresenter.countLiveData.postValue(Integer.valueOf(count));
    }
}
