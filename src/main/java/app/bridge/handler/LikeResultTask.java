/*
 * Runnable that turns a raw reply into an Integer code and hands it to the callback, taking the
 * code from the "result_like_moment" entry of a Map value.
 */
package app.bridge.handler;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class LikeResultTask implements Runnable {
    public final Function1 callback;
    public final Object value;

    @Override // java.lang.Runnable
    public final void run() {
        Object code = null;
        Map map = this.value instanceof Map ? (Map) this.value : null;
        Object rawCode = map == null ? null : map.get("result_like_moment");
        if (rawCode instanceof Integer) {
            code = rawCode;
        }
        Integer resultCode = (Integer) code;
        // 408 is used when the value is not a Map, the key is missing, or the entry is not an
        // Integer; for example {result_like_moment=0} yields 0.
        int callbackCode = 408;
        if (resultCode != null) {
            callbackCode = resultCode.intValue();
        }
        this.callback.invoke(Integer.valueOf(callbackCode));
    }

    public LikeResultTask(Object value, Function1 callback) {
        this.value = value;
        this.callback = callback;
    }
}
