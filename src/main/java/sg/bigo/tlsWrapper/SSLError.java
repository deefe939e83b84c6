/*
 * Error codes returned by the wrapper's SSLErrno, kept for native lookup.
 */
package sg.bigo.tlsWrapper;

import androidx.annotation.Keep;

@Keep
public enum SSLError {
    OK,
    NEED_READ,
    NEED_WRITE,
    CERT_INVALID,
    UNKNOWN
}
