/*
 * Posted when cached addresses answer a lookup: it marks the stat session's DNS detail as 1, then
 * passes the cached list to the resolve thread's callback along with its type, host, port and
 * backup flag.
 */
package app.lbs;

import java.util.ArrayList;

import k0.a.x.session.stat.SessionStatManager;

public class ResolveSuccessTask implements Runnable {
    public final ResolveThread resolveThread;
    public final String statKey;
    public final ArrayList addresses;

    public ResolveSuccessTask(ResolveThread resolveThread, String statKey, ArrayList addresses) {
        this.resolveThread = resolveThread;
        this.statKey = statKey;
        this.addresses = addresses;
    }

    @Override
    public void run() {
        SessionStatManager.getInstance().markLbsDnsDetail(statKey, (byte) 1);
        ResolveThread thread = resolveThread;
        thread.callback.onAddresses(statKey, thread.type, thread.hostname, addresses, thread.port, thread.flag);
    }
}
