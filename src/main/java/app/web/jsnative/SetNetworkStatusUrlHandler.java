/*
 * Binds the behaviour inherited from BaseSetHandler to the name "setNetworkStatusHandlerForUrl"
 * and adds nothing else.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;
import kotlin.Metadata;

@Metadata
public final class SetNetworkStatusUrlHandler extends BaseSetHandler {
    public SetNetworkStatusUrlHandler(WebHost webHost) {
        super(webHost);
    }

    @Override // app.web.jsnative.BaseSetHandler
    public String getName() {
        return "setNetworkStatusHandlerForUrl";
    }
}
