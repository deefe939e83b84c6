/*
 * Keeps the live funnel and session stats and reports them. Funnel stats sit in funnelStats keyed
 * by (sender uid, fromSeqId). Session stats sit in sessionStats keyed by reqKey, and reqKeysBySeq
 * lets a zero reqKey be resolved through a request seq. The public mark and remove methods do not
 * touch these maps directly; they post work to the IPC callback handler. The helper itself is
 * posted to that handler every two minutes to report and drop stats older than five minutes and to
 * clear seq mappings whose session is gone.
 */
package app.stat.report2;

import android.content.ContentValues;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import sg.bigo.sdk.message.datatype.BigoMessage;

import app.livestats.StatisManager;
import app.message.ipc.MessageIpcUtils;
import app.stat.model.StatData;
import app.logging.Logger;

public class StatHelper implements Runnable {
    /**
     * CLEAN_INTERVAL_MS is two minutes and EXPIRE_MS is five, so a stat with a set uptime is
     * reported by the first pass at least five minutes later, within about seven minutes.
     */
    public static final long CLEAN_INTERVAL_MS;
    /**
     * Passed as the seq when the periodic pass ends sessions by reqKey; with a nonzero reqKey the
     * seq is not needed to find the session.
     */
    public static final int DEFAULT_FLAG = 0;
    public static final long EXPIRE_MS;
    // funnel stats keyed by (sender uid, fromSeqId)
    public final Map<androidx.core.util.Pair<Integer, Long>, FunnelStat> funnelStats = new HashMap<>();
    public final androidx.collection.LongSparseArray<SessionFunnelStat> sessionStats = new androidx.collection.LongSparseArray<>();
    /**
     * Maps a request seq to its reqKey. Entries are removed when the session ends or is removed,
     * and by the periodic pass once no session is stored under that reqKey.
     */
    public final SparseArray<Long> reqKeysBySeq = new SparseArray<>();

    static {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        CLEAN_INTERVAL_MS = timeUnit.toMillis(2L);
        EXPIRE_MS = timeUnit.toMillis(5L);
    }

    public StatHelper() {
        // The constructor schedules the first pass, and each pass schedules the next at its end,
        // so the cycle keeps running.
        MessageIpcUtils.getCallbackHandler().postDelayed(this, CLEAN_INTERVAL_MS);
    }

    // A zero reqKey is looked up by seq.
    public final long resolveReqKey(long reqKey, int seq) {
        // For example, resolveReqKey(7, 3) returns 7 without a lookup, while resolveReqKey(0, 3)
        // returns the key stored for seq 3, or 0 when there is none, which callers treat as not
        // found.
        if (reqKey != 0) {
            return reqKey;
        }
        Long stored = this.reqKeysBySeq.get(seq);
        return stored == null ? 0L : stored.longValue();
    }

