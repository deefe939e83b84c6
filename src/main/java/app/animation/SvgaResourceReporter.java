/*
 * Counts producer completions per resource type in StatsReporter, splitting them by producer type
 * into two counters.
 */
package app.animation;

import app.chatroom.im.StatsReporter;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.log2.ProducerListener;

@Metadata
public final class SvgaResourceReporter implements ProducerListener {
    public final String resourceType;

    public SvgaResourceReporter(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "resourceType");
        this.resourceType = typeName;
    }

    @Override
    public void onProducerFinished(String requestId, int producerType, boolean success) {
        // Type "99" is excluded from counting altogether.
        if (!Intrinsics.areEqual("99", this.resourceType)) {
            // Codes 3, 4 and 5 go to the first count and every other code to the second; success is
            // ignored.
            if (producerType == 3 || producerType == 4 || producerType == 5) {
                // For example, producerType 4 bumps the first count and producerType 2 the second,
                // for the same resource type.
                StatsReporter.getInstance().incrementFirstCount(this.resourceType);
            } else {
                StatsReporter.getInstance().incrementSecondCount(this.resourceType);
            }
        }
    }
}
