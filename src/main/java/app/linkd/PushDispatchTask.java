/*
 * Delivers one incoming parsed packet along with its raw buffer. Packets PushCache reports as
 * duplicates by uri and seq are dropped; otherwise, when a callback is set, the packet first
 * completes any matching request waiting in the manager's RetrySender and records its response
 * time. It is then handed to each push callback registered for its uri unless the manager's packet
 * filter accepts it. A null message or uri 0 skips all delivery.
 */
package app.linkd;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedList;

import app.core3.ProtoMessage;
import net.renvatec.filter.Filter;
import net.renvatec.filter.MessageFilter;
import app.logging.Logger;
import k0.a.x.session.stat.ConnStatManager;
import k0.a.x.session.stat.ResponseResultTask;
import net.dordenor.ResponseTask;
import net.dordenor.RetrySender;
import net.selsatia.stat.NetStatReporter;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class PushDispatchTask implements Runnable {
    public final ByteBuffer buffer;
    public final ProtoMessage packet;
    public final PushCache owner;

    public PushDispatchTask(PushCache pushCache, ProtoMessage parsedPacket, ByteBuffer rawBuffer) {
        this.owner = pushCache;
        this.packet = parsedPacket;
        this.buffer = rawBuffer;
    }

    @Override
    public void run() {
        if (!this.owner.isDuplicate(this.packet.uri(), this.packet.seq())) {
            PushCache.Callback cb = this.owner.callback;
            if (cb != null) {
                ProtoMessage message = this.packet;
                ByteBuffer buffer2 = this.buffer;
                // The callback is cast directly to BaseLinkdManager, so any other callback type
                // throws ClassCastException here.
                BaseLinkdManager linkdManager = (BaseLinkdManager) cb;
                if (message != null && message.uri() != 0) {
                    // Rewinding resets the position for later readers of the buffer; getShort(8)
                    // is an absolute little-endian read and leaves the position unchanged, so the
                    // two reads below return the same value.
                    buffer2.rewind();
                    buffer2.order(ByteOrder.LITTLE_ENDIAN);
                    short resTime = buffer2.getShort(8);
                    RetrySender retrySender = linkdManager.udpSender;
                    buffer2.order(ByteOrder.LITTLE_ENDIAN);
                    short resTime2 = buffer2.getShort(8);
                    long elapsed = SystemClock.elapsedRealtime();
                    // The pending list is locked while it is walked, and removal goes through the
                    // iterator so the walk stays valid.
                    synchronized (retrySender.pending) {
                        Iterator<RetrySender.PendingRequest> it = retrySender.pending.iterator();
                        while (it.hasNext()) {
                            RetrySender.PendingRequest req = it.next();
                            // A request matches only when both its response uri and its seq equal
                            // the packet's; a match with a null callback is only logged and stays
                            // in the list.
                            if (req.getResUri() == message.uri()) {
                                RequestCallback callback = req.callback;
                                if (callback == null) {
                                    Logger.error("EnsureSender", "onRes found null RequestCallback");
                                } else if (req.seq == message.seq()) {
                                    NetStatReporter.getInstance().recordRespTime(message.seq(), resTime2);
                                    // Persistent requests stay queued for further responses;
                                    // non-persistent ones are removed once answered and
                                    // timeoutCount is incremented.
                                    if (!req.persistent) {
                                        it.remove();
                                        retrySender.timeoutCount++;
                                    }
                                    // The callback is posted to the sender's handler rather than
                                    // run here, so it executes after the pending lock is released.
                                    retrySender.handler.post(new ResponseTask(retrySender, callback, buffer2, message));
                                    ConnStatManager monitor = retrySender.netMonitor;
                                    if (monitor != null && req.reported) {
                                        // Example: sentTime 1000 and elapsed 1250 post an rtt of
                                        // 250 ms, only for requests flagged as reported.
                                        int rtt = (int) (elapsed - req.sentTime);
                                        monitor.handler.post(new ResponseResultTask(monitor, rtt));
                                    }
                                }
                            }
                        }
                    }
                    // Recorded for every non-duplicate packet that reaches this point, in addition
                    // to the record made for a matched request.
                    NetStatReporter.getInstance().recordRespTime(message.seq(), resTime);
                    // Registrations are read and called under the pushCallbacks lock, so callbacks
                    // run while it is held.
                    synchronized (linkdManager.pushCallbacks) {
                        LinkedList<PushCallBack> piList = linkdManager.pushCallbacks.get(message.uri());
                        boolean discard = false;
                        Filter filter = linkdManager.packetFilter;
                        if (filter != null) {
                            // A packet the filter accepts is discarded and goes to no push
                            // callback.
                            if (((MessageFilter) filter).accepts(message)) {
                                discard = true;
                            }
                        }
                        if (discard) {
                            new StringBuilder().append("discarding pkg ").append(message);
                        } else if (piList != null && piList.size() > 0) {
                            for (int i = 0; i < piList.size(); i++) {
                                PushCallBack pushCallBack = piList.get(i);
                                // Callbacks wanting raw data get the rewound buffer with uri, seq
                                // and their response class name; the others get the parsed
                                // message.
                                if (pushCallBack.needRawPush()) {
                                    pushCallBack.onPush(buffer2, message.uri(), message.seq(), pushCallBack.getResClzName());
                                } else {
                                    pushCallBack.onPush(message);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            this.packet.seq();
            this.packet.uri();
        }
    }
}
