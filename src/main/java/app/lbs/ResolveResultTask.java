/*
 * Delivers a finished DNS lookup to the resolve thread's callback on the handler it is posted to,
 * passing along the thread's type, host name, port and backup flag with the stat key.
 */
package app.lbs;

import java.util.ArrayList;

public class ResolveResultTask implements Runnable {
    public final ResolveThread resolveThread;
    public final String statKey;
    public final ArrayList addresses;

    public ResolveResultTask(ResolveThread resolveThread, final String statKey, final ArrayList addresses) {
        this.resolveThread = resolveThread;
        this.statKey = statKey;
        this.addresses = addresses;
    }

    @Override
    public void run() {
        ResolveThread thread = resolveThread;
        thread.callback.onAddresses(statKey, thread.type, thread.hostname, addresses, thread.port, thread.flag);
    }
}
