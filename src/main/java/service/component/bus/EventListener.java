package service.component.bus;

import android.util.SparseArray;

import androidx.annotation.Nullable;

/**
 * The event listener of component.
 */
public interface EventListener<T extends BusEvent> {

  /**
   * On event.
   *
   * @param event the event
   * @param param the param
   */
  void onEvent(T event, @Nullable SparseArray<Object> param);

  /**
   * Get the events of this listener.
   */
  @Nullable
  T[] getEvents();

}
