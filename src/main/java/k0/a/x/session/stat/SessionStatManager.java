/*
 * Collects per-session connection statistics and reports them through a shared StatsSink.
 * startSession returns a key such as "SESSION-3". addLbsStat and addLinkStat then create step
 * items keyed like "SESSION-3#LBS-7" or "SESSION-3#LINKD-8", and each mark method recovers the
 * session from that key to fill in costs, error codes and addresses. markSessionEnd removes the
 * session, flattens its items into one flow list, indexes the current items and sends the record.
 * The session map, the sequence counters and the foreground timing fields are shared with
 * sessionEndTask, which reports a separate record when no session is open.
 */
package k0.a.x.session.stat;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.sdk.proto.YYClient;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Log2;
import app.logging.Logger;
import app.message.ipc.SessionUtils;
import k0.a.x.session.stat.SessionStat.StatItem;
import app.net.info.NetworkUtils2;
import net.milevio.StatsSink;
import sg.bigo.sdk.network.proxy.ProxyInfo;

public class SessionStatManager {
    /**
     * Double-checked locking; the volatile instance field lets other threads see the fully built
     * object without entering the lock.
     */
    public static SessionStatManager getInstance() {
        if (instance == null) {
            synchronized (SessionStatManager.class) {
                if (instance == null) {
                    instance = new SessionStatManager();
                }
            }
        }
        return instance;
    }

    public static SessionHost sessionHost;
    /**
     * Sink for finished records; when null, sessions are still tracked and removed but nothing is
     * sent.
     */
    public static StatsSink statSender;
    /**
     * Used by getNetworkDesc to label each record's network; it is assigned outside this class.
     */
    public static Context appContext;
    /**
     * Elapsed-realtime marks; when pauseTime is positive and resumeTime is later, the next
     * record's timeLastOnline covers that span and the marks are cleared.
     */
    public long resumeTime;
    public long pauseTime;
    /**
     * Supplies autoIncId for each record in a foreground period; sessionEndTask resets it to 0,
     * and it is decremented when an empty session is dropped.
     */
    public AtomicInteger statCounter;
    /**
     * Open sessions keyed by the "SESSION-n" string from startSessionImpl; a concurrent map, so
     * lookups and removals from different threads don't need a shared lock.
     */
    public Map<String, SessionStat> sessions;
    /**
     * When false, startSession opens a session only while foregroundTime is positive.
     */
    public boolean active;
    /**
     * A positive value marks a tracked foreground period; 0 makes markSessionEnd skip sending and
     * makes sessionEndTask do nothing.
     */
    public long foregroundTime;
    public static volatile SessionStatManager instance;
    public AtomicInteger sessionSeq;
    /**
     * One counter for both LBS and link keys, so their numbers never repeat within a session.
     */
    public AtomicInteger linkSeq;
    public Runnable sessionEndTask;

    public SessionStatManager() {
        statCounter = new AtomicInteger(0);
        sessions = new ConcurrentHashMap<>();
        active = true;
        foregroundTime = 0;
        sessionSeq = new AtomicInteger(0);
        linkSeq = new AtomicInteger(0);
        sessionEndTask = new Runnable() {
            @Override
            public void run() {
                /*there is no foreground flow that need to send, so skip.*/
                if (foregroundTime <= 0) {
                    Logger.info("SessionStatManager", "since last session end, has not ever enter foreground again");
                } else {
                    /*session is still on process, wait its end*/
                    if (sessions.size() > 0) {
                        Logger.error("SessionStatManager", "SessionEndRunnable execute, but mSessionStat is not null, wait");
                    } else {
                        final SessionStat stat = new SessionStat();
                        int clientState = YYClient.clientState;
                        stat.sessionId = SessionUtils.sessionId;
                        // The fixed type 6 sets this record apart from those built by
                        // startSessionImpl, which take the caller's type.
                        stat.sessionType = (byte) 6;
                        stat.netName = getNetworkDesc(appContext);
                        stat.ts = (int) (System.currentTimeMillis() / 1000);

                        // Example: pauseTime 10000, foregroundTime 12000 and resumeTime 15000 give
                        // (15000 - 12000) / 1000 = 3 seconds; starting from the later of pause and
                        // foreground keeps time before the foreground period out of the count.
                        if (pauseTime > 0 && resumeTime > pauseTime) {
                            if (resumeTime >= foregroundTime) {
                                stat.timeLastOnline = (int) ((resumeTime - Math.max(pauseTime, foregroundTime)) / 1000);
                            }
                            pauseTime = 0L;
                        }
                        /*resume event missed: count up to now and restart from now*/
                        else if (pauseTime > 0) {
                            final long now = SystemClock.elapsedRealtime();
                            stat.timeLastOnline = (int) ((now - Math.max(pauseTime, foregroundTime)) / 1000);
                            // Moving the pause mark to now makes a later record count only the
                            // time after this one.
                            pauseTime = now;
                        }
                        // Clearing resumeTime means each resume mark is used by at most one
                        // record.
                        resumeTime = 0L;

                        if (statSender != null) {
                            Log2.d("SessionStatManager", "send stat as leave foreground" + stat);
                            statSender.reportBaseEvent(stat, 0x42201, true);
                        }
                    }
                    // Runs whether or not a record was sent, so the next foreground period numbers
                    // its records from 1 and this task stays idle until foregroundTime is set
                    // again.
                    statCounter.set(0);
                    foregroundTime = 0L;
                }
            }
        };
    }

