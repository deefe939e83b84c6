/*
 * Single-method contract for work that can be stopped; cancel halts or undoes it.
 */
package app.lifecycle.binding;

@kotlin.Metadata
public interface Cancellable {
   void cancel();
}
