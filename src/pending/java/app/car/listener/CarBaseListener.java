package app.car.listener;

/**
 * Common parent type for car listeners passed to bindLifecycle.
 */
@b0.Metadata
public interface CarBaseListener {
}
