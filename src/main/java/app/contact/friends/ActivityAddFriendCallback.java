/*
 * Reports the outcome of an add-friend request started from an activity. Either way it first hides
 * the activity's progress dialog. If the activity is still alive, it then records an add-friend
 * stat event with the source, the current room id, the from-type and a success flag, and finally
 * shows an error or a success toast.
 */
package app.contact.friends;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.AppUtils;
import app.room.session.RoomSessionManager;
import app.notification2.LoginCallback;

public class ActivityAddFriendCallback implements LoginCallback {
    public final Activity activity;
    public final String source;
    public final int fromType;

    public ActivityAddFriendCallback(Activity activity, String source, int fromType) {
        this.activity = activity;
        this.source = source;
        this.fromType = fromType;
    }

    @Override
    public void onResult(int code, String reason) throws RemoteException {
        Activity activity = this.activity;
        // Progress is hidden before the liveness check, so it is dismissed even while the activity
        // is finishing or already destroyed.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
        // Failure path: the stat is reported with success false, and the result code is passed
        // with the activity to AppUtils.handleAddBuddyError.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            RoomRecommendBehaviorStatUtil.reportAddFriendEvent(this.source, RoomSessionManager.getInstance().getCurrentRoomId(), this.fromType, false);
            AppUtils.handleAddBuddyError(code, this.activity);
        }
    }

    @Override
    public void onCompleted() throws RemoteException {
        Activity activity = this.activity;
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            HelloToast.showResToastAt(R.string.a7x, 0);
            RoomRecommendBehaviorStatUtil.reportAddFriendEvent(this.source, RoomSessionManager.getInstance().getCurrentRoomId(), this.fromType, true);
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
