/*
 * Holds static state for entering a room and then handing off to an external game screen.
 * enterRoom builds the entry request and keeps its callback alive in listener; launchGameActivity
 * later fires an intent with the pending team id and the result, then finishes the calling
 * activity.
 */
package q.y.a.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.yy.huanju.commonView.BaseActivity;

import java.lang.ref.WeakReference;

import app.logging.Logger;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.roomsession.RoomOpResponse;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class GameRoomLauncher {

    public static RoomSessionManager.RoomEnterCallback listener;
    public static int enterCount;
    public static String pendingTeamId = "";
    public static String pendingInteractId = "";

    public static void launchGameActivity(final boolean success, final Activity activity) {
        if (activity == null) {
            return;
        }
        // After a successful launch records a non-empty id, every later call returns here until
        // pendingInteractId is reset.
        if (!TextUtils.isEmpty(pendingInteractId)) {
            return;
        }
        if (success) {
            setPendingInteractId(pendingTeamId);
        }

        final String teamId = pendingTeamId;
        // The posted task uses the captured copy, so clearing the field here does not change what
        // it sends.
        pendingTeamId = "";

        // new Handler() binds to the calling thread's Looper, so the caller needs one; posting
        // puts off the start and finish until the current message is done.
        new Handler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("game_team_id", teamId);
                        intent.putExtra("game_interact_result", success);
                        intent.putExtra("enter_room_flag", 1);
                        intent.setAction("com.game.hellosdk.interact.hello.activity");
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
        );
    }

    public static void setPendingInteractId(String interactId) {
        pendingInteractId = interactId;
        TextUtils.isEmpty(interactId);
    }

    public static void enterRoom(RoomOpResponse data, BaseActivity activity) {

        enterCount++;
        RoomEnterCallback callback = new RoomEnterCallback(activity, data);
        // EnterRoomInfo holds the callback only through a WeakReference, so this static field
        // keeps it from being collected while the room is entered.
        listener = callback;
        EnterRoomInfo enterInfo = new EnterRoomInfo(null);
        enterInfo.roomId = data.roomId;
        enterInfo.listenerRef = callback != null ? new WeakReference<>(callback) : null;
        // Only roomId is set here, so a room id of 0 turns enterInfo into null, and that null is
        // what gets passed on.
        if (enterInfo.roomInfo == null && enterInfo.roomId == 0L && enterInfo.uid == 0) {
            Logger.logDebug("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterInfo = null;
        }
        RoomSessionManager.getInstance().enterRoom(enterInfo, PathFrom.Normal, PathTo.Normal);
    }
}
