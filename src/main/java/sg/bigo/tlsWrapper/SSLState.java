/*
 * Connection states returned by the wrapper's SSLStatus, kept for native lookup.
 */
package sg.bigo.tlsWrapper;

import androidx.annotation.Keep;

@Keep
public enum SSLState {
    DISCONNECT,
    CONNECTING,
    CONNECTED
}
