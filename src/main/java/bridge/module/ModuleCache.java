/*
 * Static map from a Class to the Module stored for it; TerraPlugin reads its TerraHttpModule.class
 * entry.
 */
package bridge.module;

import java.util.HashMap;
import java.util.Map;

public final class ModuleCache {
    public static final ModuleCache instance = null;

    public static final Map<Class<?>, Module> modules = new HashMap<>();

}
