/*
 * Callback contract with one method that receives an integer operation code.
 */
package solritix.listener;

public interface AlwaysBrightListener {
    void onOperateAlwaysBright(int operation);
}
