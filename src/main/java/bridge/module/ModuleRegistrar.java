/*
 * Registers a TerraModule implementation under its interface class.
 */
package bridge.module;

import androidx.annotation.UiThread;

public interface ModuleRegistrar {

    @UiThread
     <T extends TerraModule> void register(Class<T> clazz, T impl);

}
