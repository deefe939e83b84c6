/*
 * Periodic message-sync loop on the worker handler. Each run on a connected link counts itself,
 * asks the reader to sync at the current retry level and reposts itself after interval, which is
 * 12 minutes by default. A run that finds the link down resets the count to 0 and stops reposting.
 * checkNow pulls the next run forward to one second from now, but only after at least one
 * connected run.
 */
package k0.a.x.e.message;

import java.util.concurrent.TimeUnit;

import app.message.ipc.MessageIpcUtils;
import app.log.Log2;
import net.renvatec.listener.LinkdListenerSet;
import sg.bigo.sdk.message.service.Reader;

public class MessageChecker implements Runnable {

    public static final long MIN_INTERVAL = TimeUnit.MINUTES.toMillis(8L);
    public static final long MAX_INTERVAL = TimeUnit.MINUTES.toMillis(12L);

    public long interval;
    public long checkTimes;
    public Reader reader;
    public int retryLevel;
    public boolean slowMode;
    public LinkdListenerSet connection;

    public MessageChecker(Reader reader, LinkdListenerSet connection) {
        checkTimes = 0L;
        this.reader = reader;
        this.interval = MAX_INTERVAL;
        retryLevel = 5;
        slowMode = false;
        this.connection = connection;
    }

    public void checkNow(int retryLevel) {
        boolean isConnected = connection.isConnected();
        Log2.d("imsdk-message", "MessageChecker#check, check right now, mCheckTimes=" + this.checkTimes + ", isConnected=" + isConnected);
        if (checkTimes > 0L && isConnected) {
            // Removing the pending run first keeps only one copy of this runnable queued.
            MessageIpcUtils.getWorkerHandler().removeCallbacks(this);
            this.retryLevel = retryLevel;
            MessageIpcUtils.getWorkerHandler().postDelayed(this, 1000L);
        }
    }

    public final void scheduleCheck() {
        if (slowMode) {
            // scheduleCheck resets retryLevel, so a level set by checkNow lasts for one run:
            // checkNow(6) runs after 1 s with level 6, and the run 12 minutes later uses 5, or 4
            // in slow mode.
            retryLevel = 4;
        } else {
            retryLevel = 5;
        }

        MessageIpcUtils.getWorkerHandler().postDelayed(this, this.interval);
    }

    @Override
    public void run() {
        boolean isConnected = connection.isConnected();

        if (isConnected) {
            // restart from 1 when the counter overflows
            ++this.checkTimes;
            if (this.checkTimes < 0L) {
                this.checkTimes = 1L;
            }
            reader.requestSync(0L, retryLevel);
            scheduleCheck();
        } else {
            this.checkTimes = 0L;
        }
    }
}
