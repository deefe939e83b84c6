/*
 * Base type whose subclasses give their name.
 */
package bridge.module;

public abstract class TerraNamedModule {
    public abstract String getName();
}
