package app.room.session;

import android.os.SystemClock;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.logging.Logger;
import app.room.call.MediaStateListener;
import app.room.call.MediaUserListener;
import app.room.call.RoomEventListener;
import app.room.call.RoomService;
import app.room.call.RoomSession;
import app.room.call.VideoStateListener;
import app.room.entity.RoomEntity;
import app.room.service.RoomServiceImpl;
import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;

import media.control.MediaEngine;

import q.y.a.mic.SessionState;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import app.room.user.proto.AddAdminReq;
import app.room.user.proto.AddAdminRes;
import app.room.user.proto.DelAdminReq;
import app.room.user.proto.DelAdminRes;

/**
 * The app's single room session: which room it is in (the room service's entity), the pending
 * enter request, the mic and speaker switches, and the listeners that hear about it. Talking to
 * the room and media servers is the room service's part.
 */
public class RoomSessionManager {
    public static final String TAG = "RoomSessionManager";

    public static final int STATE_IDLE = 0;
    public static final int STATE_ENTERING = 1;
    public static final int STATE_IN_ROOM = 2;

    private static final RoomSessionManager INSTANCE = new RoomSessionManager();

    /** Gets the result of an enter request: the room found, or a state code when none was. */
    public interface RoomEnterCallback {
        void onRoomInfo(RoomInfo roomInfo);

        void onRoomState(int state);
    }

    /** Holds the manager for tasks that refresh the speaker from outside. */
    public static final class RefreshHolder {
        public final RoomSessionManager outer;

        public RefreshHolder(RoomSessionManager outer) {
            this.outer = outer;
        }
    }

    public final RoomService roomService = SessionState.SessionStateHolder.instance.service;
    public int state = STATE_IDLE;
    public EnterRoomInfo pendingEnterInfo;
    public int pendingLoginMode;
    public int ownerUid;
    public int currentRoomType = -1;
    public String lastRoomName = "";
    public long lastLeaveTimeMs;
    /** Low capture-read streak counted by SessionEventHandler; reset after three in a row. */
    public int lowCapReadTimes;
    public long roomStayStartMs;
    public long roomStayReportMs;
    public boolean roomSpeakerEnabled = true;
    public boolean channelMicEnabled;
    public boolean channelSpeakerEnabled = true;
    public boolean micEnabled;
    public int micVolume;
    public int micGainLevel;
    public boolean micFlagW;
    public boolean micFlagX;
    public boolean hasSentRoomTagGuide;
    public boolean fastSoundEffectOpened;
    /** Quick sound-effect volume (0-100) last set from the sound-effect panel; 0 means muted. */
    public int playbackVolume = 100;
    /** Set when the user sends a gift to the room owner; cleared when leaving the room. Read by the leave dialog. */
    public boolean sentGiftToOwner;

    private final List<WeakReference<RoomEventListener>> stateListeners = new CopyOnWriteArrayList<>();
    private final List<MediaStateListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<MediaUserListener> roomCallbacks = new CopyOnWriteArrayList<>();
    private final List<VideoStateListener> audioListeners = new CopyOnWriteArrayList<>();

    public static RoomSessionManager getInstance() {
        return INSTANCE;
    }

    private RoomServiceImpl service() {
        return (RoomServiceImpl) roomService;
    }

    /** The entity of the room being entered or in, or null outside any room. */
    public RoomEntity getRoomEntity() {
        RoomServiceImpl service = service();
        return service.roomSession.isPreparing() ? service.roomSession.roomEntity : null;
    }

    public RoomEntity getCurrentRoom() {
        return getRoomEntity();
    }

    /** Records on the room entity whether the chat room screen is paused. */
    public void setChatRoomActivityOnPause(boolean paused) {
        service().roomSession.roomEntity.isChatRoomActivityOnPause = paused;
    }

    public long getCurrentRoomId() {
        RoomEntity entity = getRoomEntity();
        return entity != null ? entity.roomId : 0L;
    }

    public long getRoomId() {
        return getCurrentRoomId();
    }

    public int getOwnerUid() {
        RoomEntity entity = getRoomEntity();
        return entity != null ? entity.ownerUid : 0;
    }

    /** The room owner's uid, which its callers (follow, owner info, PK side, lottery history) read it as; the room's mode is {@link #currentRoomType}. */
    public int getCurrentRoomType() {
        return getOwnerUid();
    }

    public String getLastRoomName() {
        return lastRoomName;
    }

