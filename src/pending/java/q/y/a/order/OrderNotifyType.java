package q.y.a.order;

import app.util.CommonUtils;
import b0.s.b.m_2;

@b0.c
public abstract class OrderNotifyType {
    public OrderNotifyType(m_2 marker) {
    }

    @b0.c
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

    @b0.c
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
            return this.value;
        }

        @Override
        public String toString() {
            return CommonUtils.appendIntCharToString(CommonUtils.newBuilder("NotifyNothing(value="), this.value, ')');
        }
    }
}
