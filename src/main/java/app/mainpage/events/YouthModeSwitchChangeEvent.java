/*
 * Immutable event carrying one boolean, open, and compared by value, so events with the same flag
 * are equal and hash alike.
 */
package app.mainpage.events;

@kotlin.Metadata
public final class YouthModeSwitchChangeEvent {
    public final boolean open;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YouthModeSwitchChangeEvent)) {
            return false;
        }
        return this.open == ((YouthModeSwitchChangeEvent) obj).open;
    }

    @Override
    public int hashCode() {
        boolean value = this.open;
        // The hash is 1 when open is true and 0 otherwise; the last line runs only for false.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("YouthModeSwitchChangeEvent(open=");
        return builder.append(this.open).append(')').toString();
    }

    public YouthModeSwitchChangeEvent(boolean open) {
        this.open = open;
    }
}
