/*
 * Keeps a copy-on-write list of listeners and runs a given callback on each one in registration
 * order.
 */
package app.jaldevik.helper;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry<T> {
   public final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

   /**
    * Iteration walks a snapshot, so listeners added or removed by a callback take effect only from
    * the next dispatch.
    */
   public void dispatch(ListenerRegistry.ListenerCallback<T> callback) {
      for (T listener : this.listeners) {
         callback.invoke(listener);
      }
   }

   public void register(T listener) {
      // The lock makes the contains check and the add one step, so two threads registering the
      // same listener cannot both add it. A repeated register is ignored.
      synchronized (this.listeners) {
         if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
         }
      }
   }

   public void unregister(T listener) {
      synchronized (this.listeners) {
         // Removing a listener that is not registered leaves the list unchanged.
         this.listeners.remove(listener);
      }
   }

   /** The name most callers use for register. */
   public void addListener(T listener) {
      register(listener);
   }

   /** The name most callers use for unregister. */
   public void removeListener(T listener) {
      unregister(listener);
   }

   public interface ListenerCallback<T> {
      void invoke(T listener);
   }
}
