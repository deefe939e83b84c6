/*
 * Event carrying one integer state. Two events are equal exactly when their states match, and the
 * hash is the state itself, so equal events always share a hash.
 */
package app.realnameauth;

import app.util.CommonUtils;

@kotlin.Metadata
public final class RealNameAuthStateEvent {
    public final int state;

    public RealNameAuthStateEvent(int state) {
        this.state = state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealNameAuthStateEvent)) {
            return false;
        }
        return this.state == ((RealNameAuthStateEvent) obj).state;
    }

    public int hashCode() {
        return this.state;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("ServerRealNameAuthStateChangeEvent(state=");
        return CommonUtils.appendIntWithSuffix(builder, this.state, ')');
    }
}
