/*
 * Runs one non-blocking TCP connection, optionally through a SOCKS5 proxy, from the first connect
 * through the handshakes to framed packet exchange. isConnected starts the connect, and NioRunner,
 * onConnected, onReadable and onWritable drive it from there. state2 decides what each read means:
 * first the SOCKS greeting, auth and connect replies, then a codec-driven key exchange, then
 * length-prefixed packets passed to the listener. A single handler-posted timeoutTask guards each
 * step before the ready state, and every failure goes through onError, which closes the link and
 * reports to the listener. Outgoing data passes through the codec and, in HTTP mode, an HTTP POST
 * wrapper before doSend writes it. doSend parks any unwritten remainder in pendingBuffer.
 */
package app.net.tcp;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.NoConnectionPendingException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SocketChannel;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.core3.TimeoutConfig;
import app.log.Log2;
import app.logging.Logger;
import app.nativeload.NativeLoader2;
import k0.a.x.f.overwall.HttpTemplates;
import k0.a.x.f.overwall.http.HttpLink;
import k0.a.x.f.overwall.http.HttpPacket;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;
import net.dorlaria.experiment.ExperimentConfig;
import sdk.network.order.ByteOrders;

import sg.bigo.sdk.exchangekey.SignUtil;
import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.sdk.network.proxy.ProxyInfo;
import sg.bigo.svcapi.network.LinkdTcpAddrEntity;

