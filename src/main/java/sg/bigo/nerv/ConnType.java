/*
 * Enumerates the connection types, kept intact by @Keep.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum ConnType {
    NONE,
    DOMESTIC1,
    INTERNALTIONAL
}
