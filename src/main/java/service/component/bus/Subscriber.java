package service.component.bus;

/**
 * The subscriber of component. It is abstract definition.
 * <p>typical implementation{@link ComponentBus}:
 * <pre>
 * public class ComponentBus implements Subscriber, Bus {
 *   // ...
 * }
 * </pre>
 */
public interface Subscriber {
}
