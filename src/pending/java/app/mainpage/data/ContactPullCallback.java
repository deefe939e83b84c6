package app.mainpage.data;

import com.yy.huanju.contacts.ContactInfoStruct;

import client.core.app.collection.SparseMap;
import app.callbacks.UserInfoPuller;

/**
 * 用户信息批量拉取的callback
 */
public class ContactPullCallback implements UserInfoPuller.PullCallback {
    public final MainPageDataModel manager;

    public ContactPullCallback(MainPageDataModel manager) {
        this.manager = manager;
    }


    @Override
    public void onFailed(int errorCode) {
        // The error is only forwarded; cached contacts are left as they are.
        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            listener.onErrorCode(errorCode);
        }
    }

    @Override
    public void onSuccess(SparseMap<ContactInfoStruct> contacts) {
        // Merged into the shared cache; placeholder null entries added by RoomListCallback are
        // replaced here.
        manager.contacts.putAll(contacts);
        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            // Listeners get the whole cache, not just the new batch.
            listener.onContactsUpdated(manager.contacts);
        }
    }
}
