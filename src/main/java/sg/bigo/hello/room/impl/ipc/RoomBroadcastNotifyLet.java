/*
 * Fans out chat-room broadcast pushes to listeners grouped by URI. The first register call
 * installs the one shared pushCallBack with ProtoSourceHelper, and unregister removes it once the
 * last listener is gone, so the upstream hook exists only while someone listens. Each broadcast's
 * oriUri is looked up against the listeners' getResUri keys. Its payload is decoded once, and each
 * matching listener gets either the decoded message or the raw buffer. Every access to
 * listenersByUri happens under that map's lock, and listeners are called while the lock is held.
 */
package sg.bigo.hello.room.impl.ipc;

import android.util.SparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;

import app.logging.Logger;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;

import app.chatroom.proto.ChatRoomBroadcast;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomBroadcastNotifyLet {
    public static RoomBroadcastNotifyLet instance;
    /**
     * Lists keep registration order and are removed once they are empty, so a size of zero means
     * there are no listeners at all.
     */
    public final SparseArray<LinkedList<PushCallBack>> listenersByUri = new SparseArray();
    public PushCallBack pushCallBack = new PushCallBack<ChatRoomBroadcast>() {
        public void onPush(ChatRoomBroadcast notify) {
            int oriUri = notify.oriUri;
            synchronized (RoomBroadcastNotifyLet.this.listenersByUri) {
                LinkedList<PushCallBack> rsList = (LinkedList) RoomBroadcastNotifyLet.this.listenersByUri.get(oriUri);
                if (rsList != null) {
                    if (!rsList.isEmpty()) {
                        // The first listener supplies the message type used to decode the wrapped payload
                        ProtoMessage proto = rsList.get(0).getNewInstance();
                        // If the first listener returns null, no listener for this URI is called
                        // for the broadcast.
                        if (proto != null) {
                            try {
                                ByteBuffer in = ByteBuffer.wrap(notify.payload);
                                ((Buffer) in).rewind();
                                in = in.asReadOnlyBuffer();
                                // Payload is decoded little-endian; raw-push listeners receive
                                // this read-only view rewound to its start.
                                in.order(ByteOrder.LITTLE_ENDIAN);
                                proto.unmarshall(in);
                                // All listeners share one decoded message instance; each raw
                                // listener gets the buffer rewound to position 0, so reads by an
                                // earlier raw listener do not shorten what the next one sees.
                                for (int i = 0; i < rsList.size(); i++) {
                                    PushCallBack resCallBack = rsList.get(i);
                                    if (resCallBack.needRawPush()) {
                                        ((Buffer) in).rewind();
                                        resCallBack.onPush(in, oriUri, proto.seq(), resCallBack.getResClzName());
                                    } else {
                                        resCallBack.onPush(proto);
                                    }
                                }
                            } catch (InvalidProtocolData e) {
                                Logger.error("RoomBroadcastNotifyLet", "IProtocol.unmarshall failed", e);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * The synchronized modifier and the inner block both lock the class object, so concurrent
     * first calls create a single instance.
     */
    public static synchronized RoomBroadcastNotifyLet getInstance() {
        RoomBroadcastNotifyLet roomBroadcastNotifyLet;
        synchronized (RoomBroadcastNotifyLet.class) {
            if (instance == null) {
                instance = new RoomBroadcastNotifyLet();
            }
            roomBroadcastNotifyLet = instance;
        }
        return roomBroadcastNotifyLet;
    }

    public <E extends ProtoMessage> void register(PushCallBack<E> callback) {
        synchronized (this.listenersByUri) {
            // Checked before inserting, so the shared callback is registered only when the map
            // changes from empty to non-empty.
            if (this.listenersByUri.size() == 0) {
                ProtoSourceHelper.getInstance().registerPush(this.pushCallBack);
            }
            int resUri = callback.getResUri();
            LinkedList<PushCallBack> list = (LinkedList) this.listenersByUri.get(resUri);
            if (list == null) {
                list = new LinkedList();
                this.listenersByUri.put(resUri, list);
            }
            // A callback already in the list (by equals) is not added again, so it is called only
            // once per push.
            if (!list.contains(callback)) {
                list.add(callback);
            }
        }
    }

    public <E extends ProtoMessage> void unregister(PushCallBack<E> callback) {
        synchronized (this.listenersByUri) {
            int resUri = callback.getResUri();
            LinkedList<PushCallBack> list = (LinkedList) this.listenersByUri.get(resUri);
            if (list != null) {
                list.remove(callback);
                if (list.isEmpty()) {
                    this.listenersByUri.remove(resUri);
                }
            }
            // Runs after every removal attempt whenever the map is left empty, including for a
            // callback that was never registered.
            if (this.listenersByUri.size() == 0) {
                ProtoSourceHelper.getInstance().unRegisterPush(this.pushCallBack);
            }
        }
    }
}
