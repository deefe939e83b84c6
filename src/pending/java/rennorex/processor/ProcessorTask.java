package rennorex.processor;

import b0.s.b.Intrinsics;
import com.yy.huanju.rennorex.service.processor.BaseProcessor;

/**
 * Posted task that signals the end of the sing time on its processor.
 */
public final class ProcessorTask implements Runnable {
    public final BaseProcessor processor;

    public ProcessorTask(BaseProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        BaseProcessor processor = this.processor;
        Intrinsics.f(processor, "this$0");
        processor.onSingTimeOver();
    }
}
