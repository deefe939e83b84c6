/*
 * Declares DEFAULT_VALUE as zero and runs a static initializer when the class first loads.
 */
package q.y.c.ipc;

import java.util.ArrayList;
import java.util.HashMap;

public class Constants {

    public static final int DEFAULT_VALUE = 0;

    // The collections are created but never stored
    static {
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }
}
