/*
 * Stateless ReportContext singleton that WebBridge attaches as the bridge's default handler.
 */
package app.webkit.jsbridge;

import app.jsbridge.ReportContext;

public final class DefaultWebEnv implements ReportContext {

	public static final DefaultWebEnv instance = new DefaultWebEnv();
}
