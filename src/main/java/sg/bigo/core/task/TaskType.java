/*
 * Lists four task types: BACKGROUND, IO, NETWORK and WORK.
 */
package sg.bigo.core.task;

public enum TaskType {
    BACKGROUND,
    IO,
    NETWORK,
    WORK
}
