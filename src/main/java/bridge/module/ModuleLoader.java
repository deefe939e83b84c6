package bridge.module;

import java.lang.reflect.InvocationTargetException;

/**
 * Any listed reflective exception propagates; TerraPlugin lets it escape from attach.
 */
public interface ModuleLoader {

    <T extends TerraNamedModule> void loadModule(T module)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException;

}
