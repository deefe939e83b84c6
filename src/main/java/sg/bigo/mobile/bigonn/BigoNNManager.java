/*
 * Initializes the native library once per process through the shared INSTANCE, and remembers the
 * outcome in state. A failure sticks: later calls return false without retrying the native call. A
 * success makes later calls return true at once.
 */
package sg.bigo.mobile.bigonn;

import androidx.annotation.NonNull;

import java.io.File;

import app.logging.Logger;

public class BigoNNManager {

    public enum State {
        IDLE,
        INITED,
        FAILED
    }

    public static final BigoNNManager INSTANCE = new BigoNNManager();

    /**
     * Starts at IDLE and leaves it only once, moving to INITED or FAILED after the first native
     * call.
     */
    public State state = State.IDLE;

    public boolean init(@NonNull File bigoNNLibsPath) {
        if (state == State.INITED) {
            return true;
        }
        if (state == State.FAILED) {
            return false;
        }
        String libsPath = bigoNNLibsPath.getAbsolutePath();
        // The native call returns 0 on success. Any other value is logged with the library path
        // and marks the manager FAILED.
        int result = initNative(libsPath);
        if (result == 0) {
            Logger.info("bigonn", "init success");
            state = State.INITED;
        } else {
            Logger.error("bigonn", "init failed, error code = " + result + " kernel path: " + libsPath);
            state = State.FAILED;
        }
        return result == 0;
    }

    private native int initNative(@NonNull String libsPath);
}
