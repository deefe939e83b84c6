/*
 * Stateless RxJava Function shared through INSTANCE. It passes a value through only when the value
 * is a SimpleContactStruct, and yields null for anything else, including null.
 */
package q.y.a.t3.template.source.listener;

import io.reactivex.functions.Function;

import com.yy.huanju.contacts.SimpleContactStruct;

public final class SimpleContactExtractor implements Function {
    public static final SimpleContactExtractor INSTANCE = new SimpleContactExtractor();

    @Override
    public final Object apply(Object value) {
        SimpleContactStruct simpleContactStruct = value instanceof SimpleContactStruct ? (SimpleContactStruct) value : null;
        if (simpleContactStruct != null) {
            return simpleContactStruct;
        }
        return null;
    }
}
