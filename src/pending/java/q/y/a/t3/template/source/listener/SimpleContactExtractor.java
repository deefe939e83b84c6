package q.y.a.t3.template.source.listener;

import a0.b.z.h;

import com.yy.huanju.contacts.SimpleContactStruct;

/**
 * Stateless mapper shared through INSTANCE.
 */
public final class SimpleContactExtractor implements h {
    public static final SimpleContactExtractor INSTANCE = new SimpleContactExtractor();

    @Override
    public final Object apply(Object obj) {
        // Anything that is not a SimpleContactStruct, including null, maps to null.
        SimpleContactStruct simpleContactStruct = obj instanceof SimpleContactStruct ? (SimpleContactStruct) obj : null;
        if (simpleContactStruct != null) {
            return simpleContactStruct;
        }
        return null;
    }
}
