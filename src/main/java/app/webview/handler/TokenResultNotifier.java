/*
 * On a token result, run on the handler, it sends getTokenCallback(0, code, 'message') to the
 * page, with the message escaped so it stays inside the single-quoted JS string.
 */
package app.webview.handler;

import app.webview.bridge.WebHost;

import java.util.Locale;

public final class TokenResultNotifier implements Runnable {
    public final ServiceCallbackProxy callback;
    public final int code;
    public final String message;

    @Override
    public final void run() {
        ServiceCallbackProxy proxy = callback;
        int code1 = code;
        String message1 = message;
        WebHost webHost = proxy.owner.dispatcher.host;
        if (webHost != null) {
            webHost.onPageLoaded("javascript:getTokenCallback(0," + code1 + ",'" + escapeJsString(message1) + "')");
        }
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c < 128 && Character.isLetterOrDigit(c)) || c == ' ' || ",.:_-{}[]".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public TokenResultNotifier(ServiceCallbackProxy proxy, int code1, String message1) {
        callback = proxy;
        code = code1;
        message = message1;
    }
}