    /**
     * Returns an empty string when skipped; every lookup below treats an empty or unknown id as a
     * no-op, so callers can pass the result on unchanged.
     */
    public String startSession(byte sessionType) {
        /* not active and not in the foreground, skip */
        if (!active && foregroundTime <= 0) {
            return "";
        }
        return startSessionImpl(sessionType);
    }

    private String startSessionImpl(byte sessionType) {
        SessionStat stat = new SessionStat();
        // The sequence only grows, so these keys are unique for the manager's life; this key is
        // separate from stat.sessionId, which comes from SessionUtils.
        String sessionId = "SESSION-" + sessionSeq.incrementAndGet();
        sessions.put(sessionId, stat);
        int clientState = YYClient.clientState;
        stat.sessionId = SessionUtils.sessionId;
        stat.sessionType = sessionType;
        stat.startTime = SystemClock.elapsedRealtime();
        // Seconds since the epoch cast to int.
        stat.ts = (int) (System.currentTimeMillis() / 1000);
        // The short cast wraps once the counter passes 32767.
        stat.autoIncId = (short) statCounter.incrementAndGet();

        stat.netName = getNetworkDesc(appContext);

        // Same timeLastOnline rule as sessionEndTask, but with no branch for a missing resume; a
        // pause with no later resume is left for a later record.
        if (pauseTime > 0 && resumeTime > pauseTime) {
            if (resumeTime >= foregroundTime) {
                stat.timeLastOnline = (int) ((resumeTime - Math.max(pauseTime, foregroundTime)) / 1000);
            }
            pauseTime = 0L;
        }
        resumeTime = 0L;
        return sessionId;
    }


    public String startLbsConn(String sessionId, byte state) {
        return addLbsStat(sessionId, state, null);
    }

