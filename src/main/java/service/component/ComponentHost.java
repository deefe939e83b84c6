package service.component;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import service.component.bus.Bus;
import service.component.registry.ComponentLocator;
import service.component.wrapper.Wrapper;

/**
 * The component host.
 */
public interface ComponentHost<W extends Wrapper> {

  /**
   * Bus used to post events to the component's listeners.
   */
  Bus getPostComponentBus();

  /**
   * Lookup of registered components by class.
   */
  ComponentLocator getComponent();

  /**
   * Get component help. It will return an instance of {@link ComponentProvider} generally.
   */
  ComponentProvider getComponentHelp();

  /**
   * Return the lifecycle of the provider.
   */
  @NonNull
  Lifecycle getLifecycle();

  /**
   * Return the wrapper.
   *
   * @return wrapper instance
   */
  W getWrapper();

}
