/*
 * A static slot for one shared java.util.Timer, which starts out null.
 */
package app.channel;

import java.util.Timer;

public class TimerHolder {
    public static Timer timer;
}
