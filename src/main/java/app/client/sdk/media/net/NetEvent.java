package app.client.sdk.media.net;

import java.util.ArrayList;
import java.util.List;

/**
 * One network request of the media SDK, as its stats event (type 5) hands it to StatsReporter:
 * the request uri, whether it succeeded, the time it took, its status, the error of a failure and
 * the server addresses tried.
 */
public final class NetEvent {
    public short uri;
    public boolean success;
    /** Time the request took, in ms. */
    public int costTime;
    public int status;
    /** Why the request failed; null when it did not fail or gave no reason. */
    public String error;
    public List<String> ips = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }
}
