/*
 * Closed set of order notification kinds, each wrapping an int value: an alert-dialog kind and a
 * do-nothing kind, with value-based equality, hashing and a readable toString.
 */
package q.y.a.order;

import app.util.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata
public abstract class OrderNotifyType {
    /**
     * The marker argument only marks this as the constructor the nested subclasses call; both pass
     * null.
     */
    public OrderNotifyType(DefaultConstructorMarker marker) {
    }

    @kotlin.Metadata
    public static final class OrderAlertDialogType extends OrderNotifyType {

        public final int value;

        public OrderAlertDialogType(int i) {
            super(null);
            this.value = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another OrderAlertDialogType with the same value; an
            // OrderNotifyNothingType holding the same int is not equal, even though its hashCode
            // matches.
            return (obj instanceof OrderAlertDialogType) && this.value == ((OrderAlertDialogType) obj).value;
        }

        @Override
        public int hashCode() {
            return this.value;
        }

        @Override
        public String toString() {
            return CommonUtils.appendIntCharToString(CommonUtils.newBuilder("NotifyAlertDialog(value="), this.value, ')');
        }
    }

    @kotlin.Metadata
    public static final class OrderNotifyNothingType extends OrderNotifyType {

        public final int value;

        public OrderNotifyNothingType(int i) {
            super(null);
            this.value = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OrderNotifyNothingType) && this.value == ((OrderNotifyNothingType) obj).value;
        }

        @Override
        public int hashCode() {
            // The hash is the raw value, so, for example, a value of 3 hashes to 3 in either
            // subclass.
            return this.value;
        }

        @Override
        public String toString() {
            return CommonUtils.appendIntCharToString(CommonUtils.newBuilder("NotifyNothing(value="), this.value, ')');
        }
    }
}
