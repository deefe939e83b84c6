/*
 * Keeps one linkd link for the app: it connects, routes outgoing packets over it, dispatches
 * incoming ones and reports login outcomes. A login starts in sendMessage, which registers the
 * caller and then calls connectLinkd directly, or first asks lbsClient for addresses through
 * requestLinkdIp, or registers a visitor. connectState (0 idle, 1 connecting, 2 connected) is
 * changed only through updateConnectState, which also notifies the connection-stat listeners.
 * Outgoing messages get a sequence number and become a packet; requests with a callback go through
 * udpSender for timeouts and retries, and the rest go to write, which picks the TCP and UDP
 * channels. Incoming packets enter onPacket, which serves the pending requests, respManager and
 * the registered push callbacks, while notifyLoginResult and onDisconnected drive the
 * ReconnectScheduler.
 */
package sg.bigo.sdk.network.linkd;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.yy.sdk.proto.YYClient;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.base.text.builder.Builders;
import com.yy.sdk.config2.RequestParams;
import app.log.Log2;
import registry.ObjectStore;
import lib.sdk.network.core.channel.TcpChannel;
import app.linkd.AddressList;
import app.linkd.ConnStateDispatcher;
import app.linkd.LinkdConnection;
import app.linkd.LinkdTask;
import app.linkd.LoginCallback;
import app.linkd.PushCache;
import app.linkd.RegisterVisitorCallback;
import app.net.linkd.AppLinkdManager;
import app.network.keepalive.ReconnectScheduler;
import net.dordenor.RetrySender;
import lib.sdk.network.core.sender.logout.LogoutRequest;
import lib.sdk.network.core.sender.logout.LogoutResponse;
import net.selsatia.stat.NetStatReporter;
import k0.a.x.session.stat.ConnStatManager;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import lib.sdk.network.core.util.SeqGenerator;
import app.core3.AppConfig;
import app.core3.BundleCallback;
import app.core3.NetworkChannel;
import app.core3.NetworkListener;
import app.core3.Marker;
import app.core3.ProtoMessage;
import app.core3.ProtocolBaseCallback;
import app.core3.Tagged;
import app.core3.TimeoutConfig;
import app.core3.WakeLockManager;
import app.core3.Wakeable;
import net.renvatec.lbs.LbsSource;
import app.network.keepalive.KeepAliveAlarm;
import net.renvatec.lbs.LinkdAddressPool;
import net.renvatec.filter.Filter;
import net.renvatec.filter.MessageFilter;
import net.renvatec.linkd.LinkdClient2;
import net.renvatec.listener.LinkdConnListener;
import net.renvatec.listener.LinkdListenerSet;
import net.renvatec.listener.StatusListener;
import net.renvatec.marshall.PacketReceiver;
import net.milevio.StatsSink;
import net.milevio.StatsTag;
import app.net.info.NetworkUtils2;

import sg.bigo.sdk.network.extra.NetworkReceiver;
import sg.bigo.sdk.network.stat.LinkdConnStatManager;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * notifyLoginResult and onDisconnected cast this to AppLinkdManager to read foreground and inCall,
 * so every concrete instance must be that subclass or those paths throw ClassCastException.
 */
public abstract class BaseLinkdManager implements LinkdConnection.ManagerCallback, LinkdListenerSet, NetworkChannel, PacketReceiver, NetworkListener, PushCache.Callback {
    /**
     * Counts push responses on non-type-1 inbound packets that unmarshalled without error in
     * onPacket; it is never reset here.
     */
    public int responseCount;
    /**
     * Set by addListener and cast to the client class to call handleGlobalKickoff when
     * onDisconnected or requestLinkdIp sees a kick-off code.
     */
    public LinkdListenerSet.ConnectionListener kickOffCallback;
    /**
     * The attempt created by connectLinkd; a new attempt resets and replaces the previous one, and
     * disconnect clears it.
     */
    public LinkdConnection connectingConn;
    /**
     * The live link that write, canSend, isConnected and handlePush rely on; onDisconnected and
     * disconnect set it to null.
     */
    public LinkdConnection tcpConn;
    public StatsSink netConfig;
    public ConnStatManager lbsHelper;
    public StatsTag connStat;
    public AtomicInteger connectState = new AtomicInteger(0);
    /**
     * A set, so the same callback added twice still gets one result; notifyLoginResult drains it
     * on every call.
     */
    public final HashSet<BundleCallback> loginCallbacks = new HashSet<>();
    /**
     * Guards pendingTask only; the manager's own monitor guards the connections and the state
     * transitions.
     */
    public final Object stateLock = new Object();
    public Wakeable pendingTask = null;
    /**
     * All network work is posted to this one handler, so posted tasks run one at a time in the
     * order they were posted.
     */
    public Handler handler = PushHelper.getRequestHandler();
    public String lastSsid = null;
    /**
     * Failure streak read by notifyLoginResult; it stops at 3, and reaching 3 fires the diagnostic
     * broadcast.
     */
    public int continuesErrorCount = 0;
    /**
     * Start of the three-hour window for the failure streak; notifyLoginResult updates it only
     * when the window has expired.
     */
    public long lastLoginTime = 0L;
    /**
     * Maps request uri to (response uri, request class); cacheRequestClass fills it so a filtered
     * response can rebuild the original request.
     */
    public final SparseArray<Pair<Integer, Class>> requestClassMap = new SparseArray<>();
    /**
     * Uris sent on mode 5 when the caller gives no explicit send mode.
     */
    public final HashSet<Integer> priorityUris = new HashSet<>();
    /**
     * elapsedRealtime of the last ping accepted by handlePush, or -1 before the first one; it
     * enforces a 60 s gap between pings.
     */
    public long lastRetryTime = -1L;
    public AtomicBoolean pendingFlag = new AtomicBoolean(false);
    /**
     * uptimeMillis of the last visitor registration request, used for a 30 s throttle.
     */
    public AtomicLong lastLbsRequestTime = new AtomicLong(0L);
    /**
     * uptimeMillis of the last user-triggered address request; it is reset to 0 when the answer
     * arrives, so the next request is not throttled.
     */
    public AtomicLong lastLinkdIpRequestTime = new AtomicLong(0L);
    public final HashSet<LinkdConnListener> connStatListeners = new HashSet<>();
    /**
     * Push callbacks per response uri, in registration order; all access locks this array.
     */
    public SparseArray<LinkedList<PushCallBack>> pushCallbacks = new SparseArray<>();
    /**
     * One-shot handler for the logout reply: it unregisters itself on the first response, so later
     * replies are ignored.
     */
    public PushCallBack<LogoutResponse> logoutCallback = new PushCallBack<LogoutResponse>() {
        @Override
        public final void onPush(LogoutResponse res) {
            BaseLinkdManager.this.unregisterPush(this);
            Log2.debug("lorlator-net-linkd", "logout result: " + ((int) res.resultCode));
        }
    };
    public final Context context;
    public final RequestParams userInfo;
    public final LinkdClient2 lbsClient;
    public final LbsSource addressProvider;
    public Filter packetFilter;
    public SeqGenerator seqGenerator;
    public PushCache respManager;
    public ConnStateDispatcher listenerRegistry;
    public RetrySender udpSender;
    public Tagged loginController;
    public int netType;

