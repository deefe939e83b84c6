package app.boot.stat.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Flutter boot stats of this process: the container stats in the order they were taken, and the
 * engine stat not yet reported. TerraAPM/getNativeBootStat reads the newest container stat and
 * takes (clears) the engine stat; both are read on the main thread.
 */
public final class BoostStatManager {
    public final List<BoostStatEntry> history = new ArrayList<>();
    public BoostStat current;

    public static final class Holder {
        public static final BoostStatManager INSTANCE = new BoostStatManager();
    }
}
