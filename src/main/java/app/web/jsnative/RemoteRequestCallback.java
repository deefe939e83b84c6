/*
 * Completion callback for an add-friend request started by SendAddFriendMethod. Each outcome first
 * replies to the page, then hides the progress indicator if the activity is a BaseActivity. Only
 * while the activity is neither destroyed nor finishing does it show feedback and report an
 * add-friend statistic with the current room id and the stored request code.
 */
package app.web.jsnative;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import app.AppUtils;
import app.room.session.RoomSessionManager;
import app.notification2.LoginCallback;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import kotlin.Metadata;

import app.jsbridge.EventListener;

@Metadata
public final class RemoteRequestCallback implements LoginCallback {
    public final Activity activity;
    public final EventListener callback;
    public final SendAddFriendMethod jsMethod;
    public final int requestCode;

    public RemoteRequestCallback(SendAddFriendMethod jsNativeMethod, EventListener eventListener, Activity activity2, int i) {
        this.jsMethod = jsNativeMethod;
        this.callback = eventListener;
        this.activity = activity2;
        this.requestCode = i;
    }

    @Override
    public IBinder asBinder() {
        // Returns null, so this object offers no binder of its own and works as a local callback.
        return null;
    }

    @Override
    public void onCompleted() throws RemoteException {
        this.jsMethod.callbackSuccess(this.callback);
        Activity activity2 = this.activity;
        if (activity2 instanceof BaseActivity) {
            ((BaseActivity) activity2).hideProgress();
        }
        // The page was already answered above, so it gets a reply even if the screen has closed;
        // only the toast and the statistic are skipped.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            HelloToast.showResToastDelayedDefault(R.string.a7x, 0, 0L, 4);
            RoomRecommendBehaviorStatUtil.Companion.reportAddFriend(null, RoomSessionManager.getInstance().getCurrentRoomId(), this.requestCode, true);
        }
    }

    @Override
    public void onResult(int i, String str) throws RemoteException {
        // The page receives SendAddFriendMethod's errorCode, not the result code i; i is used only
        // for the on-screen error handling below.
        JsNativeMethodBase.callbackErrorDefault(this.jsMethod, this.callback, this.jsMethod.errorCode, null, 4, null);
        Activity activity2 = this.activity;
        if (activity2 instanceof BaseActivity) {
            ((BaseActivity) activity2).hideProgress();
        }
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // The statistic's flag is false here, where onCompleted passes true.
            RoomRecommendBehaviorStatUtil.Companion.reportAddFriend(null, RoomSessionManager.getInstance().getCurrentRoomId(), this.requestCode, false);
            AppUtils.handleAddBuddyError(i, this.activity);
        }
    }
}
