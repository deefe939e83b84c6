/*
 * Holds a static entry point that takes a contact edit view and a tag list.
 */
package app.tag;

import java.util.List;

public final class PersonalTagNotifier {

    public static void notifyPersonalTagUpdate(ContactEditView contactEditView, List list) {
    }
}
