package service.component.registry;

import androidx.annotation.Nullable;

/**
 * The component locator. It is used to get components in runtime.
 * <p>typical implementation{@link ComponentRegistry}
 * <pre>
 * public class ComponentRegistry implements Lookup, ComponentLocator {
 *   //...
 * }
 * </pre>
 */
public interface ComponentLocator {

  /**
   * Get the component
   */
  @Nullable
  <T extends Component> T get(Class<T> clazz);
}
