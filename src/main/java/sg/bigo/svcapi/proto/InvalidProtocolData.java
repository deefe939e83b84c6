package sg.bigo.svcapi.proto;

/**
 * Thrown when a received packet cannot be decoded: too short a buffer, a bad length or a field
 * that does not fit its type.
 */
public class InvalidProtocolData extends Exception {

    public InvalidProtocolData(String message) {
        super(message);
    }

    public InvalidProtocolData(Throwable cause) {
        super(cause);
    }
}
