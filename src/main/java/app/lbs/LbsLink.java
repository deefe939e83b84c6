/*
 * Wraps one outgoing LBS connection and relays its events to the LbsLinkManager. connectWithType
 * records a connection stat and builds either a TLS channel or a TCP connection with a key
 * exchange chosen by AppConfig level. Connection events are posted to the request handler, where
 * the manager's connectLock decides which single link becomes currentLink. Only that link gets a
 * packet handler, so data arriving on any other link is dropped. Errors clear currentLink when it
 * is this link, close the link and remove it from the connect task's connectingLinks.
 */
package app.lbs;

import android.content.Context;
import android.os.Handler;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import app.core3.AppConfig;
import net.renvatec.marshall.PacketReceiver;
import net.renvatec.lbs.ProxyAuth;
import app.net.info.NetworkUtils2;
import app.log.Log2;
import app.net.tcp.Connection;
import app.net.tcp.ConnectionListener;
import app.net.tcp.PacketCodec;
import app.net.tcp.TcpLink;
import app.net.tcp.TlsChannel;
import sdk.network.proxy.ProxyManager;
import app.push.util.PushHelper;
import k0.a.x.session.stat.SessionStatManager;
import net.dordenor.TcpKeyExchange;
import net.dordenor.TcpRouterKeyExchange;
import sg.bigo.sdk.exchangekey.TcpNativeExchangeKeyImpl;
import sg.bigo.sdk.network.proxy.ProxyInfo;

public class LbsLink implements ConnectionListener {
    private static final String TAG = "lorlator-net-lbs";

    /**
     * Null until this link is selected as the manager's current link; onData drops packets while
     * it is null.
     */
    public PacketReceiver uriDataHandler;
    public Connection connection = null;
    public InetSocketAddress address = null;
    public ProxyAuth proxyInfo = null;
    public Context context = null;
    public LbsLinkManager linkManager = null;
    /**
     * Set once by closeLink and never cleared; posted tasks check it so a closed link is ignored.
     */
    public boolean closed = false;
    /**
     * Type 15 makes connectWithType build a TLS channel; any other value builds a TCP connection.
     */
    public byte linkType = 0;
    /**
     * Selection and cleanup are posted here instead of running on the thread that delivered the
     * connection event.
     */
    public final Handler handler = PushHelper.getRequestHandler();
    /**
     * Key for this link's SessionStatManager connection stats.
     */
    public String authKey;

