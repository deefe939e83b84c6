/*
 * Seven plain state constants, from IDLE through SINGING, SCORED and DESTROYED.
 */
package sg.bigo.hello.privero;

import kotlin.Metadata;

@Metadata
public enum SystemState {
    IDLE,
    INITED,
    READY,
    SINGING,
    FINISH,
    SCORED,
    DESTROYED
}
