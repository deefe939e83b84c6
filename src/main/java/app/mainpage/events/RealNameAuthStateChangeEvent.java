/*
 * Immutable event carrying one flag, isTeenager, with value-based equals, hashCode and toString,
 * so two events with the same flag are equal.
 */
package app.mainpage.events;

@kotlin.Metadata
public final class RealNameAuthStateChangeEvent {
    public final boolean isTeenager;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealNameAuthStateChangeEvent)) {
            return false;
        }
        return this.isTeenager == ((RealNameAuthStateChangeEvent) obj).isTeenager;
    }

    @Override
    public int hashCode() {
        boolean value = this.isTeenager;
        // The hash is 1 for true and 0 for false; the final return is only reached when the flag
        // is false.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RealNameAuthStateChangeEvent(isTeenager=");
        return builder.append(this.isTeenager).append(')').toString();
    }

    public RealNameAuthStateChangeEvent(boolean isTeenager) {
        this.isTeenager = isTeenager;
    }
}