    /** Whether the local user owns the room being entered or in. */
    public boolean isRoomOwner() {
        RoomEntity entity = getRoomEntity();
        return entity != null && entity.isSelfOwner();
    }

    public boolean isInRoom() {
        return state == STATE_IN_ROOM && getRoomEntity() != null;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    /** Starts an enter request: looks the room up by info, uid or id, then enters it. */
    public void enterRoom(EnterRoomInfo info, PathFrom from, PathTo to) {
        if (info == null) {
            Logger.error(TAG, "enter room but info is null");
            return;
        }
        pendingEnterInfo = info;
        new EnterRoomTask(this, from, to, info).invoke();
    }

    /**
     * Enters the room of info once its room info is known. Re-entering the current room only
     * tells the listeners; entering another room leaves the current one first.
     */
    public void checkConflictAndEnter(EnterRoomInfo info, PathFrom from, PathTo to, long statId) {
        if (info == null || info.roomInfo == null) {
            Logger.error(TAG, "checkConflictAndEnter without room info, stat " + statId);
            return;
        }
        RoomInfo roomInfo = info.roomInfo;
        RoomEntity current = getRoomEntity();
        if (current != null && current.roomId == roomInfo.roomId) {
            notifyPathChanged(0, roomInfo.roomId, from, to);
            return;
        }
        if (current != null) {
            EnterRoomInfo pending = pendingEnterInfo;
            logoutRoom(LogoutReason.Normal);
            pendingEnterInfo = pending;
        }
        RoomServiceImpl service = service();
        // 0 a first entry, 1 a change from another room (2 is the service's own relogin)
        service.roomSession.joinCount = current != null ? 1 : 0;
        service.roomSession.closing = false;
        service.roomSession.seatIndex = getSelfUid();
        RoomEntity entity = service.roomSession.roomEntity;
        entity.reset();
        entity.roomId = roomInfo.roomId;
        entity.sid = roomInfo.sid;
        entity.ownerUid = roomInfo.ownerUid;
        entity.name = roomInfo.roomName;
        entity.isLocked = roomInfo.isLocked != 0;
        entity.userCount = roomInfo.userCount;
        entity.timeStamp = roomInfo.timeStamp;
        entity.password = info.password;
        entity.selfUid = getSelfUid();
        service.roomSession.mode = app.room.entity.RoomSession.MODE_ROOM;
        ownerUid = roomInfo.ownerUid;
        currentRoomType = info.mode;
        lastRoomName = roomInfo.roomName;
        state = STATE_ENTERING;
        roomStayStartMs = SystemClock.elapsedRealtime();
        Logger.info(TAG, "enter room " + entity + " from " + from + " to " + to);
        for (WeakReference<RoomEventListener> ref : stateListeners) {
            RoomEventListener l = ref.get();
            if (l != null) {
                l.onRoomInfo(entity);
            }
        }
        // The room service joins it (room login, media channel, media group); the join's answer
        // reaches the path listeners: joinListener below, and RoomSessionHelper, which opens the room.
        if (!joinListenerAdded) {
            joinListenerAdded = true;
            service.pathListeners.add(new WeakReference<>(joinListener));
        }
        ((RoomJoinController) service.joinController).joinRoom(statId, roomInfo.roomId, roomInfo.sid, info.flag, false,
                info.password, from, to);
    }

    private boolean joinListenerAdded;

    /** Takes the join's answer for the room being entered: in the room on success, idle on failure. */
    private final RoomEventListener joinListener = new RoomEventListener() {
        @Override
        public void onPathChanged(int result, long roomId, boolean auto, PathFrom from, PathTo to, int mode) {
            RoomEntity entity = service().roomSession.roomEntity;
            if (state != STATE_ENTERING || roomId != entity.roomId) {
                return;
            }
            if (result == 0) {
                state = STATE_IN_ROOM;
                app.chatroom.msg.ChatRoomManager.getInstance().restart(); // the public screen anew: its pushes, its history
                service().tryStartMediaSdk(roomId);
            } else {
                state = STATE_IDLE;
                service().roomSession.mode = app.room.entity.RoomSession.MODE_NONE;
            }
        }

        @Override
        public void onRoomInfo(RoomEntity roomInfo) {
        }

        @Override
        public void onConnectState(boolean kicked, int requestId) {
        }

        @Override
        public void onReconnect() {
        }

        @Override
        public void onLogout(long reason, LogoutReason logoutReason) {
        }

        @Override
        public void onJoinError(int errorCode, int code, String msg) {
        }

        @Override
        public void onKicked(int resCode) {
        }
    };

    private void notifyPathChanged(int result, long roomId, PathFrom from, PathTo to) {
        for (WeakReference<RoomEventListener> ref : stateListeners) {
            RoomEventListener l = ref.get();
            if (l != null) {
                l.onPathChanged(result, roomId, false, from, to, 0);
            }
        }
    }

    /** Leaves the current room, if any, and tells the listeners why. */
    public void logoutRoom(LogoutReason reason) {
        RoomEntity entity = getRoomEntity();
        long roomId = entity != null ? entity.roomId : 0L;
        if (entity != null) {
            lastRoomName = entity.name;
        }
        service().logoutRoom(reason);
        service().roomSession.mode = app.room.entity.RoomSession.MODE_NONE;
        state = STATE_IDLE;
        pendingEnterInfo = null;
        micEnabled = false;
        sentGiftToOwner = false;
        lastLeaveTimeMs = SystemClock.elapsedRealtime();
        for (WeakReference<RoomEventListener> ref : stateListeners) {
            RoomEventListener l = ref.get();
            if (l != null) {
                l.onLogout(roomId, reason);
            }
        }
    }

    public void setMicEnabled(boolean enabled) {
        if (service().switchMic(enabled)) {
            micEnabled = enabled;
        }
    }

    public void setSpeakerEnabled(boolean enabled) {
        if (roomSpeakerEnabled != enabled && service().switchSpeaker()) {
            roomSpeakerEnabled = enabled;
        }
    }

    /** Opens (true) or closes (false) the local mic; same as setMicEnabled. */
    public void switchMic(boolean open) {
        setMicEnabled(open);
    }

    /** Turns room sound on (true) or off (false); same as setSpeakerEnabled. */
    public void switchSpeaker(boolean on) {
        setSpeakerEnabled(on);
    }

    /** Whether the local mic is open (last successful switchMic/setMicEnabled). */
    public boolean isMyMicOn() {
        return micEnabled;
    }

    /** Whether the current room is locked (password or privacy lock); false with no room. */
    public boolean isCurrentRoomLocked() {
        RoomEntity entity = getRoomEntity();
        return entity != null && entity.isLocked;
    }

    /** Plays a sound-effect file through the room's media engine, once the engine is up. */
    public void playSoundEffect(String filePath) {
        MediaEngine media = service().mediaManager.media;
        if (media != null && media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_play_sound_effect_file(filePath);
        }
    }

    /** Stops the sound-effect file playing through the room's media engine, if any. */
    public void stopSoundEffect() {
        MediaEngine media = service().mediaManager.media;
        if (media != null && media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_stop_play_sound_effect_file();
        }
    }

    /** Switches the room's high-quality voice (owner only); the result comes through onRoleChanged. */
    public void setRennoRexEnabled(boolean enable) {
        service().switchHighQuality(enable);
    }

    /** Leaves the current room on the user's own request. */
    public void leaveRoom() {
        logoutRoom(LogoutReason.Normal);
    }

    /**
     * Asks the server to create a room owned by uid (the conflict of type has been resolved by the
     * caller). Any current room is left first. The result reaches the state listeners as
     * onCreateRoom(resCode, roomId, roomType), 13 on timeout; with enterAfterCreate the new room is
     * entered at once, otherwise the caller enters it (after setting its tags).
     */
    public void createRoom(com.yy.huanju.dalrorex.ConflictType type, final int roomType, final int uid, final String name,
                           int tag, final boolean enterAfterCreate) {
        Logger.info(TAG, "create room " + name + " type " + roomType + " tag " + tag + " after conflict " + type);
        if (getRoomEntity() != null) {
            logoutRoom(LogoutReason.Normal);
        }
        app.room.pcs.CreateRoomReq req = new app.room.pcs.CreateRoomReq();
        req.uid = uid;
        req.seqId = app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomType = roomType;
        req.name = name;
        req.tag = tag;
        req.extras.put("game_room_auth_ver", "1");
        app.ipc.client.ProtoSourceHelper.getInstance().send(req, new sg.bigo.svcapi.RequestUICallback<app.room.pcs.CreateRoomRes>() {
            @Override
            public void onUIResponse(app.room.pcs.CreateRoomRes res) {
                Logger.info(TAG, "create room res " + res);
                notifyCreateRoom(res.resCode, res.roomId, roomType);
                if (enterAfterCreate && res.resCode == 0 && res.roomId != 0L) {
                    RoomInfo roomInfo = new RoomInfo();
                    roomInfo.roomId = res.roomId;
                    roomInfo.ownerUid = uid;
                    roomInfo.roomName = name;
                    EnterRoomInfo info = new EnterRoomInfo();
                    info.roomInfo = roomInfo;
                    // As RoomTagSelectViewModel enters a created room: types 24 and 25 with flag 1.
                    info.flag = (byte) (roomType == 24 || roomType == 25 ? 1 : 0);
                    info.mode = roomType;
                    enterRoom(info, PathFrom.Normal, PathTo.Normal);
                }
            }

            @Override
            public void onUITimeout() {
                Logger.error(TAG, "create room timeout");
                notifyCreateRoom(13, 0L, roomType);
            }
        });
    }

    private void notifyCreateRoom(int resCode, long roomId, int roomType) {
        for (WeakReference<RoomEventListener> ref : stateListeners) {
            RoomEventListener l = ref.get();
            if (l != null) {
                l.onCreateRoom(resCode, roomId, roomType);
            }
        }
    }

    public void addRoomStateListener(RoomEventListener listener) {
        for (WeakReference<RoomEventListener> ref : stateListeners) {
            if (ref.get() == listener) {
                return;
            }
        }
        stateListeners.add(new WeakReference<>(listener));
        service().pathListeners.add(new WeakReference<>(listener));
    }

    public void removeRoomStateListener(RoomEventListener listener) {
        for (WeakReference<RoomEventListener> ref : stateListeners) {
            if (ref.get() == listener || ref.get() == null) {
                stateListeners.remove(ref);
            }
        }
        for (WeakReference<RoomEventListener> ref : service().pathListeners) {
            if (ref.get() == listener || ref.get() == null) {
                service().pathListeners.remove(ref);
            }
        }
    }

    public void addRoomEventListener(MediaStateListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
            service().mediaListeners.add(new WeakReference<>(listener));
        }
    }

