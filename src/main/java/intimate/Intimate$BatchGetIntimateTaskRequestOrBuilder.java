/*
 * Read-only accessors shared by the message and its builder for the repeated task request list,
 * readable by index, as a count, or whole.
 */
package intimate;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Intimate$BatchGetIntimateTaskRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    Intimate$IntimateTaskRequestInfo getTaskRequestInfo(int i);

    int getTaskRequestInfoCount();

    List<Intimate$IntimateTaskRequestInfo> getTaskRequestInfoList();

    boolean isInitialized();
}
