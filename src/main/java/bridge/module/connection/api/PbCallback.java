package bridge.module.connection.api;

/** Answer to TerraConnection.sendPB: the encoded response, or an error. */
public interface PbCallback {
    void onSuccess(byte[] response);

    void onError(String code, String message, Object details);
}
