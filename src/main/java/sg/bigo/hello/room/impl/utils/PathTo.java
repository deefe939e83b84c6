package sg.bigo.hello.room.impl.utils;

public enum PathTo {
    Normal,
    Slidable;

    /**
     * Ordinal lookup; only 0 and 1 are accepted, anything else throws IllegalArgumentException.
     */
    public static PathTo valueOf(int i) {
        if (i >= 0 && i < values().length) {
            return values()[i];
        }
        throw new IllegalArgumentException("Invalid ordinal");
    }
}
