/*
 * Runnable that reports the fixed error "package name is null" to a jump callback;
 * StartThirdPartAppTask posts it through runOnMainThread.
 */
package app.media.transfer;

public final class PackageNullNotifier implements Runnable {

    public final UrlJumper.JumpCallback jumpCallback;

    @Override
    public final void run() {
        this.jumpCallback.onError("package name is null");
    }

    public PackageNullNotifier(UrlJumper.JumpCallback jumpCallback) {
        this.jumpCallback = jumpCallback;
    }
}
