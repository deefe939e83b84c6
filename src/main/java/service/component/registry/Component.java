package service.component.registry;

/**
 * The component impl class. It is abstract definition.
 * <p>
 */
public interface Component {

}
