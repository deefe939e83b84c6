package app.view.tracking;

/**
 * A collector the sensor hub consults while it looks for the view under a touch
 * (SensorHub.collectors).
 */
public interface ViewCacheStub {
}
