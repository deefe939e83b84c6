/*
 * Shared stateless BiConsumer that appends a non-null String value to the given List and skips
 * null values. A non-String value fails the cast.
 */
package app.album;

import io.reactivex.functions.BiConsumer;

import java.util.List;

public final class StringListAdder implements BiConsumer {

    public static final StringListAdder INSTANCE = new StringListAdder();

    @Override
    public final void accept(Object listObject, Object value) {
        List list = (List) listObject;
        String text = (String) value;
        if (text != null) {
            list.add(text);
        }
    }
}
