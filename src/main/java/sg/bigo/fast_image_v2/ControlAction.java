/*
 * Lists four control actions: PAUSE, RESUME, START and STOP.
 */
package sg.bigo.fast_image_v2;

public enum ControlAction {
    PAUSE, RESUME, START, STOP,

}
