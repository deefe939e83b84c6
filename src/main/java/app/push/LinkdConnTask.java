/*
 * Runnable that asks the shared TokenReporter to upload the push token.
 */
package app.push;

import app.push.token.TokenReporter;

public class LinkdConnTask implements Runnable {
    public LinkdConnTask(PushManager pushManager) {
        super();
    }
    public void run() {
        TokenReporter.INSTANCE.updateTokenToServer();
    }
}
