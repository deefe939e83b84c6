package app.deeplink.handler;

import android.text.TextUtils;

import java.util.List;

/**
 * A group of handlers for one set of deep-link keys.
 */
public abstract class DeepLinkRegistry {
    public abstract List<DeepLinkHandler> getHandlers();

    public final DeepLinkHandler findHandler(String str, String str2) {
        // An empty or null first argument returns null without searching, even though only str2 is
        // compared.
        if (!(str == null || str.length() == 0) && !(str2 == null || str2.length() == 0)) {
            for (DeepLinkHandler deepLinkHandler : getHandlers()) {
                // Returns the first handler whose key equals str2; keys that appear twice resolve
                // to the earlier handler.
                if (TextUtils.equals(str2, deepLinkHandler.getKey())) {
                    return deepLinkHandler;
                }
            }
        }
        return null;
    }
}
