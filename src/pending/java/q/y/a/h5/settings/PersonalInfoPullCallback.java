/*
 * Receives the result of pulling the current user's profile for PersonalInfoViewModel. On success
 * it emits the ContactInfoStruct stored under the requested uid into contactInfoData; a missing
 * entry is only logged. On failure it logs the error code and passes it, with the uid, to
 * ContactProfileService.updateCounts when that service is registered.
 */
package q.y.a.h5.settings;

import q.y.a.sparse.KeyedSparseArray;
import app.contactinfo.album.ContactProfileService;
import app.callbacks.UserInfoPuller;
import app.service.ServiceLocator;
import app.logging.Logger;
import app.util.CommonUtils;

import com.yy.huanju.contacts.ContactInfoStruct;

import kotlin.Metadata;

@Metadata
public final class PersonalInfoPullCallback implements UserInfoPuller.PullCallback {
    public final int uid;
    public final PersonalInfoViewModel viewModel;

    public PersonalInfoPullCallback(int i, PersonalInfoViewModel personalInfoViewModel) {
        this.uid = i;
        this.viewModel = personalInfoViewModel;
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onError(int i) {
        Logger.logDebug("PersonalInfoManagementViewModel", "onPullFailed: " + i);
        ContactProfileService contactProfileService = ServiceLocator.instance.getService(ContactProfileService.class);
        if (contactProfileService != null) {
            contactProfileService.updateCounts(this.uid, i);
        }
    }

    @Override // app.callbacks.UserInfoPuller.PullCallback
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        Logger.logInfo("PersonalInfoManagementViewModel", "pull user info done.");
        boolean z = false;
        // A null or empty result and a result without this uid log the same line, and the view
        // model is left unchanged in each case.
        if (keyedSparseArray == null || keyedSparseArray.isEmpty()) {
            z = true;
        }
        if (z || keyedSparseArray.get(this.uid) == null) {
            CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("pull user info null, uid: "), this.uid, "PersonalInfoManagementViewModel");
        }
        // Checked again because the logging branch above does not return.
        if (keyedSparseArray != null) {
            ContactInfoStruct contactInfoStruct = keyedSparseArray.get(this.uid);
            if (contactInfoStruct != null) {
                PersonalInfoViewModel personalInfoViewModel = this.viewModel;
                personalInfoViewModel.emitLiveData(personalInfoViewModel.contactInfoData, contactInfoStruct);
            }
        }
    }
}
