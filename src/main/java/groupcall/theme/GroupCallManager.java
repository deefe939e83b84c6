/*
 * Fans room and theme callbacks out to registered ThemeListeners from a lazily created shared
 * instance. The three room callbacks forward their arguments unchanged to onMessage, onEvent and
 * onMembers. The two theme callbacks first require a current room whose id equals the callback's
 * channel id, then update ThemeManager2 when that service is registered, and only then notify
 * listeners. A missing or different room logs an error and skips the listeners. Listeners sit in a
 * CopyOnWriteArrayList, so adding or removing one during a dispatch loop cannot throw
 * ConcurrentModificationException.
 */
package groupcall.theme;

import android.content.Context;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.room.session.RoomSessionManager;
import q.y.a.theme.ThemeManager2;
import app.logging.Logger;
import app.chatroom.ThemeCallback;
import app.core.AppState;
import app.room.entity.RoomEntity;
import app.room.call.RoomSession;
import app.service.ServiceLocator;

public class GroupCallManager implements ThemeCallback {

    public Context mContext;

    /**
     * Listeners register by being added to this public list. Each loop iterates a snapshot taken
     * when it starts, so a change made during a dispatch applies from the next dispatch.
     */
    public List<ThemeListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Set on the first getInstance call. The constructor is public, so other instances with their
     * own listener lists can also exist.
     */
    public static GroupCallManager instance;

    /**
     * Supplies empty bodies for onMessage, onEvent and onMembers, so a subclass must implement
     * only onThemeStatus and onThemeOpen, which stay abstract.
     */
    public abstract static class ThemeListenerAdapter implements ThemeListener {

        @Override
        public void onMessage(int roomId, List names, int serverId, long uid, String topic, String parentTopic, String tapic, String msg) {

        }

        @Override
        public void onEvent(int uid, int topic, int type, int subtype, int tapic, long args) {

        }

        @Override
        public void onMembers(int type, int uid, long topic, int names, List msg, List names2) {

        }
    }

    /**
     * Listener parameters receive the forwarded values by position, not by name. For example,
     * onMessage's roomId gets the channelID of onRoomInfoChanged.
     */
    public interface ThemeListener {

        void onMessage(int roomId, List names, int serverId, long uid, String topic, String parentTopic, String tapic, String msg);

        void onEvent(int uid, int topic, int type, int subtype, int tapic, long args);

        void onMembers(int type, int uid, long topic, int names, List msg, List names2);

        void onThemeStatus(long topParentChannelId, int channelIndex, ThemeStatus mThemeStatus);

        void onThemeOpen(long channelID, int channelIndex, int result, ThemeStatus themeStatus);
    }

    public GroupCallManager(Context context) {
        this.mContext = context;
    }

    /**
     * synchronized makes the null check and the creation one atomic step, so concurrent first
     * calls share a single instance.
     */
    public static synchronized GroupCallManager getInstance() {
        if (instance == null) {
            instance = new GroupCallManager(AppState.getContext());
        }
        return instance;
    }


    @Override
    public void onRoomInfoChanged(int channelID, List channelIndex, int topParentChannelId, long userId, String userIconUrl, String userName, String barrageMsgUrl, String giftMsgUrl) {
        for (ThemeListener item : listeners) {
            item.onMessage(channelID, channelIndex, topParentChannelId, userId, userIconUrl, userName, barrageMsgUrl, giftMsgUrl);
        }
    }

    @Override
    public void onMicStateChanged(int uid, int topic, int type, int subtype, int tapic, long args) {
        for (ThemeListener item : listeners) {
            item.onEvent(uid, topic, type, subtype, tapic, args);
        }
    }


    @Override
    public void onUserListChanged(int type, int uid, long topic, int names, List msg, List names2) {
        for (ThemeListener item : listeners) {
            item.onMembers(type, uid, topic, names, msg, names2);
        }
    }

    @Override
    public void onThemeStatusChanged(long channelID, int channelIndex, ThemeStatus status) {
        // Theme updates are applied only to the room currently joined. The room entity is cast to
        // RoomSession, and its id is compared with the long channel id.
        RoomEntity roomEntity = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomEntity == null) {
            Logger.error("GroupCallManager", "[GroupCallManager] onUpdateThemeStatusNotify, but not in room. ");
            return;
        }
        if (((RoomSession) roomEntity).getRoomId() != channelID) {
            Logger.error("GroupCallManager", "[GroupCallManager] onUpdateThemeStatusNotify, but room not match ");
            return;
        }
        Logger.info("GroupCallManager", "[GroupCallManager] onUpdateThemeStatusNotify ");
        // ThemeManager2 is updated before any listener runs, so a listener that reads it sees the
        // new status.
        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        if (themeManager != null) {
            themeManager.setThemeStatus(channelIndex, status);
        }
        for (ThemeListener item : listeners) {
            item.onThemeStatus(channelID, channelIndex, status);
        }
    }

    @Override
    public void onThemeConfigChanged(long channelID, int openResult, int isNotice, ThemeStatus themeStatus, final ThemeConfig themeConfig, int channelIndex) {
        RoomEntity sessionRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (sessionRoom == null) {
            Logger.error("GroupCallManager", "[GroupCallManager] onOpenThemeNotify, but not in room. ");
            return;
        }
        if (((RoomSession) sessionRoom).getRoomId() != channelID) {
            Logger.error("GroupCallManager", "[GroupCallManager] onOpenThemeNotify, but room not match ");
            return;
        }
        Logger.info("GroupCallManager", "[GroupCallManager] onOpenThemeNotify ");
        ThemeManager2 themeManager2 = ServiceLocator.get(ThemeManager2.class);
        if (themeManager2 != null) {
            // When isOpen holds for isNotice, the config and status are stored directly, with
            // openResult passed as setThemeStatus's first argument. Otherwise syncThemes is called
            // and the supplied config and status go unused there.
            if (ThemeStatus.isOpen(isNotice)) {
                themeManager2.updateThemeConfig(themeConfig, channelIndex);
                themeManager2.setThemeStatus(openResult, themeStatus);
            } else {
                themeManager2.syncThemes();
            }
        }
        // 收到其它Callback
        for (ThemeListener item : listeners) {
            // Listeners receive channelID, openResult, isNotice and themeStatus in that order,
            // while themeConfig and channelIndex are not forwarded to them.
            item.onThemeOpen(channelID, openResult, isNotice, themeStatus);
        }
    }


}
