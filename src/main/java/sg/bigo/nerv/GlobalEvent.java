/*
 * Enumerates the global I/O, HTTP and task events passed to listeners.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum  GlobalEvent {
    IO_ERROR,
    IO_NO_SPACE,
    HTTP_RESOURCE_LOCAL,
    HTTP_START,
    HTTP_END,
    TASK_IDLE,
    TASK_BUSY

}
