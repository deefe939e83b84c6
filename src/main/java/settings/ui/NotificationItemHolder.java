/*
 * Value holder that pairs a title TextView with a checked-text switch view, with equality and
 * hashing based on both views. Both constructor arguments are checked for null first, so hashCode
 * never meets a null field.
 */
package settings.ui;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemHolder {
    public final AppCompatCheckedTextView switchView;
    public final TextView titleView;

    public NotificationItemHolder(TextView textView, AppCompatCheckedTextView appCompatCheckedTextView) {
        Intrinsics.checkNotNullParameter(textView, "title");
        Intrinsics.checkNotNullParameter(appCompatCheckedTextView, "switch");
        this.titleView = textView;
        this.switchView = appCompatCheckedTextView;
    }

    public boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof NotificationItemHolder)) {
                return false;
            }
            NotificationItemHolder notificationItemHolder = (NotificationItemHolder) obj;
            // Views do not override equals, so two holders are equal only when they hold the very
            // same view objects.
            if (!Intrinsics.areEqual(this.titleView, notificationItemHolder.titleView) || !Intrinsics.areEqual(this.switchView, notificationItemHolder.switchView)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines with factor 31: the title's hash times 31, plus the switch's hash.
        return this.switchView.hashCode() + (this.titleView.hashCode() * 31);
    }

    public String toString() {
        // The printed label is MessageNotificationItemViewHolder, not this class's name, which
        // matters when searching logs.
        StringBuilder sb = new StringBuilder("MessageNotificationItemViewHolder(title=");
        sb.append(this.titleView);
        sb.append(", switch=");
        sb.append(this.switchView);
        sb.append(')');
        return sb.toString();
    }
}
