/*
 * Callback that receives one response object through accept.
 */
package bridge.module;

public interface ValueCallback2 {

    void accept(Object response);

}
