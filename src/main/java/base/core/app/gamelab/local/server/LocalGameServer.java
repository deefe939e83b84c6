package base.core.app.gamelab.local.server;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.logging.Logger;

/**
 * Answers a web game's requests from files on the device instead of the network. Handlers are
 * registered for scheme://host/path/** patterns; a request under a pattern goes to its handler,
 * any other request is left to the web engine (null). reqCount counts the requests under a
 * pattern, hitCount those answered from a file, failCount those whose file could not be opened;
 * the game screen reports them when the user leaves.
 */
public class LocalGameServer {
    private static final String TAG = "game-labLocalGameServer";
    /** Pattern suffix that matches any path below the pattern's path. */
    private static final String WILDCARD = "**";

    public final Context context;
    /** Authority (host[:port]) of the game page whose files this server answers. */
    public final String host;
    public final AtomicInteger reqCount = new AtomicInteger();
    public final AtomicInteger hitCount = new AtomicInteger();
    public final AtomicInteger failCount = new AtomicInteger();
    private final List<Route> routes = new ArrayList<>();

    private static final class Route {
        final String scheme;
        final String authority;
        final String pathPrefix;
        final LocalServerHandler handler;

        Route(String scheme, String authority, String pathPrefix, LocalServerHandler handler) {
            this.scheme = scheme;
            this.authority = authority;
            this.pathPrefix = pathPrefix;
            this.handler = handler;
        }
    }

    public LocalGameServer(Context context, String host) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.host = host;
    }

    /**
     * The folder part of the page URL's path, which maps to the game's local folder: for
     * https://h/games/42/index.html it is "/games/42" ("" for a page at the root); null when the
     * URL has no path.
     */
    public static String getVirtualPath(Uri uri) {
        String path = uri != null ? uri.getPath() : null;
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return slash <= 0 ? "" : path.substring(0, slash);
    }

    /** Registers handler for every request under pattern (scheme://authority/path/**). */
    public synchronized void addHandler(Uri pattern, LocalServerHandler handler) {
        String path = pattern.getPath() != null ? pattern.getPath() : "";
        if (path.endsWith(WILDCARD)) {
            path = path.substring(0, path.length() - WILDCARD.length());
        }
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        routes.add(new Route(pattern.getScheme(), pattern.getAuthority(), path, handler));
    }

    private synchronized LocalServerHandler findHandler(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        for (Route route : routes) {
            if (TextUtils.equals(route.scheme, uri.getScheme())
                    && TextUtils.equals(route.authority, uri.getAuthority())
                    && path.startsWith(route.pathPrefix)) {
                return route.handler;
            }
        }
        return null;
    }

    /**
     * The local answer to a request of the page, or null to let the web engine load it (not under
     * a pattern, or no such file on the device).
     */
    public WebResourceResponse shouldInterceptRequest(Uri uri) {
        if (uri == null) {
            return null;
        }
        LocalServerHandler handler = findHandler(uri);
        if (handler == null) {
            return null;
        }
        reqCount.incrementAndGet();
        try {
            WebResourceResponse response = handler.handle(uri);
            if (response != null) {
                hitCount.incrementAndGet();
            }
            return response;
        } catch (Exception e) {
            failCount.incrementAndGet();
            Logger.error(TAG, "serve " + uri + " failed", e);
            return null;
        }
    }
}
