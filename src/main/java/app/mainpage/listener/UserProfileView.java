/*
 * Declares the operations, beyond those of PresenterView, that an implementing view must provide
 * for a profile presenter to call.
 */
package app.mainpage.listener;

import app.presenter.PresenterView;

public interface UserProfileView extends PresenterView {
    void notifyAdapter();

    void setPhotoVerifyStatus(boolean z);

    void showPersonalTagDialog(boolean z);

    void showShareMeDialog(String str, String str2, String str3);

    void updateUserInfo(String roomOwnerName, String nobleIcon, String ownerHeadUrl);
}
