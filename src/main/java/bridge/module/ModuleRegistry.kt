/*
 * Keeps one instance of each loaded module, keyed by its class name. On the first load of a class
 * it also builds a companion delegate by reflection and stores it under the same key.
 */
package bridge.module

import bridge.module.TerraNamedModule as ModuleInterface
import kyiv.plugin.handler.MethodHandler as MethodDelegate

object ModuleRegistry {
    val modules = hashMapOf<String, ModuleInterface>()
    val delegates = hashMapOf<String, MethodDelegate>()

    val moduleLoader =
        object : ModuleLoader {
            override fun <T : ModuleInterface> loadModule(module: T) {
                val cls = module::class.java
                // A later load of the same class is ignored, so the first instance stays
                // registered.
                if (!modules.containsKey(cls.name)) {
                    modules.put(cls.name, module)
                    // The delegate class must be named as the module's canonical name plus
                    // "Delegate" and must declare a constructor that takes the module interface.
                    val createClass =
                        Class.forName(
                            cls.canonicalName + "Delegate",
                        ).getDeclaredConstructor(
                            ModuleInterface::class.java,
                        ).newInstance(module) as MethodDelegate
                    delegates.put(
                        cls.name,
                        createClass,
                    )
                    createClass.dispose()
                }
            }
        }
}
