// Stand-in for the vivo push client: no vivo push service here, so push is never supported and
// turning it on does nothing.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
    }

    /** Starts the client; with no vivo push service here there is nothing to start. */
    public void initialize() {
    }
}
