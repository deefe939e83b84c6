/*
 * Contract for a handler that reacts to one int code picked by IntRouterImpl.
 */
package app.client.main.web.inthandler;

public interface IntHandler {

    void handle(int num);
}
