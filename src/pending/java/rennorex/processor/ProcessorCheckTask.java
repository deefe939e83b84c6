/*
 * Task bound to one processor that, when run, switches to sing-audio playback, but only if the
 * processor still reports the same music playing.
 */
package rennorex.processor;

import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.rennorex.service.processor.BaseProcessor;

public final class ProcessorCheckTask implements Runnable {
    public final BaseProcessor processor;

    public ProcessorCheckTask(BaseProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        BaseProcessor processor = this.processor;
        // A task built with a null processor fails here, when it runs.
        Intrinsics.checkNotNullParameter(processor, "this$0");
        if (processor.isSameMusicPlaying()) {
            processor.toSingAudioPlay();
        }
    }
}
