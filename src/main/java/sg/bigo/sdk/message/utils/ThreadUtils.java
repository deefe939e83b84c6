package sg.bigo.sdk.message.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Process helpers of the message SDK. RunningProcess marks an int naming the kind of process the
 * code runs in, as MessageThreads.processType holds it.
 */
public final class ThreadUtils {
    /** 0: another process, 1: the main process, 2: the ":service" process. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RunningProcess {
    }
}
