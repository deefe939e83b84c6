/*
 * Receives the outcome of a user info pull for the presenter's uid. On success it looks up that
 * uid in the returned array. For the signed-in user's own uid it hands the contact to the album
 * service for a refresh; for any other uid it posts the contact into the presenter's contact
 * LiveData. On error it logs the code and passes the uid and code to the profile service's count
 * update.
 */
package app.prinolia.presenter;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.service.ServiceLocator;

import q.y.a.sparse.KeyedSparseArray;

import app.callbacks.RennoRexUtils;

import app.callbacks.UserInfoPuller;

import app.logging.Logger;

import app.contactinfo.album.ContactProfileService;

import app.contactinfo.album.ContactAlbumService;


public final class PrinoLiaPullCallback implements UserInfoPuller.PullCallback {
    public final PrinoLiaCommonPresenter presenter;

    public PrinoLiaPullCallback(PrinoLiaCommonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        Logger.info("PrinoLiaCommonPresenter", "pull user info done.");
        // Logs when the array is null, empty or lacks the uid, but does not return; the block
        // below repeats the null and lookup checks.
        if (keyedSparseArray == null || keyedSparseArray.isEmpty() || keyedSparseArray.get(this.presenter.getUid()) == null) {
            Logger.info("PrinoLiaCommonPresenter", "pull user info null, uid: " + this.presenter.getUid());
        }
        if (keyedSparseArray != null) {
            ContactInfoStruct contactInfoStruct = keyedSparseArray.get(this.presenter.getUid());
            if (contactInfoStruct != null) {
                PrinoLiaCommonPresenter prinoLiaCommonPresenter = this.presenter;
                // Own profile: the contact goes to the album service instead of the LiveData, so
                // observers of observeContact are not updated on this branch.
                if (prinoLiaCommonPresenter.getUid() == RennoRexUtils.getMyUid()) {
                    ContactAlbumService photoApi = ServiceLocator.load(ContactAlbumService.class);
                    // A null service skips the refresh without error.
                    if (photoApi != null) {
                        // default-argument variant of the call
                        photoApi.refreshContactInfo(contactInfoStruct, false);
                    }
                } else {
                    prinoLiaCommonPresenter.contactInfoLiveData.postValue(contactInfoStruct);
                }
            }
        }
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onError(int i) {
        Logger.error("PrinoLiaCommonPresenter", "onPullFailed: " + i);
        ContactProfileService contactProfileService = ServiceLocator.load(ContactProfileService.class);
        // A null service skips the count update; the error is still logged above.
        if (contactProfileService != null) {
            contactProfileService.updateCounts(this.presenter.getUid(), i);
        }
    }
}
