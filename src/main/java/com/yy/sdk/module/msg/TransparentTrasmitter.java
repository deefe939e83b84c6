/*
 * Sends and receives transparent text messages over a link connection and reports outcomes to
 * remote listeners. The constructor registers a push callback, so each incoming packet reaches
 * onIncomingPacket. There, an acknowledgement is matched against pendingTasks and reported with
 * code 200. A text message is instead decoded, checked against per-sender seqId history in
 * sessions to drop repeats, acknowledged through sendPacket and broadcast. expiryChecker runs on
 * the daemon handler once a second while pendingTasks is non-empty, resending due packets and
 * failing expired ones with code 13, and all broadcasts are serialized on broadcastLock.
 */
package com.yy.sdk.module.msg;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import com.yy.sdk.config2.AppConfig;
import app.msg.emoji.TransparentTransmitListener;
import client.core.sdk.proto.transmit.TransmitAck;
import solrilin.AppUtils;
import app.core3.ProtoMessage;
import net.renvatec.listener.LinkdListenerSet;
import net.renvatec.marshall.Marshallable;
import net.renvatec.marshall.packet.PacketHeader;
import net.renvatec.marshall.packet.PacketMessage;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TransparentTrasmitter {
    /**
     * Serializes listener broadcasts, since RemoteCallbackList allows only one
     * beginBroadcast/finishBroadcast pass at a time and both expiryChecker and onIncomingPacket
     * broadcast.
     */
    public Object broadcastLock = new Object();
    public AppConfig service;
    /**
     * True while expiryChecker is posted; the checker clears it, holding this object's monitor,
     * once no pending task remains.
     */
    public boolean scheduled;
    public LinkdListenerSet connection;
    public RemoteCallbackList<TransparentTransmitListener> listeners;
    /**
     * Duplicate-detection state keyed by the sender uid read from message bodies; eviction in
     * onIncomingPacket keeps it at no more than 101 records.
     */
    public Map<Integer, SessionRecord> sessions = new HashMap();
    /**
     * Outgoing packets awaiting acknowledgement; each access shown is synchronized on the list
     * itself.
     */
    public LinkedList<PendingTask> pendingTasks = new LinkedList();
    public int sequence = 0;
    /**
     * A task whose createdTime plus timeoutMillis lies in the past is removed and reported with
     * code 13. Otherwise it is resent once nextResendTime has passed, and the next resend is set
     * intervalMillis from now. For example, createdTime 10000 with timeoutMillis 5000 fails on the
     * first run after time 15000.
     */
    public Runnable expiryChecker = new Runnable() {
        public void run() {
            long now = System.currentTimeMillis();
            Iterator it;
            PendingTask task;
            int i;
            synchronized (TransparentTrasmitter.this.pendingTasks) {
                task = null;
                it = TransparentTrasmitter.this.pendingTasks.iterator();
                while (it.hasNext()) {
                    task = (PendingTask) it.next();
                    if (task.createdTime + ((long) task.timeoutMillis) < now) {
                        it.remove();
                        synchronized (TransparentTrasmitter.this.broadcastLock) {
                            int N = TransparentTrasmitter.this.listeners.beginBroadcast();
                            for (i = 0; i < N; i++) {
                                TransparentTransmitListener l = (TransparentTransmitListener) TransparentTrasmitter.this.listeners.getBroadcastItem(i);
                                try {
                                    l.onTransmitResult(task.seqId, 13);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                            TransparentTrasmitter.this.listeners.finishBroadcast();
                        }
                    } else if (task.nextResendTime < now) {
                        TransparentTrasmitter.this.connection.send(task.packet);
                        task.nextResendTime = now + (long) task.intervalMillis;
                    }
                }
                // An empty queue ends the cycle by removing queued callbacks and clearing
                // scheduled; otherwise the checker reposts itself after 1000 ms.
                if (TransparentTrasmitter.this.pendingTasks.isEmpty()) {
                    TransparentTrasmitter transparentTrasmitter = TransparentTrasmitter.this;
                    synchronized (transparentTrasmitter) {
                        AppUtils.getDaemonHandler().removeCallbacks(TransparentTrasmitter.this.expiryChecker);
                        TransparentTrasmitter.this.scheduled = false;
                    }
                    return;
                }
                AppUtils.getDaemonHandler().postDelayed(TransparentTrasmitter.this.expiryChecker, 1000);
            }
        }
    };

    public TransparentTrasmitter(AppConfig service, LinkdListenerSet connection) {
        this.service = service;
        this.connection = connection;
        this.listeners = new RemoteCallbackList();
        connection.registerPush(new PushCallBack<PacketMessage>() {
            public void onPush(PacketMessage data) {
                TransparentTrasmitter.this.onIncomingPacket(data);
            }
        });
    }

    /**
     * Only the two packet.seq values checked here are handled, and bodies are read little-endian;
     * any other seq or a null body is ignored.
     */
    void onIncomingPacket(PacketMessage packet) {
        byte[] body = packet.body;
        if (body != null && (packet.seq == 10696 || packet.seq == 10952)) {
            ByteBuffer bb = ByteBuffer.wrap(body);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            // uid carried in the packet header; replies and text callbacks go to it
            int peerUid = packet.header.sessionId;
            int senderUid;
            int seqId;
            byte[] contentBody;
            String content;
            // Acknowledgement branch: the first int of the body is compared with each pending
            // task's seqId, and the first match is removed and reported with code 200. An
            // unmatched value, including -1, ends processing without a broadcast, and a body under
            // four bytes is only logged.
            if (packet.seq == 10952) {
                try {
                    senderUid = bb.getInt();
                    int seqIdInDeliveryResult = -1;
                    synchronized (this.pendingTasks) {
                        Iterator i$ = this.pendingTasks.iterator();
                        while (i$.hasNext()) {
                            PendingTask task = (PendingTask) i$.next();
                            if (senderUid != -1 && task.seqId == senderUid) {
                                i$.remove();
                                seqIdInDeliveryResult = task.seqId;
                                break;
                            }
                        }
                    }
                    if (seqIdInDeliveryResult != -1) {
                        synchronized (this.broadcastLock) {
                            int N = this.listeners.beginBroadcast();
                            for (int j = 0; j < N; j++) {
                                TransparentTransmitListener l = (TransparentTransmitListener) this.listeners.getBroadcastItem(j);
                                try {
                                    l.onTransmitResult(seqIdInDeliveryResult, 200);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                            this.listeners.finishBroadcast();
                        }
                        return;
                    }
                    return;
                } catch (BufferUnderflowException e2) {
                    e2.printStackTrace();
                    new InvalidProtocolData(e2).printStackTrace();
                    return;
                }
            }
            try {
                // Message layout: sender uid, seqId, a signed 16-bit content length, then that
                // many content bytes.
                senderUid = bb.getInt();
                seqId = bb.getInt();
                int contentLength = bb.getShort();
                // getShort is signed, so lengths of 32768 or more read as negative and are
                // rejected, as are lengths beyond the remaining bytes; both take the same
                // logged-and-dropped path as a truncated body.
                if (contentLength < 0 || contentLength > bb.remaining()) {
                    throw new BufferUnderflowException();
                }
                contentBody = new byte[contentLength];
                bb.get(contentBody);
                content = new String(contentBody);
            } catch (BufferUnderflowException e22) {
                e22.printStackTrace();
                new InvalidProtocolData(e22).printStackTrace();
                return;
            }
            // Milliseconds truncated to int, so the value wraps; the negative-liveTime test below
            // treats records from across a wrap as stale.
            int now = (int) System.currentTimeMillis();
            boolean needDelivery = true;
            SessionRecord sessionRecord = (SessionRecord) this.sessions.get(Integer.valueOf(senderUid));
            // A first-seen sender gets a fresh record, and needDelivery false marks the new map
            // entry, the only case that can trigger eviction.
            if (sessionRecord == null) {
                sessionRecord = new SessionRecord();
                needDelivery = false;
            }
            if (sessionRecord.seqIds == null) {
                sessionRecord.seqIds = new LinkedList();
            }
            // A repeated seqId clears content, so the message is neither acknowledged nor
            // broadcast again.
            if (sessionRecord.seqIds.contains(Integer.valueOf(seqId))) {
                content = null;
            } else {
                // Once the history holds 201 ids the oldest is dropped before each add, so it
                // never exceeds 201.
                if (sessionRecord.seqIds.size() > 200) {
                    sessionRecord.seqIds.removeFirst();
                }
                sessionRecord.seqIds.add(Integer.valueOf(seqId));
                synchronized (this.sessions) {
                    LinkedList<Integer> pendingRemove = new LinkedList();
                    // Adding a sender to a map of more than 100 records first removes every record
                    // idle over 86400000 ms (one day) or with negative idle time. If none
                    // qualifies, only the record idle longest goes; for example, idle times of
                    // 5000 and 9000 ms with nothing stale evict the 9000 ms record.
                    if (!needDelivery && this.sessions.size() > 100) {
                        int leastLiveTimeUid = 0;
                        int leastLiveTime = 0;
                        Set<Integer> uids = this.sessions.keySet();
                        Iterator i$2 = uids.iterator();
                        while (i$2.hasNext()) {
                            int uid = ((Integer) i$2.next()).intValue();
                            int liveTime = now - ((SessionRecord) this.sessions.get(Integer.valueOf(uid))).lastActive;
                            if (liveTime < 0 || liveTime > 86400000) {
                                pendingRemove.add(Integer.valueOf(uid));
                            } else {
                                if (liveTime > leastLiveTime) {
                                    leastLiveTimeUid = uid;
                                    leastLiveTime = liveTime;
                                }
                            }
                        }
                        if (pendingRemove.size() == 0) {
                            pendingRemove.add(Integer.valueOf(leastLiveTimeUid));
                        }
                        while (pendingRemove.size() > 0) {
                            this.sessions.remove(Integer.valueOf(((Integer) pendingRemove.removeFirst()).intValue()));
                        }
                    }
                    // Existing records are stamped and re-put too, refreshing their idle time.
                    sessionRecord.lastActive = now;
                    this.sessions.put(Integer.valueOf(senderUid), sessionRecord);
                }
            }
            // New content is acknowledged with a TransmitAck carrying the received seqId, sent as
            // seq 10952 (the seq the acknowledgement branch handles), and then the text is
            // broadcast.
            if (content != null) {
                int linkSeq = this.connection.nextSeq();
                TransmitAck ack = new TransmitAck();
                ack.seqId = seqId;
                sendPacket(10952, ack, linkSeq, peerUid);
                synchronized (this.broadcastLock) {
                    int N2 = this.listeners.beginBroadcast();
                    for (int i2 = 0; i2 < N2; i2++) {
                        TransparentTransmitListener l2 = (TransparentTransmitListener) this.listeners.getBroadcastItem(i2);
                        try {
                            l2.onTransmitText(peerUid, content);
                        } catch (RemoteException e4) {
                            e4.printStackTrace();
                        }
                    }
                    this.listeners.finishBroadcast();
                }
                return;
            }
            return;
        }
    }

    /**
     * Marshals body into a buffer of exactly body.size() bytes and sends it under a fresh header
     * stamped with this service's uid. alertUri goes to hdr.flags and dsetId to hdr.timestamp; the
     * ack path passes the link sequence and the peer uid.
     */
    public final ProtoMessage sendPacket(int seq, Marshallable body, int alertUri, int dsetId) {
        int len = body.size();
        PacketMessage packet = new PacketMessage();
        ByteBuffer buffer = ByteBuffer.allocate(len);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        packet.body = ((ByteBuffer) ((ByteBuffer) body.marshall(buffer)).rewind()).array();
        PacketHeader hdr = new PacketHeader();
        // Masking with -16 and -241 clears bits 0-3 and 4-7, and each nibble is set to 1, leaving
        // 0x11 in the low byte.
        hdr.appId = (hdr.appId & -16) | 1;
        hdr.appId = (hdr.appId & -241) | 16;
        hdr.version = 36;
        hdr.sessionId = this.service.getUid();
        hdr.timestamp = dsetId;
        hdr.flags = alertUri;
        packet.seq = seq;
        packet.header = hdr;
        this.connection.send(packet);
        return packet;
    }

    /**
     * One unacknowledged outgoing packet, resent every intervalMillis and failed once
     * timeoutMillis has passed since createdTime; seqId is what an acknowledgement body is matched
     * against.
     */
    public static class PendingTask {
        public ProtoMessage packet;
        public int code;
        public int seqId;
        public long createdTime;
        public int timeoutMillis;
        public int intervalMillis;
        public long nextResendTime;
    }

    /**
     * One sender's recent seqIds (at most 201) and lastActive, the truncated-int time of its last
     * accepted message.
     */
    public static class SessionRecord {
        public LinkedList<Integer> seqIds;
        public int lastActive;
    }
}
