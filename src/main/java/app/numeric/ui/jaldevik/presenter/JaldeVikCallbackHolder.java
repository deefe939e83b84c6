/*
 * At construction, builds two callbacks that forward events to one JaldeVikEventListener. The seat
 * callback passes member status changes, with their seat numbers, and owner status changes. The
 * contact callback signals when user info has arrived. The holder only creates these objects and
 * does not register them anywhere itself.
 */
package app.numeric.ui.jaldevik.presenter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.avatarbox.loader.ContactCache;
import app.jaldevik.helper.JaldeVikListenerAdapter;
import app.jaldevik.helper.JaldeVikManager;
import app.numeric.ui.jaldevik.JaldeVikEventListener;
import q.y.a.sparse.KeyedSparseArray;

import com.yy.huanju.contacts.ContactInfoStruct;

@Metadata
public final class JaldeVikCallbackHolder {
    public final JaldeVikManager.JaldeVikListener seatCallback;
    public final ContactCache.ContactListener userInfoCallback;

    public JaldeVikCallbackHolder(final JaldeVikEventListener eventListener) {
        // A null listener throws here, before either callback exists.
        Intrinsics.checkNotNullParameter(eventListener, "view");
        this.seatCallback = new JaldeVikListenerAdapter() {
            @Override
            public void onMemJaldeVikStatusChange(List<Integer> seatNos) {
                Intrinsics.checkNotNullParameter(seatNos, "seatNos");
                eventListener.onMicStatusChanged(seatNos);
            }

            @Override
            public void onOwnerJaldeVikStatusChange() {
                eventListener.onOwnerJaldeVikStatusChange();
            }
        };
        this.userInfoCallback = new ContactCache.ContactListener() {
            @Override
            public void onGetUserInfoCompleted(KeyedSparseArray<ContactInfoStruct> userInfos) {
                Intrinsics.checkNotNullParameter(userInfos, "userInfos");
                eventListener.onUserInfoReturn();
            }

            @Override
            public void onGetUserInfoFailed(int i, int[] uids) {
                Intrinsics.checkNotNullParameter(uids, "uids");
            }
        };
    }
}
