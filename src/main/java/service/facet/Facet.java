package service.facet;

/**
 * The facet of component. It is abstract definition.
 */
public interface Facet {
}
