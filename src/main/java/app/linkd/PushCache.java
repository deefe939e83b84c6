/*
 * Delivers push packets to the callback in seq order per uri, and separately tracks recently seen
 * seqs to flag duplicates. enqueueSeq records an expected seq in a per-uri UriQueue. deliver then
 * hands each packet to that queue, which buffers it until every earlier expected seq has arrived,
 * then posts it to the handler. A uri without a queue is posted at once. The queues map and every
 * UriQueue are only touched under the queues monitor. SeenSeqs uses its own lock, so duplicate
 * checks never wait on ordering work.
 */
package app.linkd;

import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;

import app.base.net.svc.thread.HandlerUtils;
import app.core3.AppConfig;
import app.core3.ProtoMessage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 对推送消息按 seq 顺序分发，并对重复的 seq 去重
 */
public final class PushCache {

    // 这些 uri 的推送不做 seq 排序，收到后直接分发
    public static final Set<Integer> blockedUris = new HashSet<>();

    /**
     * For these uris SeenSeqs.add never records anything and always answers "not duplicate".
     */
    public static final Set<Integer> noDedupUris = new HashSet<>();
    /**
     * One queue per uri, created on the first enqueueSeq for that uri and only dropped by clear.
     */
    public SparseArray<UriQueue> queues = new SparseArray<>();

    public SeenSeqs seenSeqs = new SeenSeqs();

    public Callback callback;
    /**
     * Dispatch is posted here as a PushDispatchTask instead of being run inside the synchronized
     * block.
     */
    public Handler handler = HandlerUtils.getHandler();

    /**
     * 判断指定的 seq 是否重复
     *
     * 如果是，说明该数据已经接收过并经过缓存处理了；否则添加到缓存中，后续区分重复数据
     *
     * @param uri 消息的 uri
     * @param seq 消息的 seq
     * @return true 重复数据；false 不重复
     */
    public boolean isDuplicate(int uri, int seq) {
        // In the overseas region nothing is recorded, so every packet counts as new.
        if (AppConfig.getInstance().isOverseasRegion()) {
            return false;
        }
        // add both records and tests: the first call for a pair returns false, and a repeat
        // returns true while the pair is still in the window.
        return seenSeqs.add(uri, seq);
    }

    /**
     * 移除等待中的 seq，并清理对应的缓存数据
     */
    public void removePending(int uri, int seq) {
        if (uri == 0 || seq == 0) {
            return;
        }
        synchronized (queues) {
            UriQueue queue = queues.get(uri);
            if (queue != null) {
                // The index is kept so we can tell afterwards whether the removed seq was the
                // head.
                int i = queue.seqs.indexOf(seq);
                if (i != -1) {
                    queue.seqs.remove(i);
                }
                queue.buffered.remove(seq);
                // Only removing the head can unblock waiting packets, e.g. seqs [5,6,7] with 6 and
                // 7 buffered: dropping 5 lets flush post 6 then 7.
                if (i == 0) {
                    queue.flush();
                }
            }
        }
    }

    public void enqueueSeq(final int uri, final int seq) {
        if (uri == 0 || seq == 0) {
            return;
        }
        synchronized (queues) {
            UriQueue queue = queues.get(uri);
            if (queue == null) {
                queue = new UriQueue(uri);
                queues.put(uri, queue);
            }
            // addSeq ignores a seq already pending and trims the oldest beyond 30.
            queue.addSeq(seq);
        }
    }

    /**
     * 处理推送数据
     *
     * uri 或 seq 为 0 的数据不处理；该 uri 有排序队列时交给队列按 seq 顺序分发，否则在 callback 不为空时直接分发
     */
    public void deliver(final int uri, ProtoMessage packet, ByteBuffer rawData) {
        if (packet.uri() == 0 || packet.seq() == 0) {
            return;
        }
        synchronized (queues) {
            UriQueue queue = queues.get(uri);
            if (queue != null) {
                queue.onPacket(packet, rawData);
            } else if (callback != null) {
                // No queue means no ordering: the packet goes out in arrival order.
                handler.post(new PushDispatchTask(this, packet, rawData));
            }
        }
    }

    /**
     * 清理所有缓存的seq
     */
    public void clear() {
        synchronized (queues) {
            queues.clear();
        }
        // The two clears take separate locks, so another thread may briefly see one cleared and
        // not the other.
        seenSeqs.clear();
    }