    /**
     * Builds the shared pipeline: respManager calls back into this manager, and udpSender sends
     * through this manager and reports to respManager and listenerRegistry. netType captures the
     * starting network so that checkNetChange can detect a change; networkSource must be a
     * NetworkReceiver or the cast throws.
     */
    public BaseLinkdManager(Context context, RequestParams userInfo, LinkdClient2 lbsClient, Tagged loginController, Marker networkSource, LbsSource addressProvider, Filter packetFilter) {
        this.context = context;
        this.userInfo = userInfo;
        this.lbsClient = lbsClient;
        this.addressProvider = addressProvider;
        this.packetFilter = packetFilter;
        this.seqGenerator = new SeqGenerator();
        this.respManager = new PushCache();
        this.respManager.callback = this;
        this.listenerRegistry = new ConnStateDispatcher();
        // udpSender is created after respManager and listenerRegistry because both are handed to
        // it on the next two lines.
        this.udpSender = new RetrySender(this, true);
        this.udpSender.netState = this.listenerRegistry;
        this.udpSender.listener = this.respManager;
        this.loginController = loginController;
        NetworkUtils2.isNetworkAvailable(context);
        this.netType = NetworkUtils2.getNetworkType(context);
        this.lastSsid = NetworkUtils2.currentSsid;
        this.lastSsid = "unknown";
        ((NetworkReceiver) networkSource).addListener(this);
    }

    /**
     * Synchronized on the manager, so concurrent calls see each other's state changes. The
     * outcomes are: already connected (report success), already connecting (ignore), missing
     * cookie or address, or start a new LinkdConnection.
     */
    public static void connectLinkd(BaseLinkdManager manager, String pid, long connectStart, boolean isUserRequest, Bundle safety) {
        synchronized (manager) {
            // Reports result 0 to every waiting login callback and resets the reconnect scheduler,
            // so no retry stays queued for a link that is up.
            if (manager.connectState.get() == 2) {
                Log2.debug("lorlator-net-linkd", "already connected.");
                ((ReconnectScheduler) manager.loginController).reset();
                manager.notifyLoginResult(0, null, safety, false);
            } else if (manager.connectState.get() == 1) {
                Log2.warn("lorlator-net-linkd", "duplicated linkd connect request while connecting/connected: " + manager.connectState.get());
            } else {
                byte[] cookie = manager.userInfo.getCookie();
                if (cookie == null || cookie.length <= 0) {
                    Log2.warn("lorlator-net-linkd", "cannot connect without cookie!");
                    // Code 22 makes notifyLoginResult reset the cookie and report 28 in its place.
                    manager.notifyLoginResult(22, null, safety, false);
                } else {
                    LinkdAddressPool linkdAddrPool = manager.userInfo.getNetworkData().getLinkdAddressPool();
                    if (((AddressList) linkdAddrPool).isEmpty()) {
                        Log2.warn("lorlator-net-linkd", "start connecting linkd but no addr!!");
                        // Code 20 with startLbs false makes notifyLoginResult schedule a
                        // reconnect.
                        manager.notifyLoginResult(20, null, safety, false);
                    } else {
                        // State 1 is set before the connection is created, so any call arriving
                        // meanwhile takes the duplicate branch.
                        manager.updateConnectState(1);
                        Log2.debug("lorlator-net-linkd", "start connecting, state=" + manager.connectState);
                        if (manager.connectingConn != null) {
                            manager.connectingConn.resetState();
                        }
                        manager.connectingConn = new LinkdConnection(manager.context, manager, manager.lbsHelper, manager.connStat, null);
                        manager.connectingConn.connectStart = connectStart;
                        manager.connectingConn.userRequest = isUserRequest;
                        // The result comes back through LoginCallback, which keeps the manager and
                        // the safety bundle for notifyLoginResult.
                        manager.connectingConn.connect(pid, new LoginCallback(manager, safety));
                        Log2.debug("lorlator-net-linkd", "start connecting, conn=" + manager.connectingConn);
                    }
                }
            }
        }
    }

