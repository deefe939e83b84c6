/*
 * Holds one integer key constant, kept intact by @Keep.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public final class ExtraKey {

    @Keep
    public static final int EK_HOST = 1000;

    @Override
    public String toString() {
        return "ExtraKey{}";
    }
}
