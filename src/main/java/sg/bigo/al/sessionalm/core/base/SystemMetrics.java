/*
 * Base for serializable metric snapshots that can duplicate themselves and flatten into string
 * key-value pairs.
 */
package sg.bigo.al.sessionalm.core.base;

import java.io.Serializable;
import java.util.Map;

public abstract class SystemMetrics implements Serializable {
    public abstract SystemMetrics copy();

    public abstract Map<String, String> toMap();
}
