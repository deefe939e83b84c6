/*
 * Accessors shared by the batch task response and its builder: an err integer plus an indexed list
 * of task finish entries.
 */
package intimate;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Intimate$BatchGetIntimateTaskResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getErr();

    Intimate$IntimateTaskFinishInfo getTaskFinishInfo(int i);

    int getTaskFinishInfoCount();

    List<Intimate$IntimateTaskFinishInfo> getTaskFinishInfoList();

    boolean isInitialized();
}
