package app.album;

import io.reactivex.functions.BiConsumer;

import java.util.List;

public final class StringListAdder implements BiConsumer {

    public static final StringListAdder INSTANCE = new StringListAdder();

    /**
     * Accumulator step: appends each non-null string to the list; null values are skipped, not
     * added.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        if (str != null) {
            list.add(str);
        }
    }
}
