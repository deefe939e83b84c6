/*
 * Keeps one link to the LBS servers and races candidate connections until one succeeds. doConnect
 * starts the inner ConnectTask, which posts itself on mainHandler and runs one step per tick; each
 * step opens LbsLinks in parallel, and the task re-posts itself after a step-specific delay. The
 * first link that reports back through onLinkConnected becomes currentLink, the other pending
 * links are closed, and the LbsSession observer's queued operations are released or failed through
 * notifyResult. DNS lookups run on ResolveThread and come back on mainHandler through
 * AddressCallback, which caches per-host address lists that later steps read. Once connected,
 * sends use currentLink, retried requests go through the RetrySender pipeline, and onPacket routes
 * incoming packets to the pipeline and to registered push callbacks.
 */
package app.lbs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import com.yy.sdk.config2.RequestParams;

import com.yy.sdk.proto.YYClient;

import app.core3.ConnectionService;
import app.core3.NetworkChannel;
import app.core3.ProtoMessage;
import app.core3.TimeoutConfig;
import net.renvatec.marshall.PacketReceiver;
import net.renvatec.lbs.ProxyAuth;
import app.support.HandlerMarker;
import app.net.info.NetworkUtils2;
import app.log.Log2;
import sdk.base.network.impl.overwall.OverwallFlagConsumer;
import sdk.base.network.impl.overwall.OverwallFlagProvider;
import sdk.network.proxy.ProxyManager;
import net.dordenor.RetrySender;
import net.selsatia.stat.ProtoStatMonitor;
import k0.a.x.session.stat.SessionStatManager;
import lib.sdk.network.core.util.SeqGenerator;
import app.push.util.PushHelper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.sdk.network.proxy.ProxyInfo;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class LbsLinkManager implements NetworkChannel, ConnectionService, PacketReceiver {
    /**
     * Static, so it is shared by every manager instance; the first ConnectTask.run in the process
     * reads it as true, reports 1 in its markSend token and then clears it.
     */
    public static boolean firstRun = true;
    /**
     * Handler on which ConnectTask ticks run, step delays are scheduled and resolve results are
     * delivered; cancelTask compares its looper with the calling thread's looper to decide whether
     * to act directly.
     */
    public final Handler mainHandler = PushHelper.getRequestHandler();
    public final Context context;
    public final RequestParams clientConfig;
    /**
     * Built with this manager as its channel; requests sent with retry go through it, and onPacket
     * passes responses back to it.
     */
    public final RetrySender pipeline;
    /**
     * Guards currentLink; isConnected, sendBuffer, disconnect, toString and onLinkConnected all
     * take it before reading or writing the link.
     */
    public final Object connectLock = new Object();
    /**
     * A non-null value is what isConnected reports as connected; onLinkConnected sets it and
     * disconnect clears it.
     */
    public LbsLink currentLink = null;
    public final ConnectTask connectTask = new ConnectTask();
    public final SeqGenerator seqGenerator;
    /**
     * Maps a request uri to the pair (response uri, request class). recordRequest fills it the
     * first time each request uri is sent with a callback, and onPacket reads it to decode a
     * filtered response.
     */
    public final SparseArray<Pair<Integer, Class<? extends ProtoMessage>>> requestRouting = new SparseArray<>();
    /**
     * Set by doConnect and passed to SessionStatManager whenever a step starts a connection or a
     * lookup, so stat sessions are grouped by this value.
     */
    public String host = null;
    /**
     * Read modulo 7 by ConnectTask.start to choose which wifi step goes first; the reduced value
     * is written back by the compound assignment. For example, 9 becomes 2 and
     * WifiLbsConnectResolveStep is moved to the front; 0 keeps the default order.
     */
    public int strategyIndex = 0;
    public final LbsLinkObserver statusListener;
    public final HandlerMarker lbsContext;
    /**
     * Lists of push callbacks keyed by response uri; every access synchronizes on this SparseArray
     * itself.
     */
    public SparseArray<LinkedList<PushCallBack>> pushCallbacks = new SparseArray<>();
    /**
     * Pool that nextPort draws from without replacement; it is refilled from the configured ports
     * only once it is empty.
     */
    public final ArrayList<Short> portPool = new ArrayList<>();
    /**
     * Seeded with the current time; nextPort uses it to pick an index into portPool.
     */
    public final Random random = new Random(System.currentTimeMillis());

    /**
     * The observer must be an LbsSession, because notifyResult casts it. The URL steps cast the
     * marker to the URL fetcher type, so it must implement that type before a URL step runs.
     */
    public LbsLinkManager(Context cxt, RequestParams cfg, LbsLinkObserver listener, HandlerMarker marker) {
        this.context = cxt;
        this.clientConfig = cfg;
        this.statusListener = listener;
        this.lbsContext = marker;
        RetrySender retrySender = new RetrySender(this, false);
        this.pipeline = retrySender;
        this.seqGenerator = new SeqGenerator();
    }

    /**
     * Runnable that re-posts itself on mainHandler. Each run executes the next step in the mobile
     * or wifi list and then schedules itself after timeoutFactor times stepTimeoutMs. A run ends
     * when a link connects, the list runs out, the network is unavailable or cancelTask is called.
     * Steps share the four address lists filled by addressCallback, and every link they start is
     * held in connectingLinks until a result is reached.
     */
    public class ConnectTask implements Runnable {
        /**
         * Address lists cached by addressCallback, one per host group; each stays null until a
         * host of its group resolves. reset does not clear them, so lists from an earlier run are
         * reused by the next one.
         */
        public ArrayList<InetAddress> primaryAddresses;
        public ArrayList<InetAddress> quaternaryAddresses;
        public ArrayList<InetAddress> secondaryAddresses;
        public ArrayList<InetAddress> tertiaryAddresses;
        /**
         * Links whose connect call returned true but which have not yet reported a connection;
         * every add, remove and clear synchronizes on the list itself.
         */
        public final ArrayList<LbsLink> connectingLinks;
        public List<ConnectStep> mobileSteps;
        /**
         * Sampled by reset at the start of a run; it selects stepTimeoutMs, and type 1 keeps run
         * on the wifi list.
         */
        public int networkType;
        public String networkKey;
        /**
         * Index of the next step to run in the active list; each tick increments it after
         * executing a step, and checkWifiStep may also skip the direct step.
         */
        public int stepIndex;
        /**
         * Base delay between steps, set by reset: 2000 ms for network type 1, 3000 ms for type 3
         * and 4000 ms otherwise.
         */
        public int stepTimeoutMs;
        public List<ConnectStep> wifiSteps;
        /**
         * True from start until cleanup; read through the synchronized isRunning.
         */
        public boolean running;
        /**
         * Per-network key built by reset; used to save and look up the last successful address and
         * the cached resolved addresses.
         */
        public String lbsKey;
        /**
         * First address connected to through addressCallback in this run; reset clears it and only
         * the first address is kept.
         */
        public String currentHost;

        private ConnectTask() {
            this.running = false;
            this.stepIndex = 0;
            this.mobileSteps = new ArrayList<>();
            this.wifiSteps = new ArrayList<>();
            this.startTime = 0;
            this.endTime = 0;
            this.connectingLinks = new ArrayList<>();
            this.primaryAddresses = null;
            this.secondaryAddresses = null;
            this.tertiaryAddresses = null;
            this.quaternaryAddresses = null;
            // Receives each lookup result on mainHandler, stores the list in the field for the
            // host's group, and then opens one link to a random address with the port chosen when
            // the lookup started.
            this.addressCallback = new AddressCallback() {

                @Override
                public void onAddresses(
                        String lbsSessionKey,
                        byte addressType,
                        String hostName,
                        ArrayList<InetAddress> addresses,
                        short port,
                        boolean fromBackup
                ) {
                    // If the run ended before the lookup finished, the stat session is marked
                    // cancelled and no link is opened, so a late result cannot reopen a finished
                    // run.
                    if (!isRunning()) // the task is no longer running
                        SessionStatManager.getInstance().markConnCancel(lbsSessionKey); // mark the connection cancelled
                    else {
                        // cache the addresses for different host
                        InetAddress addr;
                        // Mapping: fallbackHost1 fills primary; fallbackHost2 or secondaryHost
                        // fill secondary; fallbackHost3 or primaryHost fill tertiary; tertiaryHost
                        // fills quaternary. So a lookup of primaryHost lands in tertiaryAddresses,
                        // which the wifi steps read first. A host matching none of these still
                        // gets a link but caches nothing.
                        if (hostName.equals(LbsConfigHolder.getInstance().fallbackHost1))
                            ConnectTask.this.primaryAddresses = addresses;
                        else if (hostName.equals(LbsConfigHolder.getInstance().fallbackHost2) || hostName.equals(LbsConfigHolder.getInstance().secondaryHost))
                            ConnectTask.this.secondaryAddresses = addresses;
                        else if (hostName.equals(LbsConfigHolder.getInstance().fallbackHost3) || hostName.equals(LbsConfigHolder.getInstance().primaryHost))
                            ConnectTask.this.tertiaryAddresses = addresses;
                        else if (hostName.equals(LbsConfigHolder.getInstance().tertiaryHost))
                            ConnectTask.this.quaternaryAddresses = addresses;
                        // connect to 1 specified host
                        InetSocketAddress addr2 = null;
                        // An empty list, which is what a failed lookup delivers, falls back to a
                        // random default address; that can itself be null when no defaults exist.
                        if (addresses == null || addresses.isEmpty()) {
                            addr2 = randomLbsAddress(ConnectTask.this.getOuter());
                        } else {
                            // The port is the one drawn from nextPort when the lookup was started,
                            // not one drawn here.
                            addr = NetworkUtils2.pickRandom(addresses);
                            addr2 = new InetSocketAddress(addr, port);
                        }
                        if (addr2 != null)
                        {
                            // Third argument to connectWithType is 1 when the lookup was started
                            // with fromBackup true; only the overwall strategy step starts lookups
                            // that way.
                            LbsLink link = new LbsLink(context, ConnectTask.this.getOuter(), addressType, lbsSessionKey);
                            // Only links whose connect call returned true are tracked, so cleanup
                            // closes only those and onLinkConnected accepts only those.
                            if (link.connectWithType(addr2, null, fromBackup ? 1 : 0)) {
                                // cache link
                                synchronized (ConnectTask.this.connectingLinks) {
                                    ConnectTask.this.connectingLinks.add(link);
                                }
                            }
                            // mark current lbs addr
                            if (ConnectTask.this.currentHost == null) {
                                ConnectTask.this.currentHost = addr2.toString();
                            }
                        } else {
                            // Reached only when the list was empty and no default address exists.
                            Log2.error("lorlator-net-lbs", "Resolve host and get hardcode IP Error!");
                        }
                    }
                }
            };
        }


        public AddressCallback addressCallback;
        public long endTime;
        public long startTime;

        /**
         * Lets the step classes and the anonymous callback pass the enclosing manager to static
         * helpers and new links.
         */
        final LbsLinkManager getOuter() {
            return LbsLinkManager.this;
        }

        /**
         * Does nothing while a run is active or a link is up. Otherwise it rebuilds the step lists
         * through reset, moves the strategy-chosen wifi step to the front, puts any overwall
         * strategy step ahead of that, and posts the task so the first step runs later on
         * mainHandler.
         */
        public synchronized void start() {
            if (!this.running && !LbsLinkManager.this.isConnected()) {
                this.running = true;
                reset();

                // move the chosen wifi step to the front
                ConnectStep mayIgnoreConnectStep = null;
                // The %= writes the reduced value back into strategyIndex; the default branch also
                // stores 0 for negative values, so the field stays in 0..6.
                switch (LbsLinkManager.this.strategyIndex %= 7) {
                    case 1:
                        // proxy ip
                        mayIgnoreConnectStep = new WifiLbsConnectProxyIpStep();
                        break;
                    case 2:
                        // backup ip
                        mayIgnoreConnectStep = new WifiLbsConnectResolveStep();
                        break;
                    case 3:
                        // port 80
                        mayIgnoreConnectStep = new WifiLbsConnectPortStep();
                        break;
                    case 4:
                        // host
                        mayIgnoreConnectStep = new WifiLbsConnectHostStep();
                        break;
                    case 5:
                        // url
                        mayIgnoreConnectStep = new WifiLbsConnectUrlStep();
                        break;
                    case 6:
                        // proxy
                        mayIgnoreConnectStep = new WifiLbsConnectPortAndProxyStep();
                        break;
                    default:
                        LbsLinkManager.this.strategyIndex = 0;
                        break;
                }
                // The existing step of the same class is removed first, so it is not run twice.
                // Example: for strategyIndex 3 the wifi order becomes Port, Direct, SwitchIp,
                // LastSuccess, Host, ProxyIp, Resolve, Url, PortAndProxy.
                if (mayIgnoreConnectStep != null) {
                    Iterator<ConnectStep> stepIterator = this.wifiSteps.iterator();
                    while (stepIterator.hasNext()) {
                        if (stepIterator.next().getClass() == mayIgnoreConnectStep.getClass()) {
                            stepIterator.remove();
                            break;
                        }
                    }
                    this.wifiSteps.add(0, mayIgnoreConnectStep);
                }

                // put the overwall strategy step first
                OverwallManager ownOverwallManager = OverwallManager.getInstance();
                Log2.info("OverwallManager", "nextStrategyLBS");
                // When nextStrategy returns null, no strategy step is added; otherwise the step is
                // inserted at index 0 after the reordering above, so it runs before the chosen
                // step.
                OverwallManager.Strategy triple = ownOverwallManager.nextStrategy(new OverwallFlagProvider(ownOverwallManager), new OverwallFlagConsumer(ownOverwallManager));
                if (triple != null) {
                    this.wifiSteps.add(0, new WifiLbsConnectOverwallStrategyStep(triple));
                }
                // The first step runs on the handler thread, not inside start, so start returns
                // while holding the task monitor only briefly.
                LbsLinkManager.this.mainHandler.post(this);
            }
        }

        /**
         * Removes any pending tick, then reports and cleans up on the handler thread: directly
         * when already on its looper, or by posting otherwise, so the result is handled on the
         * thread that runs steps. fromFailedAttempt true makes notifyResult fail queued
         * operations; false leaves them queued. disconnect passes !passive.
         */
        public synchronized void cancelTask(final boolean fromFailedAttempt) {
            LbsLinkManager.this.mainHandler.removeCallbacks(this);
            if (Looper.myLooper() == LbsLinkManager.this.mainHandler.getLooper()) {
                if (isRunning()) {
                    notifyResult(false, fromFailedAttempt);
                    Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask exit by canceled");
                }
                cleanup();
            } else {
                LbsLinkManager.this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ConnectTask.this.isRunning()) {
                            ConnectTask.this.notifyResult(false, fromFailedAttempt);
                            Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask exit by canceled");
                        }
                        ConnectTask.this.cleanup();
                    }
                });
            }
        }


        public synchronized boolean isRunning() {
            return this.running;
        }

        /**
         * Called for a link that has connected. A link not found in connectingLinks is logged and
         * ignored, which covers links already closed by cleanup. Removing the winner before
         * cleanup keeps cleanup from closing it.
         */
        public synchronized void onLinkConnected(LbsLink link) {
            synchronized (this.connectingLinks) {
                if (!this.connectingLinks.remove(link)) {
                    Log2.error("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask status error");
                    return;
                }
            }
            // From here isConnected reports true and sendBuffer can use this link.
            synchronized (LbsLinkManager.this.connectLock) {
                LbsLinkManager.this.currentLink = link;
            }
            InetSocketAddress connectedAddress = link.address;
            ProxyAuth proxyAuth = link.proxyInfo;
            // Saved under lbsKey together with its proxy, so the last-success steps can try the
            // same address and proxy on this network next time.
            LbsLinkManager.this.clientConfig.getNetworkData().saveSuccessLbsAddress(this.lbsKey, connectedAddress, proxyAuth);
            boolean isProxyConnected = false;
            if (link.connection != null && link.connection.hasProxy()) {
                // mark if proxy connected
                isProxyConnected = true;
            }
            // Proxies are disabled only when the winning link used no proxy and a port other than
            // 80. Otherwise proxyEnabled is set under the proxy manager's lock; for example, a
            // direct link on port 80 still enables it.
            if (!isProxyConnected && connectedAddress.getPort() != 80) {
                ProxyManager.sInstance.disableProxy();
            } else {
                ProxyManager proxyManager = ProxyManager.sInstance;
                synchronized (proxyManager) {
                    Log2.info("lorlator-net-proxy", "ProxyManager.enableProxy");
                    proxyManager.proxyEnabled = true;
                }
            }
            // Removes the scheduled tick so no further step starts after a link has won.
            LbsLinkManager.this.mainHandler.removeCallbacks(this);
            // The running check keeps a run that was already cancelled from being reported twice;
            // the stat code differs for proxied and direct links.
            if (isRunning()) {
                if (!(link.connection != null && link.connection.hasProxy())) {
                    ProtoStatMonitor.instance.markResponse(133, this);
                } else {
                    ProtoStatMonitor.instance.markResponse(135, this);
                }
                notifyResult(true, false);
            }
            // Closes every other pending link, so only the winner stays open.
            cleanup();
            Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask exit by connected");
        }

        /**
         * Each tick first checks the network. If it is unavailable, the run ends with
         * failedAttempt true, so queued operations are failed rather than kept.
         */
        @Override
        public void run() {
            if (!NetworkUtils2.isNetworkAvailable(LbsLinkManager.this.context)) {
                synchronized (this) {
                    if (isRunning()) {
                        notifyResult(false, true);
                    }
                    cleanup();
                }
                Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask exit by network unavailable");
                return;
            }
            // The token carries 1 only for the first run in the process, because firstRun is
            // cleared right after.
            ProtoStatMonitor.instance.markSend(133, new ProtoStatMonitor.RequestToken(this, LbsLinkManager.firstRun ? 1 : 0));
            LbsLinkManager.firstRun = false;
            // mobile steps only with config version 1, a network type other than 1 and a known carrier
            if (LbsConfigHolder.configVersion == 1 && this.networkType != 1 && NetworkUtils2.getNetworkCarrier(this.networkKey) != 0) {
                // networkType and networkKey are fixed by reset, so a run stays on one list unless
                // configVersion changes between ticks.
                checkMobileStep();
            } else
                checkWifiStep();
        }

        /**
         * Runs the wifi step at stepIndex, increments the index and schedules the next tick. When
         * the step at stepIndex is the direct step and the proxy manager neither prefers nor
         * forces a proxy for the current operator, that step is skipped in the same tick. Example:
         * on network type 1, a step with factor 1 waits 2000 ms before the next tick.
         */
        private void checkWifiStep() {
            if (this.stepIndex >= 0 && this.stepIndex < this.wifiSteps.size() && (this.wifiSteps.get(this.stepIndex) instanceof WifiLbsConnectDirectStep)) {
                ProxyManager proxyManager = ProxyManager.sInstance;
                boolean proxyPrefer;
                synchronized (proxyManager) {
                    proxyPrefer = proxyManager.isProxyPrefer(NetworkUtils2.getNetworkOperator(proxyManager.context));
                }
                if (!proxyPrefer) {
                    boolean proxyForce;
                    synchronized (proxyManager) {
                        proxyForce = proxyManager.isProxyForce(NetworkUtils2.getNetworkOperator(proxyManager.context));
                    }
                    if (!proxyForce) {
                        // skip the direct step
                        this.stepIndex++;
                    }
                }
            }
            // Reaching exactly the list size is the normal end and is logged as such; any other
            // out-of-range index is logged as an error. Both end the run as a failed attempt with
            // a timeout stat.
            if (this.stepIndex < 0 || this.stepIndex >= this.wifiSteps.size()) {
                if (this.stepIndex == this.wifiSteps.size()) {
                    Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask ending");
                } else {
                    Log2.error("lorlator-net-lbs", "unknow step index " + this.stepIndex + " for wifi steps, ending");
                }
                // Done under the task monitor, so the running check and cleanup cannot interleave
                // with start or cancelTask on another thread.
                synchronized (this) {
                    if (isRunning()) {
                        notifyResult(false, true);
                        ProtoStatMonitor.instance.reportTimeout(133, this);
                    }
                    cleanup();
                }
                return;
            }
            ConnectStep step = this.wifiSteps.get(this.stepIndex);
            Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask checkWifiStep index: " + this.stepIndex + ", name: " + step.stepName());
            // Steps only start connections or lookups and return; connected links report back
            // later through onLinkConnected.
            step.execute();
            this.stepIndex++;
            // The delay uses the factor of the step just executed. For PortAndProxy that factor is
            // read after execute, so it reflects whether proxies were found in this run.
            LbsLinkManager.this.mainHandler.postDelayed(this, step.timeoutFactor() * this.stepTimeoutMs);
        }

        /**
         * Same flow as checkWifiStep, but with no direct-step skip. Example:
         * MobileLbsConnectUrlStep has factor 4, so on network type 3 the next tick comes 12000 ms
         * later.
         */
        private void checkMobileStep() {
            if (this.stepIndex < 0 || this.stepIndex >= this.mobileSteps.size()) {
                if (this.stepIndex == this.mobileSteps.size()) {
                    Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask ending");
                } else {
                    Log2.error("lorlator-net-lbs", "unknow step index " + this.stepIndex + " for mobile steps, ending");
                }
                synchronized (this) {
                    if (isRunning()) {
                        notifyResult(false, true);
                        ProtoStatMonitor.instance.reportTimeout(133, this);
                    }
                    cleanup();
                }
                return;
            }
            ConnectStep step = this.mobileSteps.get(this.stepIndex);
            Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask checkMobileStep index: " + this.stepIndex + ", name: " + step.stepName());
            step.execute();
            this.stepIndex++;
            LbsLinkManager.this.mainHandler.postDelayed(this, step.timeoutFactor() * this.stepTimeoutMs);
        }

        /**
         * Rebuilds both lists with fresh step instances in a fixed order of nine steps each,
         * resets the index, timing and currentHost, and samples the network type and key. The
         * address lists and connectingLinks are left as they are.
         */
        public final void reset() {
            this.mobileSteps.clear();
            this.wifiSteps.clear();
            this.mobileSteps.add(new MobileLbsConnectSwitchIpStep());
            this.mobileSteps.add(new MobileLbsConnectLastSuccessStep());
            this.mobileSteps.add(new MobileLbsConnectFallbackStep());
            this.mobileSteps.add(new MobileLbsConnectNetCarrierStep());
            this.mobileSteps.add(new MobileLbsConnectBackupIpStep());
            this.mobileSteps.add(new MobileLbsConnectHostStep());
            this.mobileSteps.add(new MobileLbsConnectIpListStep());
            this.mobileSteps.add(new MobileLbsConnectResolveStep());
            this.mobileSteps.add(new MobileLbsConnectUrlStep());
            this.wifiSteps.add(new WifiLbsConnectDirectStep());
            this.wifiSteps.add(new WifiLbsConnectSwitchIpStep());
            this.wifiSteps.add(new WifiLbsConnectLastSuccessStep());
            this.wifiSteps.add(new WifiLbsConnectPortStep());
            this.wifiSteps.add(new WifiLbsConnectHostStep());
            this.wifiSteps.add(new WifiLbsConnectProxyIpStep());
            this.wifiSteps.add(new WifiLbsConnectResolveStep());
            this.wifiSteps.add(new WifiLbsConnectUrlStep());
            this.wifiSteps.add(new WifiLbsConnectPortAndProxyStep());

            this.stepIndex = 0;
            this.startTime = SystemClock.elapsedRealtime();
            this.endTime = 0;
            this.networkType = NetworkUtils2.getNetworkType(LbsLinkManager.this.context);
            this.networkKey = NetworkUtils2.getNetworkKey(LbsLinkManager.this.context);
            // Example: network type 3 gives 3000 ms, and any type other than 1 or 3 gives 4000 ms.
            this.stepTimeoutMs = this.networkType == 1 ? 2000 : this.networkType == 3 ? 3000 : 4000;
            this.lbsKey = NetworkUtils2.getNetworkKey(LbsLinkManager.this.context, this.networkType, this.networkKey);
            this.currentHost = null;
        }

        /**
         * Records endTime and copies the session's pending operations under the session lock, then
         * acts on the copy outside the lock. On success each operation is posted to the session
         * handler; on failedAttempt each is finished with (byte) 1 and false. Both cases clear the
         * queue. When neither holds, the queue is kept, so the operations wait for a later run.
         */
        public final void notifyResult(boolean success, boolean failedAttempt) {
            this.endTime = SystemClock.elapsedRealtime();
            LbsSession session = (LbsSession) LbsLinkManager.this.statusListener;
            Log2.info("lorlator-net-lbs", "onLbsLinkConnect: " + success);
            ArrayList<LbsOperation> pendingRequests = new ArrayList<>();
            synchronized (session.pendingOperations) {
                if (!session.pendingOperations.isEmpty()) {
                    pendingRequests.addAll(session.pendingOperations);
                    if (success || failedAttempt) {
                        session.pendingOperations.clear();
                    }
                }
            }
            if (!pendingRequests.isEmpty()) {
                if (success) {
                    // run the waiting requests now that the link is up
                    for (LbsOperation request : pendingRequests) {
                        session.handler.post(request);
                    }
                    session.client.toString();
                    SystemClock.elapsedRealtime();
                } else if (failedAttempt) {
                    for (LbsOperation request : pendingRequests) {
                        request.finishOperation((byte) 1, false);
                    }
                }
            }
            Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.ConnectTask result: " + success + " useTime: " + (this.endTime - this.startTime));
        }

        /**
         * Ends the run: clears running, closes every still-pending link after marking its stat
         * session cancelled, and empties the list. Every path that ends a run calls it.
         */
        public final void cleanup() {
            this.running = false;
            synchronized (this.connectingLinks) {
                Iterator<LbsLink> it = this.connectingLinks.iterator();
                while (it.hasNext()) {
                    LbsLink link = it.next();
                    if (link != null) {
                        SessionStatManager.getInstance().markConnCancel(link.authKey);
                        link.closeLink();
                    }
                }
                this.connectingLinks.clear();
            }
            ProtoStatMonitor monitor = ProtoStatMonitor.instance;
            // When the monitor is enabled, its pending requests are dropped together with the run.
            if (monitor.enabled) {
                monitor.pendingRequests.size();
                monitor.pendingRequests.clear();
            }
        }

        /**
         * Connects to one random cached address from each of the tertiary, secondary and
         * quaternary lists, using ports from nextPort. When none are cached, it hands this step
         * and the empty list to an AddressCollector for a primaryHost lookup and returns without
         * connecting.
         */
        public class WifiLbsConnectDirectStep extends ConnectStep {
            public WifiLbsConnectDirectStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<InetSocketAddress> directAddresses = new ArrayList<>();
                if (ConnectTask.this.tertiaryAddresses != null && !ConnectTask.this.tertiaryAddresses.isEmpty())
                    directAddresses.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.tertiaryAddresses), nextPort()));
                if (ConnectTask.this.secondaryAddresses != null && !ConnectTask.this.secondaryAddresses.isEmpty())
                    directAddresses.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.secondaryAddresses), nextPort()));
                if (ConnectTask.this.quaternaryAddresses != null && !ConnectTask.this.quaternaryAddresses.isEmpty())
                    directAddresses.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.quaternaryAddresses), nextPort()));
                if (directAddresses.size() == 0) {
                    // resolve the primary host first
                    AddressCollector collector = new AddressCollector(this, directAddresses);
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 10, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().primaryHost, collector, nextPort());
                    return;
                }
                connectDirect(null, directAddresses);
            }

            /**
             * Appends a random default address, which may be null, and asks for one proxy per
             * address with type argument 1. It connects only when the counts match, pairing
             * address i with proxy i. Example: two cached addresses plus one default make 3; if
             * only 2 proxies come back, nothing is connected.
             */
            public final void connectDirect(String lbsAddrKey, ArrayList<InetSocketAddress> addresses) {
                addresses.add(randomLbsAddress(ConnectTask.this.getOuter()));
                ProxyManager proxyManager = ProxyManager.sInstance;
                List<ProxyInfo> proxies;
                synchronized (proxyManager) {
                    proxies = proxyManager.getProxyInfos(addresses.size(), 1);
                }
                if (proxies.size() == addresses.size()) {
                    int i = 0;
                    while (i < addresses.size()) {
                        InetSocketAddress addr = addresses.get(i);
                        // A null default address is skipped but still consumes its proxy index,
                        // which keeps the pairing aligned.
                        if (addr != null) {
                            // A key passed in is used for the first link only; it is reset to null
                            // afterwards, so each later link starts its own stat session.
                            if (lbsAddrKey == null) {
                                lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 10);
                            }
                            LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 10, lbsAddrKey);
                            if (link.connectWithType(addr, proxies.get(i), 0)) {
                                // cache the link
                                synchronized (ConnectTask.this.connectingLinks) {
                                    ConnectTask.this.connectingLinks.add(link);
                                }
                            }
                            // start next link
                            lbsAddrKey = null;
                        }
                        i++;
                    }
                }
            }

            @Override
            public String stepName() {
                return "WifiStep0";
            }
        }

        /**
         * Starts lookups of primaryHost, secondaryHost and tertiaryHost, each with its own port.
         * Results reach addressCallback, which fills the tertiary, secondary and quaternary lists
         * and opens one link per host.
         */
        public class WifiLbsConnectSwitchIpStep extends ConnectStep {
            public WifiLbsConnectSwitchIpStep() {
                super();
            }

            @Override
            public void execute() {
                LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 1, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().primaryHost, ConnectTask.this.addressCallback, LbsLinkManager.this.nextPort());
                LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 1, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().secondaryHost, ConnectTask.this.addressCallback, LbsLinkManager.this.nextPort());
                LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 1, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().tertiaryHost, ConnectTask.this.addressCallback, LbsLinkManager.this.nextPort());
            }

            @Override
            public String stepName() {
                return "WifiStep1";
            }
        }

        /**
         * Tries one random address from each cached list plus the address saved for lbsKey. When a
         * proxy was saved, it is used for every address in the list, with type 12; otherwise the
         * type is 2. An empty list falls back to a random default address.
         */
        public class WifiLbsConnectLastSuccessStep extends ConnectStep {
            public WifiLbsConnectLastSuccessStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<InetSocketAddress> lastSuccessAddresses = new ArrayList<>();
                ArrayList<InetAddress> addresses = ConnectTask.this.tertiaryAddresses;
                if (addresses != null && !addresses.isEmpty())
                    lastSuccessAddresses.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.tertiaryAddresses), nextPort()));
                if (ConnectTask.this.secondaryAddresses != null && !ConnectTask.this.secondaryAddresses.isEmpty())
                    lastSuccessAddresses.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.secondaryAddresses), LbsLinkManager.this.nextPort()));
                if (ConnectTask.this.quaternaryAddresses != null && !ConnectTask.this.quaternaryAddresses.isEmpty())
                    lastSuccessAddresses.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.quaternaryAddresses), LbsLinkManager.this.nextPort()));
                Pair address = LbsLinkManager.this.clientConfig.getNetworkData().getLastSuccessLbsAddress(ConnectTask.this.lbsKey);
                int type = 2;
                ProxyInfo proxyInfo = null;
                if (address != null && address.first != null) {
                    lastSuccessAddresses.add((InetSocketAddress) address.first);
                    if (address.second != null) {
                        ProxyAuth lastSuccessAuth = (ProxyAuth) address.second;
                        proxyInfo = new ProxyInfo(lastSuccessAuth.getProxyIp(), lastSuccessAuth.getProxyPort(), lastSuccessAuth.getUserName(), lastSuccessAuth.getPassword());
                        type = 12;
                    } else {
                        type = 2;
                    }
                }
                if (lastSuccessAddresses.isEmpty())
                    lastSuccessAddresses.add(randomLbsAddress(ConnectTask.this.getOuter()));
                // connect lastSuccessAddresses by last success proxyInfo
                for (InetSocketAddress addr : lastSuccessAddresses) {
                    if (addr != null) {
                        String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) type);
                        LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) type, lbsAddrKey);
                        if (link.connectWithType(addr, proxyInfo, 0)) {
                            // cache the link
                            synchronized (ConnectTask.this.connectingLinks) {
                                ConnectTask.this.connectingLinks.add(link);
                            }
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "WifiStep2";
            }
        }

        /**
         * Same three cached lists as the direct step, but fixed on port 80 with no proxy and type
         * 4; when nothing is cached, a random default address is used with its own port.
         */
        public class WifiLbsConnectPortStep extends ConnectStep {
            public WifiLbsConnectPortStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<InetSocketAddress> addrs = new ArrayList<>();
                if (ConnectTask.this.tertiaryAddresses != null && !ConnectTask.this.tertiaryAddresses.isEmpty())
                    addrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.tertiaryAddresses), 80));
                if (ConnectTask.this.secondaryAddresses != null && !ConnectTask.this.secondaryAddresses.isEmpty())
                    addrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.secondaryAddresses), 80));
                if (ConnectTask.this.quaternaryAddresses != null && !ConnectTask.this.quaternaryAddresses.isEmpty())
                    addrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.quaternaryAddresses), 80));
                if (addrs.isEmpty())
                    addrs.add(randomLbsAddress(ConnectTask.this.getOuter()));
                Iterator<InetSocketAddress> it = addrs.iterator();
                while (it.hasNext()) {
                    InetSocketAddress addr = it.next();
                    if (addr != null) {
                        String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 4);
                        LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 4, lbsAddrKey);
                        if (link.connectWithType(addr, null, 0)) {
                            // cache the link
                            synchronized (ConnectTask.this.connectingLinks) {
                                ConnectTask.this.connectingLinks.add(link);
                            }
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "WifiStep3";
            }
        }

        /**
         * Connects to every default LBS address directly with plain connect, using type 6; the
         * list comes from the saved config when it is newer, otherwise from the hardcoded IPs.
         */
        public class WifiLbsConnectHostStep extends ConnectStep {
            public WifiLbsConnectHostStep() {
                super();
            }

            @Override
            public void execute() {
                // connect to host addresses
                for (InetSocketAddress addr : LbsLinkManager.this.defaultLbsAddresses()) {
                    String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 6);
                    LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 6, lbsAddrKey);
                    if (link.connect(addr, null)) {
                        // cache the link
                        synchronized (ConnectTask.this.connectingLinks) {
                            ConnectTask.this.connectingLinks.add(link);
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "WifiStep4";
            }
        }

        /**
         * Builds one random address per cached list plus a random default, requests one proxy each
         * with type argument 2, and connects with type 7 only when every address got a proxy.
         */
        public class WifiLbsConnectProxyIpStep extends ConnectStep {
            public WifiLbsConnectProxyIpStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<InetSocketAddress> proxyAddrs = new ArrayList<>();

                if (ConnectTask.this.tertiaryAddresses != null && !ConnectTask.this.tertiaryAddresses.isEmpty()) {
                    proxyAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.tertiaryAddresses), nextPort()));
                }
                if (ConnectTask.this.secondaryAddresses != null && !ConnectTask.this.secondaryAddresses.isEmpty()) {
                    proxyAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.secondaryAddresses), nextPort()));
                }
                if (ConnectTask.this.quaternaryAddresses != null && !ConnectTask.this.quaternaryAddresses.isEmpty()) {
                    proxyAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.quaternaryAddresses), nextPort()));
                }
                proxyAddrs.add(randomLbsAddress(ConnectTask.this.getOuter()));

                List<ProxyInfo> proxies = ProxyManager.sInstance.getProxyInfos(proxyAddrs.size(), 2);
                if (proxies.size() == proxyAddrs.size()) {
                    for (int i = 0; i < proxyAddrs.size(); i++) {
                        InetSocketAddress addr = proxyAddrs.get(i);
                        if (addr != null) {
                            String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 7);
                            LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 7, lbsAddrKey);
                            if (link.connectWithType(addr, proxies.get(i), 0)) {
                                // cache the link
                                synchronized (ConnectTask.this.connectingLinks) {
                                    ConnectTask.this.connectingLinks.add(link);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "WifiStep5";
            }
        }

        /**
         * Wraps the strategy returned by OverwallManager; its id is used both as the stat type and
         * as the link type, and its name becomes the step name.
         */
        public class WifiLbsConnectOverwallStrategyStep extends ConnectStep {
            public OverwallManager.Strategy strategy;

            public WifiLbsConnectOverwallStrategyStep(OverwallManager.Strategy triple) {
                super();
                this.strategy = triple;
            }

            @Override
            public void execute() {
                // with a strategy address list, connect up to 3 shuffled addresses; otherwise resolve the primary host
                Pair pair = this.strategy.getIpPort();
                if (pair != null) {
                    // collect inner map addresses
                    List<String> innerMAPs = (List<String>) pair.first;
                    List<Integer> ports = (List<Integer>) pair.second;
                    String defaultHost = NetworkUtils2.TAG;
                    if (innerMAPs != null) {
                        Random generator = new Random(System.currentTimeMillis());
                        int index = innerMAPs.size();
                        // Fisher-Yates shuffle in place on the list that getIpPort returned.
                        // Example with 3 entries: index 2 swaps with a random position 0..2, then
                        // index 1 swaps with 0..1.
                        while (--index > 0)
                            Collections.swap((List<?>) innerMAPs, index, generator.nextInt(index + 1));
                    }
                    ArrayList<InetSocketAddress> overwallStrategyServers = new ArrayList<>();
                    for (int i = 0; innerMAPs != null && i < innerMAPs.size(); i++) {
                        Integer pickedPort = (Integer) NetworkUtils2.pickRandom(ports);
                        // A host is skipped when pickRandom yields no port.
                        if (pickedPort != null) {
                            InetAddress inetAddress = null;
                            try {
                                // A name that does not resolve is logged and skipped, so fewer
                                // than 3 servers may be connected.
                                inetAddress = InetAddress.getByName(innerMAPs.get(i));
                            } catch (UnknownHostException e) {
                                Log2.warn("lorlator-net-lbs", "getByName: " + e);
                            }
                            if (inetAddress != null) {
                                overwallStrategyServers.add(new InetSocketAddress(inetAddress, pickedPort.intValue()));
                                if (overwallStrategyServers.size() >= 3) {
                                    break;
                                }
                            }
                        }
                    }

                    // connect overwallStrategyServers without proxy
                    Iterator<InetSocketAddress> it = overwallStrategyServers.iterator();
                    while (it.hasNext()) {
                        InetSocketAddress addr = it.next();
                        if (addr != null) {
                            String sessionKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, this.strategy.id);
                            LbsLink link = new LbsLink(LbsLinkManager.this.context, LbsLinkManager.this, this.strategy.id, sessionKey);
                            // Third argument 1 marks these links the same way addressCallback
                            // marks results of lookups started with fromBackup true.
                            if (link.connectWithType(addr, null, 1)) {
                                // cache the link
                                synchronized (ConnectTask.this.connectingLinks) {
                                    ConnectTask.this.connectingLinks.add(link);
                                }
                            }
                        }
                    }
                    return;
                }
                // resolve the primary host three times
                ConnectTask.this.getOuter().startResolve(this.strategy.id, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().primaryHost, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort(), true);
                ConnectTask.this.getOuter().startResolve(this.strategy.id, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().primaryHost, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort(), true);
                ConnectTask.this.getOuter().startResolve(this.strategy.id, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().primaryHost, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort(), true);
            }

            @Override
            public String stepName() {
                return this.strategy.name;
            }
        }

        /**
         * Gets the LBS IP URLs and hands them to the marker's fetch; nothing is connected here.
         * The cast throws ClassCastException if the marker does not implement the fetcher type.
         */
        public class WifiLbsConnectUrlStep extends ConnectStep {
            public WifiLbsConnectUrlStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<String> urls = LbsLinkManager.lbsIpUrls(LbsLinkManager.this);
                if (!urls.isEmpty()) {
                    ((YYClient.LbsUrlFetcher) LbsLinkManager.this.lbsContext).fetch(urls);
                } else {
                    Log2.warn("lorlator-net-lbs", "lbs urls is empty");
                }
            }

            @Override
            public String stepName() {
                return "WifiStep7";
            }
        }

        /**
         * Connects to every backup address without a proxy, using type 8. Built-in backup entries
         * carry port 220, and saved ones keep their own ports.
         */
        public class WifiLbsConnectResolveStep extends ConnectStep {
            public WifiLbsConnectResolveStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<InetSocketAddress> backupAddresses = LbsLinkManager.backupLbsAddresses(LbsLinkManager.this);
                Iterator<InetSocketAddress> it = backupAddresses.iterator();
                // connect all backup addresses
                while (it.hasNext()) {
                    InetSocketAddress addr = it.next();
                    String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 8);
                    LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 8, lbsAddrKey);
                    if (link.connect(addr, null)) {
                        // cache the link
                        synchronized (ConnectTask.this.connectingLinks) {
                            ConnectTask.this.connectingLinks.add(link);
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "WifiStep6";
            }
        }

        /**
         * Uses the same address set as ProxyIp, but asks for proxies with type argument 3 and
         * connects with type 11. proxyReady records whether links were started, and that sets the
         * delay before the next step.
         */
        public class WifiLbsConnectPortAndProxyStep extends ConnectStep {
            public boolean proxyReady;
            public WifiLbsConnectPortAndProxyStep() {
                super();
                this.proxyReady = false;
            }

            @Override
            public void execute() {
                // wifi use tertiary, secondary and quaternary
                ArrayList<InetSocketAddress> addrs = new ArrayList<>();
                if (ConnectTask.this.tertiaryAddresses != null && !ConnectTask.this.tertiaryAddresses.isEmpty()) {
                    addrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.tertiaryAddresses), nextPort()));
                }
                if (ConnectTask.this.secondaryAddresses != null && !ConnectTask.this.secondaryAddresses.isEmpty()) {
                    addrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.secondaryAddresses), nextPort()));
                }
                if (ConnectTask.this.quaternaryAddresses != null && !ConnectTask.this.quaternaryAddresses.isEmpty()) {
                    addrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.quaternaryAddresses), nextPort()));
                }
                addrs.add(randomLbsAddress(ConnectTask.this.getOuter()));

                // get proxy info
                List<ProxyInfo> proxies = ProxyManager.sInstance.getProxyInfos(addrs.size(), 3);
                // With too few proxies, no link is started and the next tick uses factor 5.
                if (proxies.size() != addrs.size()) {
                    this.proxyReady = false;
                    return;
                }
                for (int i = 0; i < addrs.size(); i++) {
                    InetSocketAddress addr = addrs.get(i);
                    if (addr != null) {
                        String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 11);
                        LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 11, lbsAddrKey);
                        if (link.connectWithType(addr, proxies.get(i), 0)) {
                            // cache the link
                            synchronized (ConnectTask.this.connectingLinks) {
                                ConnectTask.this.connectingLinks.add(link);
                            }
                        }
                    }
                }

                this.proxyReady = true;
            }

            @Override
            public int timeoutFactor() {
                return this.proxyReady ? 6 : 5;
            }

            @Override
            public String stepName() {
                return "WifiStep8";
            }
        }

        /**
         * Mobile counterpart of ProxyIp. It reads the primary, secondary and tertiary lists
         * instead of the tertiary, secondary and quaternary ones, asks for proxies with type
         * argument 1 and connects with type 7 only when the counts match.
         */
        public class MobileLbsConnectIpListStep extends ConnectStep {
            public MobileLbsConnectIpListStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<InetSocketAddress> proxyAddrs = new ArrayList<>();

                if (ConnectTask.this.primaryAddresses != null && !ConnectTask.this.primaryAddresses.isEmpty()) {
                    proxyAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.primaryAddresses), LbsLinkManager.this.nextPort()));
                }
                if (ConnectTask.this.secondaryAddresses != null && !ConnectTask.this.secondaryAddresses.isEmpty()) {
                    proxyAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.secondaryAddresses), LbsLinkManager.this.nextPort()));
                }
                if (ConnectTask.this.tertiaryAddresses != null && !ConnectTask.this.tertiaryAddresses.isEmpty()) {
                    proxyAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.tertiaryAddresses), LbsLinkManager.this.nextPort()));
                }
                proxyAddrs.add(randomLbsAddress(ConnectTask.this.getOuter()));

                ProxyManager proxyManager = ProxyManager.sInstance;
                List<ProxyInfo> proxies;
                synchronized (proxyManager) {
                    proxies = proxyManager.getProxyInfos(proxyAddrs.size(), 1);
                }
                if (proxies.size() == proxyAddrs.size()) {
                    for (int i = 0; i < proxyAddrs.size(); i++) {
                        InetSocketAddress addr = proxyAddrs.get(i);
                        if (addr != null) {
                            String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 7);
                            LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 7, lbsAddrKey);
                            if (link.connectWithType(addr, proxies.get(i), 0)) {
                                // cache the link
                                synchronized (ConnectTask.this.connectingLinks) {
                                    ConnectTask.this.connectingLinks.add(link);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "MobileStep6";
            }
        }

        /**
         * Same as the wifi host step: every default address, plain connect, no proxy, type 6.
         */
        public class MobileLbsConnectHostStep extends ConnectStep {
            public MobileLbsConnectHostStep() {
                super();
            }

            @Override
            public void execute() {
                // connect to host addresses
                for (InetSocketAddress addr : LbsLinkManager.this.defaultLbsAddresses()) {
                    String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 6);
                    LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 6, lbsAddrKey);
                    if (link.connect(addr, null)) {
                        // cache the link
                        synchronized (ConnectTask.this.connectingLinks) {
                            ConnectTask.this.connectingLinks.add(link);
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "MobileStep5";
            }
        }

        /**
         * Depending on the carrier, starts lookups of the two fallback hosts that belong to the
         * other carriers, with type 5. It then connects at once to one quaternary address on port
         * 80, or to a random default address. Example: carrier 2 resolves fallbackHost1 and
         * fallbackHost3, which fill the primary and tertiary lists. A carrier other than 1, 2 or 3
         * starts no lookups but still connects.
         */
        public class MobileLbsConnectBackupIpStep extends ConnectStep {
            public MobileLbsConnectBackupIpStep() {
                super();
            }

            @Override
            public void execute() {
                int currentNetworkCarrier = NetworkUtils2.getNetworkCarrier(ConnectTask.this.networkKey);
                // resolve the hosts of the other carriers
                if (currentNetworkCarrier == 1) {
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 5, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().fallbackHost2, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 5, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().fallbackHost3, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                } else if (currentNetworkCarrier == 2) {
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 5, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().fallbackHost1, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 5, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().fallbackHost3, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                } else if (currentNetworkCarrier == 3) {
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 5, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().fallbackHost1, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 5, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().fallbackHost2, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                }

                InetSocketAddress addr = null;
                if (ConnectTask.this.quaternaryAddresses != null && !ConnectTask.this.quaternaryAddresses.isEmpty()) {
                    addr = new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.quaternaryAddresses), 80);
                } else
                    addr = randomLbsAddress(ConnectTask.this.getOuter());
                // Null only when nothing is cached and no default address exists.
                if (addr != null) {
                    String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 5);
                    LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 5, lbsAddrKey);
                    if (link.connectWithType(addr, null, 0)) {
                        // cache the link
                        synchronized (ConnectTask.this.connectingLinks) {
                            ConnectTask.this.connectingLinks.add(link);
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "MobileStep4";
            }
        }

        /**
         * Same fetch as the wifi URL step; factor 4 gives the fetch four base delays before the
         * next tick.
         */
        public class MobileLbsConnectUrlStep extends ConnectStep {
            public MobileLbsConnectUrlStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<String> urls = LbsLinkManager.lbsIpUrls(LbsLinkManager.this);
                if (!urls.isEmpty()) {
                    ((YYClient.LbsUrlFetcher) LbsLinkManager.this.lbsContext).fetch(urls);
                } else {
                    Log2.warn("lorlator-net-lbs", "lbs urls is empty");
                }
            }

            @Override
            public String stepName() {
                return "MobileStep8";
            }

            @Override
            public int timeoutFactor() {
                return 4;
            }
        }

        /**
         * Same as the wifi resolve step: every backup address, plain connect, type 8.
         */
        public class MobileLbsConnectResolveStep extends ConnectStep {
            public MobileLbsConnectResolveStep() {
                super();
            }

            @Override
            public void execute() {
                ArrayList<InetSocketAddress> backupAddresses = LbsLinkManager.backupLbsAddresses(LbsLinkManager.this);
                Iterator<InetSocketAddress> it = backupAddresses.iterator();
                // connect all backup addresses
                while (it.hasNext()) {
                    InetSocketAddress addr = it.next();
                    String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 8);
                    LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 8, lbsAddrKey);
                    // with null proxy info
                    if (link.connect(addr, null)) {
                        // cache the link
                        synchronized (ConnectTask.this.connectingLinks) {
                            ConnectTask.this.connectingLinks.add(link);
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "MobileStep7";
            }
        }

        /**
         * Starts a lookup of tertiaryHost, which fills the quaternary list. It then connects at
         * once on port 80 to one cached address for the current carrier: carrier 1 reads primary,
         * 2 reads secondary and 3 reads tertiary, with a random default address when that list is
         * empty. Any other carrier connects nothing here.
         */
        public class MobileLbsConnectNetCarrierStep extends ConnectStep {
            public MobileLbsConnectNetCarrierStep() {
                super();
            }

            @Override
            public void execute() {
                // resolve the tertiary host
                LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 4, ConnectTask.this.lbsKey, LbsConfigHolder.getInstance().tertiaryHost, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());

                ArrayList<InetSocketAddress> carrierAddrs = new ArrayList<>();
                // The carrier is recomputed in each branch from networkKey, which reset fixed, so
                // every branch sees the same value.
                if (NetworkUtils2.getNetworkCarrier(ConnectTask.this.networkKey) == 1) {
                    if (ConnectTask.this.primaryAddresses == null || ConnectTask.this.primaryAddresses.isEmpty()) {
                        carrierAddrs.add(randomLbsAddress(ConnectTask.this.getOuter()));
                    } else
                        carrierAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.primaryAddresses), 80));
                } else if (NetworkUtils2.getNetworkCarrier(ConnectTask.this.networkKey) == 2) {
                    if (ConnectTask.this.secondaryAddresses == null || ConnectTask.this.secondaryAddresses.isEmpty()) {
                        carrierAddrs.add(randomLbsAddress(ConnectTask.this.getOuter()));
                    } else
                        carrierAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.secondaryAddresses), 80));
                } else if (NetworkUtils2.getNetworkCarrier(ConnectTask.this.networkKey) == 3) {
                    if (ConnectTask.this.tertiaryAddresses == null || ConnectTask.this.tertiaryAddresses.isEmpty()) {
                        carrierAddrs.add(randomLbsAddress(ConnectTask.this.getOuter()));
                    } else
                        carrierAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.tertiaryAddresses), 80));
                }
                for (InetSocketAddress addr : carrierAddrs) {
                    if (addr != null) {
                        String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 4);
                        LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 4, lbsAddrKey);
                        if (link.connectWithType(addr, null, 0)) {
                            // cache the link
                            synchronized (ConnectTask.this.connectingLinks) {
                                ConnectTask.this.connectingLinks.add(link);
                            }
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "MobileStep3";
            }
        }

        /**
         * Uses the same carrier-to-list mapping as the carrier step, but takes the port from
         * nextPort and uses type 3. A carrier value other than 1, 2 or 3 adds no address.
         */
        public class MobileLbsConnectFallbackStep extends ConnectStep {
            public MobileLbsConnectFallbackStep() {
                super();
            }

            @Override
            public void execute() {
                // pick one address for the current carrier
                ArrayList<InetSocketAddress> fallbackAddrs = new ArrayList<>();
                if (NetworkUtils2.getNetworkCarrier(ConnectTask.this.networkKey) == 1) {
                    if (ConnectTask.this.primaryAddresses == null || ConnectTask.this.primaryAddresses.isEmpty()) {
                        fallbackAddrs.add(randomLbsAddress(ConnectTask.this.getOuter()));
                    } else
                        fallbackAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.primaryAddresses), LbsLinkManager.this.nextPort()));

                } else if (NetworkUtils2.getNetworkCarrier(ConnectTask.this.networkKey) == 2) {
                    if (ConnectTask.this.secondaryAddresses == null || ConnectTask.this.secondaryAddresses.isEmpty()) {
                        fallbackAddrs.add(randomLbsAddress(ConnectTask.this.getOuter()));
                    } else
                        fallbackAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.secondaryAddresses), LbsLinkManager.this.nextPort()));
                } else if (NetworkUtils2.getNetworkCarrier(ConnectTask.this.networkKey) == 3) {
                    if (ConnectTask.this.tertiaryAddresses == null || ConnectTask.this.tertiaryAddresses.isEmpty()) {
                        fallbackAddrs.add(randomLbsAddress(ConnectTask.this.getOuter()));
                    } else
                        fallbackAddrs.add(new InetSocketAddress(NetworkUtils2.pickRandom(ConnectTask.this.tertiaryAddresses), LbsLinkManager.this.nextPort()));
                }
                Iterator<InetSocketAddress> it = fallbackAddrs.iterator();
                while (it.hasNext()) {
                    InetSocketAddress addr = it.next();
                    if (addr != null) {
                        String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) 3);
                        LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) 3, lbsAddrKey);
                        if (link.connectWithType(addr, null, 0)) {
                                // cache the link
                                synchronized (ConnectTask.this.connectingLinks) {
                                    ConnectTask.this.connectingLinks.add(link);
                                }
                            }
                    }
                }
            }

            @Override
            public String stepName() {
                return "MobileStep2";
            }
        }

        /**
         * Connects only the address saved for lbsKey, with the saved proxy as type 12 or without
         * one as type 2. Nothing happens when no address is saved; this step uses connect rather
         * than connectWithType.
         */
        public class MobileLbsConnectLastSuccessStep extends ConnectStep {
            public MobileLbsConnectLastSuccessStep() {
                super();
            }

            @Override
            public void execute() {
                Pair address = LbsLinkManager.this.clientConfig.getNetworkData().getLastSuccessLbsAddress(ConnectTask.this.lbsKey);
                if (address != null && address.first != null) {
                    // The initial 12 is overwritten in both branches below.
                    int type = 12;

                    ProxyInfo proxyInfo = null;
                    if (address.second != null) {
                        ProxyAuth auth = (ProxyAuth) address.second;
                        proxyInfo = new ProxyInfo(auth.getProxyIp(), auth.getProxyPort(), auth.getUserName(), auth.getPassword());
                        type = 12;
                    } else {
                        type = 2;
                    }
                    String lbsAddrKey = SessionStatManager.getInstance().startLbsConn(LbsLinkManager.this.host, (byte) type);
                    LbsLink link = new LbsLink(LbsLinkManager.this.context, ConnectTask.this.getOuter(), (byte) type, lbsAddrKey);
                    if (link.connect((InetSocketAddress) address.first, proxyInfo)) {
                        // cache link
                        synchronized (ConnectTask.this.connectingLinks) {
                            ConnectTask.this.connectingLinks.add(link);
                        }
                    }
                }
            }

            @Override
            public String stepName() {
                return "MobileStep1";
            }
        }

        /**
         * Resolves only the fallback host of the current carrier, with type 1. addressCallback
         * fills the matching list (fallbackHost1 goes to primary, 2 to secondary, 3 to tertiary)
         * and opens a link, and later mobile steps reuse that list.
         */
        public class MobileLbsConnectSwitchIpStep extends ConnectStep {
            public MobileLbsConnectSwitchIpStep() {
                super();
            }

            @Override
            public void execute() {
                int currentNetworkCarrier = NetworkUtils2.getNetworkCarrier(ConnectTask.this.networkKey);

                // resolve host for the corresponded network operator
                if (currentNetworkCarrier == 1) {
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 1, ConnectTask.this.lbsKey,
                            LbsConfigHolder.getInstance().fallbackHost1, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                } else if (currentNetworkCarrier == 2) {
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 1, ConnectTask.this.lbsKey,
                            LbsConfigHolder.getInstance().fallbackHost2, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                } else if (currentNetworkCarrier == 3) {
                    LbsLinkManager.resolveAddresses(ConnectTask.this.getOuter(), (byte) 1, ConnectTask.this.lbsKey,
                            LbsConfigHolder.getInstance().fallbackHost3, ConnectTask.this.addressCallback, ConnectTask.this.getOuter().nextPort());
                }
            }

            @Override
            public String stepName() {
                return "MobileStep0";
            }
        }
    }

    /**
     * Base of every connect step. execute starts attempts without waiting for them, stepName is
     * only logged, and timeoutFactor multiplies stepTimeoutMs to give the delay before the next
     * step.
     */
    public abstract static class ConnectStep {
        public ConnectStep() {
        }

        public abstract void execute();

        public abstract String stepName();

        public int timeoutFactor() {
            return 1;
        }
    }

    /**
     * Delivered on mainHandler by ResolveSuccessTask or ResolveResultTask, once per lookup, with
     * either the cached or the freshly resolved addresses; the list may be empty.
     */
    public interface AddressCallback {
        void onAddresses(String lbsSessionKey, byte type, String hostName, ArrayList<InetAddress> addresses, short port, boolean fromBackup);
    }

    /**
     * Returns null when there are no default addresses. Each call also draws ports through
     * defaultLbsAddresses when the hardcoded list is used.
     */
    public static InetSocketAddress randomLbsAddress(LbsLinkManager manager) {
        ArrayList<InetSocketAddress> addrs = manager.defaultLbsAddresses();
        return !addrs.isEmpty() ? addrs.get(new Random(SystemClock.uptimeMillis()).nextInt(addrs.size())) : null;
    }

    /**
     * Lookups started here pass fromBackup false.
     */
    public static void resolveAddresses(LbsLinkManager manager, byte type, String key, String hostname, AddressCallback callback, short port) {
        manager.startResolve(type, key, hostname, callback, port, false);
    }

    @Override
    public void configure(int collectSeq, int timeout) {
        this.pipeline.cancelTask(collectSeq, timeout);
    }

    @Override
    public void setMode(int mode) {
        this.pipeline.cancelByUri(mode);
    }

    /**
     * Assigns a sequence number when the message has none, then writes the packet straight to the
     * current link without the retry pipeline; returns false when not connected.
     */
    @Override
    public boolean send(ProtoMessage message) {
        if (message.seq() == 0) {
            message.setSeq(nextSeq());
        }
        return sendBuffer(PushHelper.buildPacket(message.uri(), message));
    }

    /** The LBS link has one channel: the level is not used, as in hasPending. */
    @Override
    public boolean send(ProtoMessage message, int resendLevel) {
        return hasPending(message, resendLevel);
    }

    /**
     * Removes the callback from the list for its response uri; an emptied list stays in the map.
     */
    @Override
    public <E extends ProtoMessage> void unregisterPush(PushCallBack<E> callback) {
        int leftOffset = callback.getResUri();
        synchronized (this.pushCallbacks) {
            LinkedList<PushCallBack> rightOffset = this.pushCallbacks.get(leftOffset);
            if (rightOffset != null) {
                rightOffset.remove(callback);
            }
        }
    }

    /**
     * Uses one of two paths. For the filtered-response uri, it decodes the request uri, result
     * code, extra text and original payload, finds the request class in requestRouting, reads the
     * payload's sequence number, drops the matching pipeline task and broadcasts the details.
     * Every other uri goes to the pipeline and then to the push callbacks for that uri.
     */
    @Override
    public void onPacket(int uri, ByteBuffer buffer, int protocolVersion) {
        buffer.limit();
        if (uri == 36356) {
            // filtered response that carries the original request payload
            buffer.rewind();
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // skip the packet header
            buffer.position(10);
            try {
                try {
                    // Fields are read in this order, little-endian: int request uri, short result
                    // code, short-length string, short-length byte array.
                    int reqUri = buffer.getInt();
                    short resCode = buffer.getShort();
                    String extraInfo = PushHelper.readShortString(buffer);
                    byte[] resBytes = PushHelper.readShortLengthBytes(buffer);
                    if (resBytes == null || resBytes.length == 0) {
                        Log2.warn("lorlator-net-lbs", "Handle PSCFilteredResponse origin payload is empty");
                        return;
                    }
                    // Only requests recorded by recordRequest can be matched; any other request
                    // uri ends with the warning below.
                    Pair<Integer, Class<? extends ProtoMessage>> pair = this.requestRouting.get(reqUri);
                    if (pair != null) {
                        int resUri = ((Integer) pair.first).intValue();
                        Class<? extends ProtoMessage> clazz = (Class<? extends ProtoMessage>) ((Class) pair.second);
                        ByteBuffer byteBuff = ByteBuffer.wrap(resBytes);
                        byteBuff.order(ByteOrder.LITTLE_ENDIAN);
                        // Requires a public no-arg constructor; a failure is caught by the outer
                        // handler and logged.
                        ProtoMessage response = (ProtoMessage) clazz.newInstance();
                        response.unmarshall(byteBuff);
                        int reqSeq = response.seq();
                        // A sequence number of 0 cannot identify a pending task, so nothing is
                        // discarded or broadcast.
                        if (reqSeq != 0) {
                            this.pipeline.discardTask(resUri, reqSeq);
                            Bundle bundle = new Bundle();
                            bundle.putInt("reqUri", reqUri);
                            bundle.putInt("resUri", resUri);
                            bundle.putShort("resCode", resCode);
                            bundle.putInt("seqId", reqSeq);
                            bundle.putString("extraInfo", extraInfo);
                            NetworkUtils2.sendBroadcast(this.context, "action_lbs_request_filtered", bundle);
                        } else {
                            Log2.warn("lorlator-net-lbs", "Handle PSCFilteredResponse seqId = 0");
                        }
                    } else {
                        Log2.warn("lorlator-net-lbs", "Handle PSCFilteredResponse req class not found");
                    }
                } catch (BufferUnderflowException e) {
                    throw new InvalidProtocolData(e);
                }
            } catch (Exception e2) {
                Log2.errorThrowable("lorlator-net-lbs", "Handle PSCFilteredResponse failed", e2);
            }
        } else {
            // The pipeline sees every non-filtered packet first, whether or not push callbacks
            // exist for the uri.
            this.pipeline.onResponse(uri, buffer);
            synchronized (this.pushCallbacks) {
                LinkedList<PushCallBack> pushCallBackList = this.pushCallbacks.get(uri);
                if (!(pushCallBackList == null || pushCallBackList.size() <= 0)) {
                    try {
                        // Decoded once with the first callback's instance, and that single object
                        // is passed to every callback in registration order while pushCallbacks
                        // stays locked.
                        ProtoMessage pack = pushCallBackList.get(0).getNewInstance();
                        pack.unmarshall(buffer);
                        Iterator<PushCallBack> callbackIterator = pushCallBackList.iterator();
                        while (callbackIterator.hasNext()) {
                            callbackIterator.next().onPush(pack);
                        }
                    } catch (InvalidProtocolData e3) {
                        Log2.errorThrowable("lorlator-net-lbs", "IProtocol.unmarshall failed", e3);
                    }
                }
            }
        }
    }

    /**
     * Closes and clears currentLink, then cancels the connect task. With passive true, queued
     * operations stay queued and pending pipeline requests are kept; with false, queued operations
     * are failed and the pipeline cancels everything.
     */
    public synchronized void disconnect(boolean passive) {
        Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.disconnect reconnect=" + passive);
        synchronized (this.connectLock) {
            if (this.currentLink != null) {
                this.currentLink.closeLink();
            }
            this.currentLink = null;
        }
        this.connectTask.cancelTask(!passive);
        if (!passive) {
            this.pipeline.cancelAll();
        }
    }

    /**
     * Does nothing while connected or connecting; otherwise it stores the host used for stats and
     * starts the task, all under the manager's monitor.
     */
    public synchronized void doConnect(String host) {
        if (isConnected()) {
            Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.doConnect LBS is already connected");
            return;
        }
        if (isConnecting()) {
            Log2.info("lorlator-net-lbs", "BaseLbsLinkManager.doConnect LBS is already connecting");
            return;
        }
        this.host = host;
        this.connectTask.start();
    }

    /**
     * Creates the list for a uri on first use. Duplicates are not checked, so a callback
     * registered twice receives each push twice.
     */
    @Override
    public <E extends ProtoMessage> void registerPush(PushCallBack<E> callback) {
        int leftOffset = callback.getResUri();
        synchronized (this.pushCallbacks) {
            LinkedList<PushCallBack> rightOffset = this.pushCallbacks.get(leftOffset);
            if (rightOffset == null) {
                rightOffset = new LinkedList<>();
                this.pushCallbacks.put(leftOffset, rightOffset);
            }
            rightOffset.add(callback);
        }
    }

    /**
     * The check and the send both happen under connectLock, so disconnect cannot clear the link in
     * between. Returns false when not connected or when the link has no connection.
     */
    public boolean sendBuffer(ByteBuffer data) {
        synchronized (this.connectLock) {
            if (!isConnected()) {
                Log2.error("lorlator-net-lbs", "BaseLbsLinkManager.send LBS is not connected yet");
                return false;
            }
            return this.currentLink.connection != null && this.currentLink.connection.send(data);
        }
    }

    /**
     * Saved addresses are used only when their version is greater than the hardcoded version and
     * the list is non-empty; otherwise the hardcoded IPs are resolved, each with a port from
     * nextPort. An entry that fails to resolve stops the loop, and the entries built before it are
     * returned. Example: saved version 5 against hardcoded 3 with two saved addresses returns
     * those two; equal versions use the hardcoded list.
     */
    public final ArrayList<InetSocketAddress> defaultLbsAddresses() {
        short defaultLbsVersion = this.clientConfig.getNetworkData().getDefaultLbsVersion();
        ArrayList<InetSocketAddress> addrs;

        if (defaultLbsVersion > OverwallManager.getInstance().getConfig().getLbsConfig().hardcodeIpVersion) {
            addrs = this.clientConfig.getNetworkData().getDefaultLbsAddresses();
            if (addrs != null && addrs.size() > 0) {
                return addrs;
            }
        }

        addrs = new ArrayList<>();
        try {
            for (String h : OverwallManager.getInstance().getConfig().getLbsConfig().hardcodeIps) {
                addrs.add(new InetSocketAddress(InetAddress.getByName(h), nextPort()));
            }
        } catch (UnknownHostException e) {
            Log2.warnThrowable("lorlator-net-lbs", "resolve host failed", e);
        }
        return addrs;
    }

    /**
     * Same version rule as defaultLbsAddresses, with the backup version and backup IPs; built-in
     * entries get port 220, and a failing entry stops the loop.
     */
    public static ArrayList<InetSocketAddress> backupLbsAddresses(LbsLinkManager manager) {
        short backupLbsVersion = manager.clientConfig.getNetworkData().getBackupLbsVersion();
        ArrayList<InetSocketAddress> addrs;
        if (backupLbsVersion > OverwallManager.getInstance().getConfig().getLbsConfig().backupIpVersion) {
            addrs = manager.clientConfig.getNetworkData().getBackupLbsAddresses();
            if (addrs != null && addrs.size() > 0) {
                return addrs;
            }
        }
        addrs = new ArrayList<>();

        try {
            for (String h : OverwallManager.getInstance().getConfig().getLbsConfig().backupIps) {
                addrs.add(new InetSocketAddress(InetAddress.getByName(h), 220));
            }
        } catch (UnknownHostException e) {
            Log2.warnThrowable("lorlator-net-lbs", "resolve host failed", e);
        }
        return addrs;
    }

    /**
     * Saved URLs are used when their version is above 0 and the list is non-empty; otherwise a new
     * list is built from the built-in URLs, which is empty when there are none.
     */
    public static ArrayList<String> lbsIpUrls(LbsLinkManager manager) {
        ArrayList<String> urls;
        if (manager.clientConfig.getNetworkData().getLbsIpUrlVersion() > 0) {
            urls = manager.clientConfig.getNetworkData().getLbsIpUrls();
            if (urls != null && urls.size() > 0) {
                return urls;
            }
        }
        urls = new ArrayList<>();
        if (OverwallManager.getInstance().getConfig().getLbsConfig().ipUrls != null) {
            urls.addAll(OverwallManager.getInstance().getConfig().getLbsConfig().ipUrls);
        }
        return urls;
    }

    /**
     * One new thread per lookup; the result comes back on mainHandler through the callback.
     */
    public final void startResolve(byte type, String key, String hostname, AddressCallback callback, short port, boolean fromBackup) {
        new ResolveThread(this, hostname, type, key, callback, port, fromBackup).start();
    }

    /**
     * Draws a random port without replacement. Example with three configured ports: the first call
     * picks one of three, the second one of the remaining two, and the fourth call refills the
     * pool. getPorts must not be empty, because nextInt(0) throws IllegalArgumentException.
     */
    public final short nextPort() {
        synchronized (this.portPool) {
            if (this.portPool.size() == 0) {
                this.portPool.addAll(LbsConfigHolder.getInstance().getPorts());
            }
            return this.portPool.remove(this.random.nextInt(this.portPool.size())).shortValue();
        }
    }

    @Override
    public <E extends ProtoMessage> void sendRequest(ByteBuffer packet, int collectSeq, RequestCallback<E> callback, int requestFlag, int timeout, int seq, boolean onrequest, boolean resolveSeq, int collectTime) {
        // The packet must already be built; this path does not record routing or assign a sequence
        // number.
        this.pipeline.send(packet, requestFlag, collectSeq, onrequest, timeout, seq, resolveSeq, callback);
    }

    /**
     * Records only when both the request uri and the callback's response uri are non-zero. The
     * first mapping for a request uri is kept, and later ones do not replace it.
     */
    public final <E extends ProtoMessage> void recordRequest(ProtoMessage data, RequestCallback<E> callback) {
        int resUri;
        if (data != null && callback != null) {
            int reqUri = data.uri();
            if (reqUri != 0 && this.requestRouting.get(reqUri) == null && (resUri = callback.getResUri()) != 0) {
                this.requestRouting.put(reqUri, new Pair<>(resUri, data.getClass()));
            }
        }
    }

    @Override
    public boolean isConnected() {
        boolean connected;
        synchronized (this.connectLock) {
            connected = this.currentLink != null;
        }
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return this.connectTask.isRunning();
    }

    /** The link state as the linkd manager gives it: 2 connected, 1 connecting, 0 no link. */
    @Override
    public int getState() {
        // Example: while a run is active and no link has won, this returns 1.
        return isConnected() ? 2 : isConnecting() ? 1 : 0;
    }

    /** Sends the message on the link, as the linkd manager's canSend does. */
    @Override
    public boolean canSend(ProtoMessage message) {
        return send(message);
    }

    @Override
    public <E extends ProtoMessage> void sendCallback(ProtoMessage data, RequestCallback<E> callback) {
        // Goes through sendRequestWithRetry, so the request is recorded for filtered-response
        // routing and gets a sequence number.
        sendRequestWithRetry(data, callback, TimeoutConfig.getBaseTimeout(), 2, false, false, 0);
    }

    @Override
    public int nextSeq() {
        // Atomic increment, so concurrent senders receive distinct values.
        return this.seqGenerator.seq.incrementAndGet();
    }

    @Override
    public boolean write(ByteBuffer msg, int property, boolean UDP, int allowRetry) {
        // property, UDP and allowRetry are ignored; the buffer is written directly to the current
        // link.
        return sendBuffer(msg);
    }

    @Override
    public <E extends ProtoMessage> void sendRequestWithRetry(ProtoMessage data, RequestCallback<E> callback, int collectSeq, int seq, boolean onrequest, boolean retailRate, int timeout) {
        // Recording comes first, so a filtered response to this request can be decoded even when
        // it arrives before the pipeline answers.
        recordRequest(data, callback);
        if (data.seq() == 0) {
            data.setSeq(nextSeq());
        }
        this.pipeline.send(PushHelper.buildPacket(data.uri(), data), 0, data.seq(), onrequest, collectSeq, seq, retailRate, callback);
    }

    @Override
    public String toString() {
        String linkText;
        synchronized (this.connectLock) {
            // Describes the current link, or "null" when there is none.
            linkText = this.currentLink == null ? "null" : this.currentLink.toString();
        }
        return linkText;
    }

    @Override
    public boolean hasPending(ProtoMessage data, int retailRate) {
        // Despite its name, this sends: it assigns a sequence number when missing, builds the
        // packet and writes it directly, ignoring retailRate.
        if (data.seq() == 0) {
            data.setSeq(nextSeq());
        }
        ByteBuffer buf = PushHelper.buildPacket(data.uri(), data);
        data.seq();
        return sendBuffer(buf);
    }

    @Override
    public boolean isOpen() {
        return false;
    }
}
