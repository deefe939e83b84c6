package app.core2;

public class ServiceHub {
    public Scheduler2 scheduler;
    public Hook hook;
    public Probe probe;
    public Descriptor descriptor;
    public Tag tag;

    /**
     * The builder argument is not read, so every field starts out null.
     */
    public ServiceHub(ServiceHubBuilder builder) {

    }
}
