/*
 * Module with an init call.
 */
package bridge.module;

public interface TerraModule {

    public void init();
}
