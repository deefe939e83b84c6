package service.component.bus;

/**
 * The event of component. It is abstract definition.
 */
public interface BusEvent  {
}
