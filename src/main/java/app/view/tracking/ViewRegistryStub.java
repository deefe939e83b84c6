package app.view.tracking;

/** A listener the sensor hub tells about touched views (SensorHub.touchListeners). */
public interface ViewRegistryStub {
}
