package service.component.registry;

/**
 * The component lookup. It is abstract definition.
 * <p>typical implementation{@link ComponentRegistry}
 * <pre>
 * public class ComponentRegistry implements Lookup, ComponentLocator {
 *   //...
 * }
 * </pre>
 */
public interface Lookup {
}
