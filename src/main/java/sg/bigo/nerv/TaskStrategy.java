/*
 * Scheduling actions that can be named for a task, from IMMEDIATE to CANCEL.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum TaskStrategy {
    IMMEDIATE,
    PRIOR,
    LOW,
    PAUSE,
    STOP,
    REMOVE,
    CANCEL
}
