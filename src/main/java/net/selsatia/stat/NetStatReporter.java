/*
 * Collects per-command request statistics for a linkd connection in collection periods, and
 * reports finished periods in batches. Each public entry point runs its update inline when called
 * on the looper thread and otherwise posts it to handler, so changes to currentStat, cmdRecords
 * and sessionStat go through that thread. rotateStat moves the open period into finishedStats.
 * reportTask turns the finished periods into one ProtoStatReport, sends it through sender and
 * reschedules itself every three minutes. Connection state from onLinkdConnStat opens or closes a
 * period together with its session batch.
 */
package net.selsatia.stat;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.SparseBooleanArray;

import app.guard.device.TelephonyGuard;
import com.yy.sdk.config2.RequestParams;
import app.log.Log2;
import app.logging.Logger;
import app.core3.AppConfig;
import app.core3.PacketFlags;
import net.renvatec.listener.LinkdConnListener;
import net.renvatec.listener.LinkdListenerSet;
import net.milevio.StatsSink;
import app.net.info.NetworkUtils2;
import app.push.util.PushHelper;
import app.stat.core.StatReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class NetStatReporter implements LinkdConnListener {
    /**
     * Volatile so that the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile NetStatReporter instance;

    public RequestParams config;
    public StatsSink sender;
    /**
     * Every recording entry point and onLinkdConnStat returns at once while this is null.
     */
    public LinkdListenerSet connection;
    public Context context;
    /**
     * isOnLooperThread compares the caller's looper with this one to choose between running inline
     * and posting to handler.
     */
    public Looper looper;

    public Handler handler;
    /**
     * The open collection period. While it is null, recording calls drop their events.
     */
    public ProtoStat currentStat;

    /**
     * Holds finished periods until the next reportTask run. Only periods with at least one
     * protoUnit are added, and the list is cleared once a report is built.
     */
    public CopyOnWriteArrayList<ProtoStat> finishedStats = new CopyOnWriteArrayList<>();
    /**
     * recordReceived drops events for commands marked true here.
     */
    public SparseBooleanArray skipCmds = new SparseBooleanArray();
    /**
     * The same array instance is passed to every new ProtoStat, so all periods share it.
     */
    public SparseBooleanArray activeCmds = new SparseBooleanArray();
    /**
     * Per-uri aggregates built by recordRespTime, keyed by the uri that onReceive returns. Every
     * reportTask run clears it, whether or not a report was sent.
     */
    public HashMap<Integer, ProtoStatReport.UriStat> cmdRecords = new HashMap<>();

    /**
     * The batch that recordSessionData writes to. It is rebuilt when the connection comes up and
     * set to null when it goes down.
     */
    public ReportBatch sessionStat;

    /**
     * Double-checked lazy creation on a volatile field; the second null check under the class
     * lock is what keeps two threads from each building an instance.
     */
    public static NetStatReporter getInstance() {
        if (instance == null) {
            synchronized (NetStatReporter.class) {
                if (instance == null) {
                    instance = new NetStatReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any existing batch. It needs context, config, handler and sender to be set. mcc
     * stays empty unless a TelephonyManager is available and its phone type is not 4.
     */
    public final void initSessionStat() {
        String mcc = "";
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null && manager.getPhoneType() != 4) {
            mcc = TelephonyGuard.getNetworkCountryIso(manager);
        }
        sessionStat = new ReportBatch((byte) NetworkUtils2.getNetworkType(context), config.getUid(), config.getAppId(), mcc,
            handler, sender);
    }

    /**
     * Acts only on login while connected. It creates whichever of currentStat and sessionStat is
     * missing and keeps any that already exist. Unlike handleConnStat, it does not check
     * isStatEnabled.
     */
    public final void ensureStatStarted(boolean isOnLogin) {
        if (!isOnLogin) {
            return;
        }

        if (!connection.isConnected()) {
            return;
        }

        if (currentStat == null) {
            currentStat = new ProtoStat((byte) NetworkUtils2.getNetworkType(context), config.getClientIp(), activeCmds);
        }

        if (sessionStat == null) {
            initSessionStat();
        }
    }

    /**
     * Stat 2 with stats enabled replaces currentStat without rotating it, so the data of the
     * replaced period is not queued for reporting. Stat 0 rotates first, so collected data
     * survives until the next report. Any other value, or 2 with stats disabled, changes nothing.
     */
    public final void handleConnStat(int stat) {
        if (stat == 2 && config.isStatEnabled()) {
            currentStat = new ProtoStat((byte) NetworkUtils2.getNetworkType(context), config.getClientIp(), activeCmds);
            initSessionStat();
        } else if (stat == 0) {
            rotateStat();
            sessionStat = null;
        }
    }

    public final boolean isOnLooperThread() {
        return looper == Looper.myLooper();
    }

    /**
     * Zero commands are ignored. With stats disabled, the command is cancelled instead of counted.
     * When onReceive returns a non-zero uri, cost is added to that uri's aggregate in cmdRecords.
     */
    public void recordRespTime(final int cmd, final short cost) {
        if (connection == null) {
            return;
        }

        if (cmd == 0) {
            return;
        }

        if (isOnLooperThread()) {
            if (currentStat != null) {
                if (!config.isStatEnabled()) {
                    currentStat.cancel(cmd);
                } else {
                    int uri = currentStat.onReceive(cmd);
                    // A uri of 0 means the call has nothing to aggregate.
                    if (uri != 0) {
                        ProtoStatReport.UriStat uriStat = cmdRecords.get(uri);
                        if (uriStat == null) {
                            uriStat = new ProtoStatReport.UriStat(uri);
                            cmdRecords.put(uri, uriStat);
                        }
                        uriStat.increment(cost);
                    }
                }
            }
        } else {
            // The posted copy repeats the inline branch, so a change to one branch must be made to
            // both.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentStat != null) {
                        if (!config.isStatEnabled()) {
                            currentStat.cancel(cmd);
                        } else {
                            int uri = currentStat.onReceive(cmd);
                            if (uri != 0) {
                                ProtoStatReport.UriStat uriStat = cmdRecords.get(uri);
                                if (uriStat == null) {
                                    uriStat = new ProtoStatReport.UriStat(uri);
                                    cmdRecords.put(uri, uriStat);
                                }
                                uriStat.increment(cost);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Always posts, even from the looper thread, so the cancel runs after any work already queued.
     * It ignores isStatEnabled.
     */
    public void onRequestSent(final int cmd) {
        if (connection == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (currentStat != null) {
                    currentStat.cancel(cmd);
                }
            }
        });
    }

    /**
     * Drops zero-size events, events while stats are disabled or the link is down, and commands in
     * skipCmds. Otherwise it calls onSend with cmd and size. These checks run on the caller's
     * thread, before any post.
     */
    public void recordReceived(final int cmd, final int size) {
        if (connection == null) {
            return;
        }

        if (size == 0) {
            return;
        }

        if (!config.isStatEnabled()) {
            return;
        }

        if (!connection.isConnected()) {
            return;
        }

        if (skipCmds.get(cmd)) {
            ProtoNames.describe(cmd);
            return;
        }

        if (isOnLooperThread()) {
            if (currentStat != null) {
                currentStat.onSend(cmd, size);
            }
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentStat != null) {
                        currentStat.onSend(cmd, size);
                    }
                }
            });
        }
    }

    /**
     * Calls onTimeout when stats are enabled and cancel when they are not. Zero commands are
     * ignored.
     */
    public void onRequestDone(final int cmd) {
        if (connection == null) {
            return;
        }

        if (cmd == 0) {
            return;
        }

        if (isOnLooperThread()) {
            if (currentStat != null) {
                if (!config.isStatEnabled()) {
                    currentStat.cancel(cmd);
                } else {
                    currentStat.onTimeout(cmd);
                }
            }
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentStat != null) {
                        if (!config.isStatEnabled()) {
                            currentStat.cancel(cmd);
                        } else {
                            currentStat.onTimeout(cmd);
                        }
                    }
                }
            });
        }
    }

    /**
     * value is narrowed to short; for example, 70000 is stored as 4464.
     */
    public void recordSessionData(final int key, final int value) {
        if (connection == null) {
            return;
        }

        if (isOnLooperThread()) {
            if (sessionStat != null) {
                sessionStat.addRecord(key, (short) value);
            }
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (sessionStat != null) {
                        sessionStat.addRecord(key, (short) value);
                    }
                }
            });
        }
    }

    /**
     * Periods with no protoUnits are dropped rather than queued. currentStat is always null
     * afterwards.
     */
    public final void rotateStat() {
        if (currentStat != null && currentStat.protoUnits.size() != 0) {
            finishedStats.add(currentStat);
        }
        currentStat = null;
    }

    public Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            rotateStat();

            // A new period opens only if the link is connected and stats are enabled. Otherwise
            // currentStat stays null until handleConnStat or ensureStatStarted opens one.
            if (connection.isConnected() && config.isStatEnabled()) {
                currentStat = new ProtoStat((byte) NetworkUtils2.getNetworkType(context), config.getClientIp(), activeCmds);
            }

            if (!finishedStats.isEmpty()) {
                ProtoStatReport msg = new ProtoStatReport();
                msg.appId = config.getAppId();
                msg.uid = config.getUid();
                msg.platform = PacketFlags.flagByte;
                msg.clientVersion = PushHelper.getAppVersionCode(context);
                // Country and network operator are filled only when privacy is allowed and the
                // phone type is not 4.
                if (AppConfig.isPrivacyAllowed()) {
                    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (manager != null && manager.getPhoneType() != 4) {
                        msg.country = TelephonyGuard.getNetworkCountryIso(manager);
                        msg.networkOperator = TelephonyGuard.getNetworkOperator(manager);
                    }
                }
                msg.model = Build.MODEL;
                msg.osVersion = Build.VERSION.RELEASE;
                // Each finished period becomes one NetProtoMap, with one ResponseStat per command.
                for (ProtoStat stat : finishedStats) {
                    ArrayList<ProtoStatReport.NetProtoMap> protoStats = msg.protoMaps;
                    ProtoStatReport.NetProtoMap protoStat = new ProtoStatReport.NetProtoMap();
                    protoStat.netType = stat.platform;
                    protoStat.clientIp = stat.appId;
                    // These totals only feed the debug log below.
                    int reqCount = 0, resCount = 0;
                    for (int i = 0; i < stat.protoUnits.size(); i++) {
                        ProtoStat.UnitStat protoUnit = stat.protoUnits.valueAt(i);
                        if (protoUnit != null) {
                            reqCount += protoUnit.count;
                            resCount += protoUnit.responseTimes.size();
                            int cmd = stat.protoUnits.keyAt(i);
                            ProtoStatReport.ResponseStat responseStat = new ProtoStatReport.ResponseStat();
                            responseStat.reqCnt = (byte) protoUnit.count;
                            // count and sum of response times per bucket: (0,200], (200,500], (500,2000], >2000
                            int rc1 = 0, dr1 = 0, rc2 = 0, dr2 = 0, rc3 = 0, dr3 = 0, rc4 = 0, dr4 = 0;
                            // Example: times 150, 180, 250 and 3000 give rc1=2, dr1=330, rc2=1,
                            // dr2=250, rc4=1 and dr4=3000. Times of 0 or less fall into no bucket.
                            for (int c : protoUnit.responseTimes) {
                                if (c > 0 && c <= 200) {
                                    rc1++;
                                    dr1 += c;
                                } else if (c > 200 && c <= 500) {
                                    rc2++;
                                    dr2 += c;
                                } else if (c > 500 && c <= 2000) {
                                    rc3++;
                                    dr3 += c;
                                } else if (c > 2000) {
                                    rc4++;
                                    dr4 += c;
                                }
                            }
                            // Each bucket reports its integer-average time and its count. For
                            // example, dr1=330 and rc1=2 give timeDist0=165 and resCnt0=2. A
                            // bucket with no responses leaves its fields at their defaults.
                            if (dr1 > 0 && rc1 > 0) {
                                responseStat.timeDist0 = (short) (dr1 / rc1);
                                responseStat.resCnt0 = (byte) rc1;
                            }
                            if (dr2 > 0 && rc2 > 0) {
                                responseStat.timeDist1 = (short) (dr2 / rc2);
                                responseStat.resCnt1 = (byte) rc2;
                            }
                            if (dr3 > 0 && rc3 > 0) {
                                responseStat.timeDist2 = (short) (dr3 / rc3);
                                responseStat.resCnt2 = (byte) rc3;
                            }
                            if (dr4 > 0 && rc4 > 0) {
                                responseStat.timeDist3 = (short) (dr4 / rc4);
                                responseStat.resCnt3 = (byte) rc4;
                            }
                            protoStat.protoMap.put(cmd, responseStat);
                        }
                    }
                    Log2.d("corelib-net-linkd", "export proto stat, reqCount=" + reqCount + ", resCount=" + resCount);
                    protoStats.add(protoStat);
                }
                // The uri aggregates gathered since the previous run travel in the same report.
                // finishedStats is cleared before sending, so each period is reported only once.
                msg.resCodes.addAll(cmdRecords.values());
                finishedStats.clear();
                ((StatReporter) sender).reportNormalEvent(msg, 26824);
                Logger.info("marksend", "sending report, size:" + msg.size());
                msg.toString();
            }
            // Cleared even when no report was built, so aggregates from a run with no finished
            // periods are discarded.
            cmdRecords.clear();

            // Reposts itself on handler every three minutes, so once started it keeps running on
            // the looper thread.
            handler.postDelayed(reportTask, TimeUnit.MINUTES.toMillis(3));
        }
    };

    /**
     * Logs every state change before the null check, then hands it to handleConnStat on the looper
     * thread.
     */
    @Override
    public void onLinkdConnStat(final int stat) {
        Logger.info("marksend", "#proto stat, onLinkdConnStat:" + stat);
        if (connection == null) {
            return;
        }

        if (isOnLooperThread()) {
            handleConnStat(stat);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handleConnStat(stat);
                }
            });
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int i, byte[] bytes) {
    }
}
