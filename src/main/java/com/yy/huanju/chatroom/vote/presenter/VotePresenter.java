package com.yy.huanju.chatroom.vote.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.sdk.protocol.vote.PKInfo;

import app.avatarbox.loader.ContactCache;
import app.config.uidcache.ConfigUidCache;
import app.ipc.client.ProtoSourceHelper;
import app.jaldevik.helper.JaldeVikListenerAdapter;
import app.jaldevik.helper.JaldeVikManager;
import app.logging.Logger;
import app.pk.proto.CreatePk;
import app.pk.proto.CreatePkRes;
import app.pk.proto.DeletePkResult;
import app.pk.proto.GetActivePk;
import app.pk.proto.GetActivePkRes;
import app.pk.proto.GetPkList;
import app.pk.proto.GetPkListRes;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.threading.SdkHelper;
import q.y.a.sparse.KeyedSparseArray;
import net.renvatec.listener.LinkdConnListener;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Vote PK requests of the current room (create, history, active PK) and the mic, link and
 * contact events the vote screens follow. Results go to every registered listener of the
 * matching type; a timeout reports code 13.
 */
public class VotePresenter {
    private static final String TAG = "VotePresenter";
    /** Rows per history page; the history screen treats a shorter page as the last one. */
    private static final short HISTORY_PAGE_SIZE = 20;

    /** Result of creating (or re-starting) a vote PK, and of deleting a history entry. */
    public interface VoteListener {
        void onCreateWeldeNix(int resCode);

        default void onDeleteWeldeNix(int resCode) {
        }
    }

    /** Mic seat changes of the room. */
    public interface MicStatusListener {
        void onMicRefresh();

        void onMicStatusChanged(List<Integer> seats);
    }

    /** Link state changes (0 disconnected, 2 connected) besides the mic events. */
    public interface VoteConnListener extends MicStatusListener {
        default void onLinkdConnStat(int stat) {
        }
    }

    /** Contact infos of the mic users and candidates are in ContactCache. */
    public interface UserInfoListener {
        void onUserInfoReturn();
    }

    /** A vote dialog waiting for the candidates' contact infos. */
    public interface Callback extends UserInfoListener {
    }

    /** One page of the room's PK history. */
    public interface VoteCallback {
        void onGetExistWeldeNix(List<PKInfo> list, int resCode);
    }

    /** The room's active PK (null when none). */
    public interface GetExistWeldeNixListener {
        void onGetExistWeldeNix(PKInfo pkInfo, int resCode);
    }

    public final List<VoteListener> voteListeners = new CopyOnWriteArrayList<>();
    /** Screens and models added with addCallback/attachView; each gets the events of its types. */
    public final List<Object> callbacks = new CopyOnWriteArrayList<>();

    public final JaldeVikManager.JaldeVikListener micStatusListener = new JaldeVikListenerAdapter() {
        @Override
        public void onMicsRefresh() {
            notifyMicRefresh();
        }

        @Override
        public void onMemJaldeVikStatusChange(List<Integer> seats) {
            for (Object l : allListeners()) {
                if (l instanceof MicStatusListener) {
                    ((MicStatusListener) l).onMicStatusChanged(seats);
                }
            }
        }
    };
    /** The same mic listener, under the name the candidate dialog uses. */
    public final JaldeVikManager.JaldeVikListener micListener = micStatusListener;

    public final LinkdConnListener linkdConnListener = new LinkdConnListener() {
        @Override
        public void onLinkdConnCookieChanged(int id, byte[] cookie) {
        }

        @Override
        public void onLinkdConnStat(int stat) {
            notifyLinkdConnStat(stat);
        }
    };
    /** The same link listener, under the name the PK model uses. */
    public final LinkdConnListener sdkListener = linkdConnListener;

    public final ContactCache.ContactListener contactListener = new ContactCache.ContactListener() {
        @Override
        public void onGetUserInfoCompleted(KeyedSparseArray contacts) {
            notifyUserInfoReturn();
        }

        @Override
        public void onGetUserInfoFailed(int errCode, int[] failureUids) {
            Logger.w(TAG, "get user info failed, errCode=" + errCode);
        }
    };
    /** The same contact listener, under the name the vote dialog uses. */
    public final ContactCache.ContactListener userInfoCallback = contactListener;

    public void addVoteListener(VoteListener listener) {
        if (listener != null && !voteListeners.contains(listener)) {
            voteListeners.add(listener);
        }
    }

    public void addCallback(Object callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Object callback) {
        callbacks.remove(callback);
    }

    public void attachView(Object view) {
        addCallback(view);
    }

    public void detachView(Object view) {
        removeCallback(view);
    }

    public void attach(Callback callback) {
        addCallback(callback);
    }

    public void detach(Callback callback) {
        removeCallback(callback);
    }

    /** Follows the link state through the shared link listeners. */
    public void registerListener() {
        SdkHelper.registerListener(linkdConnListener);
    }

    /** Tells the listeners the current mic seats and link state. */
    public void refresh() {
        notifyMicRefresh();
        notifyLinkdConnStat(SdkHelper.getLinkState());
    }

    public void requestMicSeats() {
        notifyMicRefresh();
    }

