/*
 * Monitor event that describes one leaked object by a text description, titled "Leak", optionally
 * keeping the watched reference it came from.
 */
package sg.bigo.apm.plugins.memoryleak;

import androidx.annotation.Nullable;

import app.leak.watch.WatchedReference;

import sg.bigo.apm.base.MonitorEvent;

public class LeakStat extends MonitorEvent {
    public String leakObject;
    /**
     * The reference is transient, so serializers that honor the modifier send only the
     * description.
     */
    @Nullable
    public transient WatchedReference leakRef;

    public LeakStat() {
    }

    public LeakStat(String objectDesc) {
        this.leakObject = objectDesc;
    }

    public LeakStat(WatchedReference watchedReference) {
        this.leakObject = watchedReference.description;
        this.leakRef = watchedReference;
    }

    @Override // sg.bigo.apm.base.MonitorEvent
    public String getTitle() {
        return "Leak";
    }
}
