/*
 * Keeps a list of sent requests that are waiting for a reply, and drives their resends, timeouts
 * and completion. send writes the packet once, records a PendingRequest and arms checkTask, which
 * runs on the request handler about once a second. checkTask fails expired requests, collects due
 * resends and writes them after leaving the lock, and updates the dispatcher's slow or normal
 * state. onResponse matches replies by response uri and seq and posts a ResponseTask for each
 * match. All list access locks the list itself, while the scheduled flag uses this object's
 * monitor.
 */
package net.dordenor;

import android.os.Handler;
import android.os.SystemClock;

import app.core3.AppConfig;
import app.core3.NetworkChannel;
import app.core3.ProtoMessage;
import app.core3.TimeoutConfig;
import app.log.Log2;
import net.selsatia.stat.NetStatReporter;
import app.linkd.ConnStateDispatcher;
import app.linkd.PushCache;
import k0.a.x.session.stat.ConnStatManager;
import k0.a.x.session.stat.RequestCountTask;
import k0.a.x.session.stat.ResponseResultTask;
import app.push.util.PushHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import sg.bigo.svcapi.RequestCallback;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RetrySender {
    private static final String TAG = "EnsureSender";
    /**
     * Guarded by this object's monitor. send posts checkTask only when this is false, and
     * stopScheduling clears it.
     */
    public boolean scheduled;
    public PushCache listener;
    public ConnStatManager netMonitor;
    public ConnStateDispatcher netState;
    public NetworkChannel transport;
    public Handler handler = PushHelper.getRequestHandler();
    public int pendingCount = 0;
    /**
     * Incremented in onResponse each time a non-persistent request is completed and removed.
     */
    public int resendCount = 0;
    public int timeoutCount = 0;
    public boolean useTcp = false;
    /**
     * Requests waiting for a reply, in send order. The list object is also the lock for every read
     * and change, including those in checkTask.
     */
    public final LinkedList<PendingRequest> pending = new LinkedList<>();
    // Fails expired requests, resends due ones and tracks whether responses are slow.
    public Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            // Uses the monotonic elapsed-realtime clock, the same clock send uses to stamp
            // sentTime, so wall-clock changes neither expire nor delay requests.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Resends are collected here and written only after the lock on pending is released.
            // This keeps transport writes from blocking send, onResponse and the cancel methods,
            // which take the same lock.
            ArrayList<OutgoingPacket> arrayList = new ArrayList<>();
            boolean isSlow = false;
            synchronized (RetrySender.this.pending) {
                RetrySender.this.pending.size();
                Iterator it = RetrySender.this.pending.iterator();
                boolean anySlow = false;
                while (it.hasNext()) {
                    PendingRequest pendingRequest = (PendingRequest) it.next();
                    // A request waiting longer than 3 seconds marks the connection as slow.
                    if (elapsedRealtime - pendingRequest.sentTime > 3000) {
                        anySlow = true;
                    }
                    // Expiry test. A request sent at 10000 ms with timeout 5000 is dropped on the
                    // first run where now exceeds 15000. Removal goes through the iterator, so the
                    // loop can continue without a ConcurrentModificationException.
                    if (pendingRequest.sentTime + ((long) pendingRequest.timeout) < elapsedRealtime) {
                        it.remove();
                        Log2.info("EnsureSender", "checkTask send timeout, reqUri=" + (PushHelper.peekUri(pendingRequest.buffer) & 4294967295L) + ", resUri=" + (pendingRequest.getResUri() & 4294967295L) + ", seq=" + (pendingRequest.seq & 4294967295L));
                        RequestCallback requestCallback = pendingRequest.callback;
                        // The timeout callback runs while the lock on pending is still held.
                        requestCallback.onTimeout();
                        NetStatReporter.getInstance().onRequestDone(pendingRequest.seq);
                        PushCache pushCache = RetrySender.this.listener;
                        if (pushCache != null) {
                            pushCache.removePending(pendingRequest.getResUri(), pendingRequest.seq);
                        }
                    } else {
                        // quickResendAll sets urgent on every entry. Only entries that also asked
                        // for quickResend at send time are resent at once, whatever their
                        // schedule.
                        boolean forceResend = pendingRequest.urgent && pendingRequest.quickResend;
                        if (pendingRequest.nextResendTime < elapsedRealtime || forceResend) {
                            // The same buffer object is reused for every attempt, so it is rewound
                            // to write from its first byte again.
                            pendingRequest.buffer.rewind();
                            // Resends are spaced evenly over the timeout. With timeout 6000 and
                            // maxResend 2 the step is 2000, so resends fall due after
                            // sentTime+2000 and +4000. At +6000 the expiry test wins. Integer
                            // division applies: 5000/3 gives 1666. Advancing from the old due
                            // time, not from now, keeps the schedule fixed when a run is late.
                            pendingRequest.nextResendTime += (long) (pendingRequest.timeout / (pendingRequest.maxResend + 1));
                            pendingRequest.resendCount++;
                            // noTcp is true only for a scheduled resend while the transport
                            // reports open. A forced urgent resend always passes false.
                            boolean noTcp = RetrySender.this.transport.isOpen() && !pendingRequest.urgent;
                            // Cleared so the force lasts one pass; a further quickResendAll is
                            // needed to force another resend.
                            pendingRequest.urgent = false;
                            arrayList.add(new OutgoingPacket(pendingRequest.type, pendingRequest.resendCount, pendingRequest.buffer, noTcp, false, pendingRequest.seq));
                            Log2.info("EnsureSender", "checkTask resend, reqUri=" + (PushHelper.peekUri(pendingRequest.buffer) & 4294967295L) + ", resUri=" + (pendingRequest.getResUri() & 4294967295L) + ", seq=" + (pendingRequest.seq & 4294967295L) + ", noTcp=" + noTcp + ", quickResend=" + forceResend);
                        }
                    }
                }
                // With nothing pending, polling goes on only while the dispatcher is in a non-zero
                // state, so later quiet runs can still bring it back to 0. Otherwise the loop
                // stops until send arms it again.
                if (RetrySender.this.pending.isEmpty()) {
                    ConnStateDispatcher connStateDispatcher = RetrySender.this.netState;
                    if (connStateDispatcher != null && connStateDispatcher.lastState != 0) {
                        RetrySender.this.handler.postDelayed(RetrySender.this.checkTask, 1000);
                    } else {
                        RetrySender.this.stopScheduling();
                    }
                } else {
                    RetrySender.this.handler.postDelayed(RetrySender.this.checkTask, 1000);
                }
                isSlow = anySlow;
            }
            for (OutgoingPacket outgoingPacket : arrayList) {
                int packetType = outgoingPacket.type;
                // Type 5 alternates by attempt: odd resend counts are written as type 5 and even
                // ones as type 0. send writes the first attempt as type 0, so the attempts go 0,
                // 5, 0, 5 and so on.
                if (packetType == 5) {
                    if (outgoingPacket.resendCount % 2 == 1) {
                        RetrySender.this.transport.write(outgoingPacket.buffer, 5, outgoingPacket.noTcp, outgoingPacket.seq);
                    } else {
                        RetrySender.this.transport.write(outgoingPacket.buffer, 0, outgoingPacket.noTcp, outgoingPacket.seq);
                    }
                } else {
                    RetrySender.this.transport.write(outgoingPacket.buffer, packetType, outgoingPacket.noTcp, outgoingPacket.seq);
                }
            }
            ConnStateDispatcher connStateDispatcher2 = RetrySender.this.netState;
            if (connStateDispatcher2 != null) {
                // counter counts consecutive runs with no slow request, and any slow run resets
                // it. State 1 is entered on the first slow run. Going back to 0 needs at least
                // three quiet runs in a row, about three seconds at the one-second period, after
                // which counter restarts from 0.
                if (!isSlow) {
                    connStateDispatcher2.counter.incrementAndGet();
                } else {
                    connStateDispatcher2.counter.set(0);
                }
                if (isSlow && connStateDispatcher2.lastState != 1) {
                    connStateDispatcher2.onStatusChanged(1);
                } else if (!isSlow && connStateDispatcher2.lastState != 0 && connStateDispatcher2.counter.get() >= 3) {
                    connStateDispatcher2.onStatusChanged(0);
                    connStateDispatcher2.counter.set(0);
                }
            }
        }
    };

    /**
     * Copy of one resend taken under the lock, so the write can happen after the lock is released.
     */
    public static class OutgoingPacket {
        public ByteBuffer buffer;
        public boolean noTcp;
        public int resendCount;
        public int seq;
        public int type;

        public OutgoingPacket(int packetType, int resendCount, ByteBuffer byteBuffer, boolean noTcp, boolean quickResend, int seq) {
            this.type = packetType;
            this.resendCount = resendCount;
            this.buffer = byteBuffer;
            this.noTcp = noTcp;
            this.seq = seq;
        }
    }

    /**
     * State for one request waiting for its reply, matched by the callback's response uri together
     * with seq.
     */
    public static class PendingRequest<E extends ProtoMessage> {
        public ByteBuffer buffer;
        public RequestCallback<E> callback;
        public int maxResend;
        public int seq;
        /**
         * Elapsed-realtime milliseconds of the first send. Resends never update it, so the timeout
         * is measured from the first attempt.
         */
        public long sentTime;
        public int timeout;
        public int type;
        /**
         * Absolute elapsed-realtime time of the next scheduled resend, advanced by
         * timeout/(maxResend+1) on each resend.
         */
        public long nextResendTime;
        public int resendCount;
        public boolean urgent;
        /**
         * Persistent entries stay in the list after a matching response, so they can take several
         * responses until they expire or are cancelled. discardTask leaves them too.
         */
        public boolean persistent;
        public boolean quickResend;
        /**
         * Set by send when the request was counted with the connection monitor. Only these entries
         * report a response time.
         */
        public boolean reported;

        /**
         * The response uri comes from the callback, not from the request buffer.
         */
        public int getResUri() {
            return this.callback.getResUri();
        }
    }

    public RetrySender(NetworkChannel networkChannel, boolean useTcp) {
        this.transport = networkChannel;
        this.useTcp = useTcp;
    }

    /**
     * Marks every pending request urgent and runs checkTask as soon as the handler reaches it. The
     * queued run is removed first, so one run happens instead of one now and one still waiting.
     */
    public void quickResendAll() {
        synchronized (this.pending) {
            for (PendingRequest pendingRequest : this.pending) {
                pendingRequest.urgent = true;
            }
            this.handler.removeCallbacks(this.checkTask);
            this.handler.post(this.checkTask);
        }
    }

    /**
     * Drops matching non-persistent entries without any callback, stats or cache update, unlike
     * cancelTask. Every entry with this uri and seq is removed, not just the first.
     */
    public void discardTask(int resUri, int seq) {
        SystemClock.elapsedRealtime();
        synchronized (this.pending) {
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                PendingRequest pendingRequest = (PendingRequest) it.next();
                if (pendingRequest.getResUri() == resUri && pendingRequest.seq == seq && !pendingRequest.persistent) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Decodes the reply lazily. The first entry with this uri gets a new instance from its
     * callback and unmarshalls into it, and that instance is tested against later entries until
     * one matches by seq. A later entry decodes again, which works because unmarshallResponse
     * resets the position to 10. The little-endian short at offset 8 is passed to recordRespTime.
     */
    public void onResponse(int resUri, ByteBuffer byteBuffer) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        short s = byteBuffer.getShort(8);
        ProtoMessage protocol = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        synchronized (this.pending) {
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                PendingRequest pendingRequest = (PendingRequest) it.next();
                if (pendingRequest.getResUri() == resUri) {
                    final RequestCallback requestCallback = pendingRequest.callback;
                    if (requestCallback == null) {
                        Log2.error(TAG, "onRes found null RequestCallback");
                    } else {
                        if (protocol == null) {
                            protocol = requestCallback.getNewInstance();
                            unmarshallResponse(protocol, byteBuffer, true);
                            // If the callback gives no instance, the whole method returns and
                            // later entries are not visited.
                            if (protocol == null) {
                                Log2.error(TAG, "onRes response == null");
                                return;
                            }
                        }
                        // An entry with the right uri but a different seq keeps the decoded
                        // instance for the next entry to test.
                        if (pendingRequest.seq == protocol.seq()) {
                            NetStatReporter.getInstance().recordRespTime(protocol.seq(), s);
                            PushCache pushCache = this.listener;
                            if (pushCache != null) {
                                pushCache.removePending(resUri, protocol.seq());
                            }
                            final ProtoMessage protocol2 = protocol;
                            final ByteBuffer byteBuffer2 = byteBuffer;
                            if (!pendingRequest.persistent) {
                                it.remove();
                                this.resendCount++;
                            }
                            // Delivery is posted to the handler, so callbacks run outside the
                            // pending lock. Every ResponseTask made in one call shares the same
                            // buffer object.
                            this.handler.post(new ResponseTask(this, requestCallback, byteBuffer2, protocol2));
                            ConnStatManager connStatManager = this.netMonitor;
                            if (connStatManager != null && pendingRequest.reported) {
                                // Milliseconds since the first send, narrowed to int.
                                int elapsedRealtime2 = (int) (elapsedRealtime - pendingRequest.sentTime);
                                connStatManager.handler.post(new ResponseResultTask(connStatManager, elapsedRealtime2));
                            }
                            // A further matching request gets a freshly unmarshalled response.
                            protocol = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels every pending request with this response uri, persistent or not, and tells each
     * callback through onRemoveSend(false).
     */
    public void cancelByUri(int resUri) {
        synchronized (this.pending) {
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                PendingRequest pendingRequest = (PendingRequest) it.next();
                if (pendingRequest.getResUri() == resUri) {
                    NetStatReporter.getInstance().onRequestSent(pendingRequest.seq);
                    PushCache pushCache = this.listener;
                    if (pushCache != null) {
                        pushCache.removePending(resUri, pendingRequest.seq);
                    }
                    it.remove();
                    RequestCallback requestCallback = pendingRequest.callback;
                    if (requestCallback != null) {
                        requestCallback.onRemoveSend(false);
                    }
                }
            }
        }
    }

    /**
     * Like cancelByUri, but limited to one seq. Persistent entries are removed as well, unlike in
     * discardTask.
     */
    public void cancelTask(int resUri, int seq) {
        synchronized (this.pending) {
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                PendingRequest pendingRequest = (PendingRequest) it.next();
                if (pendingRequest.getResUri() == resUri && pendingRequest.seq == seq) {
                    it.remove();
                    RequestCallback requestCallback = pendingRequest.callback;
                    if (requestCallback != null) {
                        requestCallback.onRemoveSend(false);
                    }
                    NetStatReporter.getInstance().onRequestSent(seq);
                    PushCache pushCache = this.listener;
                    if (pushCache != null) {
                        pushCache.removePending(resUri, seq);
                    }
                }
            }
        }
    }

    /**
     * Empties the list and passes true to onRemoveSend for each entry. It then stops the check
     * loop, taking this object's monitor only after the pending lock is released.
     */
    public void cancelAll() {
        synchronized (this.pending) {
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                PendingRequest pendingRequest = (PendingRequest) it.next();
                it.remove();
                NetStatReporter.getInstance().onRequestSent(pendingRequest.seq);
                PushCache pushCache = this.listener;
                if (pushCache != null) {
                    pushCache.removePending(pendingRequest.getResUri(), pendingRequest.seq);
                }
                RequestCallback requestCallback = pendingRequest.callback;
                if (requestCallback != null) {
                    requestCallback.onRemoveSend(true);
                }
            }
        }
        stopScheduling();
    }

    /**
     * Writes the packet at once, with type 5 sent as type 0. It then checks timeout and resend
     * count and queues an entry that checkTask will resend or expire.
     */
    public void send(ByteBuffer byteBuffer, int packetType, int seq, boolean persistent, int timeout, int maxResendCount, boolean quickResend, RequestCallback<? extends ProtoMessage> requestCallback) {
        int type = packetType;
        if (type == 5) {
            this.transport.write(byteBuffer, 0, false, seq);
        } else {
            this.transport.write(byteBuffer, type, false, seq);
        }
        // A timeout below 0 or above ten minutes (600000 ms) is replaced by the default from
        // TimeoutConfig.getTimeout(false).
        if (timeout < 0 || ((long) timeout) > TimeUnit.MINUTES.toMillis(10)) {
            Log2.error(TAG, "send: invalid timeout:" + timeout);
            timeout = TimeoutConfig.getTimeout(false);
        }
        // A count outside 0..120 becomes 2, which gives three attempts spread evenly over the
        // timeout.
        if (maxResendCount < 0 || maxResendCount > 120) {
            Log2.error(TAG, "send: invalid resend count:" + maxResendCount);
            maxResendCount = 2;
        }
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.buffer = byteBuffer;
        pendingRequest.type = type;
        pendingRequest.sentTime = SystemClock.elapsedRealtime();
        pendingRequest.timeout = timeout;
        pendingRequest.maxResend = maxResendCount;
        // The first resend falls due one step after sending. With timeout 0 the step is 0, and the
        // request expires on the first check.
        pendingRequest.nextResendTime = pendingRequest.sentTime + ((long) (timeout / (maxResendCount + 1)));
        pendingRequest.resendCount = 0;
        pendingRequest.seq = seq;
        pendingRequest.callback = requestCallback;
        pendingRequest.persistent = persistent;
        pendingRequest.quickResend = quickResend;
        synchronized (this.pending) {
            this.pending.add(pendingRequest);
        }
        this.pendingCount++;
        // Only requests sent while the transport is connected are counted with the monitor and
        // later report their latency.
        if (this.netMonitor != null && this.transport.isConnected()) {
            pendingRequest.reported = true;
            ConnStatManager connStatManager = this.netMonitor;
            connStatManager.handler.post(new RequestCountTask(connStatManager));
        }
        // Arms the one-second check loop if it is not already scheduled. checkTask then reposts
        // itself while work remains.
        synchronized (this) {
            if (!this.scheduled) {
                this.handler.postDelayed(this.checkTask, 1000);
                this.scheduled = true;
            }
        }
    }

    /**
     * Removes any queued checkTask and clears the flag, so the next send arms the loop again.
     */
    public final synchronized void stopScheduling() {
        this.handler.removeCallbacks(this.checkTask);
        this.scheduled = false;
    }

    /**
     * Decodes into protocol in little-endian order, starting at offset 10 when skipHeader is set.
     * A decode failure is logged and reported for the message's uri. It is rethrown as a
     * RuntimeException unless AppConfig's compress flag is on; in that case the partly filled
     * object stays with the caller.
     */
    public final <E extends ProtoMessage> void unmarshallResponse(E protocol, ByteBuffer byteBuffer, boolean skipHeader) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        if (skipHeader) {
            byteBuffer.position(10);
        }
        if (protocol != null) {
            try {
                protocol.unmarshall(byteBuffer);
            } catch (InvalidProtocolData e) {
                Log2.exception(TAG, "IProtocol.unmarshall failed", e);
                PushHelper.reportThrottledUri(protocol.uri(), 2, "EnsureSend");
                if (!AppConfig.getInstance().compress) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            Log2.error(TAG, "RequestCallback type refactor failed");
        }
    }
}