    public void removeRoomEventListener(MediaStateListener listener) {
        eventListeners.remove(listener);
        for (WeakReference<MediaStateListener> ref : service().mediaListeners) {
            if (ref.get() == listener || ref.get() == null) {
                service().mediaListeners.remove(ref);
            }
        }
    }

    public void addRoomCallback(MediaUserListener listener) {
        if (!roomCallbacks.contains(listener)) {
            roomCallbacks.add(listener);
            service().addAdminListener(listener);
        }
    }

    public void removeRoomCallback(MediaUserListener listener) {
        roomCallbacks.remove(listener);
        service().adminListeners.remove(listener);
    }

    public void addAudioListener(VideoStateListener listener) {
        if (!audioListeners.contains(listener)) {
            audioListeners.add(listener);
            service().sdkStateListeners.add(new WeakReference<>(listener));
        }
    }

    public void removeAudioListener(VideoStateListener listener) {
        audioListeners.remove(listener);
        for (WeakReference<VideoStateListener> ref : service().sdkStateListeners) {
            if (ref.get() == listener || ref.get() == null) {
                service().sdkStateListeners.remove(ref);
            }
        }
    }

    /** Stores the mic gain level (the mixer bar minus 10; -10 is off) and applies it to the audio engine. */
    public void setMicVolume(int level) {
        micGainLevel = level;
        ((app.player.hls.AudioImpl) service().mediaManager.audioListener).setMicVolume(level);
    }

