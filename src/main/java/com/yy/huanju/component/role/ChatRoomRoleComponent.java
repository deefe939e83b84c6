/*
 * Tracks the local user's role in the current chat room (owner, on mic, admin or viewer) in one
 * RoomRole and exposes it through RoomRoleProvider. The constructor derives the starting role from
 * the owner uid and seat state, reads the admin flag, and subscribes to seat and session
 * callbacks. Those callbacks go through two updaters. On the main thread, each updater compares
 * the new value with the role, changes the role, and publishes a RoomRoleChangeListener event,
 * with code 1 for mic and 2 for admin, only when the value actually differs. A linkd listener
 * refreshes room users on connect; onDestroy removes all three subscriptions.
 */
package com.yy.huanju.component.role;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.sdk.proto.linkd.Listener;

import java.util.List;

import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;
import app.callbacks.RennoRexUtils;
import app.jaldevik.helper.JaldeVikListenerAdapter;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.room.session.RoomSessionListener;
import app.chatroom.callback.PositionHolder;
import app.proto.pcs.LinkdListenerManager;
import q.y.a.eventcenter.EventCenter;
import q.y.a.t1.role.RoomRole;
import q.y.a.t1.role.RoomRoleProvider;
import q.y.a.t1.role.RoomRoleChangeListener;

/**
 * Description 公共组件：角色管理
 */
public class ChatRoomRoleComponent extends ChatRoomFragmentComponent implements RoomRoleProvider {
    public long mRoomId;
    private int mOwUid;
    private int myUid;
    private static final String TAG = "ChatRoomRoleComponent";
    private JaldeVikManager jaldeVikManager = JaldeVikManager.getInstance();
    private RoomRole role = new RoomRole();
    private final RoomSessionListener mRoomUserCallback = new RoomSessionListener() {
        @Override
        public void onAdminListUpdated(int result, int count) {
            // Both session callbacks ignore their arguments and reread the admin flag from the
            // current room.
            updateAndNotifyAdminIfNeeded(getIsAdmin());
        }

        @Override
        public void onUserRole(int uid, int roleType) {
            updateAndNotifyAdminIfNeeded(getIsAdmin());
        }
    };

    /**
     * Returns false when there is no current room.
     */
    private boolean getIsAdmin() {
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        boolean isAdmin = false;
        if (roomSession != null) {
            isAdmin = ((RoomEntity) roomSession).isSelfAdmin();
        }
        return isAdmin;
    }

    private void initAdmin() {
        role.setAdmin(getIsAdmin());
        // Registered only after the first read, so later changes come through the callback.
        RoomSessionManager.getInstance().addRoomCallback(mRoomUserCallback);
    }

    private void initCharacter() {
        // The owner check comes first: the owner gets roleBits 1 whatever the seat or admin state.
        if (mOwUid == myUid) {
            // 1: owner
            role.roleBits = 1;
            String message = "after setIsOwner: " + role;
        } else if (jaldeVikManager.hasMySeat()) {
            role.setOnMic(true);
        } else {
            // 10: admin viewer, 2: viewer
            role.roleBits = role.isAdmin() ? 10 : 2;
            String message = "after setIsViewer: " + role;
        }
        // Registering the seat listener here ties seat updates to the role set just above.
        jaldeVikManager.listeners.addListener(jaldeVikCallBack);
    }

