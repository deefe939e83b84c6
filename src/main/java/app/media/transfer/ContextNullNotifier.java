/*
 * Runnable that reports the fixed error "context is null" to a jump callback;
 * StartThirdPartAppTask posts it through runOnMainThread.
 */
package app.media.transfer;

public final class ContextNullNotifier implements Runnable {

    public final UrlJumper.JumpCallback jumpCallback;

    @Override
    public final void run() {
        this.jumpCallback.onError("context is null");
    }

    public ContextNullNotifier(UrlJumper.JumpCallback jumpCallback) {
        this.jumpCallback = jumpCallback;
    }
}
