package app.crash.core;

import sg.bigo.crashreporter.base.BoundedLinkedList;

/**
 * Activity lifecycle event log for crash-report context.
 *
 * <p>Bounded list shared across the module. Written by
 * {@link LifecycleRecorder}.</p>
 *
 * <h2>Event Codes</h2>
 * <ul>
 *   <li>{@code ,c;} — activity created</li>
 *   <li>{@code ,d;} — activity destroyed</li>
 *   <li>{@code ,p;} — activity paused</li>
 *   <li>{@code ,r;} — activity resumed</li>
 *   <li>{@code fg;} — process entered foreground</li>
 *   <li>{@code bg;} — process entered background</li>
 * </ul>
 *
 * @see LifecycleRecorder
 */
public class EventLog {

    /** Whether the boot event has already been reported.
     *  Prevents duplicate boot reports. */
    public static volatile boolean bootReported;

    /** Bounded list of recent lifecycle events. */
    public static BoundedLinkedList<String> eventLog;
}
