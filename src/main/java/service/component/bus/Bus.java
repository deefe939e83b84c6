package service.component.bus;

import android.util.SparseArray;

import androidx.annotation.Nullable;

/**
 * The bus of component. It is abstract definition.
 * <p>typical implementation{@link ComponentBus}:
 * <pre>
 * public class ComponentBus implements Subscriber, Bus {
 *   // ...
 * }
 * </pre>
 */
public interface Bus {

  /**
   * Post the event to the component event bus.
   *
   * @param event The event.
   * @param data  The data for the event.
   */
  void post(BusEvent event, @Nullable SparseArray<Object> data);

}