    @Override
    public void configure(final int uri, final int mode) {
        // Posted rather than run inline, so the cancel follows any sends already queued on the
        // handler.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                BaseLinkdManager.this.udpSender.cancelTask(uri, mode);
            }
        });
    }

    @Override
    public void setMode(final int uri) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                BaseLinkdManager.this.udpSender.cancelByUri(uri);
            }
        });
    }

    /**
     * Adds to PushCache's static sets, so the uris apply to every manager and stay until removed
     * elsewhere; a null array is skipped.
     */
    @Override
    public void setSampling(int[] blockList, int[] noHistoryList) {
        if (blockList != null) {
            for (int uri : blockList) {
                PushCache.blockedUris.add(uri);
            }
        }
        if (noHistoryList != null) {
            for (int uri : noHistoryList) {
                PushCache.noDedupUris.add(uri);
            }
        }
    }

    /**
     * Returns true only when the packet was queued on the handler for the current tcpConn; true
     * does not mean it was delivered. The statistic is recorded even when the result is false.
     */
    @Override
    public boolean canSend(ProtoMessage message) {
        // A seq of 0 counts as unset; it is assigned before buildPacket because the seq is
        // marshalled into the packet.
        if (message.seq() == 0) {
            message.setSeq(nextSeq());
        }
        ByteBuffer data = PushHelper.buildPacket(message.uri(), message);
        boolean ok;
        synchronized (this) {
            HashMap<Integer, Object> extras = ObjectStore.objects;
            if (this.tcpConn != null) {
                this.handler.post(new LinkdTask(this, data));
                ok = true;
            } else {
                ok = false;
            }
        }
        NetStatReporter.getInstance().recordReceived(message.uri(), message.seq());
        return ok;
    }

    @Override
    public <E extends ProtoMessage> void unregisterPush(PushCallBack<E> callBack) {
        // Removes only the first matching occurrence, since registerPush allows duplicates.
        int resUri = callBack.getResUri();
        synchronized (this.pushCallbacks) {
            LinkedList<PushCallBack> list = this.pushCallbacks.get(resUri);
            if (list != null) {
                list.remove(callBack);
            }
        }
    }

    @Override
    public void setConfig(StatusListener listener) {
        // Skips a listener that is already registered, so repeated calls do not cause duplicate
        // notifications.
        ConnStateDispatcher dispatcher = this.listenerRegistry;
        synchronized (dispatcher.listeners) {
            if (!dispatcher.listeners.contains(listener)) {
                dispatcher.listeners.add(listener);
            }
        }
    }

    /** Adds a link status listener; the same registration as {@link #setConfig(StatusListener)}. */
    @Override
    public void addStatusListener(StatusListener listener) {
        setConfig(listener);
    }

    /**
     * The login entry point: the callback is registered first so that any later result reaches it.
     * With a cookie, the address pool decides between requesting addresses and connecting at once.
     * Without a cookie, the visitor path runs only when the verbose config is set; otherwise code
     * 22 is reported straight away.
     */
    @Override
    public void sendMessage(final String pid, BundleCallback callback) {
        Log2.debug("lorlator-net-linkd", "connect, l=" + callback);
        synchronized (this.loginCallbacks) {
            this.loginCallbacks.add(callback);
        }
        byte[] cookie = this.userInfo.getCookie();
        if ((cookie != null && cookie.length > 0) || AppConfig.getInstance().verbose) {
            // Runs before the pool check, because a network change empties the pool and sends this
            // login to requestLinkdIp.
            checkNetChange();
            if (cookie != null && cookie.length > 0) {
                if (((AddressList) this.userInfo.getNetworkData().getLinkdAddressPool()).isEmpty()) {
                    this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            BaseLinkdManager.this.requestLinkdIp(pid, true);
                        }
                    });
                } else {
                    this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            BaseLinkdManager.connectLinkd(BaseLinkdManager.this, pid, SystemClock.elapsedRealtime(), true, null);
                        }
                    });
                }
            } else {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseLinkdManager baseLinkdManager = BaseLinkdManager.this;
                        if (baseLinkdManager.userInfo.getUserData().isVisitorServiceValid) {
                            String account = pid;
                            long now = SystemClock.uptimeMillis();
                            // Visitor registration is throttled to one request per 30 s. A
                            // throttled call reports nothing, so its callback waits for the result
                            // of the request already in flight.
                            if (now - baseLinkdManager.lastLbsRequestTime.get() >= 30000L) {
                                Log2.debug("lorlator-net-linkd", "registerVisitor request linkd addr from lbs");
                                long start = SystemClock.elapsedRealtime();
                                baseLinkdManager.lastLbsRequestTime.set(now);
                                baseLinkdManager.lbsClient.queryStatus(account, new RegisterVisitorCallback(baseLinkdManager, account, start));
                            }
                        } else {
                            Log2.debug("lorlator-net-linkd", "isVisitorServiceValid false");
                        }
                    }
                });
            }
            return;
        }
        Log2.warn("lorlator-net-linkd", "cannot connect without cookie!");
        notifyLoginResult(22, null, null, false);
    }

    @Override
    public void setStatListener(StatsTag stat) {
        this.connStat = stat;
        // connStat is assigned before this check, so a null or wrong-typed stat is stored and only
        // then throws.
        Objects.requireNonNull((LinkdConnStatManager) stat);
    }

    /**
     * Handled in three stages. A filtered-response uri is decoded and returned early. Then the
     * pending request that matches is resolved, through the type-1 path or through udpSender.
     * Last, the packet is unmarshalled once and fanned out to the push callbacks registered for
     * the uri.
     */
    @Override
    public void onPacket(int resUri, ByteBuffer rawData, int inboundType) {
        // a request the server filtered out comes back wrapped with its original payload
        if (resUri == 36356) {
            // Packets are little-endian with a 10-byte header; the result code is the short at
            // offset 8 and the body starts at offset 10.
            rawData.rewind();
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            rawData.order(order);
            rawData.position(10);
            try {
                int reqUri;
                short origReqResCode;
                String extraInfo;
                byte[] scOriginPayload;
                try {
                    // Body layout: the request uri (int), a short code, a short-prefixed string
                    // and short-length bytes. Any underflow becomes InvalidProtocolData and is
                    // logged by the outer catch.
                    reqUri = rawData.getInt();
                    origReqResCode = rawData.getShort();
                    extraInfo = PushHelper.readShortString(rawData);
                    scOriginPayload = PushHelper.readShortLengthBytes(rawData);
                } catch (BufferUnderflowException e) {
                    throw new InvalidProtocolData(e);
                }
                if (scOriginPayload != null && scOriginPayload.length != 0) {
                    Pair reqResPairClass;
                    synchronized (this.requestClassMap) {
                        // Found only for requests that went through cacheRequestClass, that is
                        // through sendRequestWithRetry.
                        reqResPairClass = this.requestClassMap.get(reqUri);
                    }
                    if (reqResPairClass != null) {
                        int reqResUri = (Integer) reqResPairClass.first;
                        Class reqClass = (Class) reqResPairClass.second;
                        ByteBuffer scOriginBuf = ByteBuffer.wrap(scOriginPayload);
                        scOriginBuf.order(order);
                        short reqResCode = rawData.getShort(8);
                        // Uses reflection, so the request class needs an accessible no-argument
                        // constructor; failures fall to the outer catch.
                        ProtoMessage reqMsg = (ProtoMessage) reqClass.newInstance();
                        reqMsg.unmarshall(scOriginBuf);
                        int seqId = reqMsg.seq();
                        // Only the seq links the echo to the original request, so a seq of 0
                        // cannot be matched.
                        if (seqId != 0) {
                            NetStatReporter.getInstance().recordRespTime(seqId, reqResCode);
                            // The original request is dropped from udpSender and from
                            // respManager's pending set, and the app is told through the
                            // broadcast.
                            this.udpSender.discardTask(reqResUri, seqId);
                            this.respManager.removePending(reqResUri, seqId);
                            Bundle bundle = new Bundle();
                            bundle.putInt("reqUri", reqUri);
                            bundle.putInt("resUri", reqResUri);
                            bundle.putShort("resCode", origReqResCode);
                            bundle.putInt("seqId", seqId);
                            bundle.putString("extraInfo", extraInfo);
                            NetworkUtils2.sendBroadcast(this.context, "action_linkd_request_filtered", bundle);
                        } else {
                            Log2.info("lorlator-net-linkd", "Handle PSCFilteredResponse seqId = 0");
                        }
                    } else {
                        Log2.info("lorlator-net-linkd", "Handle PSCFilteredResponse req class not found");
                    }
                } else {
                    Log2.info("lorlator-net-linkd", "Handle PSCFilteredResponse origin payload is empty");
                }
            } catch (Exception e) {
                Log2.error("lorlator-net-linkd", "Handle PSCFilteredResponse failed", e);
            }
            // Filtered packets never reach the push callbacks.
            return;
        }
        // For inbound type 1, the pending requests with this response uri are tried in order, and
        // each is unmarshalled into a fresh instance. The loop stops at the first seq match; with
        // no match, resp holds the last candidate decoded and is still delivered.
        if (inboundType == 1) {
            RetrySender sender = this.udpSender;
            ProtoMessage resp;
            synchronized (sender.pending) {
                resp = null;
                for (RetrySender.PendingRequest task : sender.pending) {
                    if (task.getResUri() != resUri) {
                        continue;
                    }
                    ProtocolBaseCallback taskCallback = task.callback;
                    if (taskCallback == null) {
                        Log2.warn("EnsureSender", "unpackUdpRes found null RequestCallback");
                        continue;
                    }
                    resp = taskCallback.getNewInstance();
                    sender.unmarshallResponse(resp, rawData, true);
                    if (resp == null) {
                        Log2.warn("EnsureSender", "unpackUdpRes response == null");
                        break;
                    }
                    if (task.seq == resp.seq()) {
                        break;
                    }
                }
            }
            if (resp != null) {
                this.respManager.deliver(resUri, resp, rawData);
            }
        } else {
            // Other inbound types are matched to their pending requests by udpSender.
            this.udpSender.onResponse(resUri, rawData);
        }
        synchronized (this.pushCallbacks) {
            LinkedList<PushCallBack> list = this.pushCallbacks.get(resUri);
            if (list != null && list.size() > 0) {
                // The first callback's instance parses the packet once for all callbacks on the
                // uri, so all of them must share one response type.
                ProtoMessage response = list.get(0).getNewInstance();
                if (response != null) {
                    // An earlier stage may have moved the buffer position, so the header is read
                    // again from the start.
                    rawData.rewind();
                    rawData.order(ByteOrder.LITTLE_ENDIAN);
                    short resCode = rawData.getShort(8);
                    rawData.position(10);
                    try {
                        response.unmarshall(rawData);
                        // Type-1 responses go to respManager and return, so the push callbacks on
                        // this uri are not invoked.
                        if (inboundType == 1) {
                            this.respManager.deliver(resUri, response, rawData);
                            return;
                        }
                        NetStatReporter.getInstance().recordRespTime(response.seq(), resCode);
                        this.respManager.removePending(resUri, response.seq());
                        this.responseCount++;
                        // Discard is true only when a filter exists and accepts the response. For
                        // example, with packetFilter null it is false and the push is delivered.
                        boolean discard = true;
                        Filter filter = this.packetFilter;
                        if (filter == null || !((MessageFilter) filter).accepts(response)) {
                            discard = false;
                        }
                        if (discard) {
                            String discardMessage = "discarding pkg " + response;
                        }
                        // Responses whose (uri, seq) respManager has already seen are dropped, so
                        // a response that arrives over two channels is delivered once.
                        if (!discard && !this.respManager.isDuplicate(resUri, response.seq())) {
                            for (int i = 0; i < list.size(); i++) {
                                PushCallBack cb = list.get(i);
                                // Callbacks that ask for raw data get the buffer, positioned after
                                // the body was parsed, together with the seq and class name.
                                if (cb.needRawPush()) {
                                    cb.onPush(rawData, resUri, response.seq(), cb.getResClzName());
                                } else {
                                    cb.onPush(response);
                                }
                            }
                        }
                    } catch (InvalidProtocolData e) {
                        Log2.error("lorlator-net-linkd", "IProtocol.unmarshall failed", e);
                        PushHelper.reportThrottledUri(resUri, inboundType, "BaseLinkdManager");
                        // Parse failures are rethrown and crash unless the compress config is set;
                        // with it set they are only logged and reported.
                        if (!AppConfig.getInstance().compress) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Throttled to one request per 30 s, but only a user request stamps the time, so background
     * requests never block others. Example: a user request at uptime 100000 followed by one at
     * 120000 is ignored, since 20000 < 30000; the callback resets the stamp to 0 when the answer
     * arrives.
     */
    public void requestLinkdIp(final String pid, final boolean isUserRequest) {
        long timeNow = SystemClock.uptimeMillis();
        if (timeNow - this.lastLinkdIpRequestTime.get() >= 30000L) {
            Log2.debug("lorlator-net-linkd", "doRequestLinkdIp request linkd addr from lbs");
            final long connectStart = SystemClock.elapsedRealtime();
            if (isUserRequest) {
                this.lastLinkdIpRequestTime.set(timeNow);
                StatsTag statsTag = this.connStat;
                if (statsTag != null) {
                    ((LinkdConnStatManager) statsTag).connStats.pending++;
                }
            }
            // queryInfo's return value decides whether listeners are told; they then receive the
            // unchanged connectState.
            if (this.lbsClient.queryInfo(pid, new BundleCallback() {
                @Override
                public void onResult(Bundle data) {
                    BaseLinkdManager.this.lastLinkdIpRequestTime.set(0L);
                    // A missing result_code defaults to 12, which takes the failure path.
                    int result = data.getInt("result_code", 12);
                    if (result == 0) {
                        Log2.debug("lorlator-net-linkd", "requestLinkdIp.onOpSuccess");
                        // On success the connect is made as a user request whatever isUserRequest
                        // was; only a background request marks its session as ended.
                        BaseLinkdManager.connectLinkd(BaseLinkdManager.this, pid, connectStart, true, data.getBundle("safety_args"));
                        if (!isUserRequest) {
                            SessionStatManager.getInstance().markSessionEnd(pid, result);
                        }
                    } else {
                        String resultMsg = data.getString("result_data");
                        Log2.info("lorlator-net-linkd", "requestLinkdIp.onOpFailed:" + result);
                        if (isUserRequest) {
                            // Only a user request reports to the login callbacks and returns the
                            // state to 0; a background failure just closes its session.
                            BaseLinkdManager.this.notifyLoginResult(result, resultMsg, data.getBundle("safety_args"), false);
                            BaseLinkdManager.this.updateConnectState(0);
                        } else {
                            SessionStatManager.getInstance().markSessionEnd(pid, result);
                        }
                        // Code 22 also triggers the global kick-off when a listener is set.
                        if (result == 22 && BaseLinkdManager.this.kickOffCallback != null) {
                            Log2.warn("lorlator-net-linkd", "requestLinkdIp onKickOff");
                            ((YYClient) BaseLinkdManager.this.kickOffCallback).handleGlobalKickoff(result, "");
                        }
                    }
                }
            })) {
                notifyConnStatListeners();
            }
        } else {
            Log2.info("lorlator-net-linkd", Builders.of("doRequestLinkdIp already requesting link ip, ignore. ").append(this.lastLinkdIpRequestTime.get()).append(",now:").append(timeNow).toString());
        }
    }

    public final void notifyConnStatListeners() {
        // Notifies from a copy, so listeners run without holding the lock and may add listeners
        // during the callback.
        ArrayList<LinkdConnListener> lisSnapshot = new ArrayList<>();
        synchronized (this.connStatListeners) {
            lisSnapshot.addAll(this.connStatListeners);
        }
        for (LinkdConnListener listener : lisSnapshot) {
            listener.onLinkdConnStat(this.connectState.get());
        }
    }

    /**
     * Reports one login outcome. Codes 22 and 29 reset the cookie, become 28, set the state to 0
     * and reset or reschedule the scheduler depending on the verbose config. Other failures
     * schedule a reconnect unless startLbs is set. All codes then update the failure streak and go
     * to each waiting callback exactly once.
     */
    public final void notifyLoginResult(int code, String msg, Bundle safety, boolean startLbs) {
        if (code == 22 || code == 29) {
            if (AppConfig.getInstance().verbose && this.userInfo.isVisitor()) {
                this.userInfo.resetVisitorCookie(null);
            } else {
                this.userInfo.resetCookie(null);
            }
            String user = this.userInfo.getUserName();
            Log2.info("lorlator-net-linkd", "cookie fail skip password check, curName:" + user + ",pass:" + ((String) null));
            code = 28;
            updateConnectState(0);
            if (!AppConfig.getInstance().verbose) {
                ((ReconnectScheduler) this.loginController).reset();
            } else {
                ((ReconnectScheduler) this.loginController).scheduleReconnect(((AppLinkdManager) this).foreground, false);
            }
        } else if (code != 0 && !startLbs) {
            AppLinkdManager appManager = (AppLinkdManager) this;
            ((ReconnectScheduler) this.loginController).scheduleReconnect(appManager.foreground || appManager.inCall, false);
        }
        long now = SystemClock.elapsedRealtime();
        // abs guards against a lastLoginTime that is ahead of now. With the initial 0, the first
        // call after more than three hours of uptime resets the streak.
        long duration = Math.abs(now - this.lastLoginTime);
        boolean isNetwork = NetworkUtils2.isNetworkAvailable(this.context);
        AppLinkdManager appLinkdManager = (AppLinkdManager) this;
        boolean isForeground = appLinkdManager.foreground;
        boolean isInCall = appLinkdManager.inCall;
        Log2.debug("lorlator-net-linkd", Builders.of("notifyLoginResult result=", code, ", continuesErrorCount=").append(this.continuesErrorCount).append(", isNetworkAvailable=").append(isNetwork).append(", isForeground=").append(isForeground).append(", isInCall=").append(isInCall).toString());
        // the error streak is reset every three hours
        if (duration > 10800000L) {
            this.lastLoginTime = now;
            this.continuesErrorCount = 0;
        }
        // Success clears the streak only while it is below 3. After the third failure the count
        // stays at 3 until the window expires, so the broadcast fires at most once per window.
        if (code == 0) {
            if (this.continuesErrorCount < 3) {
                this.continuesErrorCount = 0;
            }
        } else if (isNetwork && (isForeground || isInCall)) {
            if (this.continuesErrorCount < 3) {
                this.continuesErrorCount++;
                if (this.continuesErrorCount == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("uid", this.userInfo.getUid());
                    bundle.putInt("appId", this.userInfo.getAppId());
                    bundle.putByteArray("cookie", this.userInfo.getCookie());
                    Log2.diagnostics.dump();
                    NetworkUtils2.sendBroadcast(this.context, "sg.bigo.sdk.network.action.ACTION_NET_DIAGNOSTIC_TRIGGER", bundle);
                }
            }
        }
        // The set is drained, so each callback gets a single result and has to register again
        // through sendMessage for the next attempt.
        LinkedList<BundleCallback> loginCallbacksCopy = new LinkedList<>();
        synchronized (this.loginCallbacks) {
            loginCallbacksCopy.addAll(this.loginCallbacks);
            this.loginCallbacks.clear();
        }
        for (BundleCallback cb : loginCallbacksCopy) {
            try {
                Bundle result = new Bundle();
                result.putInt("result_code", code);
                if (safety != null) {
                    result.putBundle("safety_args", safety);
                }
                result.putString("result_data", msg);
                cb.onResult(result);
            } catch (Exception e) {
                Log2.exception("lorlator-net-linkd", "login result callback throws exception", e);
            }
        }
    }

    /**
     * Handles the loss of a link. A connection other than the current tcpConn is ignored, but when
     * tcpConn is null any connection's loss is processed. For visitors, 22 and 29 keep their code;
     * for others they become 28. Kick-off reasons clear respManager and notify the listener, and
     * every reason except 10 schedules a reconnect, with reason 2 flagged as a network error.
     */
    public void onDisconnected(LinkdConnection conn, int reason, String info) {
        synchronized (this) {
            Log2.warn("lorlator-net-linkd", "onDisconnected, conn=" + conn + ", reason=" + reason + ", info=" + info);
            LinkdConnection current = this.tcpConn;
            if (current != null && conn != current) {
                return;
            }
            this.tcpConn = null;
            boolean isNetworkError = false;
            updateConnectState(0);
            clearPendingTask();
            if (reason == 29 || reason == 22) {
                if (AppConfig.getInstance().verbose && this.userInfo.isVisitor()) {
                    this.userInfo.resetVisitorCookie(null);
                } else {
                    this.userInfo.resetCookie(null);
                    reason = 28;
                }
            }
            if (reason == 18 || reason == 30 || reason == 28 || reason == 25 || reason == 31 || reason == 32 || reason == 34 || reason == 35
                    || reason == 40 || reason == 41) {
                this.respManager.clear();
                if (this.kickOffCallback != null) {
                    Log2.warn("lorlator-net-linkd", "onLinkdKickOff reason = " + reason);
                    ((YYClient) this.kickOffCallback).handleGlobalKickoff(reason, info);
                }
            }
            if (reason != 10) {
                AppLinkdManager appManager = (AppLinkdManager) this;
                boolean isActive = appManager.foreground || appManager.inCall;
                if (reason == 2) {
                    isNetworkError = true;
                }
                ((ReconnectScheduler) this.loginController).scheduleReconnect(isActive, isNetworkError);
            }
        }
    }

    /**
     * The first registration for a request uri wins; a request uri or response uri of 0 is not
     * stored.
     */
    public final <E extends ProtoMessage> void cacheRequestClass(ProtoMessage request, RequestCallback<E> callback) {
        if (request != null && callback != null) {
            int reqUri = request.uri();
            if (reqUri != 0) {
                synchronized (this.requestClassMap) {
                    if (this.requestClassMap.get(reqUri) == null) {
                        int resUri = callback.getResUri();
                        if (resUri != 0) {
                            this.requestClassMap.put(reqUri, new Pair<>(resUri, request.getClass()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Duplicates are not checked, so a callback registered twice is invoked twice for each push.
     */
    @Override
    public <E extends ProtoMessage> void registerPush(PushCallBack<E> callBack) {
        int resUri = callBack.getResUri();
        synchronized (this.pushCallbacks) {
            LinkedList<PushCallBack> list = this.pushCallbacks.get(resUri);
            if (list == null) {
                list = new LinkedList<>();
                this.pushCallbacks.put(resUri, list);
            }
            list.add(callBack);
        }
    }

    /**
     * pendingTask must be a WakeLockManager; releasing it here lets the device sleep again.
     */
    public void clearPendingTask() {
        synchronized (this.stateLock) {
            Wakeable task = this.pendingTask;
            if (task != null) {
                ((WakeLockManager) task).release();
                this.pendingTask = null;
            }
        }
    }

    /**
     * Synchronized on the manager, like connectLinkd and disconnect. Listeners are notified on
     * every call, even when the state is unchanged.
     */
    public final synchronized void updateConnectState(int state) {
        Log2.debug("lorlator-net-linkd", "updateConnectStat:" + state);
        this.connectState.set(state);
        if (state == 1) {
            SystemClock.elapsedRealtime();
        } else if (state == 2) {
            SystemClock.elapsedRealtime();
            // A live link arms the keep-alive alarms that wake the service to ping or reconnect it.
            ((KeepAliveAlarm) this.addressProvider).setDoubleInsuranceAlarm();
        }
        notifyConnStatListeners();
    }

    /**
     * Stricter than isConnected: the TCP channel of tcpConn must also report connected.
     */
    @Override
    public boolean isOpen() {
        if (this.connectState.get() == 2) {
            LinkdConnection conn = this.tcpConn;
            if (conn != null) {
                TcpChannel channel = conn.tcpChannel;
                if (channel != null && channel.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void checkNetChange() {
        NetworkUtils2.isNetworkAvailable(this.context);
        // The network type is compared with the one saved at construction or by the last check.
        int newNetType = NetworkUtils2.getNetworkType(this.context);
        String newSsid = NetworkUtils2.currentSsid;
        int oldNetType = this.netType;
        if (oldNetType != newNetType) {
            Log2.debug("lorlator-net-linkd", Builders.of("clear cur linkd addrs due to net type change:").append(this.netType).append(" -> ").append(newNetType).toString());
            ((AddressList) this.userInfo.getNetworkData().getLinkdAddressPool()).reset();
        } else if (oldNetType == 1 && !TextUtils.equals(this.lastSsid, "unknown")) {
            Log2.debug("lorlator-net-linkd", Builders.of("clear cur linkd addrs due to wifi SSID change:").append(this.lastSsid).append(" -> ").append("unknown").toString());
            ((AddressList) this.userInfo.getNetworkData().getLinkdAddressPool()).reset();
        }
        this.netType = newNetType;
        if (newNetType == 1) {
            this.lastSsid = "unknown";
        }
    }

    /**
     * The order matters: isConnecting is read before the state drops to 0, so a pending login gets
     * code 19. startLbs true stops that failure from scheduling a reconnect, and the scheduler and
     * keep-alive alarms are then stopped too.
     */
    @Override
    public void disconnect() {
        synchronized (this) {
            if (isConnecting()) {
                notifyLoginResult(19, null, null, true);
            }
            updateConnectState(0);
            Log2.debug("lorlator-net-linkd", "disconnecting. tcp-conn=" + this.tcpConn);
            if (this.connectingConn != null) {
                this.connectingConn.resetState();
                this.connectingConn = null;
            }
            if (this.tcpConn != null) {
                this.tcpConn.resetState();
                this.tcpConn = null;
            }
            this.udpSender.cancelAll();
            this.respManager.clear();
            ((ReconnectScheduler) this.loginController).reset();
            ((KeepAliveAlarm) this.addressProvider).stopDoubleInsurance();
        }
    }

    @Override
    public <E extends ProtoMessage> void sendRequest(final ByteBuffer data, final int seq, final RequestCallback<E> callback, int sendMode, final int timeout, final int retryTimes, final boolean isPriority, final boolean forceNotLBS, final int reqUri) {
        HashMap<Integer, Object> extras = ObjectStore.objects;
        final int uri = PushHelper.peekUri(data);
        // An explicit mode above 0 wins; otherwise priority uris use 5 and the rest 0. Example: a
        // call with sendMode 0 for a uri in priorityUris gets mode 5.
        final int mode = sendMode > 0 ? sendMode : this.priorityUris.contains(Integer.valueOf(uri)) ? 5 : 0;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                RequestCallback requestCallback = callback;
                // With a callback, the request goes through udpSender's timeout and retry and is
                // queued in respManager by response uri and seq. Without one, it is a single write
                // whose result is ignored.
                if (requestCallback != null) {
                    BaseLinkdManager.this.udpSender.send(data, mode, seq, isPriority, timeout, retryTimes, forceNotLBS, requestCallback);
                    NetStatReporter statReporter = NetStatReporter.getInstance();
                    statReporter.recordReceived(reqUri == 0 ? uri : reqUri, seq);
                    BaseLinkdManager.this.respManager.enqueueSeq(callback.getResUri(), seq);
                } else {
                    BaseLinkdManager.this.write(data, mode, false, seq);
                }
            }
        });
    }

    @Override
    public boolean isConnected() {
        return this.connectState.get() == 2 && this.tcpConn != null;
    }

    @Override
    public boolean isConnecting() {
        return this.connectState.get() == 1;
    }

    @Override
    public int getState() {
        return this.connectState.get();
    }

    @Override
    public <E extends ProtoMessage> void sendCallback(ProtoMessage message, RequestCallback<E> callback) {
        // Default timeout and 2 retries, without priority and with LBS allowed.
        sendRequestWithRetry(message, callback, TimeoutConfig.getTimeout(false), 2, false, false, 0);
    }

    @Override
    public void addListener(LinkdListenerSet.ConnectionListener callback) {
        this.kickOffCallback = callback;
    }

    @Override
    public int nextSeq() {
        // Atomic increment, so concurrent callers get distinct sequence numbers.
        return this.seqGenerator.seq.incrementAndGet();
    }

    @Override
    public void onNetworkStateChanged(boolean isAvailable) {
        Log2.debug("lorlator-net-linkd", "LinkdManager.onNetworkStateChanged available:" + isAvailable);
        checkNetChange();
        StatsTag statsTag = this.connStat;
        if (statsTag != null) {
            ((LinkdConnStatManager) statsTag).connStats.connected |= isAvailable;
        }
    }

    /**
     * Returns false only when there is no tcpConn or data is null; otherwise true, even when the
     * chosen mode sends on no channel. The sends are posted, so true means queued.
     */
    @Override
    public synchronized boolean write(final ByteBuffer data, int sendMode, boolean onlyUdp, int seq) {
        HashMap<Integer, Object> extras = ObjectStore.objects;
        LinkdConnection conn = this.tcpConn;
        boolean sendTcp = false;
        if (conn != null && data != null) {
            boolean sendUdpL1 = conn.isUdpL1Ready();
            boolean sendUdpL2 = this.tcpConn.isUdpL2Ready();
            // pick the transports for this packet from the send mode and the ready channels
            if (sendMode == 0) {
                sendUdpL1 = false;
                sendTcp = true;
                sendUdpL2 = false;
            } else if (sendMode == 1) {
                sendTcp = !sendUdpL1;
                if (!sendUdpL2) {
                    // Mode 1 does not use L2, but it still starts L2 connecting when L2 is not
                    // ready.
                    this.tcpConn.startUdpL2Connect();
                }
                sendUdpL2 = false;
            } else if (sendMode == 2) {
                sendTcp = !sendUdpL2;
                if (!sendUdpL2) {
                    this.tcpConn.startUdpL2Connect();
                }
                sendUdpL1 = false;
            } else if (sendMode != 3) {
                if (sendMode == 4) {
                    sendUdpL1 = false;
                    sendTcp = true;
                } else {
                    if (sendMode != 5) {
                        sendUdpL1 = false;
                    } else if (!sendUdpL1) {
                        sendTcp = true;
                    }
                    sendUdpL2 = false;
                }
            } else {
                sendTcp = true;
                sendUdpL2 = false;
            }
            // onlyUdp suppresses only the TCP send; the UDP sends chosen above still go out.
            if (sendTcp && !onlyUdp) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseLinkdManager manager = BaseLinkdManager.this;
                        // tcpConn is checked again under the manager lock when the task runs,
                        // because the link may have dropped after the packet was queued.
                        if (manager.tcpConn != null) {
                            synchronized (manager) {
                                LinkdConnection current = BaseLinkdManager.this.tcpConn;
                                if (current != null) {
                                    current.sendTcp(data);
                                }
                            }
                        }
                    }
                });
            }
            if (sendUdpL1) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseLinkdManager manager = BaseLinkdManager.this;
                        if (manager.tcpConn != null) {
                            synchronized (manager) {
                                LinkdConnection current = BaseLinkdManager.this.tcpConn;
                                if (current != null) {
                                    current.sendUdpL1(data);
                                }
                            }
                        }
                    }
                });
            }
            if (sendUdpL2) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseLinkdManager manager = BaseLinkdManager.this;
                        if (manager.tcpConn != null) {
                            synchronized (manager) {
                                LinkdConnection current = BaseLinkdManager.this.tcpConn;
                                if (current != null) {
                                    PushHelper.peekUri(data);
                                    data.limit();
                                    // L2 readiness is checked again at send time; the packet is
                                    // not moved to TCP here.
                                    if (current.isUdpL2Ready()) {
                                        current.udpL2Channel.send(data);
                                    }
                                }
                            }
                        }
                    }
                });
            }
            return true;
        }
        return false;
    }

    @Override
    public <E extends ProtoMessage> void sendRequestWithRetry(final ProtoMessage message, final RequestCallback<E> callback, final int timeout, final int retryTimes, final boolean isPriority, final boolean forceNotLBS, final int reqResUri) {
        // The class is cached before sending, so that a filtered response can be mapped back to
        // this request.
        cacheRequestClass(message, callback);
        if (message.seq() == 0) {
            message.setSeq(nextSeq());
        }
        final ByteBuffer data = PushHelper.buildPacket(message.uri(), message);
        HashMap<Integer, Object> extras = ObjectStore.objects;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // The mode is chosen when the task runs, from priorityUris only; callers cannot
                // pass a mode here.
                int sendMode = BaseLinkdManager.this.priorityUris.contains(Integer.valueOf(message.uri())) ? 5 : 0;
                BaseLinkdManager.this.udpSender.send(data, sendMode, message.seq(), isPriority, timeout, retryTimes, forceNotLBS, callback);
                NetStatReporter statReporter = NetStatReporter.getInstance();
                int reqUri = reqResUri;
                statReporter.recordReceived(reqUri == 0 ? message.uri() : reqUri, message.seq());
                // callback must not be null, because its response uri is read here.
                BaseLinkdManager.this.respManager.enqueueSeq(callback.getResUri(), message.seq());
            }
        });
    }

    @Override
    public void setConnStatListener(StatsSink netConfig) {
        this.netConfig = netConfig;
        // Replaces any earlier ConnStatManager, and udpSender reports to the new one.
        this.lbsHelper = new ConnStatManager(this.context, netConfig, this.userInfo, this);
        this.udpSender.netMonitor = this.lbsHelper;
    }

    @Override
    public void setConnListener(LinkdConnListener lis) {
        String message = "addConnStatListener:" + lis;
        // A set, so adding the same listener twice has no effect.
        synchronized (this.connStatListeners) {
            this.connStatListeners.add(lis);
        }
    }

    /**
     * Logout: when connected, the logout request is queued and the reply handler registered.
     * Because canSend posts its task first on the same handler, the request is queued before the
     * disconnect below. If the uid changes before the task runs, it stops and the callback is
     * never called.
     */
    @Override
    public synchronized void setRequestCallback(final BundleCallback callback) {
        final long startTime = SystemClock.elapsedRealtime();
        final int markUid = this.userInfo.getUid();
        if (isConnected()) {
            LogoutRequest request = new LogoutRequest();
            request.uid = markUid;
            registerPush(this.logoutCallback);
            canSend(request);
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                long delayed = SystemClock.elapsedRealtime() - startTime;
                int currentUid = BaseLinkdManager.this.userInfo.getUid();
                if (markUid != currentUid) {
                    StringBuilder sb = Builders.of("logout error, markUid=");
                    Builders.append(sb, markUid, ", currUid=", currentUid, ", delayed=");
                    Log2.warn("lorlator-net-linkd", sb.append(delayed).toString());
                    return;
                }
                Log2.debug("lorlator-net-linkd", "logout uid=" + currentUid + ", delayed: " + delayed);
                BaseLinkdManager.this.disconnect();
                Bundle result = new Bundle();
                result.putInt("result_code", 0);
                callback.onResult(result);
            }
        });
    }

    /**
     * Sends a ping at most once per 60 s. Example: with lastRetryTime 100000, a call at 130000
     * returns false because 30000 < 60000. When connected, the wakeable replaces any earlier one
     * (whose lock is released) and is kept in pendingTask.
     */
    @Override
    public boolean handlePush(Wakeable push) {
        long now = SystemClock.elapsedRealtime();
        long lastTime = this.lastRetryTime;
        if (lastTime > 0L && now - lastTime < 60000L) {
            return false;
        }
        LinkdConnection conn = this.tcpConn;
        if (isConnected() && conn != null) {
            this.lastRetryTime = now;
            clearPendingTask();
            synchronized (this.stateLock) {
                this.pendingTask = push;
            }
            conn.requestPing();
            return true;
        }
        synchronized (this.stateLock) {
            // clearPendingTask takes stateLock again, which Java monitors allow, so no task is
            // left held when the link is down.
            clearPendingTask();
            return false;
        }
    }

    @Override
    public boolean hasPending(ProtoMessage message, int mode) {
        // Not a query: the message is built and written on the given mode, and the result of write
        // is returned.
        if (message.seq() == 0) {
            message.setSeq(nextSeq());
        }
        boolean ok = write(PushHelper.buildPacket(message.uri(), message), mode, false, message.seq());
        NetStatReporter.getInstance().recordReceived(message.uri(), message.seq());
        return ok;
    }

    /** Sends the message without a callback on send mode 0 (TCP only); false when there is no link. */
    @Override
    public boolean send(ProtoMessage message) {
        return send(message, 0);
    }

    /** Sends the message without a callback on the given linkd send mode (0-5); false when there is no link. */
    @Override
    public boolean send(ProtoMessage message, int level) {
        // The seq is assigned before the packet is built because it is marshalled into the packet.
        if (message.seq() == 0) {
            message.setSeq(nextSeq());
        }
        return write(PushHelper.buildPacket(message.uri(), message), level, false, message.seq());
    }
}
