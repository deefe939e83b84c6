/*
 * Relays each of the five group event callbacks to a replaceable delegate listener. Events that
 * arrive while no delegate is set are dropped. The delegate is assigned from outside, either by
 * GroupManagerImpl.setEventListener or by the manager stub's code-1 transaction. ShakeHandsSession
 * keeps this forwarder as its listener, so replacing the delegate redirects events without
 * rebuilding the session.
 */
package app.group.chatroom;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;

import app.logging.Logger;
import com.yy.sdk.config2.AppConfig;

public class GroupEventForwarder implements GroupEventListener {
    /**
     * Stays null until a listener is registered, and every callback checks it first. Setting it to
     * null again silences all events.
     */
    public GroupEventListener delegate;

    /**
     * The context and config are accepted but not stored.
     */
    public GroupEventForwarder(Context context, AppConfig pref) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onThemeChanged(long themeId, int key, int flag, ThemeStatus status, ThemeConfig config, int replyCode) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.onThemeChanged(themeId, key, flag, status, config, replyCode);
        }
    }

    @Override
    public void onThemeStatusChanged(long messageId, int receiverId, int senderId, ThemeStatus status) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.onThemeStatusChanged(messageId, receiverId, senderId, status);
        }
    }

    @Override
    public void onRoomInfoChanged(int result, List userProfiles, int revision, long memChange, String newName, String newDesc, String newImage, String creatorAvatarUrl) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.onRoomInfoChanged(result, userProfiles, revision, memChange, newName, newDesc, newImage, creatorAvatarUrl);
        }
    }

    @Override
    public void onRoomStateChanged(int err, int memberCount, int onlineCount, int maxCount, int maxGapSeconds, long roomId) throws RemoteException {
        if (this.delegate != null) {
            this.delegate.onRoomStateChanged(err, memberCount, onlineCount, maxCount, maxGapSeconds, roomId);
        }
    }

    @Override
    public void onSlotMachineEmotion(int kind, int tableId, long initiator, int theme, List audienceList, List speakerList) throws RemoteException {
        if (this.delegate != null) {
            // The log line is written at error level, and only when a delegate exists, just before
            // the call is forwarded.
            Logger.e("lorlator-group", "call back, onChatRoomSlotMachineEmotionNotify");
            this.delegate.onSlotMachineEmotion(kind, tableId, initiator, theme, audienceList, speakerList);
        }
    }
}
