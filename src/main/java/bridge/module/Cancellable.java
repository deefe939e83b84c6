/*
 * Object whose work or subscription can be stopped with cancel.
 */
package bridge.module;

public interface Cancellable {

    void cancel();

}