    /** Stops the quick sound (sound-effect panel clip) playing through the room's media engine, if any. */
    public void stopQuickSound() {
        MediaEngine media = service().mediaManager.media;
        if (media != null && media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_stop_quicksound();
        }
    }

    /** Turns the rob-sing mode of the media engine on or off; rob-sing keeps high quality on. */
    public void setRobRoom(boolean isRobRoom) {
        MediaEngine media = service().mediaManager.media;
        if (media != null) {
            media.robSinging = isRobRoom;
            // Recomputes the HQ room state and the app type with the new rob-sing value.
            media.setHqRoomFlag(media.hqRoomFlag);
        }
    }

    /** Asks the server to kick uid out of the current room; the result reaches the room callbacks. */
    public void kickRoomUser(int uid) {
        service().kickRoomUser(uid);
    }

    /** Asks the room service to change one room attribute (opType as RoomServiceImpl.modifyRoomAttr). */
    public void modifyRoomAttr(int opType, String value) {
        service().modifyRoomAttr(opType, value);
    }

    /** Pulls a page of at most count users of the current room after lastUid (0 from the start). */
    public void pullRoomUsers(int lastUid, int count) {
        service().pullRoomUsers(lastUid, count);
    }

    /** Mute state of the live-video (obs) audio stream, an ObsAudioStreamMuteStatus code; -1 (unknown) until the template says. */
    public int obsMuteStatus = -1;
    /** Whether the audio mode may switch with the mic (off while templates 2 and 3 run). */
    public boolean modeSwitchEnabled = true;
    /** Rooms whose live-video template this client version is too old for. */
    public final java.util.Set<Long> liveVideoUnsupportedRooms = new java.util.HashSet<>();