public class TcpLink extends Connection implements ChannelHandler, HttpLink.ResponseListener {
    /**
     * Shared by all links. It counts timeouts that fire during key exchange (state 5).
     * handleReceived resets it when a key-exchange reply arrives, and timeoutTask resets it after
     * the third timeout.
     */
    public static final AtomicInteger retryCount2 = new AtomicInteger(0);
    /**
     * Shared by all links. doSend appends a link's sendHistory here when a partial write leaves
     * more than 10240 bytes unsent, keeping at most 4 lists by dropping the oldest first.
     */
    public static LinkedList<LinkedList<SendRecord>> blockedQueues = new LinkedList<>();
    /**
     * doSend sets this to true on that same overflow; no code shown here sets it back to false.
     */
    public static boolean overLimit;
    /**
     * onReadable clears this before each read, so a single read delivers at most 8192 bytes.
     */
    public ByteBuffer readBuffer = ByteBuffer.allocate(8192);
    /**
     * Collects transformed bytes in the ready state until whole packets can be cut out. It stays
     * in write mode, so position equals the number of buffered bytes. When an input does not fit,
     * it is replaced by a larger buffer in 8192-byte steps.
     */
    public ByteBuffer receiveBuffer = ByteBuffer.allocate(32768);
    public SocketChannel channel;
    // 1 connecting, 2 socks greeting sent, 3 socks auth sent, 4 socks connect sent,
    // 5 key exchange, 6 ready, 7 closed
    public int state2 = 0;
    /**
     * Holds the bytes a partial write left over, flipped for reading. While it is non-null, new
     * data is queued behind it instead of being written, and isConnecting reports true.
     */
    public ByteBuffer pendingBuffer;
    /**
     * Guards pendingBuffer in onWritable, isConnecting and doSend, so a flush and a new send
     * cannot both take the same remainder.
     */
    public final Object lock = new Object();
    /**
     * Recent outgoing writes, kept for the log. It is capped at 128 entries for direct writes and
     * 256 for writes merged behind a pending remainder. doSend may place this same list into
     * blockedQueues.
     */
    public LinkedList<SendRecord> sendHistory = new LinkedList<>();
    /**
     * The handler that runs timeoutTask; scheduleTimeout and cancelTimeout post the task to it and
     * remove it from it.
     */
    public Handler handler = solrilin.AppUtils.getDaemonHandler();
    // Fires when connecting or a handshake step does not finish in time
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Only a timeout during key exchange counts toward the shared counter. On the third
            // one (counts 1, 2, 3) NativeLoader2.loaded is set and the counter goes back to 0.
            if (TcpLink.this.state2 == 5) {
                int count = TcpLink.retryCount2.incrementAndGet();
                if (count >= 3) {
                    NativeLoader2.loaded = true;
                    TcpLink.retryCount2.set(0);
                }
            }
            // Any state below 6 counts as a failed connect, including 0 before isConnected sets
            // state 1. Once the link is ready (6) or closed (7), the task does nothing.
            if (TcpLink.this.state2 < 6) {
                StringBuilder sb = CommonUtils.newBuilderStr("TCP connecting timeout ");
                sb.append(TcpLink.this.remoteAddress);
                Log2.warn("lorlator-net-tcp", sb.toString());
                SessionStatManager.getInstance().markConnError(TcpLink.this.connId2, (byte) 101);
                // onError ends in close, which also removes this task from the handler, so the
                // task does not fire again for this attempt.
                TcpLink.this.onError(0, null);
            }
        }
    };
    public String connId2;
    public HttpLink httpLink = null;
    /**
     * Delay allowed for the TCP connect itself; isConnected schedules it.
     */
    public final int connectTimeout = TimeoutConfig.getBaseTimeout();
    /**
     * Set to true when a read reports end of stream or throws; close does not change it.
     */
    public AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Used both as the socket's SO_TIMEOUT and as the delay for each SOCKS and key-exchange step.
     */
    public final int ioTimeout = TimeoutConfig.getMaxWait();

    public TcpLink(InetSocketAddress inetSocketAddress, ProxyInfo proxyInfo, ConnectionListener connectionListener, PacketCodec packetCodec, String connId) {
        super(inetSocketAddress, proxyInfo, connectionListener, packetCodec);
        this.connId2 = connId;
    }

    @Override
    public SelectableChannel getChannel() {
        return this.channel;
    }

    /**
     * Flushes the unsent remainder when the channel can take more data. doSend(null) writes only
     * pendingBuffer and adds no new data. The capacity is read under the lock only for the log
     * line.
     */
    @Override
    public void onWritable() {
        int capacity;
        synchronized (this.lock) {
            ByteBuffer byteBuffer = this.pendingBuffer;
            if (byteBuffer == null) {
                return;
            }
            capacity = byteBuffer.capacity();
        }
        Log2.debug("lorlator-net-tcp", "onWrite send buffer, len:" + capacity);
        doSend(null);
    }

    /**
     * Reads whatever is available and passes it on by state. A closed channel (null after close)
     * is logged and ignored, not reported as an error.
     */
    @Override
    public void onReadable() {
        if (this.channel == null) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP trying to read null channel ");
            sb.append(this.remoteAddress);
            sb.append(" proxy=");
            sb.append(this.proxy);
            sb.append(" connId = ");
            CommonUtils.logBuilderIntL(sb, this.connId, "lorlator-net-tcp");
            return;
        }
        SystemClock.elapsedRealtime();
        try {
            this.readBuffer.clear();
            int read = this.channel.read(this.readBuffer);
            // A read of 0 bytes takes the same path as end of stream (-1): the link is marked
            // closed and fails with code 1.
            if (read <= 0) {
                StringBuilder sb = CommonUtils.newBuilderStr("TCP read -1, server close conn: ");
                sb.append(this.remoteAddress);
                sb.append(" proxy=");
                sb.append(this.proxy);
                sb.append(" http=");
                sb.append(isHttpMode());
                Log2.warn("lorlator-net-tcp", sb.toString());
                this.closed.set(true);
                SessionStatManager.getInstance().markConnError(this.connId2, (byte) 1);
                onError(1, null);
            } else {
                this.lastActivityTime = SystemClock.elapsedRealtime();
                // Adds the received byte count to closeTime.
                this.closeTime += (long) read;
                this.readBuffer.flip();
                // Every successful read goes through handleSocksReply. That method picks the
                // handler from state2, so after the SOCKS steps it also passes on key-exchange and
                // application data.
                handleSocksReply(this.readBuffer);
            }
        } catch (IOException e) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP onRead exception @");
            sb.append(this.remoteAddress);
            sb.append(" proxy=");
            sb.append(this.proxy);
            sb.append(" http=");
            sb.append(isHttpMode());
            Log2.error("lorlator-net-tcp", sb.toString(), e);
            this.closed.set(true);
            SessionStatManager.getInstance().markConnError(this.connId2, (byte) 2);
            onError(2, e.getMessage());
        } catch (NullPointerException e2) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP onRead exception @");
            sb.append(this.remoteAddress);
            sb.append(" proxy=");
            sb.append(this.proxy);
            sb.append(" http=");
            sb.append(isHttpMode());
            Log2.error("lorlator-net-tcp", sb.toString(), e2);
        }
    }

    /**
     * Runs its body only while state2 is not 7, so the repeated calls from onError do nothing
     * after the first. It closes the channel through NioRunner, removes any pending timeout and
     * drops the unsent remainder. It does not notify the listener; onError does that after calling
     * close.
     */
    @Override
    public void close() {
        if (this.state2 != 7) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP close channel: ");
            sb.append(this.remoteAddress);
            sb.append(" proxy=");
            sb.append(this.proxy);
            sb.append(" connId= ");
            sb.append(this.connId);
            Log2.debug("lorlator-net-tcp", sb.toString());
            SocketChannel socketChannel = this.channel;
            if (socketChannel != null) {
                NioRunner.INSTANCE.closeChannel(socketChannel);
                this.channel = null;
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this.timeoutTask);
            }
            this.state2 = 7;
            this.pendingBuffer = null;
            SystemClock.elapsedRealtime();
        }
    }

    /**
     * Completes the non-blocking connect and starts the next phase. It returns true once connected
     * and the next step has started. It returns false when the channel was not pending, when it is
     * still connecting (the connect timeout stays armed, so the call can be repeated), or on
     * failure. With a proxy it sends the SOCKS greeting. With no codec the link becomes ready at
     * once. Otherwise it asks the codec for the first key-exchange packet, and a null packet also
     * means ready.
     */
    @Override
    public boolean onConnected() {
        ByteBuffer byteBuffer;
        try {
            // If no connect is pending there is nothing to finish, so the link fails with code 12
            // instead of waiting for the timeout.
            if (!this.channel.isConnectionPending()) {
                Log2.warn("lorlator-net-tcp", "TCP is not in connection pending state.");
                cancelTimeout();
                SessionStatManager.getInstance().markConnError(this.connId2, (byte) 12);
                onError(12, null);
                return false;
            } else if (!this.channel.finishConnect()) {
                StringBuilder sb = CommonUtils.newBuilderStr("TCP still connecting...");
                sb.append(this.remoteAddress);
                sb.append(" proxy=");
                sb.append(this.proxy);
                sb.append(" connId = ");
                sb.append(this.connId);
                Log2.warn("lorlator-net-tcp", sb.toString());
                return false;
            } else {
                StringBuilder sb = CommonUtils.newBuilderStr("TCP Connected to: ");
                sb.append(this.remoteAddress);
                sb.append(" proxy=");
                sb.append(this.proxy);
                sb.append(" http=");
                sb.append(isHttpMode());
                sb.append(" connId = ");
                sb.append(this.connId);
                Log2.debug("lorlator-net-tcp", sb.toString());
                // The connect timeout is cancelled only after the connect succeeds; each later
                // step arms its own ioTimeout.
                cancelTimeout();
                SystemClock.elapsedRealtime();
                if (this.proxy != null) {
                    SessionStatManager.getInstance().markConnProc(this.connId2, (byte) 3);
                    sendSocksGreeting();
                    this.state2 = 2;
                    scheduleTimeout((long) this.ioTimeout);
                } else {
                    PacketCodec packetCodec = this.codec;
                    // With no codec there is nothing to exchange, so the link goes straight to
                    // state 6. It then calls listener.onDisconnected, the same callback every path
                    // into state 6 uses.
                    if (packetCodec == null) {
                        this.state2 = 6;
                        if (this.listener != null) {
                            this.readTime = SystemClock.elapsedRealtime();
                            this.listener.onDisconnected(this);
                        }
                    } else {
                        try {
                            int redundancy = ExperimentConfig.DEFAULT_REDUNDANCY;
                            // Passes the experiment's protocol redundancy to
                            // SignUtil.setRandPkgSize before the codec builds its first packet.
                            SignUtil.setRandPkgSize(ExperimentConfig.InstanceHolder.INSTANCE.getProtocolRedundancy());
                            byteBuffer = packetCodec.nextPacket();
                        } catch (Exception e) {
                            Log2.error("lorlator-net-tcp", "TCP getCryptKey failed connId = " + this.connId, e);
                            onError(6, e.getMessage());
                            // onError always receives code 6 here, but the stat code depends on
                            // the codec: version 0 records 6 and any other version records 13.
                            if (packetCodec.getVersion() == 0) {
                                SessionStatManager.getInstance().markConnError(this.connId2, (byte) 6);
                            } else {
                                SessionStatManager.getInstance().markConnError(this.connId2, (byte) 13);
                            }
                            return false;
                        }
                        if (byteBuffer != null) {
                            // State 5 and the ioTimeout are set before the packet goes out, so the
                            // reply is treated as key exchange in handleReceived.
                            this.state2 = 5;
                            scheduleTimeout((long) this.ioTimeout);
                            SessionStatManager.getInstance().markConnProc(this.connId2, (byte) 4);
                            encodeAndSend(byteBuffer);
                        } else {
                            this.state2 = 6;
                            if (this.listener != null) {
                                this.readTime = SystemClock.elapsedRealtime();
                                this.listener.onDisconnected(this);
                            }
                        }
                    }
                }
                return true;
            }
        } catch (IOException e2) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP onConnected exception  connId = ");
            sb.append(this.connId);
            Log2.error("lorlator-net-tcp", sb.toString(), e2);
            cancelTimeout();
            onError(10, e2.getMessage());
            return false;
        } catch (NoConnectionPendingException e3) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP onConnected exception  connId = ");
            sb.append(this.connId);
            Log2.error("lorlator-net-tcp", sb.toString(), e3);
            cancelTimeout();
            onError(10, e3.getMessage());
            return false;
        } catch (NullPointerException e4) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP onConnected exception  connId = ");
            sb.append(this.connId);
            Log2.error("lorlator-net-tcp", sb.toString(), e4);
            cancelTimeout();
            onError(10, e4.getMessage());
            return false;
        }
    }

    /**
     * Starts the connection rather than testing it. It opens a non-blocking channel, sets
     * SO_TIMEOUT and TCP no-delay, and begins connecting to the proxy if one is set, otherwise to
     * remoteAddress. It then registers the link with NioRunner. It returns true once the attempt
     * is under way. A failure reports code 10 for any Exception or 11 for an AssertionError, and
     * returns false.
     */
    @Override
    public boolean isConnected() {
        StringBuilder sb = CommonUtils.newBuilderStr("TCP Connecting to: ");
        sb.append(this.remoteAddress);
        sb.append(" proxy=");
        sb.append(this.proxy);
        sb.append(" http=");
        sb.append(isHttpMode());
        sb.append(" connId = ");
        sb.append(this.connId);
        Log2.debug("lorlator-net-tcp", sb.toString());
        // The timeout is armed before the channel is opened, so a connect that never completes
        // still ends in timeoutTask.
        scheduleTimeout((long) this.connectTimeout);
        this.startTime = SystemClock.elapsedRealtime();
        try {
            this.channel = com.yy.sdk.proto.LinkTransport.openSocket(); // the stand-in transport: no server to dial here
            this.channel.configureBlocking(false);
            this.channel.socket().setSoTimeout(this.ioTimeout);
            this.channel.socket().setTcpNoDelay(true);
            this.channel.connect(this.proxy != null ? this.proxy.getSocketAddress() : this.remoteAddress);
            this.state2 = 1;
            // Clears any remainder from an earlier connection so it is not written on the new one.
            this.pendingBuffer = null;
            NioRunner.INSTANCE.register(this, 8);
            return true;
        } catch (Exception e) {
            // Time since startTime, logged only; for example, a failure 250 ms after the call logs
            // "time use 250".
            int elapsed = (int) (SystemClock.elapsedRealtime() - this.startTime);
            StringBuilder failure = CommonUtils.newBuilderStr("TCP connect to ");
            failure.append(this.remoteAddress);
            failure.append(" proxy=");
            failure.append(this.proxy);
            failure.append(" http=");
            failure.append(isHttpMode());
            failure.append(" failed, time use ");
            failure.append(elapsed);
            Log2.warn("lorlator-net-tcp", failure.toString());
            cancelTimeout();
            SessionStatManager.getInstance().markConnError(this.connId2, (byte) 10);
            onError(10, e.getMessage());
            return false;
        } catch (AssertionError e2) {
            int elapsed = (int) (SystemClock.elapsedRealtime() - this.startTime);
            StringBuilder failure = CommonUtils.newBuilderStr("TCP connect to ");
            failure.append(this.remoteAddress);
            failure.append(" proxy=");
            failure.append(this.proxy);
            failure.append(" http=");
            failure.append(isHttpMode());
            failure.append(" failed, time use ");
            failure.append(elapsed);
            Log2.warn("lorlator-net-tcp", failure.toString());
            cancelTimeout();
            SessionStatManager.getInstance().markConnError(this.connId2, (byte) 11);
            onError(11, e2.getMessage());
            return false;
        }
    }

    /**
     * True only while unsent bytes wait in pendingBuffer. It does not look at state2 or the
     * channel.
     */
    @Override
    public boolean isConnecting() {
        boolean pending;
        synchronized (this.lock) {
            if (this.pendingBuffer != null) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Returns true only when doSend reports bytes written right now. Data queued behind a pending
     * remainder gives 0, and errors give -1 or -2, so all of these return false. On success it
     * adds the byte count to writeTime and increments retryCount.
     */
    @Override
    public boolean send(ByteBuffer byteBuffer) {
        int sent = encodeAndSend(byteBuffer);
        if (sent > 0) {
            this.writeTime += (long) sent;
            this.retryCount++;
        }
        return sent > 0;
    }

    /**
     * Handles one read according to state2. States 2, 3 and 4 parse the SOCKS5 greeting, auth and
     * connect replies, and each expects its whole reply to be in this one read. Any other state
     * goes to HttpLink when HTTP mode is on, otherwise to handleReceived with the codec applied.
     */
    public final void handleSocksReply(ByteBuffer byteBuffer) {
        if (this.state2 == 2) {
            cancelTimeout();
            // Skips the version byte. The next byte is the method the proxy chose, and -1 (0xFF)
            // means it accepted none of the methods offered.
            byteBuffer.get();
            boolean exchanged;
            if (byteBuffer.get() == -1) {
                exchanged = false;
            } else {
                exchanged = true;
            }
            if (!exchanged) {
                StringBuilder sb = CommonUtils.newBuilderStr("TCP socks5 exchange cmd failed connId = ");
                sb.append(this.connId);
                Log2.warn("lorlator-net-tcp", sb.toString());
                SessionStatManager.getInstance().markConnError(this.connId2, (byte) 5);
                onError(5, null);
                return;
            }
            // Username/password subnegotiation: version 1, one length byte and the user name, then
            // one length byte and the password. For example, user "ab" with password "xyz" gives 3
            // + 2 + 3 = 8 bytes. getBytes uses the platform default charset.
            if (this.proxy.isAuthEnabled()) {
                String userName = this.proxy.getUserName();
                String password = this.proxy.getPassword();
                try {
                    byte[] userBytes = userName.getBytes();
                    byte[] passwordBytes = password.getBytes();
                    ByteBuffer allocate = ByteBuffer.allocate(userBytes.length + 3 + passwordBytes.length);
                    allocate.order(ByteOrders.LITTLE_ENDIAN);
                    allocate.put((byte) 1);
                    allocate.put((byte) userBytes.length);
                    allocate.put(userBytes);
                    allocate.put((byte) passwordBytes.length);
                    allocate.put(passwordBytes);
                    allocate.flip();
                    this.channel.write(allocate);
                } catch (IOException e) {
                    // A failed auth write is only logged. The state still moves to 3, and the
                    // ioTimeout ends the attempt if no reply comes.
                    Log2.warn("lorlator-net-tcp", "send socks auth failed", e);
                }
                this.state2 = 3;
                scheduleTimeout((long) this.ioTimeout);
                return;
            }
            // Without auth, listener.onConnected fires as soon as a method is accepted, before the
            // SOCKS connect request has been answered.
            this.connectTime = SystemClock.elapsedRealtime();
            if (this.listener != null) {
                this.listener.onConnected(this);
            }
            sendSocksConnect();
            this.state2 = 4;
            scheduleTimeout((long) this.ioTimeout);
        } else if (this.state2 == 3) {
            cancelTimeout();
            // Auth reply: the version byte is skipped, then the status is read. Status 0 is
            // success; any other value fails the link with code 3.
            byteBuffer.get();
            byte status = byteBuffer.get();
            boolean authenticated;
            if (status != 0) {
                authenticated = false;
            } else {
                authenticated = true;
            }
            if (!authenticated) {
                StringBuilder sb = CommonUtils.newBuilderStr("TCP socks5 auth failed connId = ");
                sb.append(this.connId);
                sb.append(" , status = ");
                // The status is masked with 255 so it is logged as unsigned, for example -1 logs
                // as 255.
                sb.append(status & 255);
                Log2.warn("lorlator-net-tcp", sb.toString());
                SessionStatManager.getInstance().markConnError(this.connId2, (byte) 3);
                onError(3, null);
                return;
            }
            this.connectTime = SystemClock.elapsedRealtime();
            if (this.listener != null) {
                this.listener.onConnected(this);
            }
            sendSocksConnect();
            this.state2 = 4;
            scheduleTimeout((long) this.ioTimeout);
        } else if (this.state2 == 4) {
            cancelTimeout();
            // Connect reply layout: version, reply code, reserved byte, address type, bound
            // address, port. Type 1 fills the 4-byte IPv4 address. Type 3 reads a length-prefixed
            // domain name and discards it. The port is read and dropped.
            byte[] boundAddress = new byte[4];
            byteBuffer.get();
            byte reply = byteBuffer.get();
            byteBuffer.get();
            byte addressType = byteBuffer.get();
            if (addressType == 1) {
                byteBuffer.get(boundAddress);
            } else if (addressType == 3) {
                int domainLength = byteBuffer.get() & 255;
                byte[] domain = new byte[domainLength];
                byteBuffer.get(domain);
                new String(domain);
            }
            byteBuffer.getShort();
            boolean connected;
            if (reply != 0) {
                connected = false;
            } else {
                connected = true;
            }
            if (!connected) {
                StringBuilder sb = CommonUtils.newBuilderStr("TCP socks5 connect failed connId = ");
                sb.append(this.connId);
                sb.append(", reply = ");
                sb.append((int) reply);
                Log2.warn("lorlator-net-tcp", sb.toString());
                SessionStatManager.getInstance().markConnError(this.connId2, (byte) 4);
                onError(4, null);
                return;
            }
            int proxyIp = this.proxy.getProxyIp();
            int boundIp = NetworkUtils2.ipToInt(boundAddress);
            boolean isPrivateAddress = NetworkUtils2.isPrivateAddress(boundAddress);
            // The bound address is kept in state only when it is non-zero, is not a private
            // address, and differs from the proxy's IP.
            if (boundIp != 0 && !isPrivateAddress && boundIp != proxyIp) {
                this.state = boundIp;
            }
            // Once the tunnel is up, the flow matches a direct connect: the codec supplies the
            // first key-exchange packet, and no codec or a null packet means the link is ready.
            PacketCodec packetCodec = this.codec;
            if (packetCodec != null) {
                ByteBuffer nextPacket;
                try {
                    nextPacket = packetCodec.nextPacket();
                } catch (Exception e2) {
                    StringBuilder sb = CommonUtils.newBuilderStr("TCP getCryptKey failed connId = ");
                    sb.append(this.connId);
                    Log2.error("lorlator-net-tcp", sb.toString(), e2);
                    // The stat code again follows the codec version (6 for version 0, else 13),
                    // while onError always receives 6.
                    if (this.codec.getVersion() == 0) {
                        SessionStatManager.getInstance().markConnError(this.connId2, (byte) 6);
                    } else {
                        SessionStatManager.getInstance().markConnError(this.connId2, (byte) 13);
                    }
                    onError(6, e2.getMessage());
                    return;
                }
                if (nextPacket != null) {
                    this.state2 = 5;
                    scheduleTimeout((long) this.ioTimeout);
                    SessionStatManager.getInstance().markConnProc(this.connId2, (byte) 4);
                    encodeAndSend(nextPacket);
                    return;
                }
                this.state2 = 6;
                if (this.listener != null) {
                    this.readTime = SystemClock.elapsedRealtime();
                    this.listener.onDisconnected(this);
                }
            } else {
                this.state2 = 6;
                if (this.listener != null) {
                    this.readTime = SystemClock.elapsedRealtime();
                    this.listener.onDisconnected(this);
                }
            }
        } else {
            // In HTTP mode, raw bytes go to HttpLink for header parsing instead of to
            // handleReceived. A parseState of 3 means an earlier failure, and each later read then
            // only reports the parse error.
            HttpLink link = this.httpLink;
            if (link != null) {
                if (link.parseState == 3) {
                    link.notifyParseError();
                } else {
                    boolean accepted = false;
                    if (byteBuffer != null && byteBuffer.limit() != 0) {
                        // The free room is the buffer's capacity minus its current limit. For
                        // example, capacity 4096 and limit 4000 leave 96 bytes, so a 100-byte read
                        // is refused and the parse fails.
                        if ((link.readBuffer.capacity() - link.readBuffer.limit()) + 0 < byteBuffer.limit()) {
                            StringBuilder sb = CommonUtils.newBuilderStr("coming data exceed header limit: ");
                            sb.append(byteBuffer.limit());
                            Log2.warn("HttpLink", sb.toString());
                        } else {
                            ByteBuffer headerBuffer = link.readBuffer;
                            // Raises the limit by the incoming length and copies the bytes in from
                            // the current position. reset then moves the position back to the
                            // mark, so parseHeaders starts reading where the copy began.
                            headerBuffer.limit(headerBuffer.limit() + byteBuffer.limit());
                            link.readBuffer.mark();
                            link.readBuffer.put(byteBuffer);
                            link.readBuffer.reset();
                            accepted = true;
                        }
                    } else {
                        // A null or empty input is accepted and still runs parseHeaders.
                        accepted = true;
                    }
                    if (!accepted) {
                        // Sets parseState to 3 before reset and notifyParseError, so any later
                        // read goes straight to the parse-state check.
                        link.parseState = 3;
                        link.reset();
                        link.notifyParseError();
                    } else {
                        link.parseHeaders();
                    }
                }
            } else {
                handleReceived(byteBuffer, true);
            }
        }
    }

    /**
     * Handles data after the SOCKS steps. In state 5 the data is the codec's key-exchange reply.
     * In state 6 it is application data, passed through codec.encode when useCodec is true and
     * then cut into packets. In any other state it is logged and dropped.
     */
    public final void handleReceived(ByteBuffer byteBuffer, boolean useCodec) {
        int currentState = this.state2;
        boolean success = true;
        if (currentState == 5) {
            // A reply arrived, so the shared count of key-exchange timeouts starts over.
            retryCount2.set(0);
            int version = 0;
            if (this.codec != null) {
                version = this.codec.getVersion();
                int result = this.codec.parseLength(byteBuffer);
                // parseLength result 0 completes the exchange and cancels the timeout. Results 2,
                // 3 and 4 each send a fresh nextPacket and stay in state 5 with the ioTimeout
                // re-armed. Any other result fails.
                if (result == 0) {
                    this.state2 = 6;
                    cancelTimeout();
                    if (this.listener != null) {
                        this.readTime = SystemClock.elapsedRealtime();
                        this.listener.onDisconnected(this);
                    }
                } else if (result == 2) {
                    StringBuilder sb = CommonUtils.newBuilderStr("TCP readCryptKey time stamp error, will retry ");
                    sb.append(this.connId);
                    sb.append(", data.len=");
                    sb.append(byteBuffer.limit());
                    Log2.verbose("lorlator-net-tcp", sb.toString());
                    try {
                        ByteBuffer nextPacket = this.codec.nextPacket();
                        if (nextPacket != null) {
                            this.state2 = 5;
                            SessionStatManager.getInstance().markConnProc(this.connId2, (byte) 4);
                            scheduleTimeout((long) this.ioTimeout);
                            encodeAndSend(nextPacket);
                        } else {
                            success = false;
                        }
                    } catch (Exception e) {
                        StringBuilder failure = CommonUtils.newBuilderStr("TCP getCryptKey failed 2 connId = ");
                        failure.append(this.connId);
                        Log2.error("lorlator-net-tcp", failure.toString(), e);
                        success = false;
                    }
                } else {
                    if (result == 3 || result == 4) {
                        StringBuilder sb = CommonUtils.newBuilderStr("TCP readCryptKey gen fail(3) or demotion(4), error = ");
                        sb.append(result);
                        sb.append(", will switch proto , connId=");
                        sb.append(this.connId);
                        Log2.verbose("lorlator-net-tcp", sb.toString());
                        try {
                            ByteBuffer nextPacket2 = this.codec.nextPacket();
                            if (nextPacket2 != null) {
                                this.state2 = 5;
                                SessionStatManager.getInstance().markConnProc(this.connId2, (byte) 4);
                                scheduleTimeout((long) this.ioTimeout);
                                encodeAndSend(nextPacket2);
                            } else {
                                success = false;
                            }
                        } catch (Exception e2) {
                            StringBuilder failure = CommonUtils.newBuilderStr("TCP getCryptKey failed ");
                            failure.append(result);
                            failure.append(" connId = ");
                            failure.append(this.connId);
                            Log2.error("lorlator-net-tcp", failure.toString(), e2);
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                }
            } else {
                success = false;
            }
            // Every failure path ends here: no codec, an unknown result, a null packet or an
            // exception. The stat code is 7 for codec version 0 and 14 otherwise, and onError
            // always receives 7.
            if (!success) {
                StringBuilder sb = CommonUtils.newBuilderStr("TCP readCryptKey failed connId = ");
                sb.append(this.connId);
                sb.append(", data.len=");
                sb.append(byteBuffer.limit());
                Log2.warn("lorlator-net-tcp", sb.toString());
                if (version == 0) {
                    SessionStatManager.getInstance().markConnError(this.connId2, (byte) 7);
                } else {
                    SessionStatManager.getInstance().markConnError(this.connId2, (byte) 14);
                }
                onError(7, null);
            }
            return;
        }
        if (currentState == 6) {
            if (useCodec && this.codec != null) {
                // The codec's result replaces the input. A null result drops the data with a log
                // line and leaves the buffered bytes untouched.
                byteBuffer = this.codec.encode(byteBuffer);
            }
            if (byteBuffer != null) {
                // Growth example: with 30000 bytes buffered and 5000 incoming, (35000 / 8192) + 1
                // = 5, so a 40960-byte buffer is allocated. The buffered bytes are copied into it
                // before the new ones.
                if (this.receiveBuffer.remaining() < byteBuffer.limit()) {
                    int position = this.receiveBuffer.position();
                    ByteBuffer allocate = ByteBuffer.allocate((((byteBuffer.limit() + position) / 8192) + 1) * 8192);
                    this.receiveBuffer.flip();
                    allocate.put(this.receiveBuffer);
                    this.receiveBuffer = allocate;
                }
                this.receiveBuffer.put(byteBuffer);
                byteBuffer.clear();
                this.receiveBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // Hand out every complete packet; the first int of a packet is its length
                while (this.receiveBuffer.position() >= 4) {
                    int position2 = this.receiveBuffer.position();
                    // The first int is read in little-endian order. A value below 4 clears
                    // everything buffered and fails the link with code 7.
                    int packetLength = PushHelper.readFirstInt(this.receiveBuffer);
                    if (packetLength < 4) {
                        StringBuilder sb = CommonUtils.newBuilderStr("TCP receive invalid packet length: ");
                        sb.append(packetLength);
                        sb.append(" connId = ");
                        sb.append(this.connId);
                        Log2.warn("lorlator-net-tcp", sb.toString());
                        this.receiveBuffer.clear();
                        onError(7, null);
                        return;
                    }
                    // Fewer bytes are buffered than the packet needs, so they are kept until a
                    // later read completes the packet.
                    if (position2 < packetLength) {
                        return;
                    }
                    // Increments maxRetries once per complete packet cut out.
                    this.maxRetries++;
                    // Example: 10 bytes buffered with a first length of 6. flip and limit(6)
                    // expose exactly that packet. position(6), limit(10) and compact then move the
                    // remaining 4 bytes to the front, leaving position 4 for the next loop pass.
                    this.receiveBuffer.flip();
                    this.receiveBuffer.limit(packetLength);
                    // With no listener, the packet is still consumed from the buffer and
                    // discarded.
                    if (this.listener != null) {
                        ByteBuffer packet = ByteBuffer.allocate(packetLength);
                        packet.order(ByteOrder.LITTLE_ENDIAN);
                        packet.put(this.receiveBuffer);
                        packet.flip();
                        this.listener.onData(this, packet);
                    }
                    this.receiveBuffer.position(packetLength);
                    this.receiveBuffer.limit(position2);
                    this.receiveBuffer.compact();
                }
                return;
            }
            Log2.verbose("lorlator-net-tcp", "TCP receive data decrypt error");
            return;
        }
        Log2.verbose("lorlator-net-tcp", "TCP receive data in invalid conn");
    }

    /**
     * Sends the 10-byte SOCKS5 CONNECT request: version 5, command 1, reserved 0, address type 1,
     * then four address bytes and the port. The address bytes are the first four of
     * remoteAddress's resolved address.
     */
    public final void sendSocksConnect() {
        byte[] address = this.remoteAddress.getAddress().getAddress();
        // A port above 32767 turns negative in the short, but the masks in the swap below keep
        // only its low 16 bits. For example, 443 = 0x01BB becomes 0xBB01, which the little-endian
        // putShort writes as 0x01, 0xBB.
        short port = (short) this.remoteAddress.getPort();
        // The buffer is little-endian, so swap bytes by hand to get network order
        short networkPort = (short) (((port >> 8) & 255) | ((port & 255) << 8));
        // Places address[0] in the lowest byte, so the little-endian putInt writes address[0]
        // first and keeps the bytes in their original order on the wire.
        int high = ((address[3] & 255) << 24) | ((address[2] & 255) << 16) | ((address[1] & 255) << 8);
        int networkIp = (address[0] & 255) | high;
        try {
            SocketChannel socketChannel = this.channel;
            ByteBuffer buffer = ByteBuffer.allocate(10);
            buffer.order(ByteOrders.LITTLE_ENDIAN);
            buffer.put((byte) 5);
            buffer.put((byte) 1);
            buffer.put((byte) 0);
            buffer.put((byte) 1);
            buffer.putInt(networkIp);
            buffer.putShort(networkPort);
            buffer.flip();
            socketChannel.write(buffer);
        } catch (IOException e) {
            Log2.warn("lorlator-net-tcp", "send socks connect failed", e);
        }
    }

    /**
     * Sends the 3-byte SOCKS5 greeting: version 5, a method count of 1, then the single method
     * offered. That method is 2 (username/password) when the proxy has auth enabled, otherwise 0
     * (no auth). A failed write is only logged.
     */
    public final void sendSocksGreeting() {
        byte[] methods;
        if (this.proxy.isAuthEnabled()) {
            methods = new byte[]{2};
        } else {
            methods = new byte[]{0};
        }
        try {
            SocketChannel socketChannel = this.channel;
            ByteBuffer buffer = ByteBuffer.allocate(methods.length + 2);
            buffer.order(ByteOrders.LITTLE_ENDIAN);
            buffer.put((byte) 5);
            buffer.put((byte) (methods.length & 255));
            buffer.put(methods);
            buffer.flip();
            socketChannel.write(buffer);
        } catch (IOException e) {
            Log2.warn("lorlator-net-tcp", "send socks exchange failed", e);
        }
    }

    /**
     * Writes new data or, when byteBuffer is null, only flushes pendingBuffer. It returns the
     * number of bytes written now. It returns 0 when new data was queued behind a remainder, -1
     * when the channel is missing or not connected, on an exception or on overflow, -2 when there
     * is nothing to write, and the channel's result if it is negative.
     */
    public final int doSend(ByteBuffer byteBuffer) {
        if (byteBuffer == null && this.pendingBuffer == null) {
            return -2;
        }
        try {
            SocketChannel socketChannel = this.channel;
            if (socketChannel != null && socketChannel.isConnected()) {
                synchronized (this.lock) {
                    ByteBuffer merged;
                    SendRecord sendRecord;
                    if (this.pendingBuffer != null) {
                        StringBuilder sb = CommonUtils.newBuilderStr("send buffer data len: ");
                        sb.append(this.pendingBuffer.capacity());
                        Log2.verbose("lorlator-net-tcp", sb.toString());
                        if (byteBuffer != null) {
                            // The remainder is copied first and the new data after it, so byte
                            // order on the wire is kept. The record is marked blocked because this
                            // data waited.
                            merged = ByteBuffer.allocate(this.pendingBuffer.capacity() + byteBuffer.capacity());
                            merged.put(this.pendingBuffer);
                            merged.put(byteBuffer);
                            merged.flip();
                            sendRecord = new SendRecord();
                            sendRecord.sendTime = System.currentTimeMillis();
                            sendRecord.uri = PushHelper.peekUri(byteBuffer);
                            sendRecord.length = byteBuffer.capacity();
                            sendRecord.blocked = true;
                            // While data is merged behind a remainder, the history keeps up to 256
                            // records; direct writes further down trim it at 128.
                            if (this.sendHistory.size() >= 256) {
                                this.sendHistory.removeFirst();
                            }
                            this.sendHistory.addLast(sendRecord);
                        } else {
                            merged = this.pendingBuffer;
                            sendRecord = null;
                        }
                        this.pendingBuffer = null;
                    } else {
                        merged = null;
                        sendRecord = null;
                    }
                    if (merged == null) {
                        if (byteBuffer != null) {
                            sendRecord = new SendRecord();
                            sendRecord.sendTime = System.currentTimeMillis();
                            sendRecord.uri = PushHelper.peekUri(byteBuffer);
                            sendRecord.length = byteBuffer.capacity();
                            sendRecord.blocked = false;
                            if (this.sendHistory.size() >= 128) {
                                this.sendHistory.removeFirst();
                            }
                            this.sendHistory.addLast(sendRecord);
                        }
                    } else {
                        if (byteBuffer != null) {
                            // Earlier data is still waiting; keep the new data queued behind it
                            this.pendingBuffer = merged;
                            // The merged bytes wait in pendingBuffer and nothing is written. send
                            // therefore reports false, and onWritable later flushes everything at
                            // once.
                            return 0;
                        }
                        byteBuffer = merged;
                    }
                    if (byteBuffer != null) {
                        int write = this.channel.write(byteBuffer);
                        if (write < 0) {
                            return write;
                        }
                        // Lengths come from capacity, so every buffer written here is expected to
                        // hold its data from index 0. Example: capacity 20000 and 8000 written
                        // leave 12000 bytes, which is over 10240, so the link fails with code 8.
                        // Capacity 12000 and 4000 written leave 8000 bytes, which go into
                        // pendingBuffer.
                        if (write != byteBuffer.capacity()) {
                            StringBuilder sb = CommonUtils.newBuilderStr("send data partly: ");
                            sb.append(write);
                            sb.append("/");
                            sb.append(byteBuffer.capacity());
                            Log2.verbose("lorlator-net-tcp", sb.toString());
                            int remaining = byteBuffer.capacity() - write;
                            if (remaining > 10240) {
                                Log2.warn("lorlator-net-tcp", "send buffer over limit");
                                if (!blockedQueues.contains(this.sendHistory)) {
                                    if (blockedQueues.size() >= 4) {
                                        blockedQueues.removeFirst();
                                    }
                                    blockedQueues.addLast(this.sendHistory);
                                }
                                overLimit = true;
                                SessionStatManager.getInstance().markConnError(this.connId2, (byte) 8);
                                onError(8, null);
                                return -1;
                            }
                            this.pendingBuffer = ByteBuffer.allocate(remaining);
                            // Copies the unwritten tail straight from the backing array, starting
                            // at offset write, so the buffer must be array-backed.
                            this.pendingBuffer.put(byteBuffer.array(), write, remaining);
                            this.pendingBuffer.flip();
                            // Registers the link with NioRunner again. The remainder stays in
                            // pendingBuffer until onWritable calls doSend(null).
                            NioRunner.INSTANCE.register(this, 5);
                            if (sendRecord != null) {
                                sendRecord.blocked = true;
                            }
                        }
                        // Returns the bytes written in this call, even when part of the buffer is
                        // still pending.
                        return write;
                    }
                    Log2.warn("lorlator-net-tcp", "TCP doSend crypt failed");
                    return 0;
                }
            }
            // A missing channel (after close) or one not yet connected returns -1 without calling
            // onError.
            StringBuilder sb = CommonUtils.newBuilderStr("TCP trying to write null or not connected channel ");
            sb.append(this.remoteAddress);
            sb.append(" connId = ");
            sb.append(this.connId);
            Log2.warn("lorlator-net-tcp", sb.toString());
            return -1;
        } catch (IOException e) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP doSend exception, ");
            sb.append(this.remoteAddress);
            sb.append(" proxy=");
            sb.append(this.proxy);
            Log2.error("lorlator-net-tcp", sb.toString(), e);
            SessionStatManager.getInstance().markConnError(this.connId2, (byte) 9);
            onError(9, e.getMessage());
            return -1;
        } catch (NullPointerException e2) {
            StringBuilder sb = CommonUtils.newBuilderStr("TCP doSend exception, ");
            sb.append(this.remoteAddress);
            sb.append(" proxy=");
            sb.append(this.proxy);
            Log2.error("lorlator-net-tcp", sb.toString(), e2);
            return -1;
        }
    }

    /**
     * Passes outgoing data through codec.decode, adds the HTTP wrapper in HTTP mode, and hands the
     * result to doSend. With no codec, or with null input, doSend(null) receives nothing new and
     * only flushes a pending remainder or returns -2.
     */
    public final int encodeAndSend(ByteBuffer byteBuffer) {
        ByteBuffer packet = null;
        ByteBuffer encoded;
        if (this.codec == null || byteBuffer == null) {
            encoded = null;
        } else {
            encoded = this.codec.decode(byteBuffer);
        }
        HttpLink link = this.httpLink;
        if (link != null) {
            Objects.requireNonNull(link);
            HttpPacket httpPacket = null;
            // The fields cross over but the values line up. pickHeaderPath ends up as the request
            // target, pickHeaderHost as Host, pickHeaderUA as User-Agent, and
            // pickHeaderContentType as Content-Type.
            if (encoded != null) {
                httpPacket = new HttpPacket(encoded);
                httpPacket.headerName = link.requestPath;
                httpPacket.statusLine = link.requestAgent;
                httpPacket.headerValue = link.requestHost;
                httpPacket.contentType = link.requestType;
            }
            if (httpPacket != null && httpPacket.buffer != null) {
                // Wrap the payload in a fake HTTP POST request
                StringBuilder sb = CommonUtils.newBuilderStr("POST ");
                // Each header value comes from the link's configured value when set, otherwise
                // from a random entry in the matching HttpTemplates list.
                CommonUtils.appendThreeStrings(sb, httpPacket.statusLine != null ? httpPacket.statusLine : NetworkUtils2.pickRandom(HttpTemplates.PATHS), " HTTP/1.1\r\n", "Host: ");
                CommonUtils.appendFourStrings(sb, httpPacket.headerName != null ? httpPacket.headerName : NetworkUtils2.pickRandom(HttpTemplates.HOSTS), "\r\n", "Connection: keep-alive\r\n", "Pragma: no-cache\r\n");
                sb.append("Cache-Control: no-cache\r\n");
                sb.append("User-Agent: ");
                CommonUtils.appendThreeStrings(sb, httpPacket.headerValue != null ? httpPacket.headerValue : NetworkUtils2.pickRandom(HttpTemplates.USER_AGENTS), "\r\n", "Content-Type: ");
                CommonUtils.appendThreeStrings(sb, httpPacket.contentType != null ? httpPacket.contentType : NetworkUtils2.pickRandom(HttpTemplates.CONTENT_TYPES), "\r\n", "Content-Length: ");
                // Content-Length is the payload's limit; for example, a 120-byte payload gives
                // "Content-Length: 120". The blank line added below ends the header block.
                CommonUtils.appendFiveParts(sb, httpPacket.buffer != null ? httpPacket.buffer.limit() : 0, "\r\n", "Accept: */*\r\n", "Accept-Encoding: gzip, deflate\r\n");
                StringBuilder headers = sb.append("Accept-Language: *\r\n");
                headers.append("\r\n");
                byte[] headerBytes = new byte[0];
                try {
                    // If UTF-8 encoding throws, headerBytes stays empty and only the payload is
                    // sent.
                    headerBytes = headers.toString().getBytes("UTF-8");
                } catch (Exception e) {
                    Logger.error("HttpLink", "generatePacket getBytes exception", e);
                }
                int length = headerBytes.length;
                packet = ByteBuffer.allocate(httpPacket.buffer.limit() + length);
                packet.put(headerBytes);
                packet.put(httpPacket.buffer);
                packet.flip();
            }
            // In HTTP mode a null payload leaves packet null, so doSend only flushes.
            encoded = packet;
        }
        return doSend(encoded);
    }

    public boolean isHttpMode() {
        return this.httpLink != null;
    }

    /**
     * Runs in a fixed order. First, listener.onTimeout is called if a proxy is set and the SOCKS
     * connect has not yet been answered (state2 below 4). Then the link is closed. Last,
     * listener.onError receives the code and message, so the listener sees a link that is already
     * closed. A repeated call skips the close body but calls the listener again.
     */
    public void onError(int code, String message) {
        StringBuilder sb = CommonUtils.newBuilderStr("TCP error happens: ");
        sb.append(this.remoteAddress);
        sb.append(" proxy=");
        sb.append(this.proxy);
        sb.append(" connId= ");
        CommonUtils.logBuilderIntL(sb, this.connId, "lorlator-net-tcp");
        if (!(this.listener == null || this.proxy == null || this.state2 >= 4)) {
            this.listener.onTimeout(this);
        }
        close();
        if (this.listener != null) {
            this.listener.onError(this, code, message);
        }
    }

    /**
     * One entry in sendHistory for each write. It holds the wall-clock time in ms, the uri peeked
     * from the buffer, the length as the buffer's capacity, and whether the data waited behind, or
     * left, an unsent remainder.
     */
    public static class SendRecord {
        public boolean blocked;
        public int length;
        public long sendTime;
        public int uri;

        @Override
        public String toString() {
            StringBuilder sb = CommonUtils.newBuilderStr("SendItem{time=");
            sb.append(this.sendTime);
            sb.append(", uri=");
            // Prints the uri as unsigned, so -1 appears as 4294967295.
            sb.append(((long) this.uri) & 4294967295L);
            sb.append(", len=");
            sb.append(this.length);
            sb.append(", blocked=");
            return CommonUtils.appendBoolChar(sb, this.blocked, '}');
        }
    }

    /**
     * Removes the task before posting it, so a link has at most one pending timeout and each step
     * replaces the previous deadline.
     */
    public final void scheduleTimeout(long delayMillis) {
        Handler timeoutHandler = this.handler;
        timeoutHandler.removeCallbacks(this.timeoutTask);
        this.handler.postDelayed(this.timeoutTask, delayMillis);
    }

    /**
     * Does nothing if the handler is null.
     */
    public final void cancelTimeout() {
        Handler timeoutHandler = this.handler;
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(this.timeoutTask);
        }
    }

    /**
     * Turning HTTP mode on creates a new HttpLink over the same codec. It picks the four header
     * values once from OverwallManager's matched config, and every wrapped request reuses them.
     * Turning it off drops the HttpLink, so reads go to handleReceived and sends go out unwrapped.
     * fakerMode records which mode is in use.
     */
    public void setHttpMode(boolean enabled) {
        if (enabled) {
            this.httpLink = new HttpLink(this.codec, this, this.connId2);
            this.httpLink.requestPath = OverwallManager.getInstance().getMatchedConfigItem().pickHeaderHost();
            this.httpLink.requestAgent = OverwallManager.getInstance().getMatchedConfigItem().pickHeaderPath();
            this.httpLink.requestHost = OverwallManager.getInstance().getMatchedConfigItem().pickHeaderUA();
            this.httpLink.requestType = OverwallManager.getInstance().getMatchedConfigItem().pickHeaderContentType();
            this.fakerMode = LinkdTcpAddrEntity.Faker.HTTP;
            return;
        }
        this.httpLink = null;
        this.fakerMode = LinkdTcpAddrEntity.Faker.NONE;
    }
}
