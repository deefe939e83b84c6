/*
 * Contract for dispatching an int code to whatever handling it maps to.
 */
package app.client.main.web.inthandler;

public interface IntRouter {

    void route(int num);
}
