/*
 * Listener for network call and request events: calls are keyed by call ID, and request events
 * carry both the request and call IDs plus a timestamp.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public abstract class NervEventListener {
    public abstract void callStart(long callID, String callIP, String callPath);

    public abstract void callEnd(long callID);

    public abstract void callFailed(long callID, String callIP);

    public abstract void requestStart(long requestID, long callID, long timestamp);

    public abstract void responseRunning(long requestID, long callID, long timestamp);

    public NervEventListener() {}
}
