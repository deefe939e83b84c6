/*
 * Fixes the TimeLimitTask arguments to 8 and 180 000 ms, with a 3 000 ms delay.
 */
package app.userenter.task;

import app.notch.queue.TimeLimitTask;

public abstract class UserEnterBaseTask extends TimeLimitTask {
    public UserEnterBaseTask() {
        super(8, 3 * 60 * 1000);
        delayMillis = 3 * 1000;
    }
}
