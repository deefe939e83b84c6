/*
 * Read-only accessors that both the response message and its Builder implement, so callers can
 * read error, level, intimacy, task and history lists and diamond-mic status from either.
 */
package intimate;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface Intimate$GetIntimateInfoResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * A stored number other than 0, 1 or 2 comes back as UNRECOGNIZED;
     * getDiamondMicIntimateStatusValue still returns the raw number.
     */
    Intimate$GetIntimateInfoResponse.DiamondMicIntimateStatus getDiamondMicIntimateStatus();

    int getDiamondMicIntimateStatusValue();

    int getErr();

    Intimate$IntimateHistory getHistory(int i);

    int getHistoryCount();

    List<Intimate$IntimateHistory> getHistoryList();

    int getIntimate();

    int getLessThanNextLevel();

    int getLevel();

    Intimate$IntimateTask getTask(int i);

    int getTaskCount();

    List<Intimate$IntimateTask> getTaskList();

    boolean isInitialized();
}
