/*
 * Fans chat-room broadcast pushes out to callbacks keyed by the response uri each one reports. The
 * lazily built singleton registers its pushCallBack with ProtoSourceHelper in the constructor, and
 * registerCallback and unregisterCallback then edit the per-uri lists in callbacksByResUri. On a
 * push, the broadcast's oriUri picks the list, the first callback in it supplies an empty message,
 * and the payload is decoded into that message once. Every callback of that uri then receives
 * either the same decoded message or the raw buffer. All list access and the whole dispatch run
 * under the map's lock.
 */
package com.yy.huanju.commonModel.bbst;

import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;

import app.ipc.client.ProtoSourceHelper;
import app.core3.ProtoMessage;

import app.chatroom.proto.ChatRoomBroadcast;

import app.logging.Logger;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChatRoomNotifyLet {
    public static ChatRoomNotifyLet instance;
    /**
     * Maps a response uri to its callbacks in registration order; a list is created on first
     * registration and stays in place, possibly empty, after unregistering.
     */
    public final SparseArray<LinkedList<PushCallBack>> callbacksByResUri = new SparseArray<>();

    public PushCallBack pushCallBack = new PushCallBack<ChatRoomBroadcast>() {

        @Override
        public void onPush(ChatRoomBroadcast cRBroadcast) {
            int resUri = cRBroadcast.oriUri;
            ByteBuffer byteBuffer = ByteBuffer.wrap(cRBroadcast.payload);
            synchronized (ChatRoomNotifyLet.this.callbacksByResUri) {
                LinkedList<PushCallBack> callbacks = ChatRoomNotifyLet.this.callbacksByResUri
                        .get(resUri);
                // No list means nobody registered for this uri. An emptied list, or a null
                // instance from the first callback, also returns below and leaves the whole push
                // undelivered.
                if (callbacks != null) {
                    ProtoMessage proto;
                    if (callbacks.size() > 0) {
                        proto = callbacks.get(0).getNewInstance();
                        if (proto == null) {
                            return;
                        }
                    } else {
                        return;
                    }
                    // decode the payload once and hand it to every callback of this uri
                    byteBuffer.rewind();
                    // ByteBuffer starts big-endian, so the order is switched before the payload is
                    // decoded as little-endian.
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    try {
                        proto.unmarshall(byteBuffer);
                        for (int i = 0; i < callbacks.size(); i++) {
                            PushCallBack callback = callbacks.get(i);
                            // Raw callbacks get the buffer rewound to its start.
                            if (callback.needRawPush()) {
                                byteBuffer.rewind();
                                // Along with the bytes they get the seq read from the shared
                                // decoded message and their own class name.
                                callback.onPush(byteBuffer, resUri, proto.seq(), callback
                                        .getResClzName());
                            } else {
                                // Every non-raw callback of the uri receives the very same message
                                // object.
                                callback.onPush(proto);
                            }
                        }
                    } catch (InvalidProtocolData e) {
                        // A decoding failure is only logged, and no callback of the uri is called.
                        Logger.error("ChatRoomNotifyLet", "IProtocol.unmarshall failed", e);
                    }
                }
            }
        }
    };

    public static synchronized ChatRoomNotifyLet getInstance() {
        ChatRoomNotifyLet chatRoomNotifyLet;
        synchronized (ChatRoomNotifyLet.class) {
            if (instance == null) {
                instance = new ChatRoomNotifyLet();
            }
            chatRoomNotifyLet = instance;
        }
        return chatRoomNotifyLet;
    }

    public ChatRoomNotifyLet() {
        ProtoSourceHelper.getInstance().registerPush(this.pushCallBack);
    }

    public <E extends ProtoMessage> void registerCallback(PushCallBack<E> callback) {
        synchronized (this.callbacksByResUri) {
            int resUri = callback.getResUri();
            LinkedList<PushCallBack> callbacks = this.callbacksByResUri.get(resUri);
            if (callbacks == null) {
                callbacks = new LinkedList<>();
                this.callbacksByResUri.put(resUri, callbacks);
            }
            // Registering the same callback twice keeps one entry, so it is not called twice per
            // push.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public <E extends ProtoMessage> void unregisterCallback(PushCallBack<E> callback) {
        synchronized (this.callbacksByResUri) {
            int resUri = callback.getResUri();
            LinkedList<PushCallBack> callbacks = this.callbacksByResUri.get(resUri);
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }
}
