/*
 * Extends ContactView with an accessor for the host Activity, two visibility toggles taking a
 * boolean, and no-argument void commands that switch the follow or friend state shown.
 */
package app.profile.follow;

import android.app.Activity;

import app.profile.contract.ContactView;

@kotlin.Metadata
public interface FollowRelationView extends ContactView {
    Activity getViewActivity();

    void showActionBtn(boolean isVisibility);

    void showAddFollow();

    void showAddFriend();

    void showNorleViaDialog();

    void showHadFollow();

    void showHadSpecialFollow();

    void showMutualFollow();

    void showPublishBtn(boolean visibility);

    void showSendMsg();

    void showSpecialFollow();
}
