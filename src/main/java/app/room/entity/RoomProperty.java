package app.room.entity;

import sg.bigo.hello.room.impl.stat.PropertyStat;

/**
 * A room attribute the server may send several times, by pull, push and reply. A value is taken
 * only when its transaction id is not older than the last one taken (id 0 always applies), and
 * each taken value is counted in PropertyStat under its source.
 */
public class RoomProperty<T> {
    public final PropertyStat.RoomPropertyDefine define;
    public final T initial;
    public T value;
    public long transId;

    public RoomProperty(PropertyStat.RoomPropertyDefine define, T initial) {
        this.define = define;
        this.initial = initial;
        this.value = initial;
    }

    /**
     * changeType is the ordinal of the PropertyStat.RoomPropertyChangeSource. Returns whether the
     * value was taken.
     */
    public boolean update(T newValue, long newTransId, int changeType) {
        if (newTransId != 0L && newTransId < transId) {
            return false;
        }
        value = newValue;
        if (newTransId != 0L) {
            transId = newTransId;
        }
        PropertyStat.counts[define.ordinal()][changeType]++;
        return true;
    }

    public void reset() {
        value = initial;
        transId = 0L;
    }
}
