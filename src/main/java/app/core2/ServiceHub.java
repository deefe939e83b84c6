package app.core2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ServiceHub {
    public Scheduler2 scheduler;
    public Hook hook;
    public Probe probe;
    public Descriptor descriptor;
    public Tag tag;

    /**
     * The default-arguments constructor the callers use (new ServiceHub(null)); the marker is not
     * read, so every field starts out null and the callers set them.
     */
    public ServiceHub(DefaultConstructorMarker marker) {

    }
}