    /** Stops the live-video stream and drops a pending video retry. */
    public void stopVideo() {
        Logger.info(TAG, "stopVideo");
        service().mediaManager.videoSdk.stopVideo();
        service().mainHandler.removeCallbacks(service().retryStartVideoRunnable);
    }

    /** Starts the room video playing the stream of streamUid (fetches the video channel first). */
    public void initAndStartVideo(int streamUid) {
        Logger.info(TAG, "initAndStartVideo");
        service().startVideo(streamUid);
    }

    /** Mutes or unmutes the player of one uid only, once the media engine is up. */
    public void muteIndividualPlayer(int uid, boolean mute) {
        MediaEngine media = service().mediaManager.media;
        if (media != null && media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_set_mute_uids(new int[]{uid}, new boolean[]{mute});
        }
    }

    public void setModeSwitchEnabled(boolean enabled) {
        modeSwitchEnabled = enabled;
    }

    /** Marks (or clears) the live-video template of roomId as unsupported by this client version. */
    public void setLiveVideoUnsupported(long roomId, boolean unsupported) {
        if (unsupported) {
            liveVideoUnsupportedRooms.add(roomId);
        } else {
            liveVideoUnsupportedRooms.remove(roomId);
        }
    }

    /** Whether the user is in a room (its public chat screen); fetches then are not idle-time work. */
    public boolean isInPublicScreen() {
        return isInRoom();
    }

    /** The manager itself, under the name the room screens use for the current room session. */
    public final RoomSessionManager session = this;

    /** Whether the user is in (or entering) a room, which entering another room would leave. */
    public boolean isRoomEnterable() {
        return getRoomEntity() != null;
    }

    /** Whether the session is in a game voice channel instead of a room. */
    public boolean isGameLiving() {
        return service().roomSession.isInGame();
    }

    /** Whether the love template may be offered: the current room is a plain (tag 0) room, the rooms it is for. */
    public boolean isLoveEnabled() {
        RoomEntity entity = getRoomEntity();
        return entity != null && entity.tag == 0;
    }

    /** Whether live video may be offered: video is on in the app config and this client supports the room's template. */
    public boolean isLiveVideoEnabled() {
        return app.settings.SettingsProvider.get(com.yy.huanju.config.HelloAppConfigSettings.class).getEnableVideoFunction()
                && !liveVideoUnsupportedRooms.contains(getCurrentRoomId());
    }

    public int getSelfUid() {
        return app.callbacks.RennoRexUtils.INSTANCE.getMyUid();
    }

    /** The room's media service (the SdkServiceImpl of the room service). */
    public app.player.hls.SdkServiceImpl getRoomMediaDevice() {
        return service().mediaManager;
    }

    /**
     * Moves the system volume of the room sound one step up or down and returns the new level;
     * -1 while no media engine runs, so the key goes to the system.
     */
    public int adjustSystemVol(boolean up) {
        MediaEngine media = service().mediaManager.media;
        if (media == null || !media.isSdkCreated()) {
            return -1;
        }
        return media.adjustSystemVolume(up, true);
    }

    public int adjustVolume(boolean up) {
        return adjustSystemVol(up);
    }

    /** Pulls the room's admin list again; the result reaches the room callbacks' onAdminListUpdated. */
    public void refreshRoomUsers() {
        ((sg.bigo.hello.room.impl.controllers.user.RoomCommonUserController) service().userController).pullRoomAdmin();
    }

