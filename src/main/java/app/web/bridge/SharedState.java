/*
 * Process-wide holder: one eager singleton plus a static, assignable Gate.
 */
package app.web.bridge;

public final class SharedState {
    public static final SharedState instance = new SharedState();
    public static Gate gate;
}
