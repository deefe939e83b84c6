/*
 * Handles the reply to a user-info pull for a page of search hits. A non-empty reply is merged
 * into the model's contactInfos, replacing them when offset is 0 and adding to them otherwise, and
 * the callback is told to refresh. The same uids then feed four follow-up requests: room event
 * subscription, a remark request, online-status lookups in batches of 20 and a batch account-type
 * lookup. Each follow-up writes back into the shared model through its own callback.
 */
package app.contact.search.callback;

import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil;
import com.yy.huanju.contact.search.model.ContactSearchModel;
import com.yy.huanju.contact.search.model.BuddyRemarkCallback;
import com.yy.huanju.contact.search.model.OnlineStatusCallback;
import com.yy.huanju.contacts.ContactInfoStruct;

import java.util.ArrayList;
import java.util.Objects;

import app.avatarbox.holder.RequestSender;
import app.callbacks.UserInfoPuller;
import app.chatroom.RoomInfoHelper;
import app.relation.api.ContactInfoRepository;
import app.friend.list.FriendRepository;
import q.y.a.sparse.KeyedSparseArray;
import app.util.CommonUtils;
import app.service.ServiceLocator;

public class ContactSearchLoadCallback implements UserInfoPuller.PullCallback {
    public final ContactSearchModel model;
    public final int[] uids;

    public ContactSearchLoadCallback(ContactSearchModel model, int[] uids) {
        this.model = model;
        this.uids = uids;
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        // A null or empty reply ends here, with no merge, no refresh and none of the follow-up
        // requests.
        if (keyedSparseArray != null && !keyedSparseArray.isEmpty()) {
            ContactSearchModel contactSearchModel = this.model;
            if (contactSearchModel.offset == 0) {
                contactSearchModel.contactInfos.clear();
                this.model.contactInfos.putAll(keyedSparseArray);
            } else {
                contactSearchModel.contactInfos.putAll(keyedSparseArray);
            }
            ContactSearchModel.SearchCallback searchCallback = this.model.callback;
            if (searchCallback != null) {
                searchCallback.onExtraLoaded();
            }
            ContactSearchModel contactSearchModel2 = this.model;
            int[] roomUids = this.uids;
            Objects.requireNonNull(contactSearchModel2);
            RoomInfoHelper.subscribeRoomEvents(roomUids, new RoomListCallback(contactSearchModel2));
            ContactSearchModel contactSearchModel3 = this.model;
            int[] requestUids = this.uids;
            Objects.requireNonNull(contactSearchModel3);
            // Request type 1 is sent with the full uid array, and BuddyRemarkCallback receives the
            // reply for the model.
            RequestSender.getInstance().sendRequest((short) 1, requestUids, new BuddyRemarkCallback(contactSearchModel3));
            ContactSearchModel contactSearchModel4 = this.model;
            int[] batchUids = this.uids;
            Objects.requireNonNull(contactSearchModel4);
            int length = batchUids.length;
            // requests go out in batches of 20 uids
            int batchCount = (length + 20 - 1) / 20;
            // Ceiling division: 45 uids give (45 + 19) / 20 = 3 batches covering indexes 0–19,
            // 20–39 and 40–44; an empty array gives 0 batches and no request.
            for (int i2 = 0; i2 < batchCount; i2++) {
                ArrayList<Integer> batchList = new ArrayList<>();
                // The loop body sits in the update step, where CommonUtils.addIntToList receives
                // the current uid and the batch list, and its return value becomes the next index.
                for (int i3 = i2 * 20; i3 < Math.min((i2 + 1) * 20, length); i3 = CommonUtils.addIntToList(batchUids[i3], batchList, i3, 1)) {
                }
                ContactInfoRepository repository = (FriendRepository) ServiceLocator.get(FriendRepository.class);
                // Without a registered FriendRepository, the batch is skipped with no error.
                if (repository != null) {
                    repository.fetchInfoAsync(batchList, new OnlineStatusCallback(contactSearchModel4));
                }
            }
            ContactSearchModel contactSearchModel5 = this.model;
            int[] typeUids = this.uids;
            Objects.requireNonNull(contactSearchModel5);
            // The account-type lookup sends every uid at once, and AccountTypeCallback keeps the
            // same list to map the reply back to int uids.
            ArrayList<Integer> typeUidList = new ArrayList<>();
            int length2 = typeUids.length;
            for (int i5 = 0; i5 < length2; i5 = CommonUtils.addIntToList(typeUids[i5], typeUidList, i5, 1)) {
            }
            UserAccountTypeInfoUtil.INSTANCE.requestBatchUserAccountTypeInfo(typeUidList, new AccountTypeCallback(contactSearchModel5, typeUidList));
        }
    }

    @Override
    public void onError(int errorCode) {
    }
}
