/*
 * Supplies the "setBackHandlerForUrl" handler name; everything else comes from BaseSetHandler,
 * which is given the web host.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;

final public class SetBackHandlerForUrl extends BaseSetHandler {

    @Override
    public String getName() {
        return "setBackHandlerForUrl";
    }

    public SetBackHandlerForUrl(WebHost webHost) {
        super(webHost);
    }
}
