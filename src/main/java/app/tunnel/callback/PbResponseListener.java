package app.tunnel.callback;

/**
 * A general result listener
 */
public interface PbResponseListener {
    /**
     * Response event.
     *
     * @param data response data
     */
    void onResponse(byte[] data);

    /**
     * Error event.
     *
     * @param error error code
     */
    void onError(int error);
}
