/*
 * Handles a match-up push once, on the UI thread. It logs the payload, updates the shared
 * anonymous stat record from the pushed room status, flags stats for saving, broadcasts the push
 * to MatchCallback observers through the event registry, then unregisters itself. A null payload
 * returns right after logging and leaves the callback registered.
 */
package com.yy.huanju.torveVia.matching.api.interceptor;

import android.os.SystemClock;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;
import com.yy.huanju.torveVia.stat.AnonymousStatInfo;
import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import app.core.main.anonymous.matching.core.result.MatchCallback;
import app.masked.pcs.MaskedMatchUp;
import anonymous.dating.stat.AnonymousStatManager;
import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;

public final class MatchResultInterceptor$resultPush$1 extends PushUICallBack<MaskedMatchUp> {
    @Override
    public void onPushOnUIThread(MaskedMatchUp maskedMatchUp) {
        Logger.logInfo("AnonymousMatch-MatchResultInterceptor", "response = " + maskedMatchUp);
        if (maskedMatchUp == null) {
            return;
        }
        AnonymousRoomStatus anonymousRoomStatus = maskedMatchUp.roomStatus;
        AnonymousStatInfo anonymousStatInfo = AnonymousStatManager.statInfo;
        // Stats are updated only if a stat record exists; the end timestamp uses elapsedRealtime,
        // a monotonic clock unaffected by wall-clock changes.
        if (anonymousStatInfo != null) {
            anonymousStatInfo.updateInfoFromRoomStatus(anonymousRoomStatus);
            anonymousStatInfo.setMatchEndTs(SystemClock.elapsedRealtime());
            anonymousStatInfo.setCurStage(29);
        }
        // Set whether or not a stat record was present.
        AnonymousStatManager.needSave = true;
        // Reuse or lazily create the publisher for MatchCallback, then dispatch through its proxy
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(MatchCallback.class);
        if (publisher == null) {
            Class<MatchCallback> callbackClass = MatchCallback.class;
            publisher = new Publisher<>(MatchCallback.class, EventRegistry.observers);
            publishers.put(callbackClass, publisher);
        }
        ((MatchCallback) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher)).onMatchUpdate(maskedMatchUp);
        // Unregistering after the first non-null push means later pushes of this type are not
        // handled by this instance.
        ProtoSourceHelper.getInstance().unRegisterPush(this);
    }
}
