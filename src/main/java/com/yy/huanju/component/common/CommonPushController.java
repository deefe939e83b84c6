/*
 * Receives room push notifications on the UI thread and fans them out to weakly held listeners
 * according to the notify type. pushCallBack drops a notify when there is no current room, and
 * also when its roomId differs from the current room's unless it is flagged for all rooms, then
 * passes it to handleCommonNotify. Types 1 and 3 go to commonNotifyListeners, and types 5 and 6 go
 * to typedNotifyListeners. Type 2 is decoded into a noble message, which may also be cached in
 * primaryNobleNotify or secondaryNobleNotify. The listener lists are copy-on-write, so dispatch
 * iterates a snapshot while listeners are added or removed.
 */
package com.yy.huanju.component.common;

import android.text.TextUtils;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.sdk.protocol.chests.noble.UserNobleInfo;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.callbacks.RennoRexUtils;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.room.common.RoomCommonNotify;
import app.roominfo.NobleNotifyMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CommonPushController {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile CommonPushController instance = null;
    /**
     * Entries are weak references, so a listener is skipped once it has been collected; callers
     * must keep their own strong reference.
     */
    public final CopyOnWriteArrayList<WeakReference<CommonNotifyListener>> commonNotifyListeners =
            new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<WeakReference<NobleListener>> nobleListeners =
            new CopyOnWriteArrayList<>();

    /**
     * Latest noble message with showBadge set that involves the current user; each later such
     * message replaces it.
     */
    public NobleNotifyMessage primaryNobleNotify;
    /**
     * Same, for messages with showGlow set; one message can fill both fields.
     */
    public NobleNotifyMessage secondaryNobleNotify;

    public final CopyOnWriteArrayList<WeakReference<TypedNotifyListener>> typedNotifyListeners =
            new CopyOnWriteArrayList<>();

    public static CommonPushController getInstance() {
        // The unlocked check avoids taking the lock after the first creation; the second check
        // inside the lock stops two threads from both creating an instance.
        if (instance == null) {
            synchronized (CommonPushController.class) {
                if (instance == null) {
                    instance = new CommonPushController();
                }
            }
        }
        return instance;
    }

    public PushUICallBack<RoomCommonNotify> pushCallBack = new PushUICallBack<RoomCommonNotify>() {
        @Override
        public void onPushOnUIThread(RoomCommonNotify notify) {
            if (notify == null) {
                Logger.warn("CommonPushController", "onPushOnUIThread: notify is null");
                return;
            }
            RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();

            RoomSession roomSession = roomSessionManager.getCurrentRoom();
            if (roomSession == null) {
                Logger.warn("CommonPushController", "onPushOnUIThread: currentRoom is null");
                return;
            }
            StringBuilder builder = new StringBuilder().append("onPushOnUIThread: notify = ").append(notify)
                    .append(" currentRoom getRoomId = ");
            // The current session is cast to RoomEntity to read its roomId.
            RoomEntity roomEntity = (RoomEntity) roomSession;
            Logger.debug("CommonPushController", builder.append(roomEntity.roomId).toString());

            // A broadcast flag of 1 skips the room match; any other value requires notify.roomId
            // to equal the current roomId, otherwise the notify is ignored.
            if (notify.broadcastToAllRooms == 1) {
                handleCommonNotify(CommonPushController.this, notify);
            } else {
                if (roomEntity.roomId == notify.roomId) {
                    handleCommonNotify(CommonPushController.this, notify);
                }
            }
        }
    };

    /**
     * Static, so the callback passes CommonPushController.this explicitly; the switch picks the
     * listener list by notify.type, and unknown types are only logged.
     */
    public static void handleCommonNotify(CommonPushController controller, RoomCommonNotify notify) {
        short type = notify.type;
        switch (type) {
            case 1:
            case 3:
                // Notifies sent to all rooms carry an app id; those for another app are skipped.
                if (type == 3 && notify.broadcastToAllRooms == 1) {
                    try {
                        String appid = notify.getMapExtraValue("app_id");
                        // An empty or absent app id passes, "110" passes, and any other number
                        // returns. A non-numeric value such as "abc" throws in parseInt, is
                        // logged, and the notify is still delivered.
                        if (!TextUtils.isEmpty(appid) && Integer.parseInt(appid) != 110) {
                            return;
                        }
                    } catch (Exception exception) {
                        CommonUtils.appendErrorAndLog(exception, CommonUtils.newBuilderStr(
                                "handleCommonNotifyByType parse appid exception, message "),
                                "CommonPushController");
                    }
                }

                String content = notify.message;
                // isRedText is true only for type 1; type 3 delivers the same content with false,
                // and the raw type is passed along as well.
                boolean isRedText = 1 == notify.type;
                short typeValue = notify.type;
                Iterator commonIterator = controller.commonNotifyListeners.iterator();

                while (commonIterator.hasNext()) {
                    WeakReference listenerRef = (WeakReference) commonIterator.next();
                    CommonNotifyListener listener = (CommonNotifyListener) listenerRef.get();
                    if (listener != null) {
                        listener.onCommonNotify(content, isRedText, typeValue);
                    }
                }

                return;
            case 2:
                // The noble feature preference defaults to true, so type 2 is dropped only when
                // that preference is stored as false.
                if (!CommonUtils.getBoolPref("userinfo", 0,
                        "module_enable_noble_func", true)) {
                    Logger.warn("CommonPushController",
                            "handleCommonNotifyByType: noble func close");
                    return;
                }
                // Unlike type 3, every broadcast type 2 notify gets the app id check, with the
                // same outcomes: empty passes, and a non-numeric value is logged and processing
                // continues.
                if (notify.broadcastToAllRooms == 1) {
                    try {
                        String appid = notify.getMapExtraValue("app_id");
                        if (!TextUtils.isEmpty(appid)) {
                            if (Integer.parseInt(appid) != 110) {
                                return;
                            }
                        }
                    } catch (Exception exception) {
                        CommonUtils.appendErrorAndLog(exception, CommonUtils.newBuilderStr(
                                "handleCommonNotifyByType parse appid exception, message "),
                                "CommonPushController");
                    }
                }

                UserNobleInfo info = null;
                if (notify.data != null) {
                    info = new UserNobleInfo();
                    // The payload is copied into a little-endian buffer and flipped, so reading
                    // starts at position 0 with the limit equal to the data length.
                    ByteBuffer buffer = ByteBuffer.allocate(notify.data.length);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    buffer.put(notify.data);
                    buffer.flip();
                    // A decode failure is only logged; info stays non-null, so the partly filled
                    // object is still dispatched.
                    try {
                        info.unmarshall(buffer);
                    } catch (InvalidProtocolData invalidProtocolData) {
                        Logger.error("PCS_RoomCommonNotify", CommonUtils.newBuilderStr(
                                "getUserNobleInfo: ").append(invalidProtocolData.getMessage())
                                .toString());
                    }
                }

                if (info != null) {
                    // A noble_level extra overrides the decoded level, with 0 passed as the
                    // default for parsing.
                    String levelStr = notify.mapExtra.get("noble_level");
                    if (levelStr != null) {
                        info.nobleLevel = AppUtils2.parseIntOrDefault(levelStr, 0);
                    }
                }

                // info is null only when notify.data is null; in that case nothing is cached or
                // dispatched.
                if (info == null) {
                    Logger.warn("CommonPushController", "handleNobleOpenPush: info null");
                } else {
                    UserNobleEntity entity =
                            BatchUserNobleLevelUtil.getInstance().buildEntity(info.uid, info);
                    NobleNotifyMessage message = new NobleNotifyMessage(notify, entity);
                    int uid = RennoRexUtils.getMyUid();
                    // Caching happens only when the current user is the message's uid or fromUid,
                    // but every live noble listener is notified whatever the uids.
                    if (message.uid == uid || message.fromUid == uid) {
                        if (message.showBadge) {
                            controller.primaryNobleNotify = message;
                        }
                        if (message.showGlow) {
                            controller.secondaryNobleNotify = message;
                        }
                    }
                    Iterator nobleIterator = controller.nobleListeners.iterator();

                    while (nobleIterator.hasNext()) {
                        WeakReference listenerRef = (WeakReference) nobleIterator.next();
                        NobleListener listener = (NobleListener) listenerRef.get();
                        if (listener != null) {
                            listener.onNobleNotify(message);
                        }
                    }
                }
                break;
            default:
                // Types other than 1, 2 and 3 reach this inner switch; 5 and 6 pass notify.message
                // and the type to the typed listeners.
                switch (type) {
                    case 5:
                    case 6:
                        String text = notify.message;
                        Iterator typedIterator = controller.typedNotifyListeners.iterator();

                        while (typedIterator.hasNext()) {
                            WeakReference listenerRef = (WeakReference) typedIterator.next();
                            TypedNotifyListener listener = (TypedNotifyListener) listenerRef.get();
                            if (listener != null) {
                                listener.onTypedNotify(text, type);
                            }
                        }

                        return;
                    default:
                        Logger.warn("CommonPushController", "handleCommonNotifyByType: unsupport type, notify: " + notify);
                }
        }
    }

    public void addNobleListener(NobleListener listener) {
        // Locking the list makes the prune, check and add steps atomic against
        // removeNobleListener, and the snapshot iterator lets remove run inside the loop without a
        // ConcurrentModificationException.
        synchronized (this.nobleListeners) {
            for (WeakReference ref : this.nobleListeners) {
                NobleListener l = (NobleListener) ref.get();
                if (l == null) {
                    this.nobleListeners.remove(ref);
                } else if (l == listener) {
                    return;
                }
            }

            this.nobleListeners.add(new WeakReference<>(listener));
        }
    }

    public void removeNobleListener(NobleListener listener) {
        synchronized (this.nobleListeners) {
            // Every entry for the listener is removed together with any collected ones; an unknown
            // listener only triggers pruning.
            for (WeakReference ref : this.nobleListeners) {
                NobleListener l = (NobleListener) ref.get();
                if (l == null) {
                    this.nobleListeners.remove(ref);
                } else if (l == listener) {
                    this.nobleListeners.remove(ref);
                }
            }

        }
    }

    public interface CommonNotifyListener {

        /**
         * type is the notify's short type widened to int, and on this path it is 1 or 3.
         */
        void onCommonNotify(String content, boolean isRedText, int type);
    }

    public interface NobleListener {

        void onNobleNotify(NobleNotifyMessage notifyMessage);
    }

    public interface TypedNotifyListener {
        /**
         * type is 5 or 6, and content is the notify's message.
         */
        void onTypedNotify(String content, int type);
    }
}
