package app.httpdns.service;

/**
 * Callback for asynchronous network calls, you can upload some objects or
 * download some objects touch off <code>onProgress()</code>, used for hinting
 * the current state of objects.
 */
public interface UploadCallback {

    /**
     * Notifies the success of the network call with server status code and
     * response.
     *
     * @param responseCode the server return code
     * @param responseStr  the server return body
     */
    void onSuccess(int responseCode, String responseStr);

    /**
     * Notifies the progress of the network call.
     *
     * @param progress the current progress
     * @param total    the total amount
     */
    void onProgress(int progress, int total);

    /**
     * Notify error on network call occurs.
     *
     * @param responseCode the server return code
     * @param errMsg       the failed message
     * @param throwable    the exception
     */
    void onError(int responseCode, String errMsg, Throwable throwable);
}
