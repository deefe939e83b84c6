/*
 * Starts a new ProxyFetchThread on the given manager to re-resolve the proxy addresses for the
 * current network.
 */
package sdk.network.proxy;

public class ProxyRefreshTask implements Runnable {
    public final ProxyManager proxyManager;

    public ProxyRefreshTask(ProxyManager proxyManager) {
        this.proxyManager = proxyManager;
    }

    @Override
    public void run() {
        this.proxyManager.new ProxyFetchThread(null).start();
    }
}
