/*
 * Receives the result of a batch user-info pull for MainPageDataModel. Errors are forwarded to
 * each listener. Successful contacts are merged into the model's shared contact cache, and
 * listeners then receive the whole cache, not only the new batch.
 */
package app.mainpage.data;

import com.yy.huanju.contacts.ContactInfoStruct;

import q.y.a.sparse.KeyedSparseArray;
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
    public void onError(int errorCode) {
        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            listener.onErrorCode(errorCode);
        }
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> contacts) {
        manager.contacts.putAll(contacts);
        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            listener.onContactsUpdated(manager.contacts);
        }
    }
}