    public void markSessionResStat(final long reqKey, final int seq, final Map<String, String> attrs) {
        Logger.info("StatHelper", "markSessionResStat, reqkey = " + reqKey + ", seq = " + (seq & 4294967295L) + ", attr  = " + attrs);
        // The attrs map is read later on the handler, so it must not change after this call
        // returns.
        MessageIpcUtils.getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                SessionFunnelStat sessionStat = StatHelper.getSessionStat(StatHelper.this, reqKey, seq);
                if (sessionStat == null) {
                    Logger.error("StatHelper", "markSessionResStat error: sessionFunnelStat is null");
                } else {
                    sessionStat.setAttrs(attrs);
                }
            }
        });
    }

    public void markSessionEnd(final long reqKey, final int seq) {
        Logger.info("StatHelper", "markSessionEnd, reqkey = " + reqKey + ", seq = " + (seq & 4294967295L));
        MessageIpcUtils.getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                SessionFunnelStat sessionFunnelStat;
                long resolvedKey = StatHelper.this.resolveReqKey(reqKey, seq);
                if (resolvedKey == 0) {
                    Logger.error("StatHelper", "getSessionFunnelStat error: reqkey is null");
                    sessionFunnelStat = null;
                } else {
                    // The seq mapping is dropped as soon as a key resolves, even if no session is
                    // stored under it.
                    StatHelper.this.reqKeysBySeq.remove(seq);
                    sessionFunnelStat = StatHelper.this.sessionStats.get(resolvedKey);
                    if (sessionFunnelStat != null) {
                        // The session is removed before it is reported, so this path reports it at
                        // most once.
                        StatHelper.this.sessionStats.remove(resolvedKey);
                    }
                }
                if (sessionFunnelStat == null) {
                    Logger.error("StatHelper", "markSessionEnd error: sessionFunnelStat is null");
                    return;
                }
                // A session's map comes straight from StatRecord.toMap and is never null, so every
                // session that is found here is reported.
                Map<String, String> map = sessionFunnelStat.toMap();
                StatisManager.instance.report("050101058", map);
                Logger.info("StatHelper", "markSessionEnd, report stat data --> " + sessionFunnelStat);
            }
        });
    }

    public void markStep(final int senderUid, final long fromSeqId, final int step, final int nextStep, final long uptime) {
        Logger.info("StatHelper", "markStep, senderUid=" + (senderUid & 4294967295L) + ", fromSeqId=" + fromSeqId + ", step=" + step + ", nextStep=" + nextStep + ", uptime=" + uptime);
        MessageIpcUtils.getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                androidx.core.util.Pair<Integer, Long> key = new androidx.core.util.Pair<>(Integer.valueOf(senderUid), Long.valueOf(fromSeqId));
                // A step that arrives before its stat is in the map is logged and lost; it is not
                // queued.
                FunnelStat funnelStat = StatHelper.this.funnelStats.get(key);
                if (funnelStat == null) {
                    Logger.error("StatHelper", "markStep error, stat is not exist, key=" + key);
                    return;
                }
                boolean marked = funnelStat.markStep(step, nextStep, uptime);
                Logger.info("StatHelper", "markStep, result --> " + marked);
            }
        });
    }

    public void removeSessionFunnelStat(final long reqKey, final int seq) {
        Logger.info("StatHelper", "removeSessionFunnelStat, reqkey = " + reqKey + ", seq = " + (seq & 4294967295L));
        MessageIpcUtils.getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                long resolvedKey = StatHelper.this.resolveReqKey(reqKey, seq);
                if (resolvedKey == 0) {
                    Logger.error("StatHelper", "removeSessionFunnelStat error: reqkey is null");
                    return;
                }
                StatHelper.this.reqKeysBySeq.remove(seq);
                // Removal drops the session without reporting it, unlike markSessionEnd.
                StatHelper.this.sessionStats.remove(resolvedKey);
            }
        });
    }

    // Reports and drops expired stats, clears stale seq mappings, then reschedules itself.
    @Override
    public void run() {
        // Uptime counts from boot, the same clock used for the uptime stamps on the stats.
        long uptimeMillis = SystemClock.uptimeMillis();
        // Keys are collected first and removed in a second loop, because removing from the HashMap
        // while iterating its entrySet would throw ConcurrentModificationException.
        ArrayList<androidx.core.util.Pair<Integer, Long>> expiredKeys = new ArrayList<>();
        for (Map.Entry<androidx.core.util.Pair<Integer, Long>, FunnelStat> entry : this.funnelStats.entrySet()) {
            // Funnel stats expire at >= EXPIRE_MS, while sessions below use >. A FunnelStat whose
            // uptime was never copied keeps 0, so it counts as old as the device's uptime.
            if (Math.abs(uptimeMillis - entry.getValue().uptime) >= EXPIRE_MS) {
                expiredKeys.add(entry.getKey());
            }
        }
        for (androidx.core.util.Pair<Integer, Long> key : expiredKeys) {
            FunnelStat removed = this.funnelStats.remove(key);
            if (removed != null) {
                // An expired funnel stat is reported only when its flow chain is valid; a broken
                // one is dropped with a log.
                Map<String, String> validMap = removed.toMap();
                if (validMap != null) {
                    StatisManager.instance.report("050101058", validMap);
                    Logger.info("StatHelper", "check report stat data --> " + removed);
                    continue;
                }
                Logger.error("StatHelper", "check report stat data invalid --> " + removed);
            }
        }
        ArrayList<Long> expiredReqKeys = new ArrayList<>();
        int n = this.sessionStats.size();
        for (int i = 0; i < n; i++) {
            SessionFunnelStat stat = this.sessionStats.valueAt(i);
            if (Math.abs(uptimeMillis - stat.uptime) > EXPIRE_MS) {
                expiredReqKeys.add(Long.valueOf(stat.reqKey));
            }
        }
        // markSessionEnd only posts work, and it runs after this loop; it reports the session and
        // then removes it.
        for (Long reqKey : expiredReqKeys) {
            markSessionEnd(reqKey.longValue(), DEFAULT_FLAG);
        }
        // Sessions expired above are still in sessionStats, because their markSessionEnd work has
        // not run yet, so their seq mappings survive this scan. For example, seq 3 pointing at
        // reqKey 9 is removed only when no session 9 is stored.
        ArrayList<Integer> staleSeqs = new ArrayList<>();
        int size = this.reqKeysBySeq.size();
        for (int i2 = 0; i2 < size; i2++) {
            Integer seq = Integer.valueOf(this.reqKeysBySeq.keyAt(i2));
            Long reqKey = this.reqKeysBySeq.get(seq.intValue());
            if (this.sessionStats.get(reqKey.longValue()) == null) {
                staleSeqs.add(seq);
            }
        }
        for (Integer seq : staleSeqs) {
            this.reqKeysBySeq.remove(seq.intValue());
        }
        // Rescheduling after the work, not at a fixed rate, keeps passes at least two minutes
        // apart.
        MessageIpcUtils.getCallbackHandler().postDelayed(this, CLEAN_INTERVAL_MS);
    }

    /**
     * Static bridge that lets the task classes reach the private lookup.
     */
    public static SessionFunnelStat getSessionStat(StatHelper statHelper, long reqKey, int seq) {
        return statHelper.getSessionFunnelStat(reqKey, seq);
    }

    @Nullable
    private SessionFunnelStat getSessionFunnelStat(long reqKey, int seq) {
        long resolvedKey = resolveReqKey(reqKey, seq);
        if (resolvedKey == 0) {
            Logger.error("StatHelper", "getSessionFunnelStat error: reqkey is null");
            return null;
        }
        return this.sessionStats.get(resolvedKey);
    }

    /**
     * Packs one step mark under the keys that MarkStepValuesTask reads back.
     */
    public static ContentValues toContentValues(int senderUid, long fromSeq, int step, int nextStep, long uptime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key_funnel_msg_sender", Integer.valueOf(senderUid));
        contentValues.put("key_funnel_msg_fromseq", Long.valueOf(fromSeq));
        contentValues.put("key_funnel_step", Integer.valueOf(step));
        contentValues.put("key_funnel_nextstep", Integer.valueOf(nextStep));
        contentValues.put("key_funnel_uptime", Long.valueOf(uptime));
        return contentValues;
    }

    public static StatData fromMessage(BigoMessage bigoMessage, int myUid) {
        StatData statData = new StatData();
        // A null message yields an empty StatData with default fields rather than null.
        if (bigoMessage == null) {
            return statData;
        }
        statData.myUid = myUid;
        statData.chatId = bigoMessage.chatId;
        statData.chatType = bigoMessage.chatType;
        statData.uid = bigoMessage.uid;
        // sendSeq becomes fromSeqId and serverSeq becomes toSeqId, the same pair of ids that
        // FunnelStat carries.
        statData.fromSeqId = bigoMessage.sendSeq;
        statData.toSeqId = bigoMessage.serverSeq;
        return statData;
    }

    /**
     * INSTANCE is created when SingletonHolder is first initialised, and its constructor starts
     * the periodic pass.
     */
    public static class SingletonHolder {
        public static final StatHelper INSTANCE = new StatHelper();
    }
}
