/*
 * Seven read-only int accessors, implemented by the finish-info message and its Builder so either
 * reads alike.
 */
package intimate;

import com.google.protobuf.MessageLite;

public interface Intimate$IntimateTaskFinishInfoOrBuilder {
    int getAppid();

    MessageLite getDefaultInstanceForType();

    int getFinishedTask();

    int getIntimate();

    int getLevel();

    int getSumTask();

    int getUidA();

    int getUidB();

    boolean isInitialized();
}
