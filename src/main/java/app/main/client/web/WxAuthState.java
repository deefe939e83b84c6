package app.main.client.web;

/**
 * The WeChat authorization a web page asked for: the state sent with the request and who to tell
 * when it fails.
 */
public final class WxAuthState {
    /** The state string of the pending authorization request. */
    public static String state = "";

    /** Told the error code when the pending authorization fails; cleared once told. */
    public static FailListener failListener;

    private WxAuthState() {
    }

    public interface FailListener {
        void onFail(int code);
    }
}
