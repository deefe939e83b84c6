/*
 * Fallback for unmapped codes in IntRouterImpl; handle does nothing.
 */
package app.client.main.web.inthandler;

public class NoopIntHandler implements IntHandler {

    @Override
    public void handle(int num) {

    }
}
