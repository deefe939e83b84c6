package service.component.wrapper;

/**
 * The component wrapper. It is abstract definition.
 * <p>
 *
 */
public interface Wrapper {
}
