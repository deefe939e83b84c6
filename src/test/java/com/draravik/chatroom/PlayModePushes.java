package com.draravik.chatroom;

import static org.junit.Assert.assertTrue;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.voice.playmethod.proto.HelloPlayMethodAllDataNotify;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.PushCallBack;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pushes the app registers with the link while a room plays, kept as the link holds them (made before the app
 * starts, so EnteredRoom's link wraps this one), to hand a push to each handler registered for its type; and the
 * room's play method data as the server pushes it.
 */
final class PlayModePushes {
    final List<PushCallBack<?>> registered = new CopyOnWriteArrayList<>();

    PlayModePushes() {
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("registerPush")) registered.add((PushCallBack<?>) args[0]);
            if (m.getName().equals("unregisterPush")) registered.remove(args[0]);
            return m.invoke(link, args);
        });
    }

    /** The push handed to every handler registered for its type, as the link does. */
    @SuppressWarnings("unchecked")
    <E extends ProtoMessage> void push(E message) throws InterruptedException {
        int handed = 0;
        for (PushCallBack<?> p : registered) {
            if (p.getResUri() != message.uri()) continue;
            ((PushCallBack<E>) p).onPush(message);
            handed++;
        }
        assertTrue("no push handler for " + message.getClass().getSimpleName(), handed > 0);
        EnteredRoom.idle();
    }

    /** The room's play method data push: the play's info (of the uri's type) as its payload, after transition {@code id}. */
    void templateData(int oriUri, int reason, long id, Marshallable info) throws InterruptedException {
        HelloPlayMethodAllDataNotify notify = new HelloPlayMethodAllDataNotify();
        notify.roomId = EnteredRoom.ROOM;
        notify.operUid = EnteredRoom.OWNER;
        notify.oriUri = oriUri;
        notify.reason = reason;
        notify.transationId = id;
        ByteBuffer payload = ByteBuffer.allocate(info.size()).order(ByteOrder.LITTLE_ENDIAN);
        info.marshall(payload);
        notify.payload = payload.array();
        push(notify);
    }
}