    private JaldeVikManager.JaldeVikListener jaldeVikCallBack = new JaldeVikListenerAdapter() {

        @Override
        public void onMemJaldeVikStatusChange(List<Integer> list) {
            // Membership changes reread this user's seat state instead of searching the list
            // passed in.
            updateAndNotifyCharacterIfNeeded(jaldeVikManager.hasMySeat());
        }

        @Override
        public void onMicsRefresh() {

        }

        @Override
        public void onJaldeVikInvited(int mic) {
            updateAndNotifyCharacterIfNeeded(true);
        }

        @Override
        public void onJaldeVikOperateRes(int op, int micNumber, int res, @NonNull JaldeVikOperateRes result) {
            // Only op 0 with res 1 marks the user as on mic; every other result leaves the role
            // unchanged.
            if (res == 1 && op == 0) {
                updateAndNotifyCharacterIfNeeded(true);
            }
        }

        @Override
        public void onSelfLeaveMic() {
            // Leaving the mic clears the on-mic bit; if the bit was already clear, nothing is
            // published.
            updateAndNotifyCharacterIfNeeded(false);
        }

        @Override
        public void onOwnerJaldeVikStatusChange() {

        }

        @Override
        public void onMemSpeakChange(int uid, boolean isSpeaking, int audioSource) {

        }

        @Override
        public void onOwnerSpeakChange(boolean isSpeaking, int audioSource) {

        }

        @Override
        public void onMyMusicEnableChange(boolean hasMusicPermission) {

        }

        @Override
        public void onMicNobleLevelChange() {

        }

        @Override
        public void onJaldeVikKickNotify(int uid) {

        }
    };

    /**
     * The two uids are set before initCharacter, which compares them. Role setup finishes before
     * the component is returned.
     */
    public ChatRoomRoleComponent(ComponentHost host, long roomId, int ownerId, PositionHolder positionHolder) {
        super(host, positionHolder);
        mRoomId = roomId;
        mOwUid = ownerId;
        myUid = RennoRexUtils.getMyUid();
        initCharacter();
        initAdmin();
    }

    private void updateAndNotifyAdminIfNeeded(final boolean isAdmin) {
        // Callbacks can arrive on other threads, so the compare and the change both run on the
        // main thread. A repeated value publishes nothing.
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (role.isAdmin() != isAdmin) {
                    role.setAdmin(isAdmin);

                    // Observers get change code 2 together with the shared role object, not a
                    // copy.
                    final RoomRoleChangeListener proxy = EventCenter.publish(RoomRoleChangeListener.class);
                    proxy.onRoleChange(2, role);
                }
            }
        });
    }

    private void updateAndNotifyCharacterIfNeeded(final boolean onMic) {
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // bit 4: on mic
                if (((role.roleBits & 4) == 4) != onMic) {
                    role.setOnMic(onMic);

                    // Observers get change code 1 together with the same shared role object.
                    final RoomRoleChangeListener proxy = EventCenter.publish(RoomRoleChangeListener.class);
                    proxy.onRoleChange(1, role);
                }
            }
        });
    }

    @Override
    public void onCreateView() {
        // Registered here and unregistered in onDestroy.
        LinkdListenerManager.getInstance().register(mLinkdListener);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The base teardown runs before the three listeners are removed.
        super.onDestroy(owner);
        LinkdListenerManager.getInstance().unregister(mLinkdListener);
        jaldeVikManager.listeners.removeListener(jaldeVikCallBack);
        RoomSessionManager.getInstance().removeRoomCallback(mRoomUserCallback);
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(RoomRoleProvider.class, this);
    }

    @Override
    @NonNull
    public RoomRole role() {
        return role;
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(RoomRoleProvider.class);
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        // Subscribes to both events, but onEvent takes no action for either.
        return new ComponentBusEvent[]{
                ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE,
                ComponentBusEvent.EVENT_EXIT_ROOM,
        };
    }

    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> arg) {
        switch (event) {
            case EVENT_CHATROOMACTIVITY_ONYYCREATE:
                break;
            case EVENT_EXIT_ROOM:
                break;
        }
    }

    private final Listener mLinkdListener = new Listener() {
        @Override
        public void onConnectStateChanged(@NonNull LinkdConnectState stat) {
            // Room users are refreshed only on the first connection and on reconnects, not on
            // other state changes.
            if (stat == LinkdConnectState.FirstConnected || stat == LinkdConnectState.LaterReconnected) {
                RoomSessionManager.getInstance().refreshRoomUsers();
            }
        }
    };

}