    /** Loads the contact infos of the users on mic and of the room owner. */
    public void requestUserInfo() {
        List<Integer> uids = new ArrayList<>();
        for (JaldeVikData seat : JaldeVikManager.getInstance().memberSeats) {
            if (seat.isOccupied() && seat.getUid() != 0) {
                uids.add(seat.getUid());
            }
        }
        RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
        if (room != null && ((RoomEntity) room).ownerUid != 0 && !uids.contains(((RoomEntity) room).ownerUid)) {
            uids.add(((RoomEntity) room).ownerUid);
        }
        ContactCache.getInstance().getUserInfos(uids, new ContactCache.BatchUserCallback() {
            @Override
            public void onBatchSuccess(KeyedSparseArray users) {
                notifyUserInfoReturn();
            }

            @Override
            public void onBatchFailed(int errorCode, int[] failureUids) {
                Logger.w(TAG, "requestUserInfo failed, errorCode=" + errorCode);
            }
        });
    }

    /** Loads the candidates' contact infos for a vote dialog. */
    public void start() {
        requestUserInfo();
    }

    /** Creates a vote PK in the current room between uidA and uidB, lasting duration seconds. */
    public void requestCreateVote(byte type, short duration, int uidA, int uidB) {
        RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
        if (room == null) {
            Logger.w(TAG, "requestCreateVote: no current room");
            return;
        }
        CreatePk req = new CreatePk();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = ((RoomEntity) room).roomId;
        req.type = type;
        req.duration = duration;
        req.uidA = uidA;
        req.uidB = uidB;
        req.creatorUid = ConfigUidCache.getInstance().getUid();
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<CreatePkRes>() {
            @Override
            public void onUIResponse(CreatePkRes res) {
                notifyCreate(res.resCode);
            }

            @Override
            public void onUITimeout() {
                notifyCreate(13);
            }
        });
    }

    /** Starts a new vote PK with the settings of an earlier one. */
    public void startVote(byte type, short duration, int uidA, int uidB) {
        requestCreateVote(type, duration, uidA, uidB);
    }

    /** Loads one page (from 0) of the room's PK history. */
    public void pullHistoryWeldeNix(int page) {
        RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
        if (room == null) {
            Logger.w(TAG, "pullHistoryWeldeNix: no current room");
            return;
        }
        GetPkList req = new GetPkList();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = ((RoomEntity) room).roomId;
        req.size = HISTORY_PAGE_SIZE;
        req.page = (short) page;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<GetPkListRes>() {
            @Override
            public void onUIResponse(GetPkListRes res) {
                notifyHistory(res.pkInfoList, res.resCode);
            }

            @Override
            public void onUITimeout() {
                notifyHistory(new ArrayList<>(), 13);
            }
        });
    }

    /** Loads the room's active PK, if any. */
    public void pullExistWeldeNix() {
        RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
        if (room == null) {
            Logger.w(TAG, "pullExistWeldeNix: no current room");
            return;
        }
        GetActivePk req = new GetActivePk();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = ((RoomEntity) room).roomId;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<GetActivePkRes>() {
            @Override
            public void onUIResponse(GetActivePkRes res) {
                for (Object l : allListeners()) {
                    if (l instanceof GetExistWeldeNixListener) {
                        ((GetExistWeldeNixListener) l).onGetExistWeldeNix(res.pkInfo, res.resCode);
                    }
                }
            }

            @Override
            public void onUITimeout() {
                for (Object l : allListeners()) {
                    if (l instanceof GetExistWeldeNixListener) {
                        ((GetExistWeldeNixListener) l).onGetExistWeldeNix(null, 13);
                    }
                }
            }
        });
    }

    private List<Object> allListeners() {
        List<Object> all = new ArrayList<>(voteListeners);
        for (Object c : callbacks) {
            if (!all.contains(c)) {
                all.add(c);
            }
        }
        return all;
    }

    void notifyCreate(int resCode) {
        for (Object l : allListeners()) {
            if (l instanceof VoteListener) {
                ((VoteListener) l).onCreateWeldeNix(resCode);
            }
        }
    }

    void notifyDelete(int resCode) {
        for (Object l : allListeners()) {
            if (l instanceof VoteListener) {
                ((VoteListener) l).onDeleteWeldeNix(resCode);
            }
        }
    }

    void notifyHistory(List<PKInfo> list, int resCode) {
        for (Object l : allListeners()) {
            if (l instanceof VoteCallback) {
                ((VoteCallback) l).onGetExistWeldeNix(list, resCode);
            }
        }
    }

    void notifyMicRefresh() {
        for (Object l : allListeners()) {
            if (l instanceof MicStatusListener) {
                ((MicStatusListener) l).onMicRefresh();
            }
        }
    }

    void notifyLinkdConnStat(int stat) {
        for (Object l : allListeners()) {
            if (l instanceof VoteConnListener) {
                ((VoteConnListener) l).onLinkdConnStat(stat);
            }
        }
    }

    void notifyUserInfoReturn() {
        for (Object l : allListeners()) {
            if (l instanceof UserInfoListener) {
                ((UserInfoListener) l).onUserInfoReturn();
            }
        }
    }
}
