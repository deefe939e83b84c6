/*
 * Runnable that holds a payload and a callback from construction and, when run, hands the callback
 * a single integer outcome for a moment report.
 */
package app.bridge.handler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MomentResultReportTask implements Runnable {
    public final Object payload;
    public final Function1 callback;

    // Passes the report result code to the callback, 408 when the payload carries none
    @Override
    public final void run() {
        Integer num;
        Object payload = this.payload;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Anything that is not a Map, null included, bypasses the lookup and yields 408.
        Map resultMap = payload instanceof Map ? (Map) payload : null;
        if (resultMap != null) {
            Object value = resultMap.get("result_report_moment");
            // No conversion is tried: an Integer 0 passes through as 0, but a Long or String under
            // the key is treated as absent and gives 408.
            if (value instanceof Integer) {
                num = (Integer) value;
            } else {
                num = null;
            }
            callback.invoke(Integer.valueOf(num != null ? num.intValue() : 408));
            return;
        }
        callback.invoke(408);
    }

    public MomentResultReportTask(Object payload, Function1 callback) {
        this.payload = payload;
        this.callback = callback;
    }
}
