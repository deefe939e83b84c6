/*
 * Hands out web auth tokens per URL host. It answers from a per-host cache where it can; otherwise
 * it asks an AuthTokenService while later callers for the same host wait. getToken rejects blocked
 * hosts first, then checks tokenCache, then either joins an existing waiting list or starts a
 * fetch. That fetch's callback fills the cache, blocks the host on status 500, notifies every
 * waiter and empties the list. A non-empty waiting list is what marks a fetch as in flight.
 */
package app.webauth.token;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.report.LoggerHolder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebTokenManager {
    /**
     * Hosts that reported status 500. getToken fails these at once with error 9 and never contacts
     * the service.
     */
    public final List<String> hosts = new ArrayList();
    /**
     * Last fetched token for each host, checked by getCachedToken against the caller's id and the
     * token's age.
     */
    public final Map<String, TokenCacheEntry> tokenCache = new HashMap();
    /**
     * Listeners waiting on a fetch, keyed by host or, when no host parses, by the raw URL.
     */
    public final Map<String, CopyOnWriteArrayList<AuthListener>> listenersByHost = new HashMap();

    /**
     * Static helper used from the fetch callbacks. URLs that fail to parse or have no host are
     * ignored, and each host is stored only once.
     */
    public static void addHost(WebTokenManager manager, String url) {
        String host = null;
        try {
            host = new URI(url).getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(host) && !manager.hosts.contains(host)) {
            manager.hosts.add(host);
        }
    }

    /**
     * Empty URLs are skipped. The key falls back to the whole URL when parsing fails or finds no
     * host; for example "abc" parses with a null host and is keyed as "abc". getListeners derives
     * its key by the same rule.
     */
    public final void registerListener(String url, AuthListener listener) {
        String h = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                h = new URI(url).getHost();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(h)) {
                h = url;
            }
            CopyOnWriteArrayList<AuthListener> list = this.listenersByHost.get(h);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                this.listenersByHost.put(h, list);
            }
            list.add(listener);
        }
    }

    public void getToken(long who, @Nullable String url, @Nullable AuthTokenService proxy, @Nullable AuthListener listener) {
        if (listener == null || url == null) {
            return;
        }
        try {
            String host = null;
            try {
                host = new URI(url).getHost();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            boolean blocked = false;
            if (!TextUtils.isEmpty(host) && this.hosts.contains(host)) {
                blocked = true;
            }
            if (blocked) {
                listener.onError(9);
                return;
            }
            String cachedToken = getCachedToken(who, url);
            // A cache hit answers synchronously on the calling thread and never registers the
            // listener.
            if (!TextUtils.isEmpty(cachedToken)) {
                listener.onResult(0, 0, cachedToken, 0);
                return;
            }
            List<AuthListener> listeners = getListeners(url);
            // A non-empty list means a fetch for this host is already running, so this listener
            // just joins it and is answered when that fetch completes.
            if (listeners != null && !listeners.isEmpty()) {
                registerListener(url, listener);
                return;
            }
            // The listener is registered before the fetch so that it is in the list the callback
            // notifies, and so that later callers for this host join instead of starting another
            // fetch.
            registerListener(url, listener);
            // The forwarder passes on only its first callback, posted through
            // AppUtils2.runOnMainThread. The tasks call this inner listener directly, which is why
            // its asBinder can return null.
            AuthListenerForwarder wrapper = new AuthListenerForwarder(new AuthListener() {
                @Override
                public void onResult(int status, int expectedBizType, String realToken, int expire) throws RemoteException {
                    if (status == 0) {
                        WebTokenManager manager2 = WebTokenManager.this;
                        long id = who;
                        String url2 = url;
                        // expire is in seconds, so 3600 becomes 3,600,000 ms. The cast to long
                        // happens before the multiply, so large values cannot overflow int.
                        long timeout = ((long) expire) * 1000;
                        if (!TextUtils.isEmpty(url2) && !TextUtils.isEmpty(realToken) && timeout >= 0) {
                            try {
                                String host2 = new URI(url2).getHost();
                                manager2.tokenCache.put(host2, new TokenCacheEntry(url2, realToken, timeout, SystemClock.elapsedRealtime(), id));
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (status == 500) {
                        // Nothing in this class removes a host from the blocked list, so every
                        // later getToken for it fails with 9.
                        WebTokenManager.addHost(WebTokenManager.this, url);
                    }
                    try {
                        CopyOnWriteArrayList listeners = WebTokenManager.this.getListeners(url);
                        if (listeners != null && !listeners.isEmpty()) {
                            Iterator it = ((CopyOnWriteArrayList) listeners.clone()).iterator();
                            while (it.hasNext()) {
                                AuthListener next = (AuthListener) it.next();
                                if (next != null) {
                                    // Waiters receive the status and realToken but always an
                                    // expiry of 0; any non-zero status reaches them as
                                    // onError(status).
                                    if (status == 0) {
                                        next.onResult(status, expectedBizType, realToken, 0);
                                    } else {
                                        next.onError(status);
                                    }
                                }
                            }
                            // Emptying the list marks the fetch as finished, so the next getToken
                            // for this host starts a new one.
                            CopyOnWriteArrayList listeners2 = WebTokenManager.this.getListeners(url);
                            if (listeners2 != null) {
                                listeners2.clear();
                            }
                        }
                    } catch (Exception e2) {
                        String msg = e2.toString();
                        if (msg == null) {
                            msg = "";
                        }
                        LoggerHolder.error("WebTokenSecurity", msg, null);
                    }
                }

                @Override
                public void onError(int code) throws RemoteException {
                    if (code == 500) {
                        WebTokenManager.addHost(WebTokenManager.this, url);
                    }
                    try {
                        CopyOnWriteArrayList listeners = WebTokenManager.this.getListeners(url);
                        if (listeners != null && !listeners.isEmpty()) {
                            Iterator it = ((CopyOnWriteArrayList) listeners.clone()).iterator();
                            while (it.hasNext()) {
                                AuthListener listener = (AuthListener) it.next();
                                if (listener != null) {
                                    listener.onError(code);
                                }
                            }
                            CopyOnWriteArrayList listeners2 = WebTokenManager.this.getListeners(url);
                            if (listeners2 != null) {
                                listeners2.clear();
                            }
                        }
                    } catch (Exception e) {
                        String msg = e.toString();
                        if (msg == null) {
                            msg = "";
                        }
                        LoggerHolder.error("WebTokenSecurity", msg, null);
                    }
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            });
            // A null proxy is reported the same way as a remote failure.
            if (proxy == null) {
                throw new RemoteException("no token service");
            }
            proxy.fetchAuthToken(url, null, wrapper);
        }
        catch (RemoteException e) {
            e.printStackTrace();
            // This also runs when the proxy is null. Only this caller's listener is removed and
            // told code 9; without the removal the host's list would stay non-empty, and later
            // callers would join a fetch that was never started.
            CopyOnWriteArrayList<AuthListener> pending = getListeners(url);
            if (pending != null) {
                pending.remove(listener);
            }
            try {
                listener.onError(9);
            } catch (RemoteException e2) {
                e2.printStackTrace();
            }
        }
    }

    public final CopyOnWriteArrayList<AuthListener> getListeners(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String host = null;
        try {
            host = new URI(url).getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(host)) {
            host = url;
        }
        return this.listenersByHost.get(host);
    }

    public final String getCachedToken(long who, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String host = null;
        try {
            host = new URI(url).getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        TokenCacheEntry cache = this.tokenCache.get(host);
        if (cache != null) {
            // Evicts an entry that belongs to another id, has a non-positive ttl or zero creation
            // time, has expired or holds an empty token. For example, with ttl 3,600,000 and
            // creation at elapsed 10,000, at 3,610,000 the age equals the ttl and the entry is
            // dropped.
            if (who != cache.uid || cache.ttlMillis <= 0 || cache.createTime == 0 || SystemClock.elapsedRealtime() - cache.createTime >= cache.ttlMillis || TextUtils.isEmpty(cache.token)) {
                this.tokenCache.remove(host);
            } else {
                return cache.token;
            }
        }
        return null;
    }

    /** Fetches (or serves from the cache) the web token of url's host for uid. */
    public void requestToken(int uid, @Nullable String url, @Nullable AuthTokenService proxy, @Nullable AuthListener listener) {
        // The int uid widens to the long id that getToken stores with cached tokens and
        // getCachedToken compares.
        getToken(uid, url, proxy, listener);
    }
}
