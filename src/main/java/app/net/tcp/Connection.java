/*
 * Base for one outgoing connection. It holds the remote address, an optional proxy, the listener
 * that gets its events and the codec for its bytes. Subclasses supply send, state queries and
 * close. It also carries mutable state, timing and retry fields.
 */
package app.net.tcp;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import sg.bigo.sdk.network.proxy.ProxyInfo;
import sg.bigo.svcapi.network.LinkdTcpAddrEntity;

public abstract class Connection {

    /**
     * Shared by all connections, so ids are unique within the process and start at 1.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public final int connId;

    public int state;
    public int errorCode;

    // 连接参数
    public final InetSocketAddress remoteAddress;
    public final ProxyInfo proxy;
    public final ConnectionListener listener;
    public final PacketCodec codec;

    public long startTime;
    public long connectTime;
    public long writeTime;
    public long readTime;
    public long closeTime;

    public long lastActivityTime;

    public int retryCount;
    public int maxRetries;
    public LinkdTcpAddrEntity.Faker fakerMode = LinkdTcpAddrEntity.Faker.NONE;

    public Connection(InetSocketAddress remoteAddress, ProxyInfo proxy, ConnectionListener listener, PacketCodec codec) {
        this.remoteAddress = remoteAddress;
        this.proxy = proxy;
        this.listener = listener;
        this.codec = codec;
        // The id is fixed at construction and never reused, even on retries of the same object.
        this.connId = idCounter.incrementAndGet();
    }

    /**
     * Always builds a TcpLink, passing the proxy description string along with the ProxyInfo.
     */
    public static Connection create(InetSocketAddress remoteAddress, ProxyInfo proxy, ConnectionListener listener, PacketCodec codec, String proxyInfo) {
        return new TcpLink(remoteAddress, proxy, listener, codec, proxyInfo);
    }

    public abstract boolean send(ByteBuffer data);
    public abstract boolean isConnected();
    public abstract boolean isConnecting();
    public abstract void close();

    /**
     * A connection counts as proxied purely by having a non-null ProxyInfo.
     */
    public boolean hasProxy() {
        return proxy != null;
    }
}
