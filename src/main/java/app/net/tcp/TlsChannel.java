/*
 * Carries a framed byte stream over a non-blocking TCP socket wrapped in a native TLS layer,
 * optionally tunnelled through a SOCKS5 proxy, and hands complete length-prefixed frames to a
 * ConnectionListener. isConnected opens the socket, starts the connect, arms a timeout and
 * registers for OP_CONNECT. onConnected then finishes the TCP connect, binds the TLS wrapper to
 * the socket's file descriptor and, with a proxy, starts the SOCKS5 greeting. onReadable and
 * onWritable step the TLS handshake until it completes, then feed decrypted bytes to
 * handleReadData or flush queued output through doSend. state3 records progress (1 connecting, 2
 * to 4 SOCKS steps, 6 ready, 7 closed) and gates timeouts, parsing and error reporting, while
 * pendingBuffer, swapped under lock, holds output the TLS layer has not yet accepted.
 */
package app.net.tcp;

import android.os.Handler;
import android.os.SystemClock;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.NoConnectionPendingException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.Log2;
import sdk.network.order.ByteOrders;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import app.core3.TimeoutConfig;
import app.net.info.NetworkUtils2;

import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.sdk.network.proxy.ProxyInfo;
import sg.bigo.svcapi.network.LinkdTcpAddrEntity;
import sg.bigo.tlsWrapper.HelloTlsWrapper;
import sg.bigo.tlsWrapper.SSLError;
import sg.bigo.tlsWrapper.SSLState;

/**
 * Connection that runs its I/O through the native TLS wrapper and answers the selector callbacks
 * of ChannelHandler.
 */
public class TlsChannel extends Connection implements ChannelHandler {
    // states
    public String connKey;
    /**
     * Every application read and write goes through this wrapper rather than the channel; only the
     * SOCKS5 messages are written to the channel directly.
     */
    public HelloTlsWrapper tlsWrapper;
    public SocketChannel channel;
    /**
     * Output that SSLWrite has not yet taken. While it is non-null, doSend appends new packets
     * behind it instead of writing them, and isConnecting reports true.
     */
    public ByteBuffer pendingBuffer;
    /**
     * Holds one SSLRead result at a time; it is cleared before each fill and flipped before
     * parsing.
     */
    public ByteBuffer readBuffer = ByteBuffer.allocate(16384);
    /**
     * Collects decrypted bytes across reads until a whole frame is present; handleReadData grows
     * it in 16384-byte steps.
     */
    public ByteBuffer frameBuffer = ByteBuffer.allocate(65536);
    public final Object lock = new Object();

    // socks5 steps
    public int state3 = 0;

    // send buffer history
    public static LinkedList<LinkedList<SendItem>> history;
    /**
     * Recent sends of this connection; doSend drops the oldest entry once the list reaches 256
     * (when queued behind pending output) or 128 (when written directly).
     */
    public LinkedList<SendItem> sendItems = new LinkedList<SendItem>();
    public static class SendItem {
        public long time;
        public int ip;
        public int length;
        public boolean blocked;

        /**
         * ip is masked to an unsigned long, so a value of -1 prints as 4294967295.
         */
        @Override public String toString() {
            return "SendItem{" + "time=" + time + ", uri=" + (ip & 0xffffffffL) +
                    ", len=" + length + ", blocked=" + blocked + '}';
        }
    }

