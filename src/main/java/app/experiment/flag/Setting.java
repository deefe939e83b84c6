/*
 * Base type for a value stored in a fixed bit width of at most 16 bits: generateFlag encodes the
 * current value, convertFlagToSetting decodes a flag, and getDefaultValue gives a fallback.
 */
package app.experiment.flag;

import kotlin.Metadata;

@Metadata
public abstract class Setting<T> {
    private final int length;

    public Setting(int length) {
        this.length = length;
        boolean ok = length <= 16;
        if (!ok) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public abstract int generateFlag();

    public abstract T convertFlagToSetting(int i);

    public abstract T getDefaultValue();

    public final int getLength() {
        return length;
    }
}
