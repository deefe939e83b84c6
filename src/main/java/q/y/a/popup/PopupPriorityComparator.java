/*
 * Orders popups by descending priority value, so a sort puts the most urgent popup first and equal
 * values compare as 0. For example, values 5 and 2 give -1, which places 5 before 2.
 */
package q.y.a.popup;

import app.popup.queue.MainPopup;

import java.util.Comparator;

public final class PopupPriorityComparator implements Comparator {
    public static final PopupPriorityComparator instance = new PopupPriorityComparator();

    @Override
    public final int compare(Object first, Object second) {
        MainPopup lhs = (MainPopup) first;
        MainPopup rhs = (MainPopup) second;
        // higher priority values sort first
        return lhs.getPriority().getValue() == rhs.getPriority().getValue() ? 0 : lhs.getPriority().getValue() > rhs.getPriority().getValue() ? -1 : 1;
    }
}