    /**
     * Creates and stores a new LBS step item and returns its key; it becomes the session's current
     * item (netTag) only when markProtoStart assigns the key or markConnProc reports proc 5.
     */
    public String addLbsStat(String sessionId, byte state, String dnsHost) {
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return "";
        }
        /** forget the current lbs item once its step is 101 or 102 */
        if (!TextUtils.isEmpty(stat.netTag)) {
            StatItem item = stat.itemsByStep.get(stat.netTag);
            if (item != null && (item.step == 101 || item.step == 102)) {
                stat.netTag = null;
            }
        }
        String linkKey = buildLinkKey(sessionId, true);
        StatItem lbsItem = new StatItem();
        lbsItem.step = state;
        if (dnsHost != null) {
            lbsItem.host = dnsHost;
        }
        lbsItem.ts = (int) (System.currentTimeMillis() / 1000);
        lbsItem.startTime = SystemClock.elapsedRealtime();
        // Both item maps are written under stat.lock, while the reads in this class don't take it.
        synchronized (stat.lock) {
            stat.itemsByStep.put(linkKey, lbsItem);
        }
        return linkKey;
    }

    /**
     * Adds a link item to itemsByHost and, if an LBS item is current, also stamps that item's
     * timeCost.
     */
    public String addLinkStat(String sessionId) {
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return "";
        }
        String linkKey = buildLinkKey(sessionId, false);
        StatItem linkItem = new StatItem();
        linkItem.ts = (int) (System.currentTimeMillis() / 1000);
        linkItem.startTime = SystemClock.elapsedRealtime();
        synchronized (stat.lock) {
            stat.itemsByHost.put(linkKey, linkItem);
        }

        if (stat.netTag != null) {
            StatItem lbsItem = stat.itemsByStep.get(stat.netTag);
            if (lbsItem != null) {
                // timeCost is in 10 ms units: 2345 ms elapsed gives 234, and the short cast wraps
                // beyond 32767 units (about 327 s).
                lbsItem.timeCost = (short) ((SystemClock.elapsedRealtime() - lbsItem.startTime) / 10L);
            }
        }

        return linkKey;
    }

    /**
     * For LBS, the current netTag item is reused unless there is none or its step is 101 or 102;
     * in those cases a new step-100 item is created and made current. For links, only the item
     * named by dnsName is used.
     */
    public void markProtoStart(String sessionId, boolean isLbs, int uri, int protoSize) {
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return;
        }
        if (isLbs) {
            boolean createNewItem = false;
            if (stat.netTag == null) {
                createNewItem = true;
            } else {
                StatItem item = stat.itemsByStep.get(stat.netTag);
                if (item.step == 101 || item.step == 102) {
                    createNewItem = true;
                }
            }
            if (createNewItem) {
                stat.netTag = addLbsStat(sessionId, (byte) 100, null);
            }
        }

        StatItem curItem = isLbs ? stat.itemsByStep.get(stat.netTag) : stat.itemsByHost.get(stat.dnsName);
        if (curItem == null) {
            Logger.warn("SessionStatManager", "markProtoStart got null statItem for lbs? " + isLbs + ", uri: " + uri);
            return;
        }

        // proc keeps the bits above the low byte when they are positive: uri 0x1234 gives 0x12,
        // while uri 0x34 gives 0x34 itself.
        int tmp = uri >> 8;
        curItem.proc = (short) ((tmp > 0) ? tmp : uri);
        if (protoSize > 0) {
            curItem.addExtra("protosize", String.valueOf(protoSize));
        }
    }

    /**
     * Takes an item key rather than a session id; the session is recovered from the part before
     * '#'.
     */
    public void markLbsDnsDetail(String key, byte dnsConnRet) {
        String sessionId = getSessionId(key);
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return;
        }
        StatItem item = stat.itemsByStep.get(key);
        if (item == null) {
            Logger.warn("SessionStatManager", "markLbsDnsDetail got null lbsStatItem for " + key);
            return;
        }
        item.dnsCode = dnsConnRet;
    }

    /**
     * Acts only on the session's current LBS item; errors for other items go through markConnError
     * with an explicit key.
     */
    public void markLbsChanError(String sessionId, byte errCode) {
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return;
        }
        if (TextUtils.isEmpty(stat.netTag)) {
            return;
        }
        StatItem item = getStatItem(stat, stat.netTag);
        if (item == null) {
            Logger.warn("SessionStatManager", "markLbsChanError got null statItem");
            return;
        }
        item.timeCost = (short) ((SystemClock.elapsedRealtime() - item.startTime) / 10L);
        item.errCode = errCode;
    }

    /**
     * Keys take the form sessionId#LBS-n or sessionId#LINKD-n. getSessionId depends on there being
     * exactly one '#', and getStatItem and markConnProc depend on the "LBS-" marker.
     */
    public final String buildLinkKey(String sessionId, boolean isLbs) {
        return sessionId + "#" + (isLbs ? "LBS-" : "LINKD-") + linkSeq.incrementAndGet();
    }

    /**
     * Records the target address, proxy and exchange type on the keyed item, and sets proc to 2.
     */
    public void markConnStart(String key, InetSocketAddress targetAddr, ProxyInfo proxyInfo, int expectExchangeState, int httpMode) {
        String sessionId = getSessionId(key);
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return;
        }

        String msg = "markConnStart " + key + ", " + targetAddr + ", " + proxyInfo + ", " + expectExchangeState;

        StatItem item = getStatItem(stat, key);
        if (item == null) {
            Logger.warn("SessionStatManager", "markConnStart got null statItem for " + key);
            return;
        }
        item.addExtra("httpMode", String.valueOf(httpMode));
        // IP and port are stored only for a resolved address; an unresolved address leaves them
        // unset.
        if (targetAddr != null && targetAddr.getAddress() != null && targetAddr.getAddress().getAddress() != null) {
            int ip = NetworkUtils2.ipToInt(targetAddr.getAddress().getAddress());
            item.ip = ip;
            // The short cast stores ports above 32767 as negative values.
            item.port = (short) targetAddr.getPort();
        }
        if (proxyInfo != null) {
            item.proxyIp = proxyInfo.getProxyIp();
        }
        item.exchangeKeyType = (byte) expectExchangeState;
        item.proc = 2;
    }

    public void markConnProc(String key, byte proc) {
        String sessionId = getSessionId(key);
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return;
        }
        StatItem item = getStatItem(stat, key);
        // The key kind is read from the "LBS-" marker, matching how getStatItem chooses a map.
        boolean isLbsKey = key != null && key.contains("LBS-");
        if (item == null) {
            Logger.warn("SessionStatManager", "markConnProc got null statItem for " + key);
            return;
        }
        item.proc = proc;

        /**
         * proc 5: remember this key as the current lbs/link item
        * */
        if (proc == 5) {
            if (isLbsKey) {
                // netTag and dnsName name the current items that markSessionEnd later closes and
                // indexes.
                stat.netTag = key;
            } else {
                stat.dnsName = key;
            }
        }
    }

    /**
     * Attaches code and msg as extras to the current LBS item; it does nothing when no LBS item is
     * current.
     */
    public void markLbsResult(String sessionId, int code, String msg) {
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return;
        }
        StatItem item = (stat.netTag == null) ? null : stat.itemsByStep.get(stat.netTag);
        if (item != null) {
            item.addExtra("code", String.valueOf(code));
            item.addExtra("msg", String.valueOf(msg));
        }
    }

    /**
     * Code 102 is written only when no error is recorded yet, so an earlier markConnError result
     * survives a later cancel.
     */
    public void markConnCancel(String key) {
        String sessionId = getSessionId(key);
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return;
        }

        StatItem item = getStatItem(stat, key);
        if (item == null) {
            Logger.warn("SessionStatManager", "markConnCancel got null lbsStatItem for " + key);
            return;
        }

        /*upon detect errCode already set, skip it*/
        if (item.errCode == 0) {
            item.errCode = 102;
            item.timeCost = (short) ((SystemClock.elapsedRealtime() - item.startTime) / 10L);
        }
    }

    /**
     * Unlike markConnCancel, this overwrites any earlier error code and timing.
     */
    public void markConnError(String key, byte errCode) {
        String sessionId = getSessionId(key);
        SessionStat stat = sessions.get(sessionId);
        if (stat == null) {
            return;
        }
        StatItem item = getStatItem(stat, key);
        if (item == null) {
            Logger.warn("SessionStatManager", "markConnError got null statItem for " + key);
            return;
        }
        item.timeCost = (short) ((SystemClock.elapsedRealtime() - item.startTime) / 10L);
        item.errCode = errCode;
    }

    public void markSessionEnd(String sessionId, int errCode) {
        // Removing the session first makes a repeated end call for the same id return early.
        SessionStat stat = sessions.remove(sessionId);
        if (stat == null) {
            return;
        }

        final StatItem lbsItem = (stat.netTag == null) ? null : stat.itemsByStep.get(stat.netTag);
        final StatItem linkItem = (stat.dnsName == null) ? null : stat.itemsByHost.get(stat.dnsName);

        StatItem exItem;
        // The current link item is preferred; the LBS item gets the final timing and error only
        // when no link item is current.
        exItem = (linkItem != null) ? linkItem : lbsItem;

        if (exItem != null) {
            exItem.timeCost = (short) ((SystemClock.elapsedRealtime() - exItem.startTime) / 10L);
            if (errCode > 0) {
                if (exItem.errCode <= 0) {
                    // Session-level codes are offset by 200: errCode 5 is stored as 205.
                    exItem.errCode = (short) (errCode + 200);
                } else {
                    Logger.warn("SessionStatManager", "markSessionEnd with final errCode " + errCode + " but already with errCode " + exItem.errCode);
                }
            }
        }

        // Units of 100 ms; the int cast applies to the difference before dividing, so 12345 ms
        // gives 123.
        stat.timeTotal = (int) (SystemClock.elapsedRealtime() - stat.startTime) / 100;
        int flowSize = stat.itemsByStep.size() + stat.itemsByHost.size();
        // flow holds all LBS items followed by all link items; the order within each group follows
        // map iteration.
        stat.flow = new ArrayList<>(flowSize);
        stat.flow.addAll(stat.itemsByStep.values());
        stat.flow.addAll(stat.itemsByHost.values());

        // -1 remains when a map has items but none of them is current.
        if (stat.itemsByStep.size() > 0) {
            stat.lbsFinalIdx = -1;
        }
        if (stat.itemsByHost.size() > 0) {
            stat.linkdFinalIdx = -1;
        }
        // Finds the current items' positions in flow; it stops at the link item, which comes after
        // the LBS group, or at the LBS item when no link item is current.
        if (lbsItem != null || linkItem != null) {
            for (int i = 0; i < stat.flow.size(); i++) {
                final StatItem item = stat.flow.get(i);
                if (item != null && item.equals(lbsItem)) {
                    stat.lbsFinalIdx = (short) i;
                    if (linkItem == null) {
                        break;
                    }
                } else if (item != null && item.equals(linkItem)) {
                    stat.linkdFinalIdx = (short) i;
                    break;
                }
            }
        }

        // The id from SessionUtils is read again in case it was still null when the session
        // started.
        if (stat.sessionId == null) {
            int clientState = YYClient.clientState;
            stat.sessionId = SessionUtils.sessionId;
            Logger.info("SessionStatManager", "reget sessionId when sessionEnd " + stat.sessionId);
        }

        // Sessions that end outside a foreground period are removed without sending.
        if (statSender != null && foregroundTime > 0) {
            /*lbs or link node is not found, skip*/
            if (stat.flow.size() == 0) {
                String str = "empty session, should be triggered while connection is still connected. NOT SENDING: " + stat;
                // Gives back the autoIncId number this dropped session took from statCounter.
                statCounter.decrementAndGet();
            } else {
                final StatsSink statsSink = statSender;
                {
                    Log2.d("SessionStatManager", "send stat " + stat);
                }
                statsSink.reportBaseEvent(stat, 0x42201, true);
            }
        }
    }


    /**
     * A null key yields null. A key containing "LBS-" is looked up in itemsByStep and any other
     * key in itemsByHost.
     */
    public final StatItem getStatItem(SessionStat stat, String linkKey) {
        if (linkKey != null) {
            return linkKey.contains("LBS-") ? stat.itemsByStep.get(linkKey) : stat.itemsByHost.get(linkKey);
        } else {
            Log2.warn("SessionStatManager", "getStatItem stat null? " + false + ", linkKey null? " + (linkKey == null));
            return null;
        }
    }

    /**
     * Produces "wifi(unknown)" when the network type is 1 and "mobile(<type>)" for any other
     * value.
     */
    public final String getNetworkDesc(Context context) {
        String ssid, status;
        final int netState = NetworkUtils2.getNetworkType(context);
        StringBuilder build = new StringBuilder();
        if (netState == 1) {
            ssid = NetworkUtils2.currentSsid;
            status = "unknown";
            build.append("wifi(").append(status).append(")");
        }
        else {
            String mobileNetType = NetworkUtils2.getMobileNetType(appContext);
            build.append("mobile(").append(mobileNetType).append(")");
        }
        return build.toString();
    }

    /**
     * Keys with exactly one '#' yield the part before it, so "SESSION-3#LBS-7" gives "SESSION-3";
     * any other key yields an empty string, which matches no session.
     */
    public final String getSessionId(String key) {
        String[] vals;
        if (TextUtils.isEmpty(key) || (vals = key.split("#")).length != 2) {
            return "";
        }
        return vals[0];
    }

    public interface SessionHost {
    }
}
