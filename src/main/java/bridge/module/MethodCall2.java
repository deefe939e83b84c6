/*
 * Wraps a call argument that is null, a Map or a JSONObject and reads values from it by key.
 */
package bridge.module;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MethodCall2<T> {
    public final T value;

    /**
     * name must be non-null; only value is kept.
     */
    public MethodCall2(T value, String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.value = value;
    }

    /**
     * @return value under [key] in a Map or JSONObject, null if there is no value
     */
    public final <E> E getValue(String key) {
        // With value = {"id"=5}, getValue("id") returns 5 and getValue("x") returns null.
        Intrinsics.checkParameterIsNotNull(key, "key");
        Object target = this.value;
        Object result;

        if (target == null) {
            result = null;
        } else if (target instanceof Map) {
            result = (E) ((Map<?, ?>) target).get(key);
        } else {
            if (!(target instanceof JSONObject)) {
                // Any other argument type, such as a List, is refused here.
                throw new ClassCastException();
            }

            result = ((JSONObject) target).opt(key);
        }
        // The cast is unchecked, so a wrong expected type fails only where the caller uses the
        // result.
        return (E) result;
    }
}
