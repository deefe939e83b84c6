/*
 * Handles the result of the user-info pull that ContactCommonPresenter starts for its uid. On
 * failure it logs the code and, when a ContactProfileService is available, passes the presenter's
 * uid and the error code to updateCounts. On success it takes the entry keyed by the presenter's
 * uid. For the user's own uid that entry goes to the album service's refreshContactInfo; for any
 * other uid it goes straight to bindContactInfo. A null, empty or uid-less result is only logged.
 */
package app.profile.contract;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.util.CommonUtils;
import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.callbacks.UserInfoPuller;
import app.contactinfo.album.ContactProfileService;
import app.contactinfo.album.ContactAlbumService;
import app.logging.Logger;
import q.y.a.sparse.KeyedSparseArray;
import app.service.ServiceLocator;

public final class ContactPullCallback implements UserInfoPuller.PullCallback {
    public final /* synthetic */ ContactCommonPresenter presenter;

    public ContactPullCallback(ContactCommonPresenter contactCommonPresenter) {
        this.presenter = contactCommonPresenter;
    }

    @Override
    public void onError(int errorCode) {
        Logger.error("ContactCommonPresenter", "onPullFailed: " + errorCode);
        // When no service is found, the failure is only logged.
        ContactProfileService profileService = ServiceLocator.load(ContactProfileService.class);
        if (profileService != null) {
            profileService.updateCounts(this.presenter.uid, errorCode);
        }
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        Logger.info("ContactCommonPresenter", "pull user info done.");
        // This branch only logs; the code below still runs and finds nothing to bind.
        if (keyedSparseArray == null || keyedSparseArray.isEmpty() || keyedSparseArray.get(this.presenter.uid) == null) {
            CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("pull user info null, uid: "), this.presenter.uid, "ContactCommonPresenter");
        }
        if (keyedSparseArray != null) {
            ContactInfoStruct contactInfoStruct = keyedSparseArray.get(this.presenter.uid);
            if (contactInfoStruct != null) {
                ContactCommonPresenter contactCommonPresenter = this.presenter;
                // the own profile is refreshed through the photo api
                if (contactCommonPresenter.uid == RennoRexUtils.getMyUid()) {
                    ContactAlbumService photoApi = ServiceLocator.load(ContactAlbumService.class);
                    if (photoApi != null) {
                        photoApi.refreshContactInfo(contactInfoStruct, false);
                    }
                } else {
                    contactCommonPresenter.bindContactInfo(contactInfoStruct);
                }
            }
        }
    }
}
