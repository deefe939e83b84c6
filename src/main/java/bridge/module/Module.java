/*
 * Marker type for entries in ModuleCache; it declares no members.
 */
package bridge.module;

public interface Module {
}
