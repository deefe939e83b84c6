/*
 * Names the bridge type, which adds nothing to JsInvoker's invoke2.
 */
package app.jsbridge2;

public interface JsBridge extends JsInvoker {}
