/*
 * Callback pair receiving connection state changes and state info as int codes.
 */
package listener;

public interface ConnectionStateListener {
    void onStateChanged(int state);

    void onStateInfo(int info);
}