    /**
     * Sliding window of recent seqs per uri, in insertion order, used only for duplicate
     * detection.
     */
    public final static class SeenSeqs {

        private final static int MAX_SIZE = 50;

        public final SparseArray<ArrayList<Integer>> seqsByUri;

        public SeenSeqs() {
            seqsByUri = new SparseArray<>();
        }

        boolean add(int uri, int seq) {
            boolean duplicate = false;
            if (uri == 0 || seq == 0 || noDedupUris.contains(uri)) {
                return duplicate;
            }
            synchronized (seqsByUri) {
                ArrayList<Integer> seqs = seqsByUri.get(uri);
                if (seqs == null) {
                    seqs = new ArrayList<>();
                    seqs.add(seq);
                    seqsByUri.put(uri, seqs);
                } else if (seqs.contains(seq)) {
                    duplicate = true;
                } else {
                    // At 50 entries the oldest is evicted, e.g. after 50 newer seqs, the first seq
                    // would be accepted again as new.
                    if (seqs.size() >= MAX_SIZE) {
                        seqs.remove(0);
                    }
                    seqs.add(seq);
                }
            }
            return duplicate;
        }

        void clear() {
            synchronized (seqsByUri) {
                seqsByUri.clear();
            }
        }
    }

    /**
     * Inner class so it uses the enclosing cache's callback and handler. seqs holds the expected
     * delivery order as enqueued (not sorted), and buffered holds arrived packets keyed by seq.
     */
    public final class UriQueue {

        private final static int MAX_SIZE = 30;

        public int uri;

        public ArrayList<Integer> seqs;
        public SparseArray<Pair<ProtoMessage, ByteBuffer>> buffered;

        public UriQueue(int uri) {
            this.uri = uri;
            this.seqs = new ArrayList<>();
            this.buffered = new SparseArray<>();
        }

        public void addSeq(int seq) {
            // Boxed so contains and remove match by value rather than by the remove(int index)
            // overload.
            Integer s = seq;
            if (seqs.contains(s)) {
                return;
            }
            seqs.add(s);
            // E.g. 31 pending gives extra = 1, so the oldest seq and any packet buffered for it
            // are dropped.
            int extra = seqs.size() - MAX_SIZE;
            if (extra > 0) {
                List<Integer> removed = seqs.subList(0, extra);
                for (int id : removed) {
                    buffered.remove(id);
                }
                // Clearing the subList view removes those entries from seqs itself.
                removed.clear();
            }
        }

        public void onPacket(ProtoMessage packet, ByteBuffer rawData) {
            int seq = packet.seq();
            Integer s = seq;

            // Listed uris skip ordering: their seq is taken out of the pending list and the packet
            // is posted at once.
            if (blockedUris.contains(packet.uri())) {
                seqs.remove(s);

                if (callback != null) {
                    handler.post(new PushDispatchTask(PushCache.this, packet, rawData));
                }
                return;
            }

            // A packet whose seq was never enqueued, or was already trimmed or removed, is
            // dropped.
            if (!seqs.contains(s)) {
                return;
            }
            buffered.put(seq, new Pair<>(packet, rawData));
            flush();
        }

        public final void flush() {
            // Posts from the head while its packet is buffered. With seqs [3,4,5] and {4,5}
            // buffered, nothing goes out until 3 arrives, then 3, 4 and 5 go out in order.
            while (!seqs.isEmpty()) {
                int seq = seqs.get(0);
                Pair<ProtoMessage, ByteBuffer> msg = buffered.get(seq);
                if (msg == null) {
                    break;
                }
                seqs.remove(0);
                buffered.remove(seq);

                ProtoMessage packet = msg.first;
                ByteBuffer rawData = msg.second;
                // Without a callback the entry is still consumed, just not posted.
                if (packet != null && callback != null) {
                    handler.post(new PushDispatchTask(PushCache.this, packet, rawData));
                }
            }
            // With nothing pending, leftover packets can never be reached by the head, so they are
            // discarded.
            if (seqs.isEmpty()) {
                buffered.clear();
            }
        }

    }

    /**
     * It declares no methods and is only tested for null before posting.
     */
    public interface Callback {
    }
}
