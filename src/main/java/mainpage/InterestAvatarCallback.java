/*
 * Receives the pulled contact infos for a room-interest item, copies their head icon URLs in array
 * order into the presenter and its view, and clears the presenter's isLoading flag on success or
 * error.
 */
package mainpage;

import app.callbacks.UserInfoPuller;
import q.y.a.sparse.KeyedSparseArray;
import app.util.CommonUtils;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.mainpage.view.RoomInterestedItemView;
import java.util.ArrayList;

public class InterestAvatarCallback implements UserInfoPuller.PullCallback {
    public final RoomInterestItemPresenter presenter;
    public final int[] indexes;

    public InterestAvatarCallback(RoomInterestItemPresenter presenter, int[] indexes) {
        this.presenter = presenter;
        this.indexes = indexes;
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> contactInfoStructs) {
        ArrayList<String> netPics = new ArrayList<>();
        for (int i = 0; i < contactInfoStructs.size(); i++) {
            netPics.add(contactInfoStructs.valueAt(i).headIconUrl);
        }

        presenter.avatarUrls = netPics;
        ((RoomInterestedItemView) presenter.view).updateAvatars(netPics);
        presenter.indexes = indexes;
        presenter.isLoading = false;
    }

    @Override
    public void onError(int code) {
        // On error the earlier avatars and indexes stay as they were.
        presenter.isLoading = false;
        CommonUtils.logInfoStr("pullInterestAvatar error = ", code, "RoomInterestItemViewPresenter");
    }
}
