/*
 * Empty marker type shared by the car listeners, so bindLifecycle can accept any of them.
 */
package app.car.listener;

@kotlin.Metadata
public interface CarBaseListener {
}