    /** Applies the template's mic status to the local mic: 1 opens it (the user's turn to speak), other values close it. */
    public void updateMicStatus(int status) {
        setMicEnabled(status == 1);
    }

    /** Range of the room music volume (the percentage slider maps onto it) and the last volume set. */
    public int minMusicVolume = 0;
    public int maxMusicVolume = 100;
    public int musicVolume = 100;

    /** The recommendation dispatch id the current room was entered with ("dispatch_id" of the enter extras), "" if none. */
    public String getDispatchId() {
        EnterRoomInfo info = pendingEnterInfo;
        String id = info != null && info.extras != null ? info.extras.get("dispatch_id") : null;
        return id != null ? id : "";
    }

    /** Set once the join-room message was added to the room chat. */
    public boolean joinMsgAdded;

    /** The state of the room's media service (ready mask, connect state), which karaoke play reads. */
    public app.media.room.video.event.MediaState getKaraokeState() {
        return service().mediaManager.serviceState;
    }

    /** Whether the media engine runs the room as a karaoke room. */
    public boolean isKaraokeRoom() {
        MediaEngine media = service().mediaManager.media;
        return media != null && media.audioDeviceManager != null && media.audioDeviceManager.isKaraokeRoom;
    }

    /** Asks for the room's admins: they reach the room callbacks' onAdminListUpdated. */
    public void fetchAdminList() {
        refreshRoomUsers();
    }

    /**
     * Asks the server to take uids off the current room's admins (the owner only, else code 12); the
     * result code reaches the room callbacks as the del-admin result (RoomServiceImpl.onDelAdminRes),
     * 13 on timeout as kickRoomUser does.
     */
    public void delAdmins(List<Integer> uids) {
        RoomEntity entity = getRoomEntity();
        if (entity == null) {
            return;
        }
        if (!entity.isSelfOwner()) {
            service().onDelAdminRes(12);
            return;
        }
        DelAdminReq req = new DelAdminReq();
        req.seqId = app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = entity.roomId;
        req.uids.addAll(uids);
        app.ipc.client.ProtoSourceHelper.getInstance().send(req, new sg.bigo.svcapi.RequestUICallback<DelAdminRes>() {
            @Override
            public void onUIResponse(DelAdminRes res) {
                service().onDelAdminRes(res.resCode);
            }

            @Override
            public void onUITimeout() {
                service().onDelAdminRes(13);
            }
        });
    }

    /**
     * Asks the server to make the map's uids admins of the current room, each for its admin time (the owner only,
     * else code 12); the result code reaches the room callbacks' onAddAdminResult (RoomServiceImpl.onAddAdminRes),
     * 13 on timeout as delAdmins does.
     */
    public void addAdmins(Map<Integer, Integer> admins) {
        RoomEntity entity = getRoomEntity();
        if (entity == null) {
            return;
        }
        if (!entity.isSelfOwner()) {
            service().onAddAdminRes(12);
            return;
        }
        AddAdminReq req = new AddAdminReq();
        req.seqId = app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = entity.roomId;
        req.admins.putAll(admins);
        app.ipc.client.ProtoSourceHelper.getInstance().send(req, new sg.bigo.svcapi.RequestUICallback<AddAdminRes>() {
            @Override
            public void onUIResponse(AddAdminRes res) {
                service().onAddAdminRes(res.resCode);
            }

            @Override
            public void onUITimeout() {
                service().onAddAdminRes(13);
            }
        });
    }

    /** Reapplies the local mic state from the current seat (after taking a seat by invite). */
    public void refreshMicState() {
        service().refreshSeatState();
    }

    /** Where the karaoke file (the rob-sing song) is playing, in ms; 0 without a media engine. */
    public long getKaraokeCurrentPosition() {
        MediaEngine media = service().mediaManager.media;
        return media != null && media.isSdkCreated() ? media.sdkHelper.jniProxy.yymedia_get_karaoke_current_play_position() : 0L;
    }

    /** Stops the karaoke file playing through the room's media engine, if any. */
    public void stopKaraoke2() {
        MediaEngine media = service().mediaManager.media;
        if (media != null && media.isSdkCreated()) {
            media.sdkHelper.jniProxy.yymedia_stop_karaoke();
        }
    }

    /** While the rob-sing song plays, the media engine runs in rob-sing mode (setRobRoom). */
    public void setRennoRexAudioPlaying(boolean playing) {
        setRobRoom(playing);
    }
}
