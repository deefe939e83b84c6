package app.mainpage.events;

@b0.Metadata
public interface DiscoveryEventListener {
    void eventGetDiscovery();
}
