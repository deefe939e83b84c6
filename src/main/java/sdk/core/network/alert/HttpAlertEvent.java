package sdk.core.network.alert;

/**
 * One alert about a failed HTTP call of the network layer: what kind of event and error it was,
 * the protocol uri and error code, and who and what it concerned.
 */
public class HttpAlertEvent {
    public int eventType;
    public int errorType;
    public int uri;
    public int errorCode;
    public String phone;
    public int seq;
    public String deviceId;
    public String extra;
}
