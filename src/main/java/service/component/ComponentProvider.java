package service.component;

import androidx.annotation.NonNull;

import service.component.bus.ComponentBus;
import service.component.registry.ComponentRegistry;
import service.component.wrapper.Wrapper;

/**
 * The component provider. It gives access to the component registry, the wrapper and the event bus.
 */
public interface ComponentProvider {

  /**
   * Get the component registry.
   */
  @NonNull
  ComponentRegistry getRegistry();

  /**
   * Get the wrapper.
   *
   * @param <W> the type of the wrapper.
   */
  @NonNull
  <W extends Wrapper> W getWrapper();

  /**
   * Get bus for event.
   */
  @NonNull
  ComponentBus getBus();
}
