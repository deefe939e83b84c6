package app.profile.contract;

import android.os.IBinder;
import android.os.RemoteException;

import app.userinfo.aidl.GetFollowerNumListener;

/**
 * Receives the profile's follower count once. Both current and max are set to it, which anchors
 * the range that setCountdown (follow +1, unfollow -1) allows.
 */
public final class GiftRemoteCallback implements GetFollowerNumListener {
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
    public void onFollowerNumReceived(boolean flag, int count, String message) throws RemoteException {
        ContactCommonPresenter contactCommonPresenter = this.presenter;
        contactCommonPresenter.giftCount = count;
        contactCommonPresenter.maxGiftCount = count;
        contactCommonPresenter.countLiveData.postValue(Integer.valueOf(count));
    }
}
