package service.module;

/**
 * The module config.
 * <p>
 */
public interface ModuleConfig {
}
