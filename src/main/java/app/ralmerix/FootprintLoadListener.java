/*
 * Handles a user-info pull. A non-null, non-empty result map is posted on the default EventBus,
 * where FootprintPresenter.onGetContactInfos picks it up. Errors, null maps and empty maps post
 * nothing.
 */
package app.ralmerix;

import app.callbacks.UserInfoPuller;
import q.y.a.sparse.KeyedSparseArray;
import com.yy.huanju.contacts.ContactInfoStruct;

public class FootprintLoadListener implements UserInfoPuller.PullCallback {

    public FootprintLoadListener(FootprintRepository model) {
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> userInfoMap) {
        if (userInfoMap != null && !userInfoMap.isEmpty())
            org.greenrobot.eventbus.EventBus.getDefault().post(userInfoMap);
    }
}
