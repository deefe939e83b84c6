/*
 * Backs the anonymous room screen with observable state and the add-friend flow. init seeds the
 * block action with BLOCK_NULL. addFriend runs its checks for login, phone binding and the
 * blacklist, then sends a friend request. The request's callback resets addFriendState and either
 * raises needHmVerify, passes the error code on, or publishes onApplyAddFriend to
 * AnonymousRoomListener observers through the event registry.
 */
package app.anonymous.room.viewmodel;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.torvevia.room.listener.AnonymousRoomListener;
import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.contact.db.BlackListDao;
import app.contact.friends.FriendRequestSender;
import app.core.AppState;
import app.core.LoginChecker;
import q.y.a.eventcenter.EventRegistry;
import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.logging.Logger;
import app.notification2.LoginCallback;
import app.AppUtils;

import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

import hello.masked_friend_proxy.MaskedFriendProxy$Block_Action;

import java.lang.reflect.Proxy;
import java.util.Map;

import kotlin.Pair;

@kotlin.Metadata
public final class AnonymousRoomViewModel extends BaseViewModel {

    /**
     * Holds BLOCK_NULL once init has run; no code in this class changes it afterwards.
     */
    public final LiveData<MaskedFriendProxy$Block_Action> blockAction = new MutableLiveData();

    public final LiveData<Boolean> loadingState = new MutableLiveData();

    /**
     * Set to true when the account must bind a phone first; in that case no friend request is
     * sent.
     */
    public final SafeLiveData<Boolean> needBindPhone = new SafeLiveData();

    /**
     * Holds true with a text resource id while a request is pending, then false with 0 once the
     * callback answers, whether it succeeded or failed.
     */
    public final SafeLiveData<Pair<Boolean, Integer>> addFriendState = new SafeLiveData();

    /**
     * Set to true only when the add-buddy response code equals the byte value of
     * ACK_NEED_HM_VERIFY.
     */
    public final SafeLiveData<Boolean> needHmVerify = new SafeLiveData();

    @Override
    public void init() {
        setLiveDataValue(blockAction, MaskedFriendProxy$Block_Action.BLOCK_NULL);
    }

    /**
     * The checks run in a fixed order and each one can stop the request. A zero uid returns
     * silently, a logged-out user gets a toast, a required phone binding sets needBindPhone, and a
     * blacklisted uid gets a toast. The request is sent only after all four checks pass.
     */
    public final void addFriend(int uid, String targetNickname) {
        Boolean trueValue = Boolean.TRUE;
        // A null nickname throws NullPointerException, even before the uid check runs.
        Intrinsics.checkNotNullParameter(targetNickname, "targetNickname");
        if (uid == 0) {
            return;
        }
        if (!LoginChecker.isLoggedIn()) {
            HelloToast.showResToast(R.string.e9, 0, 0L, 6);
            return;
        }
        if (BindPhoneInAppManager.Holder.instance.isNeedBindPhone()) {
            BindPhoneDialogStatReport.Companion.setCurSceneAction(EBindPhoneScene.ADD_FRIEND);
            needBindPhone.setValue(trueValue);
        } else {
            if (BlackListDao.isInBlackList(AppState.getContext(), uid)) {
                HelloToast.showTextToast(AppUtils2.getString2(R.string.byq), 0, 0L, 6);
                return;
            }
            addFriendState.setValue(new Pair<>(trueValue, R.string.a7v));
            // getRemoteText may return null, which is passed on as an empty string instead.
            String remoteText = RennoRexUtils.getRemoteText();
            FriendRequestSender.requestAddBuddyWithMessage(uid, targetNickname, remoteText == null ? "" : remoteText, AppUtils2.getString2(R.string.bf), 3, AppUtils2.getString2(R.string.boi), new LoginCallback() {
                @Override
                public void onResult(int resCode, String errorInfo) throws RemoteException {
                    // Every onResult call is handled as a failure. The pending state is cleared
                    // first, then the code picks either the verification prompt or generic error
                    // handling.
                    Logger.e("AnonymousRoomActivityViewModel", "add friend failed, resCode = " + resCode + ", errorInfo = " + errorInfo);
                    addFriendState.setValue(new Pair<>(Boolean.FALSE, 0));
                    // For example, a resCode equal to the byte value of ACK_NEED_HM_VERIFY sets
                    // needHmVerify to true and skips handleAddBuddyError; any other code goes to
                    // handleAddBuddyError.
                    if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue()) {
                        needHmVerify.setValue(Boolean.TRUE);
                    } else {
                        AppUtils.handleAddBuddyError(resCode);
                    }
                }

                @Override
                public void onCompleted() throws RemoteException {
                    // The pending state is cleared before listeners are notified, so observers see
                    // the request as finished when onApplyAddFriend arrives.
                    addFriendState.setValue(new Pair<>(Boolean.FALSE, 0));
                    // Fetch or create the publisher for the listener type, then notify through a proxy.
                    Map publishers = EventRegistry.publishers;
                    Publisher publisher = (Publisher) publishers.get(AnonymousRoomListener.class);
                    // A new publisher is stored under the listener class key in the shared map, so
                    // later lookups get this same instance.
                    if (publisher == null) {
                        publisher = new Publisher<>(AnonymousRoomListener.class, EventRegistry.observers);
                        publishers.put(AnonymousRoomListener.class, publisher);
                    }
                    ((AnonymousRoomListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                            new Class[]{publisher.eventClass}, publisher)).onApplyAddFriend();
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            });
        }
    }
}