    // connection timeout
    public Handler handler = solrilin.AppUtils.getDaemonHandler();
    /**
     * Fires on the daemon handler when a scheduled timeout expires. Only states below 6 count as
     * not yet ready; a closed connection (7) is ignored, so a late run after close does nothing.
     */
    public Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (state3 < 6) {
                Log2.error("lorlator-net-tlsChannel", "TLS connecting timeout " + remoteAddress);
                SessionStatManager.getInstance().markConnError(connKey, (byte)101);
                onError(0, null);
            }
        }
    };
    /**
     * Set when a read yields no bytes and the TLS status check reports failure.
     */
    public AtomicBoolean serverClosed = new AtomicBoolean(false);

    /**
     * connectTimeout bounds the TCP connect; socketTimeout is used as SO_TIMEOUT and as the limit
     * for each SOCKS reply.
     */
    public final int connectTimeout = TimeoutConfig.getMaxWait();
    public final int socketTimeout = TimeoutConfig.getBaseTimeout();

    static {
        // The native libraries are loaded once, before any instance can call into HelloTlsWrapper.
        System.loadLibrary("openssl");
        System.loadLibrary("tlsWrapper_android");
        history = new LinkedList<LinkedList<SendItem>>();
    }

    /**
     * Only stores the key used for session statistics and takes the wrapper instance; no socket
     * exists until isConnected runs.
     */
    public TlsChannel(InetSocketAddress remoteAddress, ProxyInfo proxy, ConnectionListener listener,
                      String connKey) {
        super(remoteAddress, proxy, listener, null);
        this.connKey = connKey;

        tlsWrapper = HelloTlsWrapper.instance();
        this.fakerMode = LinkdTcpAddrEntity.Faker.TLS;
    }

    /**
     * Null before isConnected and after close.
     */
    @Override
    public SelectableChannel getChannel() {
        return channel;
    }

    /**
     * Called when the socket can accept output. During the TLS handshake it only advances the
     * handshake; afterwards it flushes whatever doSend left in pendingBuffer.
     */
    @Override
    public void onWritable() {
        if (this.channel == null) {
            Log2.error("lorlator-net-tlsChannel", "TLS trying to write null channel " + remoteAddress
                    + " proxy=" + proxy + " connId = " + connId);
            return;
        }
        // check ssl connect
        if (this.needsSslHandshake()) {
            tlsWrapper.SSLConnect();
            handleSslStatus();
            return;
        }
        int packetLen = 0;
        synchronized (this.lock) {
            if (this.pendingBuffer == null) {
                return;
            }
            // The length is taken only for the log line; doSend reads the buffer itself under the
            // lock again.
            packetLen = this.pendingBuffer.capacity();
        }
        Log2.d("lorlator-net-tlsChannel", "onWrite send buffer, len:" + packetLen);
        this.doSend(null);
    }

    /**
     * Called when the socket has input. Before the handshake completes, input only advances it;
     * afterwards one SSLRead result is parsed per call.
     */
    @Override
    public void onReadable() {
        if (this.channel == null) {
            Log2.error("lorlator-net-tlsChannel", "TLS trying to read null channel " + remoteAddress
                    + " proxy=" + proxy + " connId = " + connId);
            return;
        }
        // check ssl connect
        if (this.needsSslHandshake()) {
            tlsWrapper.SSLConnect();
            handleSslStatus();
            return;
        }
        try {
            byte[] bytes = tlsWrapper.SSLRead();
            int count = bytes.length;
            // An empty result is not always a close: handleSslStatus returns true when the wrapper
            // just needs more I/O, and only a false return marks the server as closed.
            if (count == 0) {
                if (!this.handleSslStatus()) {
                    this.serverClosed.set(true);
                    SessionStatManager.getInstance().markConnError(connKey, (byte)2);
                    Log2.error("lorlator-net-tlsChannel", "TLS read -1, server close conn: " + remoteAddress
                            + " proxy=" + proxy + " connId = " + connId);
                }
                return;
            }
            // clear, put, flip leaves readBuffer positioned at 0 with its limit at the number of
            // decrypted bytes.
            readBuffer.clear();
            readBuffer.put(bytes);
            lastActivityTime = SystemClock.elapsedRealtime();
            closeTime += count;
            readBuffer.flip();
            handleReadData(readBuffer);
        } catch (NullPointerException e) {
            Log2.exception("lorlator-net-tlsChannel", "TLS onRead exception @" + remoteAddress + " proxy=" + proxy, e);
        }
    }

    /**
     * Guarded by state 7 so the TLS session and socket are closed once, even when onError and an
     * outside caller both close.
     */
    @Override
    public void close() {
        Log2.d("lorlator-net-tlsChannel", "TLS going to close channel: " + remoteAddress
                + " proxy=" + proxy + " connId= " + connId);
        if (this.state3 != 7) {
            this.state3 = 7;
            Log2.d("lorlator-net-tlsChannel", "TLS close channel: " + remoteAddress
                    + " proxy=" + proxy + " connId= " + connId);
            tlsWrapper.SSLClose();
            if (this.channel != null) {
                // The channel is nulled after closing, so the null checks in onReadable,
                // onWritable and doSend stop further I/O.
                NioRunner.INSTANCE.closeChannel(this.channel);
                this.channel = null;
            }
            cancelTimeout();
            pendingBuffer = null;
            long duration = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Starts the connection rather than testing it. Returns true once a non-blocking connect is
     * under way; on failure it reports error 10 (exception) or 11 (AssertionError) through onError
     * and returns false.
     */
    @Override
    public boolean isConnected() {
        Log2.d("lorlator-net-tlsChannel", "TLS Connecting to: " + remoteAddress
                + " proxy=" + this.proxy + " connId = " + this.connId);
        // The timeout is armed before the socket opens, so a connect that never completes still
        // ends through connectTimeoutTask.
        scheduleTimeout(connectTimeout);
        startTime = SystemClock.elapsedRealtime();
        SocketAddress addr = null;
        try {
            channel = com.yy.sdk.proto.LinkTransport.openSocket(); // the stand-in transport: no server to dial here
            // Non-blocking mode makes connect return at once; completion arrives through
            // OP_CONNECT and onConnected.
            channel.configureBlocking(false);
            channel.socket().setSoTimeout(socketTimeout);
            channel.socket().setTcpNoDelay(true);

            // With a proxy the TCP connection goes to the proxy; remoteAddress is sent later
            // inside the SOCKS5 connect request.
            addr = proxy != null ? proxy.getSocketAddress() : remoteAddress;
            channel.connect(addr);
            state3 = 1;
            pendingBuffer = null;
            NioRunner.INSTANCE.register(this, SelectionKey.OP_CONNECT);
            return true;
        } catch (Exception e) {
            int diff = (int)(SystemClock.elapsedRealtime() - startTime);
            Log2.error("lorlator-net-tlsChannel", "TLS connect to "  + remoteAddress
                    + " proxy=" + this.proxy + " failed, time use " + diff);
            cancelTimeout();
            SessionStatManager.getInstance().markConnError(connKey, (byte)10);
            onError(10, e.getMessage());
        } catch (AssertionError err) {
            int duration = (int)(SystemClock.elapsedRealtime() - startTime);
            Log2.error("lorlator-net-tlsChannel", "TLS connect to "  + remoteAddress
                    + " proxy=" + this.proxy + " failed, time use " + duration);
            cancelTimeout();
            SessionStatManager.getInstance().markConnError(connKey, (byte)11);
            onError(11, err.getMessage());
        }
        return false;
    }

    /**
     * Reports whether unsent output is queued, not whether the TCP connect is in progress.
     */
    @Override
    public boolean isConnecting() {
        synchronized (lock) {
            return pendingBuffer != null;
        }
    }

    /**
     * doSend returns 0 when the packet is queued behind pending output and a negative code on
     * failure, so both cases yield false here.
     */
    @Override
    public boolean send(ByteBuffer data) {
        int sent = doSend(data);
        if (sent > 0) {
            writeTime += sent;
            maxRetries ++;
        }
        return sent > 0;
    }

    /**
     * Maps the wrapper status by ordinal: 0 reports error 14 through onError and returns false; 1
     * re-registers for read and write so the handshake or transfer can continue; 2 moves the
     * channel to state 6 and notifies the listener once. Any other ordinal leaves the state
     * unchanged and returns true.
     */
    public final boolean handleSslStatus() {
        // branches follow the SSLState ordinal
        switch (tlsWrapper.SSLStatus().ordinal()) {
            case 0:
                Log2.error("lorlator-net-tlsChannel", "SSL Transfer Error" + ", errno: "
                        + tlsWrapper.SSLErrno() + " errmsg: " + tlsWrapper.SSLErrmsg());
                onError(14, tlsWrapper.SSLErrmsg());
                return false;
            case 1:
                NioRunner.INSTANCE.register(this, SelectionKey.OP_READ|SelectionKey.OP_WRITE);
                break;
            case 2:
                // The state check keeps the listener from being notified again on later status
                // checks.
                if (this.state3 != 6) {
                    this.state3 = 6;
                    if (this.listener != null) {
                        readTime = SystemClock.elapsedRealtime();
                        this.listener.onDisconnected(this);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Runs the SOCKS5 reply steps for states 2 to 4, then, in state 6, splits the byte stream into
     * frames. The SOCKS branches fall through to the frame code, so bytes following the connect
     * reply in the same read are treated as frame data.
     */
    public final void handleReadData(ByteBuffer wrapper) {
        if (this.state3 == 2) {
            cancelTimeout();
            // The method reply is two bytes, version then chosen method; a method of -1 (0xFF)
            // means the proxy accepted none of the offered methods.
            wrapper.get();
            if (wrapper.get() == (byte)-1) {
                Log2.error("lorlator-net-tlsChannel", "TLS socks5 exchange cmd failed " + "connId = " + connId);
                SessionStatManager.getInstance().markConnError(connKey, (byte)5);
                onError(5, null);
                return;
            }
            // auth
            if(this.proxy.isAuthEnabled()) {
                // send auth request
                String username = this.proxy.getUserName();
                String password = this.proxy.getPassword();
                try {
                    byte[] userBytes = username.getBytes();
                    byte[] passBytes = password.getBytes();
                    // Username/password request: version 1, user length, user, password length,
                    // password. For user "ab" and password "xyz" the buffer is 1+1+2+1+3 = 8
                    // bytes. Each length is cast to a byte.
                    ByteBuffer buff = ByteBuffer.allocate(1 + 1 + userBytes.length + 1 + passBytes.length);
                    buff.order(ByteOrders.LITTLE_ENDIAN);
                    buff.put((byte)0x01);
                    buff.put((byte)userBytes.length);
                    buff.put(userBytes);
                    buff.put((byte)passBytes.length);
                    buff.put(passBytes);
                    buff.flip();
                    this.channel.write(buff);
                } catch(IOException e) {
                    Log2.i("lorlator-net-tlsChannel", "send socks auth failed", e);
                }
                // The state advances and a new reply timeout starts even when the write failed;
                // that failure is only logged.
                this.state3 = 3;
                scheduleTimeout(socketTimeout);
            }
            // no auth needed
            else {
                // Without auth, the connect request follows the method reply directly and step 3
                // is skipped.
                this.connectTime = SystemClock.elapsedRealtime();
                if (this.listener != null) {
                    this.listener.onConnected(this);
                }
                sendSocksConnect();
                this.state3 = 4;
                scheduleTimeout(socketTimeout);
            }
        }
        else if (this.state3 == 3) { // auth result
            cancelTimeout();
            wrapper.get(); // version
            byte status = wrapper.get();
            // Byte two of the auth reply is the status; any non-zero value fails with error 3.
            if (status != 0) {
                Log2.error("lorlator-net-tlsChannel", "TLS socks5 auth failed" + " connId = " + connId + " , status = " + (status & 0x0ff));
                SessionStatManager.getInstance().markConnError(connKey, (byte)3);
                onError(3, null);
                return;
            }
            this.connectTime = SystemClock.elapsedRealtime();
            if (this.listener != null) {
                this.listener.onConnected(this);
            }
            sendSocksConnect();
            this.state3 = 4;
            scheduleTimeout(socketTimeout);
        }
        else if (this.state3 == 4) { // connect result
            cancelTimeout();
            // The reply is version, reply code, reserved, address type, bound address and bound
            // port. An IPv4 address fills addrBytes, and a domain is read by its length byte and
            // not kept; the other bytes are consumed and discarded.
            byte[] addrBytes = new byte[4];
            wrapper.get();
            byte reply = wrapper.get();
            wrapper.get(); // reserved, must be 0x00
            byte addrType = wrapper.get();
            if (addrType == 0x01) {
                wrapper.get(addrBytes);
            } else if (addrType == 0x03) {
                int addrLength = wrapper.get() & 0xff;
                byte[] domainBytes = new byte[addrLength];
                wrapper.get(domainBytes);
                String domain = new String(domainBytes);
            }
            wrapper.getShort();
            if (reply != 0x00) {
                Log2.error("lorlator-net-tlsChannel", "TLS socks5 connect failed" + " connId = " + connId + ", reply = " + reply);
                SessionStatManager.getInstance().markConnError(connKey, (byte)4);
                onError(4, null);
                return;
            }

            int proxyIp = this.proxy.getProxyIp();
            int ip = NetworkUtils2.ipToInt(addrBytes);
            boolean isZeroIp = NetworkUtils2.isZeroAddress(addrBytes);
            // state is set to the bound IPv4 address only when that address is non-zero and
            // differs from the proxy's own IP; otherwise it keeps its value.
            if (ip != 0 && !isZeroIp && ip != proxyIp) {
                this.state = ip;
            }
            this.state3 = 6;
            if (this.listener != null) {
                readTime = SystemClock.elapsedRealtime();
                this.listener.onDisconnected(this);
            }
        }
        if (this.state3 == 6) {
            if (wrapper != null) {
                // Growth example: position 60000 with a 10000-byte limit gives ((70000 / 16384) +
                // 1) * 16384 = 5 * 16384 = 81920 bytes, and the bytes already collected are copied
                // over first.
                if (frameBuffer.remaining() < wrapper.limit()) {
                    int position = frameBuffer.position();
                    ByteBuffer reserved = ByteBuffer.allocate(((position + wrapper.limit()) / 16384 + 1) * 16384);
                    frameBuffer.flip();
                    reserved.put(frameBuffer);
                    frameBuffer = reserved;
                }
                frameBuffer.put(wrapper);
                wrapper.clear();
                // swap to little before parse
                frameBuffer.order(ByteOrder.LITTLE_ENDIAN);

                while (frameBuffer.position() >= 4) {
                    int writePosition = frameBuffer.position();
                    // The value read is the total frame length, header included: below 4 is
                    // rejected with error 15, and parsing waits until that many bytes are
                    // buffered.
                    int type = PushHelper.readFirstInt(frameBuffer);
                    if (type < 4) {
                        Log2.error("lorlator-net-tlsChannel", "TLS invalid frame length " + type
                                + " connId = " + connId);
                        frameBuffer.clear();
                        onError(15, "invalid frame length");
                        return;
                    }
                    if (writePosition < type) {
                        return;
                    }
                    ++this.maxRetries;
                    // flip then limit(type) exposes exactly one frame from offset 0. With 30 bytes
                    // buffered and a 12-byte frame, bytes 0 to 11 go out, position 12 and limit 30
                    // are set, and compact moves the remaining 18 bytes to the front.
                    frameBuffer.flip();
                    frameBuffer.limit(type);

                    if (this.listener != null) {
                        // The frame is copied into its own buffer because frameBuffer is compacted
                        // and reused right after the listener returns.
                        ByteBuffer slice = ByteBuffer.allocate(type);
                        slice.order(ByteOrder.LITTLE_ENDIAN);
                        slice.put(frameBuffer);
                        slice.flip();
                        this.listener.onData(this, slice);
                    }

                    frameBuffer.position(type);
                    frameBuffer.limit(writePosition);
                    frameBuffer.compact();
                }
            } else {
                Log2.warn("lorlator-net-tlsChannel", "TLS receive data decrypt error");
            }
        } else {
            Log2.warn("lorlator-net-tlsChannel", "TLS receive data in invalid conn");
        }
    }

    /**
     * Returns -2 when there is nothing to send, -1 when there is no connected channel, when the
     * backlog passes 1 MiB or on a NullPointerException, 0 when a new packet is queued behind
     * earlier output, and otherwise the SSLWrite result.
     */
    public final int doSend(ByteBuffer packet) {
        ByteBuffer sendBuffer = null;
        if (packet == null && this.pendingBuffer == null) {
            return -2;
        }
        int bound = -1;
        SendItem item = null;
        try {
            // Checked before taking the lock, so a closed or unconnected channel never reaches
            // SSLWrite.
            if (this.channel == null || !this.channel.isConnected()) {
                Log2.error("lorlator-net-tlsChannel", "TLS trying to write null or not connected channel "
                        + remoteAddress + " connId = " + connId);
                return -1;
            }
            synchronized (this.lock) {
                // check for old pending buffer
                if (this.pendingBuffer != null) {
                    Log2.warn("lorlator-net-tlsChannel", "send buffer data len: " + this.pendingBuffer.capacity());

                    if (packet != null) {
                        // Old pending output and the new packet are merged in order, then the
                        // merged buffer is stored as pending and 0 is returned, so onWritable
                        // writes it later.
                        sendBuffer = ByteBuffer.allocate(this.pendingBuffer.capacity() + packet.capacity());
                        sendBuffer.put(this.pendingBuffer);
                        sendBuffer.put(packet);
                        sendBuffer.flip();
                        item = new SendItem();
                        item.time = System.currentTimeMillis();
                        item.ip = PushHelper.peekUri(packet);
                        item.length = packet.capacity();
                        item.blocked = true;
                        if (this.sendItems.size() >= 256) {
                            this.sendItems.removeFirst();
                        }
                        this.sendItems.addLast(item);
                    } else {
                        // With no new packet, the pending output itself becomes the packet to
                        // write.
                        sendBuffer = this.pendingBuffer;
                    }

                    this.pendingBuffer = null;
                }
                if (sendBuffer == null) {
                    if (packet != null) {
                        item = new SendItem();
                        item.time = System.currentTimeMillis();
                        item.ip = PushHelper.peekUri(packet);
                        item.length = packet.capacity();
                        item.blocked = false;
                        if (this.sendItems.size() >= 128) {
                            this.sendItems.removeFirst();
                        }
                        this.sendItems.addLast(item);
                    }
                } else if (packet != null) {
                    // put into new pending buffer any way;
                    this.pendingBuffer = sendBuffer;
                    return 0;
                } else {
                    packet = sendBuffer;
                }
                if (packet != null) {
                    bound = 0;
                    byte[] bytes;
                    int packetCount = packet.remaining();
                    // At most 16384 bytes go to SSLWrite per call. A larger packet has its first
                    // 16384 bytes copied out, so the capacity check below always treats it as a
                    // partial write.
                    if (packetCount > 16384) {
                        bytes = new byte[16384];
                        packet.get(bytes, 0 , 16384);
                        bound = tlsWrapper.SSLWrite(bytes);
                    } else {
                        // Smaller packets pass the whole backing array, which is why the remainder
                        // below is taken from the array at offset bound.
                        bytes = packet.array();
                        bound = tlsWrapper.SSLWrite(bytes);
                    }
                    if (bound < 0) {
                        if (!this.handleSslStatus()) {
                            SessionStatManager.getInstance().markConnError(connKey, (byte)9);
                            Log2.error("lorlator-net-tlsChannel", "TLS write -1, server close conn: "
                                    + remoteAddress + " proxy=" + proxy + " connId = " + connId);
                        }
                        return bound;
                    }
                    // not send all, put others to pending buffer
                    if (bound != packet.capacity()) {
                        Log2.warn("lorlator-net-tlsChannel", "send data partly: " + bound + "/" + packet.capacity());

                        int delta = packet.capacity() - bound;
                        // Over 1048576 unsent bytes the connection fails with error 8 after saving
                        // its send record in history; contains prevents the same list being stored
                        // twice.
                        if (delta > 1024 * 1024) {
                            Log2.error("lorlator-net-tlsChannel", "send buffer over limit");
                            synchronized (history) {
                                if (!history.contains(this.sendItems)) {
                                    if (history.size() >= 4) {
                                        history.removeFirst();
                                    }
                                    history.addLast(this.sendItems);
                                }
                            }
                            SessionStatManager.getInstance().markConnError(connKey, (byte)8);
                            onError(8, null);
                            return -1;
                        } else {
                            this.pendingBuffer = ByteBuffer.allocate(delta);
                            this.pendingBuffer.put(packet.array(), bound, delta);
                            this.pendingBuffer.flip();
                            // Write interest makes the selector call onWritable, which drains this
                            // remainder.
                            NioRunner.INSTANCE.register(this, SelectionKey.OP_READ | SelectionKey.OP_WRITE);
                            if (item != null) {
                                item.blocked = true;
                            }
                        }
                    }
                } else {
                    Log2.error("lorlator-net-tlsChannel", "TLS doSend crypt failed");
                    bound = 0;
                }
            }
            return bound;
        } catch (NullPointerException e) {
            Log2.exception("lorlator-net-tlsChannel", "TLS doSend exception, " + remoteAddress + " proxy=" + proxy, e);
            bound = -1;
        }
        return bound;
    }

    /**
     * Reads the socket's native descriptor through the reflective accessors held in SocketAccess
     * and returns it boxed as an Integer. Any exception, including one raised because an accessor
     * is already null, yields -1 and clears all three accessors.
     */
    public final Object getSocketFd() {
        Socket socket = this.channel.socket();
        int fd;
        // reads the native descriptor via reflection; on failure the cached accessors are dropped
        try {
            FileDescriptor descriptor = (FileDescriptor) SocketAccess.getFileDescriptorMethod.invoke(SocketAccess.implField.get(socket));
            fd = (Integer) SocketAccess.descriptorField.get(descriptor);
        } catch (Exception e) {
            SocketAccess.descriptorField = null;
            SocketAccess.implField = null;
            SocketAccess.getFileDescriptorMethod = null;
            fd = -1;
        }
        return fd;
    }

    /**
     * True while the channel is not yet ready, the TCP connection is up and the wrapper still
     * reports CONNECTING.
     */
    public final boolean needsSslHandshake() {
        return this.state3 != 6 && this.channel != null && this.channel.isConnected() && tlsWrapper.SSLStatus() == SSLState.CONNECTING;
    }

    /**
     * Handles every failure path. A proxied connection that fails before the connect request
     * (state below 4) also reports a timeout to the listener. Error 14 with an invalid certificate
     * starts certificate revalidation. close runs before listener.onError, so the listener sees a
     * closed channel.
     */
    public void onError(int errno, String reason) {
        Log2.error("lorlator-net-tlsChannel", "TLS error happens: " + remoteAddress
                + " proxy=" + proxy + " connId= " + connId);
        // This check has to run before close, which sets state3 to 7.
        if (this.listener != null && this.proxy != null && this.state3 < 4) {
            this.listener.onTimeout(this);
        }
        if (errno == 14 && tlsWrapper.SSLErrno() == SSLError.CERT_INVALID) {
            OverwallManager.getInstance().validateCert(false, OverwallManager.UpdateFrom.TLS);
        }
        close();
        if (this.listener != null) {
            this.listener.onError(this, errno, reason);
        }
    }

    /**
     * Called by the selector on OP_CONNECT. A false finishConnect leaves the connect pending
     * without an error, so a later readiness event retries.
     */
    @Override
    public boolean onConnected() {
        try {
            if (!this.channel.isConnectionPending()) {
                Log2.error("lorlator-net-tlsChannel", "TLS is not in connection pending state.");
                cancelTimeout();
                SessionStatManager.getInstance().markConnError(connKey, (byte)12);
                onError(12, null);
                return false;
            }

            if (!this.channel.finishConnect()) {
                Log2.error("lorlator-net-tlsChannel", "TLS still connecting..." + remoteAddress
                        + " proxy=" + proxy + " connId = " + connId);
                return false;
            }
            Log2.d("lorlator-net-tlsChannel", "TLS Connected to: " + remoteAddress
                    + " proxy=" + proxy + " connId = " + connId);
            cancelTimeout();

            { // init ssl
                // The TLS session is bound to the raw descriptor, so getSocketFd must succeed; its
                // -1 on failure is passed on, and initSSL's result decides whether error 13 is
                // raised.
                boolean result = tlsWrapper.initSSL((Integer) getSocketFd(),
                        OverwallManager.getInstance().getCert());
                if (!result) {
                    Log2.error("lorlator-net-tlsChannel", "initSSL Failed, errno: " + tlsWrapper.SSLErrno() + " errmsg: " + tlsWrapper.SSLErrmsg());
                    onError(13, "Init SSL Failed");
                    return result;
                }
                NioRunner.INSTANCE.register(this, SelectionKey.OP_READ | SelectionKey.OP_WRITE);
                long now = SystemClock.elapsedRealtime();
            }

            if (this.proxy != null) {
                SessionStatManager.getInstance().markConnProc(connKey, (byte)3);
                // The SOCKS5 greeting is written directly on the socket, and its reply is parsed
                // by handleReadData in state 2 under a fresh reply timeout.
                sendSocksExchange();
                this.state3 = 2;
                scheduleTimeout(socketTimeout);
            }

            return true;
        } catch (IOException e) {
            Log2.exception("lorlator-net-tlsChannel", "TLS onConnected exception  connId = " + connId, e);
            cancelTimeout();
            onError(10, e.getMessage());
        } catch (NoConnectionPendingException e2) {
            Log2.exception("lorlator-net-tlsChannel", "TLS onConnected exception  connId = " + connId, e2);
            cancelTimeout();
            onError(10, e2.getMessage());
        } catch (NullPointerException e3) {
            Log2.exception("lorlator-net-tlsChannel", "TLS onConnected exception  connId = " + connId, e3);
            cancelTimeout();
            onError(10, e3.getMessage());
        }
        return false;
    }

    /**
     * Builds the 10-byte CONNECT request: version 5, command 1, reserved 0, address type 1 (IPv4),
     * four address bytes, two port bytes.
     */
    public final void sendSocksConnect() {
        byte[] realAddr = remoteAddress.getAddress().getAddress();
        int realPort = remoteAddress.getPort();

        short port = (short)realPort;
        byte cmd = 0x01;
        byte addrType = 0x01;
        // The buffer is little-endian, so the port bytes are swapped to reach the wire in network
        // order: 443 = 0x01BB becomes 0xBB01 and is written as 0x01, 0xBB.
        short portLittle = (short) (port << 8 & 0xff00 | port >> 8 & 0x00ff);
        // The address is assembled in reverse for the same reason, so a little-endian putInt
        // writes the bytes in their original order.
        int addr = (realAddr[3] & 0xff) << 24
                | (realAddr[2] & 0xff) << 16 | (realAddr[1] & 0xff) << 8
                | realAddr[0] & 0xff;
        try {
            ByteBuffer buff = ByteBuffer.allocate(10);
            buff.order(ByteOrders.LITTLE_ENDIAN);
            buff.put((byte)0x05);
            buff.put(cmd);
            buff.put((byte)0x00);
            buff.put(addrType);
            buff.putInt(addr);
            buff.putShort(portLittle);
            buff.flip();
            this.channel.write(buff);
        } catch(IOException e) {
            Log2.i("lorlator-net-tlsChannel", "send socks connect failed", e);
        }
    }

    /**
     * Sends the 3-byte greeting: version 5, one method, then 0x02 (username/password) when auth is
     * enabled, else 0x00 (no auth).
     */
    public final void sendSocksExchange() {
        byte[] methods = null;
        if (this.proxy.isAuthEnabled()) {
            methods = new byte[1];
            methods[0] = 0x02;
        }
        else {
            methods = new byte[1];
            methods[0] = 0x00;
        }
        try {
            ByteBuffer buff = ByteBuffer.allocate(2 + methods.length);
            buff.order(ByteOrders.LITTLE_ENDIAN);
            buff.put((byte)0x05);
            buff.put((byte)(methods.length & 0xff));
            buff.put(methods);
            buff.flip();
            this.channel.write(buff);
        } catch(IOException e) {
            Log2.i("lorlator-net-tlsChannel", "send socks exchange failed", e);
        }
    }

    /**
     * Any earlier timeout is removed first, so at most one is pending and each call restarts the
     * countdown.
     */
    public final void scheduleTimeout(long duration) {
        handler.removeCallbacks(connectTimeoutTask);
        handler.postDelayed(connectTimeoutTask, duration);
    }

    /**
     * Called on every path that leaves a waiting step, so a stale timeout cannot fail a connection
     * that has already moved on.
     */
    public final void cancelTimeout() {
        if (handler != null) {
            handler.removeCallbacks(connectTimeoutTask);
        }
    }
}
