/*
 * Task bound to one processor that calls the processor's onSingTimeOver each time it runs.
 */
package rennorex.processor;

import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.rennorex.service.processor.BaseProcessor;

public final class ProcessorTask implements Runnable {
    public final BaseProcessor processor;

    public ProcessorTask(BaseProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        BaseProcessor processor = this.processor;
        // A null processor fails here, when the task runs, not when it is built.
        Intrinsics.checkNotNullParameter(processor, "this$0");
        processor.onSingTimeOver();
    }
}
