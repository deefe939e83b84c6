package app.deeplink.handler;

import android.text.TextUtils;

import java.util.List;

/**
 * A group of handlers for one set of deep-link keys.
 */
public abstract class DeepLinkRegistry {
    public abstract List<DeepLinkHandler> getHandlers();

    public final DeepLinkHandler findHandler(String scheme, String host) {
        // An empty or null first argument returns null without searching, even though only host is
        // compared.
        if (!(scheme == null || scheme.length() == 0) && !(host == null || host.length() == 0)) {
            for (DeepLinkHandler deepLinkHandler : getHandlers()) {
                // Returns the first handler whose key equals host; keys that appear twice resolve
                // to the earlier handler.
                if (TextUtils.equals(host, deepLinkHandler.getKey())) {
                    return deepLinkHandler;
                }
            }
        }
        return null;
    }
}
