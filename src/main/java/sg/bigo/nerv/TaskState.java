/*
 * States a task can report: running, waiting, paused, done, error, or unknown.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum TaskState {
    RUNNING,
    WAITING,
    PAUSED,
    DONE,
    ERROR,
    UNKNOWN
}
