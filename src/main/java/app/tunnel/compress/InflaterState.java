/*
 * Holds one Inflater, which stays null after construction until something assigns it.
 */
package app.tunnel.compress;

import java.util.zip.Inflater;

public class InflaterState {
    public Inflater inflater;

    public InflaterState() {
        this.inflater = null;
    }
}
