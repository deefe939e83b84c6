package bridge.module;

/**
 * A module whose Delegate class cannot be built fails with the reflective exception (unchecked here, as the
 * Kotlin loader throws it); TerraPlugin lets it escape from attach.
 */
public interface ModuleLoader {

    <T extends TerraNamedModule> void loadModule(T module);

}