    /**
     * Closes the underlying connection at most once; a link that never got a connection is just
     * marked closed.
     */
    public void closeLink() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("closeLink ");
        stringBuilder.append(this.address == null ? "" : this.address.toString());
        stringBuilder.append(", proxyInfo: ");
        stringBuilder.append(this.proxyInfo);
        stringBuilder.append(", isClosed = ");
        stringBuilder.append(this.closed);
        stringBuilder.toString();
        if (!this.closed) {
            this.closed = true;
            if (this.connection != null) {
                this.connection.close();
            }
        }
    }

    public LbsLink(Context context, LbsLinkManager manager, byte type, String authKey) {
        this.context = context;
        this.linkManager = manager;
        this.linkType = type;
        this.authKey = authKey;
    }

    @Override
    public void onConnected(Connection link) {
        // Reads the connection field, so connectWithType must already have assigned it.
        Log2.debug(TAG, new StringBuilder("connected to proxy: ").append(this.connection.proxy).toString());
        ProxyManager.sInstance.onProxyConnected(this.connection.proxy);
    }

    @Override
    public void onDisconnected(Connection link) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("connected to ");
        stringBuilder.append(this.address.toString());
        stringBuilder.append(", proxyInfo: ");
        stringBuilder.append(this.proxyInfo);
        Log2.debug(TAG, stringBuilder.toString());
        // closed is checked here and again inside the posted task, since closeLink can run between
        // posting and execution.
        if (!this.closed) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    LbsLink link = LbsLink.this;
                    if (!link.closed) {
                        LbsLinkManager manager = link.linkManager;
                        boolean selected;
                        // the first link that connects becomes the current one
                        synchronized (manager.connectLock) {
                            if (manager.currentLink == null) {
                                manager.currentLink = link;
                                link.uriDataHandler = manager;
                                selected = true;
                                // Connection progress is marked only for the link that was
                                // selected.
                                SessionStatManager.getInstance().markConnProc(link.authKey, (byte) 5);
                                manager.connectTask.onLinkConnected(link);
                            } else {
                                selected = false;
                            }
                        }
                        Log2.debug(LbsLink.TAG, new StringBuilder("BaseLbsLinkManager.onConnected ").append(link).append(", isSelected=").append(selected).toString());
                    }
                }
            });
        }
    }

    @Override
    public void onData(Connection link, final ByteBuffer data) {
        // Only the uri is peeked before posting; the buffer itself goes to the handler as is.
        final int uri = PushHelper.peekUri(data);
        data.limit();
        if (this.uriDataHandler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    LbsLink.this.uriDataHandler.onPacket(uri, data, 0);
                }
            });
        } else {
            Log2.warn(TAG, new StringBuilder("LbsLink.onData UriDataHandler not found for uri=").append(uri).toString());
        }
    }

    @Override
    public void onTimeout(Connection link) {
        // A timeout is reported to ProxyManager as an error of the connection's proxy.
        ProxyInfo info = this.connection.proxy;
        Log2.warn(TAG, new StringBuilder("failed to connect proxy: ").append(info).toString());
        ProxyManager.sInstance.onProxyError(info);
    }

    @Override
    public void onError(Connection link, int errCode, String message) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("failed to connect ");
        stringBuilder.append(this.address.toString());
        stringBuilder.append(", proxyInfo: ");
        stringBuilder.append(this.proxyInfo);
        Log2.warn(TAG, stringBuilder.toString());
        // Cleanup order on the handler: release currentLink and close under connectLock, then drop
        // from connectingLinks under that list's own lock, the lock ConnectAddressesTask uses when
        // adding.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                LbsLink link = LbsLink.this;
                LbsLinkManager manager = link.linkManager;
                synchronized (manager.connectLock) {
                    if (manager.currentLink == link) {
                        manager.currentLink = null;
                        link.closeLink();
                    } else {
                        link.closeLink();
                    }
                }
                LbsLinkManager.ConnectTask connectTask = manager.connectTask;
                synchronized (connectTask.connectingLinks) {
                    connectTask.connectingLinks.remove(link);
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("BaseLbsLinkManager.onError ");
                stringBuilder.append(link);
                Log2.debug(LbsLink.TAG, stringBuilder.toString());
            }
        });
    }

    /**
     * Proxy type 0 means no HTTP mode and stat mode 0.
     */
    public boolean connect(InetSocketAddress address2, ProxyInfo proxyInfo) {
        return connectWithType(address2, proxyInfo, 0);
    }

    public boolean connectWithType(InetSocketAddress address2, ProxyInfo proxyInfo, int proxyType) {
        // Without network no connection is created and false is returned, so the connection field
        // keeps its previous value.
        if (!NetworkUtils2.isNetworkAvailable(this.context)) {
            Log2.warn(TAG, "network not available when lbs.connect");
            return false;
        }
        // Debug builds ignore the given target and proxy, and connect to the host and port taken
        // from AppConfig's appVersion and buildNumber.
        if (!AppConfig.getInstance().isAppDebug) {
            this.address = address2;
        } else {
            InetSocketAddress inetSocketAddress = new InetSocketAddress(AppConfig.getInstance().appVersion, AppConfig.getInstance().buildNumber);
            this.address = inetSocketAddress;
            proxyInfo = null;
        }
        this.proxyInfo = proxyInfo;
        if (this.linkType == (byte) 15) {
            // The TLS path records stat mode 2 and needs no key exchange object.
            SessionStatManager.getInstance().markConnStart(this.authKey, this.address, proxyInfo, AppConfig.getInstance().level, 2);
            this.connection = new TlsChannel(this.address, proxyInfo, this, this.authKey);
        } else {
            SessionStatManager.getInstance().markConnStart(this.authKey, this.address, proxyInfo, AppConfig.getInstance().level, proxyType == 1 ? 1 : 0);
            PacketCodec keyExchange = null;
            // Levels 1, 2 and 3 each pick a key exchange; any other level passes null to
            // Connection.create.
            if (AppConfig.getInstance().level == 1) {
                keyExchange = new TcpKeyExchange();
            } else if (AppConfig.getInstance().level == 2) {
                keyExchange = new TcpRouterKeyExchange();
            } else if (AppConfig.getInstance().level == 3) {
                keyExchange = new TcpNativeExchangeKeyImpl();
            }
            this.connection = Connection.create(this.address, proxyInfo, this, keyExchange, this.authKey);
            // Proxy type 1 records stat mode 1 and turns on HTTP mode; the cast requires
            // Connection.create to have returned a TcpLink.
            if (proxyType == 1) {
                ((TcpLink) this.connection).setHttpMode(true);
            }
        }
        // The current network type is stored in errorCode on the connection.
        this.connection.errorCode = NetworkUtils2.getNetworkType(this.context);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("connecting to ");
        stringBuilder.append(this.address.toString());
        stringBuilder.append(", proxy=");
        stringBuilder.append(proxyInfo == null ? "null" : proxyInfo.toString());
        Log2.debug(TAG, stringBuilder.toString());
        // Returns what the new connection reports right after construction; later outcomes arrive
        // through the listener callbacks.
        return this.connection.isConnected();
    }

    @Override
    public String toString() {
        // With no address yet, for example when connect failed for lack of network, the default
        // Object form is returned.
        if (this.address == null) {
            return super.toString();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.address.toString());
        stringBuilder.append(", proxyInfo: ");
        stringBuilder.append(this.proxyInfo);
        return stringBuilder.toString();
    }
}
