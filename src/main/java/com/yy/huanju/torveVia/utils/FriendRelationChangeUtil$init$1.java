/*
 * Broadcast receiver bound to one target uid that reacts when a broadcast's "uid" extra equals it.
 * It then logs the request and calls onOtherApplyAddFriend through a proxy backed by the Publisher
 * for AnonymousRoomListener. The source passed on comes from the "key_add_friend_source_type"
 * extra, defaulting to 12.
 */
package com.yy.huanju.torveVia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Metadata;

import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import app.torvevia.room.listener.AnonymousRoomListener;
import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;

@Metadata
public final class FriendRelationChangeUtil$init$1 extends BroadcastReceiver {
    public final int $targetUid;

    public FriendRelationChangeUtil$init$1(int i) {
        this.$targetUid = i;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent yields uid 0 and a null source type. It therefore matches only a target
        // uid of 0, and then 12 is passed as the source.
        int uid = intent == null ? 0 : intent.getIntExtra("uid", 0);
        Integer sourceType = intent == null ? null : Integer.valueOf(intent.getIntExtra("key_add_friend_source_type", 12));
        if (uid == this.$targetUid) {
            // toUnsignedString logs the uid as unsigned, e.g. -1 prints as 4294967295.
            Logger.e("AnonymousMatch-ProtoHelper", "on receive add me req, uid = " + Integer.toUnsignedString(uid) + " sourceType = " + sourceType);
            // Look up (or create and cache) the publisher for the listener type and notify through its proxy
            Map publishers = EventRegistry.publishers;
            Publisher publisher = (Publisher) publishers.get(AnonymousRoomListener.class);
            // Created and stored on first use, so later broadcasts reuse the same publisher.
            if (publisher == null) {
                publisher = new Publisher<>(AnonymousRoomListener.class, EventRegistry.observers);
                publishers.put(AnonymousRoomListener.class, publisher);
            }
            // The Publisher is the proxy's invocation handler, so the interface call below is
            // routed into it rather than to a concrete listener.
            AnonymousRoomListener listener = (AnonymousRoomListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher);
            int source = 12;
            if (sourceType != null) {
                source = sourceType.intValue();
            }
            listener.onOtherApplyAddFriend(source);
        }
    }
}
