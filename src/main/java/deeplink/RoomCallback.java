/*
 * Listener for a room-creation result started from a deep link. Whichever of onError or
 * onRoomChanged arrives first acts, and the handled flag turns every later call into a no-op. Each
 * acting path posts a DelayedCallback that unregisters this listener. An error reports failure
 * reason 4. A room change either toasts and reports reason 9, or opens the create-by-name screen
 * and reports the link as opened.
 */
package deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.core.AppState;
import app.core.MainThreadHandler;
import app.room.session.RoomCreateResultHolder.Holder;
import app.room.session.RoomCreateResultHolder.MyRoomListener;

import com.draravik.chatroom.RoomCreateByNameActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.util.List;

public class RoomCallback implements MyRoomListener {
    public boolean handled;
    public final byte type;
    public final Uri uri;
    public final Activity activity;

    public RoomCallback(byte type, Uri uri, Activity activity) {
        super();
        this.type = type;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public void onError(int error) {
        if (!this.handled) {
            this.handled = true;
            // Removal is posted rather than done inline, and the failure report follows at once.
            MainThreadHandler.mainHandler.postDelayed(new DelayedCallback(this, this), 5);
            DeepLinkRouter.handleFailure(this.type, this.uri, 4);
        }
    }

    @Override
    public void onRoomChanged(List<RoomInfo> rooms) {
        if (!this.handled) {
            this.handled = true;
            DelayedCallback delayed = new DelayedCallback(this, this);
            MainThreadHandler.mainHandler.postDelayed(delayed, 5);

            // Read from the shared holder; the rooms list passed in is not consulted.
            boolean canceled = Holder.INSTANCE.hasRoom;
            if (canceled) {
                HelloToast.showResToastAt(R.string.afx, 0);
                DeepLinkRouter.handleFailure(this.type, this.uri, 9);
            }
            else {
                Activity topActivity = AppState.getTopActivity();
                if (topActivity != null) {
                    Activity activity2 = this.activity;
                    // The screen is started from the current top activity, but only while the
                    // activity that began the link is still alive; otherwise nothing opens and
                    // nothing is reported.
                    if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                        topActivity.startActivity(new Intent(topActivity, RoomCreateByNameActivity.class));
                        DeepLinkReport.reportOpen(this.type, this.uri);
                    }
                }
            }
        }
    }
}
