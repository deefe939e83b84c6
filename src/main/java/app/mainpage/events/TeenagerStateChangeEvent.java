/*
 * Immutable event wrapping a single boolean state; equality, hashing and toString depend only on
 * that flag.
 */
package app.mainpage.events;

@kotlin.Metadata
public final class TeenagerStateChangeEvent {
    public final boolean state;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeenagerStateChangeEvent)) {
            return false;
        }
        return this.state == ((TeenagerStateChangeEvent) obj).state;
    }

    @Override
    public int hashCode() {
        boolean value = this.state;
        // true hashes to 1 and false hashes to 0, which matches equals, since the flag is the only
        // field.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TeenagerStateChangeEvent(state=");
        return builder.append(this.state).append(')').toString();
    }

    public TeenagerStateChangeEvent(boolean state) {
        this.state = state;
    }
}
