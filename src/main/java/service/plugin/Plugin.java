package service.plugin;

/**
 * The plugin of component. It is abstract definition.
 */
public interface Plugin {
}
